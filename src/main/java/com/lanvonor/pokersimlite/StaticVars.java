/*
 * Holds one shared, static record of the cards picked so far: three flop slots, turn, river and
 * two hand slots, plus a phase string and an opponent count. Each card setter stores a new Carta
 * built from its argument rather than the argument itself, and null marks an empty slot. The
 * duplicate check and the flop and turn checks read these slots, and reset puts every field back
 * to its starting value.
 */
package com.lanvonor.pokersimlite;

public class StaticVars {

    // Declarando as variáveis estáticas:
    private static Carta flop1 = null;
    private static Carta flop2 = null;
    private static Carta flop3 = null;
    private static Carta turn = null;
    private static Carta river = null;
    private static Carta hand1 = null;
    private static Carta hand2 = null;
    /**
     * An empty string means no phase has been set.
     */
    private static String fasePoker = "";
    /**
     * Defaults to one opponent, both here and in reset.
     */
    private static int numeroOponentes = 1;

    // Declarando os métodos:
    public static Carta flop1() { return flop1; }
    public static Carta flop2() { return flop2; }
    public static Carta flop3() { return flop3; }
    public static Carta turn() { return turn; }
    public static Carta river() { return river; }
    public static Carta hand1() { return hand1; }
    public static Carta hand2() { return hand2; }
    public static String fasePoker() { return fasePoker; }
    public static int numeroOponentes() { return numeroOponentes; }

    public static void flop1(Carta car) { flop1 = new Carta(car); }
    public static void flop2(Carta car) { flop2 = new Carta(car); }
    public static void flop3(Carta car) { flop3 = new Carta(car); }
    public static void turn(Carta car) { turn = new Carta(car); }
    public static void river(Carta car) { river = new Carta(car); }
    public static void hand1(Carta car) { hand1 = new Carta(car); }
    public static void hand2(Carta car) { hand2 = new Carta(car); }
    public static void fasePoker(String sFase) { fasePoker = sFase; }
    public static void numeroOponentes(int nOponentes) { numeroOponentes = nOponentes; }

    public static void reset() {
        flop1 = null;
        flop2 = null;
        flop3 = null;
        turn = null;
        river = null;
        hand1 = null;
        hand2 = null;
        fasePoker = "";
        numeroOponentes = 1;
    }





    /**
     * Reports whether c equals a card in any of the seven slots that are filled. The null checks
     * skip empty slots, so equals is never called with null, but c itself is dereferenced as soon
     * as any slot is filled.
     */
    public static boolean cartaJaEscolhida(Carta c) {
        if (
            (flop1 != null && c.equals(flop1)) ||
            (flop2 != null && c.equals(flop2)) ||
            (flop3 != null && c.equals(flop3)) ||
            (turn != null && c.equals(turn)) ||
            (river != null && c.equals(river)) ||
            (hand1 != null && c.equals(hand1)) ||
            (hand2 != null && c.equals(hand2))
        ) {
            return true;
        }
        return false;
    }

    public static boolean isFlop_3_Escolhido() {
        return (flop1 != null && flop2 != null && flop3 != null);
    }

    /**
     * True when one or two flop slots are filled, false when none or all three are; for example,
     * flop1 and flop3 set gives a count of 2 and returns true.
     */
    public static boolean isFlop_3_Parcial() {
        boolean parcial = true;
        int contadorFlopEscolhidas = 0;
        if (flop1 != null) contadorFlopEscolhidas++;
        if (flop2 != null) contadorFlopEscolhidas++;
        if (flop3 != null) contadorFlopEscolhidas++;
        if ((contadorFlopEscolhidas == 0) || (contadorFlopEscolhidas == 3)) {
            parcial = false;
        }
        return parcial;
    }

    public static boolean isTurnEscolhido() {
        return turn != null;
    }



}
