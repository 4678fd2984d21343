/*
 * Decides whether the hand and table cards hold a straight flush. It counts each suit and takes
 * the first suit with at least five cards, trying espadas, paus, copas and ouros in that order. It
 * sorts just those cards two ways with Avaliador.ordenarDuasFormas, pads them with proxy cards and
 * tests them with haSequenciaAs14, then haSequenciaAs1. The matching ResultadoSequencia is stored
 * in the resultadoSequencia field and true is returned. The four suit blocks are the same apart
 * from the suit string.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class StraightFlush {

    /**
     * Set only on a true return; after a false return it still holds whatever an earlier call
     * stored, so read it only when straightFlush returned true.
     */
    public ResultadoSequencia resultadoSequencia;

    /**
     * The inputs are only read; the combined list is a new list with the hand cards first.
     */
    public boolean straightFlush(List<Carta> mao, List<Carta> mesa) {

        List<Carta> cartasTodas = new ArrayList<>();
        for (Carta c : mao) {
            cartasTodas.add(c);
        }
        for (Carta c : mesa) {
            cartasTodas.add(c);
        }

        // Primeiro pegamos o Naipe Dominante
        int espadas = Avaliador.contar(cartasTodas, "espadas");
        int paus    = Avaliador.contar(cartasTodas, "paus");
        int copas   = Avaliador.contar(cartasTodas, "copas");
        int ouros   = Avaliador.contar(cartasTodas, "ouros");


        /*
            ENCONTRAMOS O NAIPE DOMINANTE
            -----------------------------

            Em apenas um naipe poderemos ter 5, 6 ou 7 cartas.
            Quando tiver 5 ou 6 cartas de um naipe, completamos a
            lista com cartas "proxy" até chegar a 7 cartas. Mas,
            se tivermos um número de cartas inferior a 5, não poderemos
            fazer uma análise para saber se seria um StraightFlush.
         */


        if (espadas >= 5) {

            // Each suit block returns, true or false, without trying later suits; with seven cards
            // at most one suit can reach five, so the first match is the only candidate.
            List<Carta> soEspadas = new ArrayList<>();

            for (Carta c : cartasTodas) {
                if (c.naipe.equals("espadas")) soEspadas.add(c);
            }

            // tamanho is taken before sorting and padding; a count of 7 or more gets no proxy
            // cards.
            int tamanho = soEspadas.size();

            List<List<Carta>> listaUnionOrdenada = Avaliador.ordenarDuasFormas(soEspadas);
            List<Carta> soEspadasOrdenada14 = listaUnionOrdenada.get(0);
            List<Carta> soEspadasOrdenada1 = listaUnionOrdenada.get(1);

            // Padding example: five spades give 5 + 2 proxies = 7 entries, and six give 6 + 1 = 7.
            // The proxies are appended after sorting, so they come after the suited cards in both
            // lists, and the same proxy objects go into both lists.
            if (tamanho == 5) {
                Carta c1 = new Carta(-10, "proxy");
                Carta c2 = new Carta(-20, "proxy");
                soEspadasOrdenada14.add(c1);
                soEspadasOrdenada14.add(c2);
                soEspadasOrdenada1.add(c1);
                soEspadasOrdenada1.add(c2);

            } if (tamanho == 6) {
                Carta c1 = new Carta(-10, "proxy");
                soEspadasOrdenada14.add(c1);
                soEspadasOrdenada1.add(c1);
            }


            // As in Straight, the haSequenciaAs14 result is preferred when both lists report a
            // sequence.
            ResultadoSequencia res14 = Avaliador.haSequenciaAs14(soEspadasOrdenada14);
            ResultadoSequencia res1 = Avaliador.haSequenciaAs1(soEspadasOrdenada1);

            if (res14.sequencia) {
                resultadoSequencia = res14;
                return true;
            } else if (res1.sequencia) {
                resultadoSequencia = res1;
                return true;
            }
            return false;
        }



        // Same steps as the espadas block, for paus; reached only when espadas had fewer than five
        // cards.
        if (paus >= 5) {

            List<Carta> soPaus = new ArrayList<>();

            for (Carta c : cartasTodas) {
                if (c.naipe.equals("paus")) soPaus.add(c);
            }

            int tamanho = soPaus.size();

            List<List<Carta>> listaUnionOrdenada = Avaliador.ordenarDuasFormas(soPaus);
            List<Carta> soPausOrdenada14 = listaUnionOrdenada.get(0);
            List<Carta> soPausOrdenada1 = listaUnionOrdenada.get(1);

            if (tamanho == 5) {
                Carta c1 = new Carta(-10, "proxy");
                Carta c2 = new Carta(-20, "proxy");
                soPausOrdenada14.add(c1);
                soPausOrdenada14.add(c2);
                soPausOrdenada1.add(c1);
                soPausOrdenada1.add(c2);
            } if (tamanho == 6) {
                Carta c1 = new Carta(-10, "proxy");
                soPausOrdenada14.add(c1);
                soPausOrdenada1.add(c1);
            }


            ResultadoSequencia res14 = Avaliador.haSequenciaAs14(soPausOrdenada14);
            ResultadoSequencia res1 = Avaliador.haSequenciaAs1(soPausOrdenada1);

            if (res14.sequencia) {
                resultadoSequencia = res14;
                return true;
            } else if (res1.sequencia) {
                resultadoSequencia = res1;
                return true;
            }
            return false;

        }


        // Copas block; reached only when espadas and paus each had fewer than five cards.
        if (copas >= 5) {

            List<Carta> soCopas = new ArrayList<>();

            for (Carta c : cartasTodas) {
                if (c.naipe.equals("copas")) soCopas.add(c);
            }

            int tamanho = soCopas.size();

            List<List<Carta>> listaUnionOrdenada = Avaliador.ordenarDuasFormas(soCopas);
            List<Carta> soCopasOrdenada14 = listaUnionOrdenada.get(0);
            List<Carta> soCopasOrdenada1 = listaUnionOrdenada.get(1);

            if (tamanho == 5) {
                Carta c1 = new Carta(-10, "proxy");
                Carta c2 = new Carta(-20, "proxy");
                soCopasOrdenada14.add(c1);
                soCopasOrdenada14.add(c2);
                soCopasOrdenada1.add(c1);
                soCopasOrdenada1.add(c2);
            } if (tamanho == 6) {
                Carta c1 = new Carta(-10, "proxy");
                soCopasOrdenada14.add(c1);
                soCopasOrdenada1.add(c1);
            }


            ResultadoSequencia res14 = Avaliador.haSequenciaAs14(soCopasOrdenada14);
            ResultadoSequencia res1 = Avaliador.haSequenciaAs1(soCopasOrdenada1);

            if (res14.sequencia) {
                resultadoSequencia = res14;
                return true;
            } else if (res1.sequencia) {
                resultadoSequencia = res1;
                return true;
            }
            return false;

        }




        // Ouros block, the last suit tried; a false return here leaves the field untouched.
        if (ouros >= 5) {

            List<Carta> soOuros = new ArrayList<>();

            for (Carta c : cartasTodas) {
                if (c.naipe.equals("ouros")) soOuros.add(c);
            }

            int tamanho = soOuros.size();

            List<List<Carta>> listaUnionOrdenada = Avaliador.ordenarDuasFormas(soOuros);
            List<Carta> soOurosOrdenada14 = listaUnionOrdenada.get(0);
            List<Carta> soOurosOrdenada1 = listaUnionOrdenada.get(1);

            if (tamanho == 5) {
                Carta c1 = new Carta(-10, "proxy");
                Carta c2 = new Carta(-20, "proxy");
                soOurosOrdenada14.add(c1);
                soOurosOrdenada14.add(c2);
                soOurosOrdenada1.add(c1);
                soOurosOrdenada1.add(c2);
            } if (tamanho == 6) {
                Carta c1 = new Carta(-10, "proxy");
                soOurosOrdenada14.add(c1);
                soOurosOrdenada1.add(c1);
            }


            ResultadoSequencia res14 = Avaliador.haSequenciaAs14(soOurosOrdenada14);
            ResultadoSequencia res1 = Avaliador.haSequenciaAs1(soOurosOrdenada1);

            if (res14.sequencia) {
                resultadoSequencia = res14;
                return true;
            } else if (res1.sequencia) {
                resultadoSequencia = res1;
                return true;
            }
            return false;

        }

        // No suit reached five cards, so no straight flush is possible; resultadoSequencia is left
        // unchanged.
        return false;

    }

}
