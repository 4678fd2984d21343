/*
 * Checks whether the hand and table cards together contain a straight. It joins both lists with
 * the hand first and sorts the result two ways with Avaliador.ordenarDuasFormas. It then tests the
 * first list with haSequenciaAs14 and the second with haSequenciaAs1.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class Straight {

    public ResultadoSequencia resultadoSequencia;

    public boolean straight(List<Carta> mao, List<Carta> mesa) {

        boolean retornaSimNao;

        List<Carta> cartasTodas = new ArrayList<>();
        for (Carta c : mao) {
            cartasTodas.add(c);
        }
        for (Carta c : mesa) {
            cartasTodas.add(c);
        }

        List<List<Carta>> listaUnionOrdenada = Avaliador.ordenarDuasFormas(cartasTodas);
        List<Carta> cartas14 = listaUnionOrdenada.get(0);
        List<Carta> cartas1 = listaUnionOrdenada.get(1);

        ResultadoSequencia res14 = Avaliador.haSequenciaAs14(cartas14);
        ResultadoSequencia res1 = Avaliador.haSequenciaAs1(cartas1);


        // The haSequenciaAs14 result wins when both lists report a sequence. When neither does,
        // resultadoSequencia keeps whatever an earlier call stored.
        if (res14.sequencia) {
            resultadoSequencia = res14;
            retornaSimNao = true;
        } else if (res1.sequencia) {
            resultadoSequencia = res1;
            retornaSimNao = true;
        } else {
            retornaSimNao = false;
        }

        return retornaSimNao;
    }

    
}
