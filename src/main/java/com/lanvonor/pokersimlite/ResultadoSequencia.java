/*
 * Outcome of a sequence check: the flag plus the high card the evaluator reports.
 */
package com.lanvonor.pokersimlite;

public class ResultadoSequencia {

	public Carta cartaAlta;
	public boolean sequencia;
	
	public ResultadoSequencia(Carta cartaAlta, boolean sequencia)
	{
		this.cartaAlta = cartaAlta;
		this.sequencia = sequencia;
	}
	
	public ResultadoSequencia(){}
}
