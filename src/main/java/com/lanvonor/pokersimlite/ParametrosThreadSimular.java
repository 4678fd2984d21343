/*
 * Input and output bundle for one JogarThread: the player's hand, known board cards, opponent
 * count and the Estatistica the thread adds to.
 */
package com.lanvonor.pokersimlite;

import java.util.List;

public class ParametrosThreadSimular {

	public List<Carta> minhaMao;
	/**
	 * Known board cards; JogarThread accepts only 0, 3, 4 or 5 of them.
	 */
	public List<Carta> jaSairam;
	public List<Carta> tresPrimeiras;
	public Carta quartaCarta;
	public Carta quintaCarta;
	public Estatistica estatistica;
	public int adversarios;
	public int cores;
	/**
	 * Neither constructor sets this; left at 0, the thread runs no deals.
	 */
	public int numeroSimulacoesPorThread;
	
	public ParametrosThreadSimular(List<Carta> minhaMao,
			List<Carta> jaSairam,
			List<Carta> tresPrimeiras,
			Carta quartaCarta,
			Carta quintaCarta,
			Estatistica estatistica,
			int adversarios)
	{
		this.minhaMao = minhaMao;
		this.jaSairam = jaSairam;
		this.tresPrimeiras = tresPrimeiras;
		this.quartaCarta = quartaCarta;
		this.quintaCarta = quintaCarta;
		this.estatistica = estatistica;
		this.adversarios = adversarios;
	}
	
	public ParametrosThreadSimular(){}
}
