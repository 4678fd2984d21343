/*
 * Scored hand. resultado is the category code Jogar.simular reads, from 9 for a straight flush
 * down to 1 for high card. -1 marks an unset field, such as kicker under the two-argument
 * constructor.
 */
package com.lanvonor.pokersimlite;

public class ResultadoJogo {

	public int resultado = -1;
	public int valorAlto = -1;
	public int kicker = -1;
	
	public ResultadoJogo(int resultado, int valorAlto)
	{
		this.resultado = resultado;
		this.valorAlto = valorAlto;
	}
	
	public ResultadoJogo(int resultado, int valorAlto, int kicker)
	{
		this.resultado = resultado;
		this.valorAlto = valorAlto;
		this.kicker = kicker;
	}
	
	public ResultadoJogo() { }
}
