/*
 * Joins the hand and table cards into a new list and asks Avaliador.haThreeOfKind for a trio. The
 * full result is kept in resultadoThreeKind and its threeKind flag is returned.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class ThreeKind {

    public ResultadoThreeKind resultadoThreeKind;

    public boolean threeOfaKind(List<Carta> mao, List<Carta> mesa) {

        List<Carta> cartasTodas = new ArrayList<>();
        for (Carta c : mao) {
            cartasTodas.add(c);
        }
        for (Carta c : mesa) {
            cartasTodas.add(c);
        }

        // Note que estaremos deixando as cartas na ordem que chegaram.

        resultadoThreeKind = Avaliador.haThreeOfKind(cartasTodas);

        return resultadoThreeKind.threeKind;
    }

}
