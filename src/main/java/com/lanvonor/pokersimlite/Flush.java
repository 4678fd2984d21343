/*
 * Merges the player's cards and the board into one list and has Avaliador.haFlush judge it. The
 * result is kept in resultadoFlush, replaced on each call, and only its flag is returned.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class Flush {

	public ResultadoFlush resultadoFlush;
	
	public boolean flush(List<Carta> mao, List<Carta> mesa)
	{
		List<Carta> cartasTodas = new ArrayList<Carta>();
		
		for(Carta c: mao) cartasTodas.add(c);
		for(Carta c: mesa) cartasTodas.add(c);
		
		resultadoFlush = Avaliador.haFlush(cartasTodas);

		return resultadoFlush.flush;
	}
	
}
