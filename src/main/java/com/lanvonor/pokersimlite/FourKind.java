package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class FourKind {

	public ResultadoFourKind resultadoFourKind;

	
	/**
	 * resultadoFourKind is set only when four of a kind is found; on a miss it keeps any earlier
	 * value.
	 */
	public boolean fourOfaKind(List<Carta> mao, List<Carta> mesa)
	{
		List<Carta> cartasTodas = new ArrayList<Carta>();
		
		for(Carta c: mao) cartasTodas.add(c);
		for(Carta c: mesa) cartasTodas.add(c);

		ResultadoFourKind res = Avaliador.haFourOfKind(cartasTodas);
		
		if(res.fourKind)
		{
			resultadoFourKind = res;		
			return true;
		}
		
		return false;
	}
	
}
