/*
 * Plain JUnit tests, with no Android runner, of the rules behind Simulate: Avaliador ranks a hand
 * against the board and compares results, Jogar deals from the cards not yet known, and StaticVars
 * checks the chosen cards. A hand ranks as a class from 0 to 9 plus a high value, and a third
 * value breaks ties. StaticVars keeps its state in static members, so its tests call reset first.
 */
package com.lanvonor.pokersimlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The rules under Simulate: hand ranking, dealing and the chosen cards.
 */
public class RegrasTest {

	/**
	 * Suit names as Carta uses them: espadas is spades, copas hearts, paus clubs and ouros
	 * diamonds.
	 */
	private static final String E = "espadas", C = "copas", P = "paus", O = "ouros";

	/** Cards from value and suit pairs, such as cartas(14, E, 13, C). */
	private static List<Carta> cartas(Object... valoresENaipes) {
		List<Carta> res = new ArrayList<Carta>();
		for (int i = 0; i < valoresENaipes.length; i += 2) {
			// An odd number of arguments throws ArrayIndexOutOfBoundsException, and a pair in the
			// wrong order throws ClassCastException.
			res.add(new Carta((Integer) valoresENaipes[i], (String) valoresENaipes[i + 1]));
		}
		return res;
	}

	private static void assertMao(int classe, int valorAlto, List<Carta> mao, List<Carta> mesa) {
		ResultadoJogo r = Avaliador.avaliaMao(mao, mesa);
		assertEquals("classe", classe, r.resultado);
		assertEquals("valorAlto", valorAlto, r.valorAlto);
	}

	@Test
	public void avaliaMaoDaCadaClasse() {
		assertMao(9, 14, cartas(14, E, 13, E), cartas(12, E, 11, E, 10, E, 2, C, 3, O));
		assertMao(8, 9, cartas(9, E, 9, C), cartas(9, P, 9, O, 13, E, 2, C, 3, O));
		assertMao(7, 9, cartas(9, E, 9, C), cartas(9, P, 4, E, 4, C, 4, O, 13, P));
		assertMao(6, 13, cartas(2, C, 9, C), cartas(13, C, 5, C, 7, C, 11, E, 3, P));
		assertMao(5, 5, cartas(14, E, 2, C), cartas(3, P, 4, O, 5, E, 9, C, 13, P));
		assertMao(5, 9, cartas(9, E, 8, C), cartas(8, P, 7, O, 6, E, 5, C, 13, P));
		assertMao(4, 7, cartas(7, E, 7, C), cartas(7, P, 2, O, 9, E, 11, C, 13, P));
		assertMao(3, 9, cartas(7, E, 7, C), cartas(9, P, 9, O, 2, E, 11, C, 13, P));
		assertMao(2, 7, cartas(14, E, 7, C), cartas(7, P, 2, O, 9, E, 11, C, 13, P));
		assertMao(1, 14, cartas(14, E, 3, C), cartas(5, P, 7, O, 9, E, 11, C, 13, P));
		assertMao(0, -1, cartas(2, E, 3, C), cartas(5, P, 7, O, 9, E, 11, C, 13, P));
	}

	@Test
	public void avaliaMeuResultadoPorClasseValorAltoEKicker() {
		assertEquals("vitoria", Avaliador.avaliaMeuResultado(new ResultadoJogo(3, 2, 2), new ResultadoJogo(2, 14, 14)));
		assertEquals("derrota", Avaliador.avaliaMeuResultado(new ResultadoJogo(2, 14, 14), new ResultadoJogo(3, 2, 2)));
		assertEquals("vitoria", Avaliador.avaliaMeuResultado(new ResultadoJogo(2, 10, 2), new ResultadoJogo(2, 9, 14)));
		assertEquals("derrota", Avaliador.avaliaMeuResultado(new ResultadoJogo(2, 9, 14), new ResultadoJogo(2, 10, 2)));
		assertEquals("vitoria", Avaliador.avaliaMeuResultado(new ResultadoJogo(2, 9, 13), new ResultadoJogo(2, 9, 12)));
		assertEquals("derrota", Avaliador.avaliaMeuResultado(new ResultadoJogo(2, 9, 12), new ResultadoJogo(2, 9, 13)));
		assertEquals("empate", Avaliador.avaliaMeuResultado(new ResultadoJogo(2, 9, -1), new ResultadoJogo(2, 9, -1)));
	}

	@Test
	public void melhorResultadoFicaComOMelhor() {
		// (3, 7, 10) beats (3, 5, 14) on high value and (3, 7, 4) on the third value; == checks
		// that the same instance comes back, not an equal copy.
		ResultadoJogo melhor = new ResultadoJogo(3, 7, 10);
		List<ResultadoJogo> resultados = Arrays.asList(new ResultadoJogo(2, 14, 14), new ResultadoJogo(3, 5, 14),
				melhor, new ResultadoJogo(3, 7, 4), new ResultadoJogo(1, 13, 13));
		assertTrue(melhor == Avaliador.melhorResultado(resultados));
	}

	@Test
	public void jaTemAlgumaCoisaSoComParOuMelhor() {
		assertTrue(Avaliador.jaTemAlgumaCoisaDeValorAPriori(cartas(7, E, 7, C), cartas()));
		assertFalse(Avaliador.jaTemAlgumaCoisaDeValorAPriori(cartas(14, E, 7, C), cartas(2, P, 9, O, 12, E)));
	}

	@Test
	public void baralhoTemAsCartasQueFaltamENenhumaConhecida() {
		List<Carta> mao = cartas(14, E, 13, C);
		List<Carta> jaSairam = cartas(2, P, 9, O, 12, E);
		Jogar jogar = new Jogar(mao);
		jogar.inicializaBaralho(jaSairam);

		Set<String> dadas = new HashSet<String>();
		for (int i = 0; i < 47; i++) {
			Carta c = jogar.simularQuartaCarta();
			assertFalse(mao.contains(c) || jaSairam.contains(c));
			assertTrue(c.valor >= 2 && c.valor <= 14);
			dadas.add(c.valor + c.naipe);
		}
		assertEquals(47, dadas.size());
		try {
			jogar.simularQuintaCarta();
			fail("the deck holds only 52 less the known cards");
		} catch (EmptyStackException esperado) {
		}
	}

	@Test
	public void flopParcialSoComUmaOuDuasCartas() {
		StaticVars.reset();
		assertFalse(StaticVars.isFlop_3_Parcial());
		StaticVars.flop2(new Carta(2, P));
		assertTrue(StaticVars.isFlop_3_Parcial());
		StaticVars.flop1(new Carta(3, P));
		StaticVars.flop3(new Carta(4, P));
		assertFalse(StaticVars.isFlop_3_Parcial());
	}

	@Test
	public void cartaJaEscolhidaPorValorENaipe() {
		StaticVars.reset();
		StaticVars.hand1(new Carta(14, C));
		assertTrue(StaticVars.cartaJaEscolhida(new Carta(14, C)));
		assertFalse(StaticVars.cartaJaEscolhida(new Carta(14, E)));
		assertFalse(StaticVars.cartaJaEscolhida(new Carta(13, C)));
	}
}
