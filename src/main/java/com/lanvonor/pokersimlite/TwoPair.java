/*
 * Joins the hand and table cards, hand first, into a new list and passes it to
 * Avaliador.haTwoPair. The result object is kept in resultadoTwoPair and its twoPair flag is
 * returned.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class TwoPair {

    public ResultadoTwoPair resultadoTwoPair;

    public boolean twoPair(List<Carta> mao, List<Carta> mesa) {

        List<Carta> cartasTodas = new ArrayList<>();
        for (Carta c : mao) {
            cartasTodas.add(c);
        }
        for (Carta c : mesa) {
            cartasTodas.add(c);
        }

        resultadoTwoPair = Avaliador.haTwoPair(cartasTodas);

        return resultadoTwoPair.twoPair;

    }

}
