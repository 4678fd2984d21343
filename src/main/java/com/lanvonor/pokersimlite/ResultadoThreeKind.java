/*
 * Holds the outcome of a three-of-a-kind check: the card of the trio and whether a trio was found.
 */
package com.lanvonor.pokersimlite;

public class ResultadoThreeKind {

    public Carta cartaTrio;
    public boolean threeKind;

    public ResultadoThreeKind() {}
    public ResultadoThreeKind(Carta cartaTrio, boolean threeKind) {
        this.cartaTrio = cartaTrio;
        this.threeKind = threeKind;
    }


}
