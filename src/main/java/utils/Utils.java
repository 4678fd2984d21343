/*
 * Static helpers for an Android screen: a one-button message dialog, a switch that shows one child
 * of a view group and hides its siblings, and two lookups between card names and numbers. The card
 * lookups mirror each other and share one numbering: suits come in blocks of 13 in the order
 * espadas, copas, paus, ouros, and ranks run from As as 1 to Rei as 13. The number is therefore
 * suit position times 13 plus rank. None of the methods keeps any state.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

public class Utils {
	
	/**
	 * Shows a dialog with the given title and message and a single OK button; the empty listener
	 * means tapping OK only dismisses the dialog. The call returns at once and does not wait for
	 * the user.
	 */
	public static void ShowMessageBox(String title, String msg, Context ctx) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

        	public void onClick(DialogInterface dialog, int whichButton) {
        		// dont do anything..
        	}
        });
        builder.create();
        builder.show();
	}
	
	/**
	 * The view must be a ViewGroup, or the casts throw ClassCastException. With three children and
	 * index 1, child 1 becomes visible and children 0 and 2 become GONE. An index that is negative
	 * or not below the child count hides every child.
	 */
	public static void setActiveViewIndex(View v, int index) {
		for (int i = 0; i < ((ViewGroup)v).getChildCount(); ++i) {
			View nextChild = ((ViewGroup) v).getChildAt(i);
			
			// GONE removes the other children from the layout, not just from sight, so the visible
			// child gets all of their space.
			if (i == index)
				nextChild.setVisibility(View.VISIBLE);
			else
				nextChild.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Matching is exact and case-sensitive, and a null argument throws NullPointerException
	 * because equals is called on it. For example, "Dama copas" is in the second suit block, which
	 * starts at 14, and Dama is rank 12, so the result is 13 + 12 = 25. Any unknown name returns
	 * 0, which lies outside the valid range 1 to 52.
	 */
	public static int getIntFromStringCarta(String carta) {
		if (carta.equals("As espadas"))
			return 1;
		else if (carta.equals("2 espadas"))
			return 2;
		else if (carta.equals("3 espadas"))
			return 3;
		else if (carta.equals("4 espadas"))
			return 4;
		else if (carta.equals("5 espadas"))
			return 5;
		else if (carta.equals("6 espadas"))
			return 6;
		else if (carta.equals("7 espadas"))
			return 7;
		else if (carta.equals("8 espadas"))
			return 8;
		else if (carta.equals("9 espadas"))
			return 9;
		else if (carta.equals("10 espadas"))
			return 10;
		else if (carta.equals("Valete espadas"))
			return 11;
		else if (carta.equals("Dama espadas"))
			return 12;
		else if (carta.equals("Rei espadas"))
			return 13;
		else if (carta.equals("As copas"))
			return 14;
		else if (carta.equals("2 copas"))
			return 15;
		else if (carta.equals("3 copas"))
			return 16;
		else if (carta.equals("4 copas"))
			return 17;
		else if (carta.equals("5 copas"))
			return 18;
		else if (carta.equals("6 copas"))
			return 19;
		else if (carta.equals("7 copas"))
			return 20;
		else if (carta.equals("8 copas"))
			return 21;
		else if (carta.equals("9 copas"))
			return 22;
		else if (carta.equals("10 copas"))
			return 23;
		else if (carta.equals("Valete copas"))
			return 24;
		else if (carta.equals("Dama copas"))
			return 25;
		else if (carta.equals("Rei copas"))
			return 26;
		else if (carta.equals("As paus"))
			return 27;
		else if (carta.equals("2 paus"))
			return 28;
		else if (carta.equals("3 paus"))
			return 29;
		else if (carta.equals("4 paus"))
			return 30;
		else if (carta.equals("5 paus"))
			return 31;
		else if (carta.equals("6 paus"))
			return 32;
		else if (carta.equals("7 paus"))
			return 33;
		else if (carta.equals("8 paus"))
			return 34;
		else if (carta.equals("9 paus"))
			return 35;
		else if (carta.equals("10 paus"))
			return 36;
		else if (carta.equals("Valete paus"))
			return 37;
		else if (carta.equals("Dama paus"))
			return 38;
		else if (carta.equals("Rei paus"))
			return 39;
		else if (carta.equals("As ouros"))
			return 40;
		else if (carta.equals("2 ouros"))
			return 41;
		else if (carta.equals("3 ouros"))
			return 42;
		else if (carta.equals("4 ouros"))
			return 43;
		else if (carta.equals("5 ouros"))
			return 44;
		else if (carta.equals("6 ouros"))
			return 45;
		else if (carta.equals("7 ouros"))
			return 46;
		else if (carta.equals("8 ouros"))
			return 47;
		else if (carta.equals("9 ouros"))
			return 48;
		else if (carta.equals("10 ouros"))
			return 49;
		else if (carta.equals("Valete ouros"))
			return 50;
		else if (carta.equals("Dama ouros"))
			return 51;
		else if (carta.equals("Rei ouros"))
			return 52;
		else 
			return 0;
	}

	/**
	 * This is the inverse of getIntFromStringCarta, so each of the 52 names survives a round trip
	 * unchanged. For example, 40 is 3 * 13 + 1, which is the first rank of the fourth block, "As
	 * ouros". Any number outside 1 to 52, including 0, returns an empty string.
	 */
	public static String getStringFromIntCarta(int carta) {
		if (carta == 1)
			return "As espadas";
		else if (carta == 2)
			return "2 espadas";
		else if (carta == 3)
			return "3 espadas";
		else if (carta == 4)
			return "4 espadas";
		else if (carta == 5)
			return "5 espadas";
		else if (carta == 6)
			return "6 espadas";
		else if (carta == 7)
			return "7 espadas";
		else if (carta == 8)
			return "8 espadas";
		else if (carta == 9)
			return "9 espadas";
		else if (carta == 10)
			return "10 espadas";
		else if (carta == 11)
			return "Valete espadas";
		else if (carta == 12)
			return "Dama espadas";
		else if (carta == 13)
			return "Rei espadas";
		else if (carta == 14)
			return "As copas";
		else if (carta == 15)
			return "2 copas";
		else if (carta == 16)
			return "3 copas";
		else if (carta == 17)
			return "4 copas";
		else if (carta == 18)
			return "5 copas";
		else if (carta == 19)
			return "6 copas";
		else if (carta == 20)
			return "7 copas";
		else if (carta == 21)
			return "8 copas";
		else if (carta == 22)
			return "9 copas";
		else if (carta == 23)
			return "10 copas";
		else if (carta == 24)
			return "Valete copas";
		else if (carta == 25)
			return "Dama copas";
		else if (carta == 26)
			return "Rei copas";
		else if (carta == 27)
			return "As paus";
		else if (carta == 28)
			return "2 paus";
		else if (carta == 29)
			return "3 paus";
		else if (carta == 30)
			return "4 paus";
		else if (carta == 31)
			return "5 paus";
		else if (carta == 32)
			return "6 paus";
		else if (carta == 33)
			return "7 paus";
		else if (carta == 34)
			return "8 paus";
		else if (carta == 35)
			return "9 paus";
		else if (carta == 36)
			return "10 paus";
		else if (carta == 37)
			return "Valete paus";
		else if (carta == 38)
			return "Dama paus";
		else if (carta == 39)
			return "Rei paus";
		else if (carta == 40)
			return "As ouros";
		else if (carta == 41)
			return "2 ouros";
		else if (carta == 42)
			return "3 ouros";
		else if (carta == 43)
			return "4 ouros";
		else if (carta == 44)
			return "5 ouros";
		else if (carta == 45)
			return "6 ouros";
		else if (carta == 46)
			return "7 ouros";
		else if (carta == 47)
			return "8 ouros";
		else if (carta == 48)
			return "9 ouros";
		else if (carta == 49)
			return "10 ouros";
		else if (carta == 50)
			return "Valete ouros";
		else if (carta == 51)
			return "Dama ouros";
		else if (carta == 52)
			return "Rei ouros";
		else 
			return "";
	}
}
