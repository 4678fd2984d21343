/*
 * Plays out one random deal for the player's hand. inicializaBaralho collects the unseen cards and
 * shuffles them into a stack, and inicializarAdversarios pops two cards per opponent. The
 * simular…Carta methods pop any missing board cards, and simular scores everyone and adds the
 * outcome to an Estatistica. Calls must follow that order. Each instance serves one deal, because
 * shuffling consumes baralhoAux by marking its cards.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Stack;

public class Jogar {
	
	
	
	/**
	 * Unshuffled candidates. baralhar marks each one it draws by setting its valor to -1.
	 */
	private List<Carta> baralhoAux = new ArrayList<Carta>();
	private Stack<Carta> baralho = new Stack<Carta>();	
	private List<Carta> minhaMao = new ArrayList<Carta>();
	private ArrayList< ArrayList<Carta> > adversarios = new ArrayList< ArrayList<Carta> >();
	
	
	public Jogar(List<Carta> minhaMao)
	{
		this.minhaMao = minhaMao;
	}
	
	
	/**
	 * Adds each of the 52 rank/suit combinations (ranks 2 to 14, four suits) found in neither the
	 * hand nor jaSaidas. Example: two hand cards and three known board cards leave 47 candidates,
	 * and the shuffle is asked for 52-2-3 = 47. Those figures agree only when the excluded cards
	 * are distinct and all among the 52.
	 */
	public void inicializaBaralho(List <Carta> jaSaidas)
	{
		List <String> naipes = new ArrayList <String> ();
		naipes.add("espadas"); naipes.add("paus"); naipes.add("copas"); naipes.add("ouros");
		
		for(String naipe:naipes)
		{
			for(int i=2;i<15;i++)
			{
				Carta carta = new Carta(i, naipe);
				
				if(!minhaMao.contains(carta) && !jaSaidas.contains(carta))
				{
					baralhoAux.add(carta);
				}
			}	
		}
		
		//baralha
		baralhar(52-minhaMao.size()-jaSaidas.size());
	}
	
	/**
	 * Rejection sampling: draws random indices in [0, limite) and retries any already taken (valor
	 * -1) until the stack holds limite cards. baralhoAux needs at least limite entries, or get
	 * throws.
	 */
	private void baralhar(int limite)
	{
		
		Random r = new Random();
		
		while(baralho.size() < limite)
		{
			int n = r.nextInt(limite);

			while(baralhoAux.get(n).valor == -1) n = r.nextInt(limite);
			
			// Copies before marking, since the stored card's valor is overwritten with -1 just
			// below.
			Carta b = new Carta(baralhoAux.get(n).valor, baralhoAux.get(n).naipe);
			
  			baralho.push(b);

			baralhoAux.get(n).valor = -1;
		}
	}
	
	public void inicializarAdversarios(int numAdversarios)
	{
		// Each opponent takes the next two cards from the top. Example: nine opponents use 18 of
		// 47 cards, leaving 29. An empty stack makes peek throw EmptyStackException.
		for(int i=0;i<numAdversarios;i++)
		{
			ArrayList<Carta> cartasAdversario = new ArrayList<Carta>();
						
			Carta c1 = new Carta(baralho.peek().valor, baralho.peek().naipe); cartasAdversario.add(c1); baralho.pop();
			Carta c2 = new Carta(baralho.peek().valor, baralho.peek().naipe); cartasAdversario.add(c2); baralho.pop();

			this.adversarios.add(cartasAdversario);
		}
	}

	public List<Carta> simularTresPrimeiras()
	{
		List<Carta> res = new ArrayList<Carta>();
		Carta c1 = new Carta(baralho.peek().valor, baralho.peek().naipe); res.add(c1); baralho.pop();
		Carta c2 = new Carta(baralho.peek().valor, baralho.peek().naipe); res.add(c2); baralho.pop();
		Carta c3 = new Carta(baralho.peek().valor, baralho.peek().naipe); res.add(c3); baralho.pop();
		
		return res;
	}
	
	public Carta simularQuartaCarta()
	{
		Carta c1 = new Carta(baralho.peek().valor, baralho.peek().naipe); baralho.pop();
		return c1;
	}
	
	
	public Carta simularQuintaCarta()
	{
		Carta c1 = new Carta(baralho.peek().valor, baralho.peek().naipe); baralho.pop();
		return c1;
	}
	
	
	/**
	 * Builds the five-card board, evaluates each opponent and the player, and compares the player
	 * only against the best opponent. The same est object is incremented and returned.
	 */
	public Estatistica simular(List<Carta> tresPrimeiras, Carta quartaCarta, Carta quintaCarta, Estatistica est)
	{
		List<Carta> mesa = new ArrayList<Carta>();
		
		for(Carta c: tresPrimeiras) mesa.add(c);
		mesa.add(quartaCarta);
		mesa.add(quintaCarta);
	
		List<ResultadoJogo> resultados = new ArrayList<ResultadoJogo>();
		for (List<Carta> maoAdversario : adversarios) resultados.add(Avaliador.avaliaMao(maoAdversario, mesa));
	
		ResultadoJogo meuResultado = Avaliador.avaliaMao(minhaMao, mesa);
		ResultadoJogo melhorAdversario = Avaliador.melhorResultado(resultados);
		
		String res = Avaliador.avaliaMeuResultado(meuResultado, melhorAdversario);	

		est.simulacoes++;
		
		if(res.equals("vitoria")) 
		{
			est.vitoriasGlobal++;
			// Codes 9 down to 1 run from straight flush down to high card. The block is repeated
			// for ties and losses, so these counters record the player's hand in every outcome,
			// not only in wins.
			if(meuResultado.resultado==9) est.vitoriasStraightFlush++;
			if(meuResultado.resultado==8) est.vitoriasFourKind++;
			if(meuResultado.resultado==7) est.vitoriasFullHouse++;
			if(meuResultado.resultado==6) est.vitoriasFlush++;
			if(meuResultado.resultado==5) est.vitoriasStraight++;
			if(meuResultado.resultado==4) est.vitoriasThreeKind++;
			if(meuResultado.resultado==3) est.vitoriasTwoPair++;
			if(meuResultado.resultado==2) est.vitoriasOnePair++;
			if(meuResultado.resultado==1) est.vitoriasKicker++;
		}
		
		if(res.equals("empate"))  
		{
			est.empates++;
			if(meuResultado.resultado==9) est.vitoriasStraightFlush++;
			if(meuResultado.resultado==8) est.vitoriasFourKind++;
			if(meuResultado.resultado==7) est.vitoriasFullHouse++;
			if(meuResultado.resultado==6) est.vitoriasFlush++;
			if(meuResultado.resultado==5) est.vitoriasStraight++;
			if(meuResultado.resultado==4) est.vitoriasThreeKind++;
			if(meuResultado.resultado==3) est.vitoriasTwoPair++;
			if(meuResultado.resultado==2) est.vitoriasOnePair++;
			if(meuResultado.resultado==1) est.vitoriasKicker++;		
		}
		
		if(res.equals("derrota"))  
		{
			est.derrotas++;
			if(meuResultado.resultado==9) est.vitoriasStraightFlush++;
			if(meuResultado.resultado==8) est.vitoriasFourKind++;
			if(meuResultado.resultado==7) est.vitoriasFullHouse++;
			if(meuResultado.resultado==6) est.vitoriasFlush++;
			if(meuResultado.resultado==5) est.vitoriasStraight++;
			if(meuResultado.resultado==4) est.vitoriasThreeKind++;
			if(meuResultado.resultado==3) est.vitoriasTwoPair++;
			if(meuResultado.resultado==2) est.vitoriasOnePair++;
			if(meuResultado.resultado==1) est.vitoriasKicker++;
		}
		
		return est;
	}
	
}
