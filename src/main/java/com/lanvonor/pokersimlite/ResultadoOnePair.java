/*
 * Outcome of a one-pair check: the flag and the paired card the evaluator reports.
 */
package com.lanvonor.pokersimlite;

public class ResultadoOnePair {

	public Carta par;
	public boolean onePair;
	
	public ResultadoOnePair(Carta par, boolean onePair)
	{
		this.par = par;
		this.onePair = onePair;
	}
	
	public ResultadoOnePair(){}
}
