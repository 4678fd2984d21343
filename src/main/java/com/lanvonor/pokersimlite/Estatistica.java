/*
 * Tallies filled by Jogar.simular. simulacoes counts runs, and vitoriasGlobal, empates or derrotas
 * counts each outcome. Each per-hand counter counts the player's hand category whatever the
 * outcome.
 */
package com.lanvonor.pokersimlite;

public class Estatistica {

	public int vitoriasGlobal;
	public int vitoriasStraightFlush;
	public int vitoriasFourKind;
	public int vitoriasFullHouse;
	public int vitoriasFlush;
	public int vitoriasStraight;
	public int vitoriasThreeKind;
	public int vitoriasTwoPair;
	public int vitoriasOnePair;
	public int vitoriasKicker;
	public int empates;
	public int derrotas;
	public int simulacoes;
	
}
