/*
 * Holds one card as a numeric value and a suit string; cards are equal when both match.
 */
package com.lanvonor.pokersimlite;

public class Carta {
	public int valor;
	public String naipe;
	
	public Carta() {
		
	}
	
	public Carta(int valor, String naipe){
		this.valor = valor;
		this.naipe = naipe;
	}
	
	/**
	 * Copies both fields into a new card, which the sort in Avaliador uses when it swaps list
	 * positions.
	 */
	public Carta(Carta c){
		this.valor = c.valor;
		this.naipe = c.naipe;
	}
	
	@Override
	public boolean equals(Object oo) {
		Carta c = (Carta) oo;
		return (this.naipe.equals(c.naipe) && (this.valor == c.valor));
	}
}
