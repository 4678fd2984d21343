/*
 * Passes hand and board separately to Avaliador.haKicker, stores its result and returns the
 * haKicker flag.
 */
package com.lanvonor.pokersimlite;

import java.util.List;

public class Kicker {

	public ResultadoKicker resultadoKicker;
	
	public boolean kicker(List<Carta> mao, List<Carta> mesa)
	{	
		resultadoKicker = Avaliador.haKicker(mao, mesa);
		
		return resultadoKicker.haKicker;
	}
	
}
