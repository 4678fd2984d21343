/*
 * Holds the outcome of a two-pair check: the higher and lower pair cards and whether two pairs
 * were found.
 */
package com.lanvonor.pokersimlite;

public class ResultadoTwoPair {

    public Carta parAlto, parBaixo;
    public boolean twoPair;

    public ResultadoTwoPair() {}
    public ResultadoTwoPair(Carta parAlto, Carta parBaixo, boolean twoPair) {
        this.parAlto = parAlto;
        this.parBaixo = parBaixo;
        this.twoPair = twoPair;
    }


}
