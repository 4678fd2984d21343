/*
 * Outcome of a flush check: the flag plus the high card the evaluator reports.
 */
package com.lanvonor.pokersimlite;

public class ResultadoFlush {
	
	public boolean flush;
	public Carta cartaAlta;
	
	public ResultadoFlush(Carta cartaAlta, boolean flush)
	{
		this.cartaAlta = cartaAlta;
		this.flush = flush;
	}
	
	public ResultadoFlush(){}
}
