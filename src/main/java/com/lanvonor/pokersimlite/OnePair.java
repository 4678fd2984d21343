/*
 * Merges hand and board cards and has Avaliador.haOnePair judge them. The result is kept in
 * resultadoOnePair, replaced on each call, and its flag is returned.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class OnePair {

	public ResultadoOnePair resultadoOnePair;
	
	public boolean onePair(List<Carta> mao, List<Carta> mesa)
	{
		List<Carta> cartasTodas = new ArrayList<Carta>();
		
		for(Carta c: mao) cartasTodas.add(c);
		for(Carta c: mesa) cartasTodas.add(c);
		
		resultadoOnePair = Avaliador.haOnePair(cartasTodas);

		return resultadoOnePair.onePair;
	}
	
}
