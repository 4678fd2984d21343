/*
 * Outcome of a four-of-a-kind check: the flag and the quad card the evaluator reports.
 */
package com.lanvonor.pokersimlite;

public class ResultadoFourKind {

	public boolean fourKind;
	public Carta cartaQuatro;
	
	public ResultadoFourKind(Carta cartaQuatro, boolean fourKind)
	{
		this.cartaQuatro = cartaQuatro;
		this.fourKind = fourKind;
	}
	
	public ResultadoFourKind(){}
}
