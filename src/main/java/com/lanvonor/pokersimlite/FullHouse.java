/*
 * Merges hand and board cards, has Avaliador.haFullHouse judge the combined list, and returns the
 * result's flag.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class FullHouse {

	public ResultadoFullHouse resultadoFullHouse;
	
	public boolean fullHouse(List<Carta> mao, List<Carta> mesa)
	{
		List<Carta> cartasTodas = new ArrayList<Carta>();
		
		for(Carta c: mao) cartasTodas.add(c);
		for(Carta c: mesa) cartasTodas.add(c);
		
		ResultadoFullHouse res = Avaliador.haFullHouse(cartasTodas);
		
		if(res.fullHouse)
		{
			resultadoFullHouse = res;
			return true;
		}
		
		// A miss also replaces the stored result, so resultadoFullHouse always reflects the latest
		// call, hit or miss.
		resultadoFullHouse = res;
		return false;
	}
}
