/*
 * Outcome of the high-card check from Avaliador.haKicker: the flag, false by default, and the high
 * card.
 */
package com.lanvonor.pokersimlite;

public class ResultadoKicker {

	public Carta cartaAlta;
	public boolean haKicker = false;
	
	public ResultadoKicker(Carta cartaAlta, boolean haKicker)
	{
		this.cartaAlta = cartaAlta;
		this.haKicker = haKicker;
	}
	
	public ResultadoKicker(){}
}
