package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ranks cards as a numeric class, from 9 for a straight flush down to 0, plus valorAlto and
 * kicker. Results compare by class first, then valorAlto, then kicker.
 */
public class Avaliador {
	
	
	public static ResultadoJogo avaliaMao(
			List<Carta> mao,
			List<Carta> mesa){
		ResultadoJogo res = new ResultadoJogo();
		// The kicker only counts when the best card in hand beats the best card on the board.
		// Otherwise it stays -1, below any card value.
		ResultadoKicker auxKicker = haKicker(mao, mesa);
		int valorKicker = -1;
		if(auxKicker.haKicker){
			valorKicker = auxKicker.cartaAlta.valor;
		}
		
		//1. Verifica se é straight flush
		StraightFlush sf = new StraightFlush();
		// Checks run strongest first, so the first match fixes the class and weaker categories are
		// never tested.
		if(sf.straightFlush(mao, mesa)){
			res.resultado = 9;
			res.valorAlto = sf.resultadoSequencia.cartaAlta.valor;
			res.kicker = valorKicker;
		}else{
			//2. Verifica se é four of a kind
			FourKind fk = new FourKind();
			if(fk.fourOfaKind(mao, mesa)){
				res.resultado = 8;
				res.valorAlto = fk.resultadoFourKind.cartaQuatro.valor;
				//Como vamos pegar outro kicker relevante para desempate neste caso?
				res.kicker = valorKicker;
			}else{
				//3. Verifica se é fullhouse
				FullHouse fh = new FullHouse();
				if(fh.fullHouse(mao, mesa)){
					res.resultado = 7;
					res.valorAlto = fh.resultadoFullHouse.trio.valor;
					res.kicker = valorKicker;
				}else{
					//4. Verifica se é flush
					Flush fl = new Flush();
					if(fl.flush(mao, mesa)){
						res.resultado = 6;
						res.valorAlto = fl.resultadoFlush.cartaAlta.valor;
						res.kicker = valorKicker;
					}else{
						//5. Verifica se é straight
						Straight s = new Straight();
						if(s.straight(mao, mesa)){
							res.resultado = 5;
							res.valorAlto = s.resultadoSequencia.cartaAlta.valor;
							res.kicker = valorKicker;
						}else{
							//6. Verifica se é three of a kind
							ThreeKind tk = new ThreeKind();
							if(tk.threeOfaKind(mao, mesa)){
								res.resultado = 4;
								res.valorAlto = tk.resultadoThreeKind.cartaTrio.valor;
								res.kicker = valorKicker;
							}else{
								//7. Verifica se é two pair
								TwoPair tp = new TwoPair();
								if(tp.twoPair(mao, mesa)){
									res.resultado = 3;
									res.valorAlto = tp.resultadoTwoPair.parAlto.valor;
									res.kicker = valorKicker;
								}else{
									OnePair op = new OnePair();
									if(op.onePair(mao, mesa)){
										res.resultado = 2;
										res.valorAlto = op.resultadoOnePair.par.valor;
										res.kicker = valorKicker;
									}else{
										Kicker kc = new Kicker();
										if(kc.kicker(mao, mesa)){
											res.resultado = 1;
											res.valorAlto = kc.resultadoKicker.cartaAlta.valor;
											// For the high-card class, the same card serves as
											// both valorAlto and kicker.
											res.kicker = kc.resultadoKicker.cartaAlta.valor;
										}else if((!kc.kicker(mao, mesa))){
											// Class 0 carries -1 for both values, so it ranks
											// below every result of class 1 or more.
											res.resultado = 0;
											res.valorAlto = -1;
											res.kicker = -1;
										}else{
											res = null;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		
		
		
		
		
		
		return res;
	}
	
	/**
	 * True when the cards hold at least one pair or better; a high card alone does not count.
	 */
	public static boolean jaTemAlgumaCoisaDeValorAPriori(
			List<Carta> mao,
			List<Carta> mesa){
		boolean jaTemAlgumaCoisa = false;
		
		//1. Verifica se é straight flush
		StraightFlush sf = new StraightFlush();
		if(sf.straightFlush(mao, mesa)){
			jaTemAlgumaCoisa = true;
		}else{
			//2. Verifica se é four of a kind
			FourKind fk = new FourKind();
			if(fk.fourOfaKind(mao, mesa)){
				jaTemAlgumaCoisa = true;
			}else{
				//3. Verifica se é fullhouse
				FullHouse fh = new FullHouse();
				if(fh.fullHouse(mao, mesa)){
					jaTemAlgumaCoisa = true;
				}else{
					//4. Verifica se é flush
					Flush fl = new Flush();
					if(fl.flush(mao, mesa)){
						jaTemAlgumaCoisa = true;
					}else{
						//5. Verifica se é straight
						Straight s = new Straight();
						if(s.straight(mao, mesa)){
							jaTemAlgumaCoisa = true;
						}else{
							//6. Verifica se é three of a kind
							ThreeKind tk = new ThreeKind();
							if(tk.threeOfaKind(mao, mesa)){
								jaTemAlgumaCoisa = true;
							}else{
								//7. Verifica se é two pair
								TwoPair tp = new TwoPair();
								if(tp.twoPair(mao, mesa)){
									jaTemAlgumaCoisa = true;
								}else{
									OnePair op = new OnePair();
									if(op.onePair(mao, mesa)){
										jaTemAlgumaCoisa = true;
									}
								}
							}
						}
					}
				}
			}
		}
		
		
		
		
		
		
		return jaTemAlgumaCoisa;
	}
	
	/**
	 * An empty list throws at get(0). When all three fields are equal, the earlier entry is kept.
	 */
	public static ResultadoJogo melhorResultado(List<ResultadoJogo> resultados){
		ResultadoJogo res = resultados.get(0);
		for(ResultadoJogo r: resultados){
			if(r.resultado > res.resultado){
				//Maior classificação
				res = r;
			}else if(r.resultado == res.resultado){
				if(r.valorAlto > res.valorAlto){
					res = r;
				}
				if(r.valorAlto == res.valorAlto){
					if(r.kicker > res.kicker){
						res = r;
					}
				}
			}
		}
		return res;
	}
	
	
	
	/**
	 * Returns "vitoria", "derrota" or "empate", using the same order as melhorResultado. Only
	 * equality in all three fields is a tie.
	 */
	public static String avaliaMeuResultado(
			ResultadoJogo meuResultado,
			ResultadoJogo melhorAdversario){
		String s = "";
		if(meuResultado.resultado > melhorAdversario.resultado){
			//Maior classificação
			s = "vitoria";
		}else if(meuResultado.resultado == melhorAdversario.resultado){
			if(meuResultado.valorAlto > melhorAdversario.valorAlto){
				s = "vitoria";
			}else if(meuResultado.valorAlto == melhorAdversario.valorAlto){
				if(meuResultado.kicker > melhorAdversario.kicker){
					s = "vitoria";
				}else if(meuResultado.kicker < melhorAdversario.kicker){
					s = "derrota";
				}else if(meuResultado.kicker == melhorAdversario.kicker){
					s = "empate";
				}
			}else if(meuResultado.valorAlto < melhorAdversario.valorAlto){
				s = "derrota";
			}
		}else{
			s = "derrota";
		}
		return s;
	}
	
	
	/**
	 * Suit match is exact and case-sensitive; a card whose naipe is null throws here.
	 */
	public static int contar(List<Carta> cartas, String naipe){
		int res = 0;
		for(Carta c : cartas){
			if(c.naipe.equals(naipe)){
				res += 1;
			}
		}
		return res;
	}
	
	/**
	 * Because of >=, ties go to the last card. An empty list yields a fresh Carta with valor 0 and
	 * null naipe.
	 */
	public static Carta getMaior(List<Carta> cartas){
		Carta res = new Carta();
		int maior = -100;
		for(Carta c: cartas){
			if(c.valor >= maior){
				maior = c.valor;
				res = c;
			}
		}
		return res;
	}
	
	/**
	 * Index 0 is the input list sorted in place with aces as 14. Index 1 is a copy with aces as 1,
	 * also descending. Example: A,K,5 gives [14,13,5] and [13,5,1].
	 */
	public static List<List<Carta>> ordenarDuasFormas(List<Carta> cartas){
		List<List<Carta>> res = new ArrayList<List<Carta>>();
		List<Carta> lista1 = new ArrayList<Carta>();
		for(Carta c : cartas){
			Carta nova = new Carta(c.valor, c.naipe);
			if(nova.valor == 14){
				nova.valor = 1;
			}
			lista1.add(nova);
		}
		List<Carta> cartas14Ordenadas = ordenar(cartas);
		List<Carta> cartas1Ordenadas = ordenar(lista1);
		res.add(cartas14Ordenadas);
		res.add(cartas1Ordenadas);
		
		return res;
	}
	
	


	/**
	 * Bubble sort, descending by valor, that reorders the given list in place and returns that
	 * same list. Swapped slots receive new Carta copies.
	 */
	private static List<Carta> ordenar(List<Carta> cartas){
    for (int i = cartas.size(); i >= 1; i--) {
        for (int j = 1; j < i; j++) {
        	if(cartas.get(j - 1).valor < cartas.get(j).valor){
	        	Carta aux = new Carta(cartas.get(j));
	        	cartas.set(j, new Carta(cartas.get(j - 1)));	        	
	        	cartas.set(j - 1, new Carta(aux));
        	}
        }
    }
    return cartas;
	}
	
	/**
	 * Expects 2, 5, 6 or 7 cards sorted descending. Proxies are appended to the caller's list to
	 * reach 7. Lists of 3 or 4 cards throw at subList.
	 */
	public static ResultadoSequencia haSequenciaAs1(List<Carta> cartas){
		
		//Primeiro adicionamos algumas cartas proxy, caso não tenha a carta inicial de 5.
		//Esses números não correspondem à "realidade", serão seguidos de outra cartas 
		//de mesmo valor, com valor menor mas ainda negativo, e depois cartas "as", ou
		//ou valor 14. Isso é necessário porque se fizermos d 13 pra 1, e o maior for 7,
		//não vai dar sequência, porque achará uma diferença de 12 entre o 1 e a proxy (-10).
		if(cartas.size() == 2){
			// Proxies are negative and 10 apart, so they never form a run with each other or with
			// real cards.
			Carta c3 = new Carta(-10, "proxy"); 
			Carta c4 = new Carta(-20, "proxy"); 
			Carta c5 = new Carta(-30, "proxy"); 
			Carta c6 = new Carta(-40, "proxy"); 
			Carta c7 = new Carta(-50, "proxy"); 
			cartas.add(c3);
			cartas.add(c4);
			cartas.add(c5);
			cartas.add(c6);
			cartas.add(c7);
		}else if(cartas.size() == 5){
			Carta c6 = new Carta(-40, "proxy"); 
			Carta c7 = new Carta(-50, "proxy"); 
			cartas.add(c6);
			cartas.add(c7);
		}else if(cartas.size() == 6){
			Carta c7 = new Carta(-50, "proxy"); 
			cartas.add(c7);
		}
		
		moverRepetidasParaOFim(cartas);
		ResultadoSequencia res = new ResultadoSequencia();
		// Three windows of five cover seven cards. On a descending list, the first run found has
		// the highest top card.
		for(int i = 0; i < 3; i++){
			List<Carta> cincoSeguintes = cartas.subList(i, i+5);
			res = haSequenciaCincoCartas(cincoSeguintes);
			if(res.sequencia){
				break;
			}
		}
		return res;
	}
	
	/**
	 * Same padding and window search as haSequenciaAs1; the ace value comes only from the list
	 * passed in.
	 */
	public static ResultadoSequencia haSequenciaAs14(List<Carta> cartas){
		
		//Primeiro adicionamos algumas cartas proxy, caso não tenha a carta inicial de 5.
		//Esses números não correspondem à "realidade", serão seguidos de outra cartas 
		//de mesmo valor, com valor menor mas ainda negativo, e depois cartas "as", ou
		//ou valor 14. Isso é necessário porque se fizermos d 13 pra 1, e o maior for 7,
		//não vai dar sequência, porque achará uma diferença de 12 entre o 1 e a proxy (-10).
		if(cartas.size() == 2){
			Carta c3 = new Carta(-10, "proxy"); 
			Carta c4 = new Carta(-20, "proxy"); 
			Carta c5 = new Carta(-30, "proxy"); 
			Carta c6 = new Carta(-40, "proxy"); 
			Carta c7 = new Carta(-50, "proxy"); 
			cartas.add(c3);
			cartas.add(c4);
			cartas.add(c5);
			cartas.add(c6);
			cartas.add(c7);
		}else if(cartas.size() == 5){
			Carta c6 = new Carta(-40, "proxy"); 
			Carta c7 = new Carta(-50, "proxy"); 
			cartas.add(c6);
			cartas.add(c7);
		}else if(cartas.size() == 6){
			Carta c7 = new Carta(-50, "proxy"); 
			cartas.add(c7);
		}
		
		
		moverRepetidasParaOFim(cartas);
		ResultadoSequencia res = new ResultadoSequencia();
		for(int i = 0; i < 3; i++){
			List<Carta> cincoSeguintes = cartas.subList(i, i+5);
			res = haSequenciaCincoCartas(cincoSeguintes);
			if(res.sequencia){
				break;
			}
		}
		return res;
	}
	
	/**
	 * A repeated value would break every window, so each repeat leaves its place and a proxy is
	 * appended instead. The other cards keep their order and the list keeps its size.
	 */
	private static void moverRepetidasParaOFim(List<Carta> cartas){
		for(int i = cartas.size() - 1; i > 0; i--){
			if(cartas.get(i).valor == cartas.get(i-1).valor){
				cartas.remove(i);
				cartas.add(new Carta(-60, "proxy"));
			}
		}
	}
	
	/**
	 * Every neighbour must differ by exactly 1, so input must be descending, and the first card is
	 * reported as high. Example: 9,8,7,6,5 gives 9, and 5,4,3,2,1 gives 5.
	 */
	private static ResultadoSequencia haSequenciaCincoCartas(
			List<Carta> cincoCartas){
		ResultadoSequencia res = new ResultadoSequencia();
		
		boolean flag = true;
		for(int i = 0; i < cincoCartas.size() - 1; i++){
			if((cincoCartas.get(i).valor - cincoCartas.get(i+1).valor) != 1){
				flag = false;
				break;
			}
		}
		if(!flag){
			// On failure, cartaAlta is a blank Carta rather than null.
			res.cartaAlta = new Carta();
			res.sequencia = false;
		}else{
			res.cartaAlta = cincoCartas.get(0);
			res.sequencia = true;
		}
		return res;			
	}
	
	/**
	 * Counts cards per value. With no four of a kind, the returned card is a -10 proxy with the
	 * flag false; a found card has an empty suit.
	 */
	public static ResultadoFourKind haFourOfKind(List<Carta> cartas){
		Map<Integer,Integer> repetidas = new HashMap<Integer,Integer>();
		
		for(Carta c : cartas){
			if(repetidas.containsKey(c.valor)){
				int rep = repetidas.get(c.valor);
				rep += 1;
				repetidas.put(c.valor, rep);
			}else{
				repetidas.put(c.valor, 1);
			}
		}
		
		Carta res = new Carta(-10,"proxy");
		boolean flag = false;
		if(repetidas.containsValue(4)){
			for(int c : repetidas.keySet()){
				if(repetidas.get(c) == 4){
					flag = true;
					res = new Carta(c,"");
					break;
				}
			}			
		}
		
		ResultadoFourKind resultado = new ResultadoFourKind(res,flag);
		
		return resultado;
	}
	
	public static ResultadoFullHouse haFullHouse(List<Carta> cartas){
	ResultadoFullHouse res = new ResultadoFullHouse();
		
		Map<Integer,Integer> repetidas = new HashMap<Integer,Integer>();
		
		for(Carta c : cartas){
			if(repetidas.containsKey(c.valor)){
				int rep = repetidas.get(c.valor);
				rep += 1;
				repetidas.put(c.valor, rep);
			}else{
				repetidas.put(c.valor, 1);
			}
		}
		
		// Takes the highest trio and the highest pair. Example: 9,9,9,K,K,4,4 gives trio 9 and
		// pair K.
		if(repetidas.containsValue(3)){
			if(repetidas.containsValue(2)){
				//Precisa juntar os diferentes valores de trio
				List<Carta> listaTrios = new ArrayList<Carta>();
				for(int c : repetidas.keySet()){
					if(repetidas.get(c) == 3){
						listaTrios.add(new Carta(c,""));
					}
				}
				//A princípio, só pegaria o trio maior
				Carta trio = getMaior(listaTrios);
				
				
				//Precisa juntar os diferentes valores de par
				List<Carta> listaPares = new ArrayList<Carta>();
				for(int c : repetidas.keySet()){
					if(repetidas.get(c) == 2){
						listaPares.add(new Carta(c,""));
					}
				}
				//A princípio, só pegaria o par maior
				Carta par = getMaior(listaPares);
				
				res.trio = trio;
				res.par = par;
				res.fullHouse = true;
				return res;
			}else{
				//Agora só há trios diferentes
				List<Carta> listaTrios = new ArrayList<Carta>();
				for(int c : repetidas.keySet()){
					if(repetidas.get(c) == 3){
						listaTrios.add(new Carta(c,""));
					}
				}
				// With two trios and no pair, the higher is the trio and the lower serves as pair.
				// Example: 9,9,9,4,4,4,K gives trio 9 and pair 4.
				if(listaTrios.size() == 2){
					Carta trio = getMaior(listaTrios);
					// remove finds the card through Carta.equals, which matches the value and the
					// empty suit.
					listaTrios.remove(trio);
					Carta par = getMaior(listaTrios);
					res.trio = trio;
					res.par = par;
					res.fullHouse = true;
					return res;								
				}else{
					res.fullHouse = false;
					return res;
				}
			}
		}else{
			res.fullHouse = false;
			return res;
		}
	}

	/**
	 * Suits must be exactly these four strings, and proxy suits never count. With seven cards, at
	 * most one suit reaches five. The high card is the highest of that suit only.
	 */
	public static ResultadoFlush haFlush(List<Carta> cartas){
		ResultadoFlush res = new ResultadoFlush();
		
		int espadas = contar(cartas, "espadas");
		int paus = contar(cartas, "paus");
		int copas = contar(cartas, "copas");
		int ouros = contar(cartas, "ouros");
		
		if(espadas >= 5){
			List<Carta> soEspadas = new ArrayList<Carta>();
			for(Carta c : cartas){
				if(c.naipe.equals("espadas")){
					soEspadas.add(c);
				}
			}
			res.cartaAlta = getMaior(soEspadas);
			res.flush = true;
			return res;
		}else if(paus >= 5){
			List<Carta> soPaus = new ArrayList<Carta>();
			for(Carta c : cartas){
				if(c.naipe.equals("paus")){
					soPaus.add(c);
				}
			}
			res.cartaAlta = getMaior(soPaus);
			res.flush = true;
			return res;
		}else if(copas >= 5){
			List<Carta> soCopas = new ArrayList<Carta>();
			for(Carta c : cartas){
				if(c.naipe.equals("copas")){
					soCopas.add(c);
				}
			}
			res.cartaAlta = getMaior(soCopas);
			res.flush = true;
			return res;
		}else if(ouros >= 5){
			List<Carta> soOuros = new ArrayList<Carta>();
			for(Carta c : cartas){
				if(c.naipe.equals("ouros")){
					soOuros.add(c);
				}
			}
			res.cartaAlta = getMaior(soOuros);
			res.flush = true;
			return res;
		}else{
			res.flush = false;
			return res;
		}
	}

	/**
	 * With two trios, the one reported is whichever the HashMap iterates first, not necessarily
	 * the higher.
	 */
	public static ResultadoThreeKind haThreeOfKind(List<Carta> cartas){
		ResultadoThreeKind res = new ResultadoThreeKind();
		
		Map<Integer,Integer> repetidas = new HashMap<Integer,Integer>();
		
		for(Carta c : cartas){
			if(repetidas.containsKey(c.valor)){
				int rep = repetidas.get(c.valor);
				rep += 1;
				repetidas.put(c.valor, rep);
			}else{
				repetidas.put(c.valor, 1);
			}
		}
		
		if(repetidas.containsValue(3)){
			Carta trio = new Carta();
			for(int c : repetidas.keySet()){
				if(repetidas.get(c) == 3){
					trio = new Carta(c, "");
					break;
				}
			}
			res.cartaTrio = trio;		
			res.threeKind = true;
			return res;
		}else{
			res.threeKind = false;
			return res;
		}
	}
	
	public static ResultadoTwoPair haTwoPair(List<Carta> cartas){
		ResultadoTwoPair res = new ResultadoTwoPair();
		
		Map<Integer,Integer> repetidas = new HashMap<Integer,Integer>();
		
		for(Carta c : cartas){
			if(repetidas.containsKey(c.valor)){
				int rep = repetidas.get(c.valor);
				rep += 1;
				repetidas.put(c.valor, rep);
			}else{
				repetidas.put(c.valor, 1);
			}
		}
		
		if(repetidas.containsValue(2)){
			//Pode haver três pares, e a melhor combinação é o alto e o meio
			//Pode haver dois pares, a combinação é o maior e o outro
			//Pode haver somente um par, não serve
			
			List<Carta> listaPares = new ArrayList<Carta>();
			for(int c : repetidas.keySet()){
				if(repetidas.get(c) == 2){
					listaPares.add(new Carta(c, ""));
				}
			}
			// With three pairs, the top two are kept and the lowest is dropped.
			if((listaPares.size() == 3) || (listaPares.size() == 2)){
				//vários pares
				Carta parAlto = getMaior(listaPares);
				listaPares.remove(parAlto);
				Carta parBaixo = getMaior(listaPares);
				
				res.parAlto = parAlto;
				res.parBaixo = parBaixo;
				res.twoPair = true;
				return res;				
				
			}else if(listaPares.size() == 1){
				//único par
				res.twoPair = false;
				return res;
			}else{
				res.twoPair = false;
				return res;
			}
		}else{
			res.twoPair = false;
			return res;
		}
	}

	public static ResultadoOnePair haOnePair(List<Carta> cartas){
		ResultadoOnePair res = new ResultadoOnePair();
		
		Map<Integer,Integer> repetidas = new HashMap<Integer,Integer>();
		
		for(Carta c : cartas){
			if(repetidas.containsKey(c.valor)){
				int rep = repetidas.get(c.valor);
				rep += 1;
				repetidas.put(c.valor, rep);
			}else{
				repetidas.put(c.valor, 1);
			}
		}
		
		if(repetidas.containsValue(2)){
			Carta parAlto = new Carta();
			// As with trios, the pair reported is the first one the map iterates.
			for(int c : repetidas.keySet()){
				if(repetidas.get(c) == 2){
					parAlto = new Carta(c, "");
					break;
				}
			}
			res.par = parAlto;		
			res.onePair = true;
			return res;
		}else{
			res.onePair = false;
			return res;
		}
	}
	
	/**
	 * A tie between the best card in hand and the best on the board leaves haKicker false and
	 * cartaAlta null.
	 */
	public static ResultadoKicker haKicker(
			List<Carta> mao,
			List<Carta> mesa){
		ResultadoKicker res = new ResultadoKicker();
		
		Carta melhorDaMao = getMaior(mao);
		Carta melhorDaMesa = getMaior(mesa);
		
		if(melhorDaMao.valor > melhorDaMesa.valor){
			res.cartaAlta = melhorDaMao;
			res.haKicker = true;
		}else{
			res.cartaAlta = null;
			res.haKicker = false;
		}
		
		return res;
		
	}
}
