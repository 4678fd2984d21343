/*
 * Outcome of a full-house check: the flag plus the cards reported for the three-of-a-kind and the
 * pair.
 */
package com.lanvonor.pokersimlite;

public class ResultadoFullHouse {

	public boolean fullHouse;
	public Carta trio;
	public Carta par;
	
	public ResultadoFullHouse(Carta trio, Carta par, boolean fullHouse)
	{
		this.trio = trio;
		this.par = par;
		this.fullHouse = fullHouse;
	}
	
	public ResultadoFullHouse(){}
}
