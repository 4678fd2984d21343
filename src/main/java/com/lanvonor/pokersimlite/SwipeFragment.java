/*
 * Shows 52 card buttons in one fragment and reports which card the user taps. newInstance puts a
 * page index into the fragment arguments. onCreateView inflates the layout, passes that index to
 * Utils.setActiveViewIndex and then calls instanciarButtons to wire every button. Each button
 * hides itself when StaticVars.cartaJaEscolhida reports its card as taken. A tap goes to
 * clickBotoes, which stores the card in the StaticVars slot named by StaticVars.fasePoker() and
 * then closes the host activity with the card's drawable id as the result code. StaticVars is the
 * shared state here, so its phase must be set before a tap arrives.
 */
package com.lanvonor.pokersimlite;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import utils.Utils;

/**
 * The framework recreates fragments through their public no-argument constructor, which this class
 * has implicitly. That is why the index travels in the arguments Bundle and not through a
 * constructor parameter.
 */
public class SwipeFragment extends Fragment {

	/**
	 * Position passed to Utils.setActiveViewIndex when the view is built. It is read from the
	 * arguments that newInstance sets, which survive the fragment being recreated.
	 */
	private int index;
	/**
	 * Holds one field per card, filled by instanciarButtons and reassigned each time onCreateView
	 * rebuilds the view; each is null until then. The number 1 in a name is the ace, which the
	 * listeners model as Carta rank 14, while 2 to 13 keep their own number.
	 */
	private ImageButton buttonspades1, buttonspades2, buttonspades3, buttonspades4, buttonspades5, buttonspades6, buttonspades7, buttonspades8, buttonspades9, buttonspades10, buttonspades11, buttonspades12, buttonspades13;
	private ImageButton buttonhearts1, buttonhearts2, buttonhearts3, buttonhearts4, buttonhearts5, buttonhearts6, buttonhearts7, buttonhearts8, buttonhearts9, buttonhearts10, buttonhearts11, buttonhearts12, buttonhearts13;
	private ImageButton buttonclubs1, buttonclubs2, buttonclubs3, buttonclubs4, buttonclubs5, buttonclubs6, buttonclubs7, buttonclubs8, buttonclubs9, buttonclubs10, buttonclubs11, buttonclubs12, buttonclubs13;
	private ImageButton buttondiamonds1, buttondiamonds2, buttondiamonds3, buttondiamonds4, buttondiamonds5, buttondiamonds6, buttondiamonds7, buttondiamonds8, buttondiamonds9, buttondiamonds10, buttondiamonds11, buttondiamonds12, buttondiamonds13;
	
	 /**
	  * The index goes into the fragment's arguments, which are kept when the fragment is recreated.
	  */
	 public static SwipeFragment newInstance(int index) {
	 
		 	// Uses the plain constructor so a recreated instance matches this one; all
		 	// configuration goes through setArguments below.
		 	SwipeFragment f = new SwipeFragment();
	        Bundle args = new Bundle();
	        // The key "index" must match the key read in onCreateView. If only one side is
	        // renamed, getInt finds nothing and returns its default of 0.
	        args.putInt("index", index);
	        // Arguments are attached right after construction, before the caller can add the
	        // fragment to a manager, so they are in place when onCreateView reads them.
	        f.setArguments(args);
		 
	        return f;
	 
	 }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; container only supplies layout parameters here.
		View view = inflater.inflate(R.layout.fragment_swipe, container, false);
		// The cast assumes linearLayoutPrincipal in fragment_swipe is a LinearLayout; any other
		// view type there throws ClassCastException.
		LinearLayout linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayoutPrincipal);
		
		// Arguments exist only when the fragment came from newInstance; otherwise getArguments()
		// is null and this line throws. For example, newInstance(2) gives index 2 here, both on
		// first creation and after the fragment is recreated.
		index = getArguments().getInt("index");
		// The index is handed on as stored, with no range check in this class.
		Utils.setActiveViewIndex(linearLayout1, index);
		
		// Runs after inflation because every findViewById call needs the inflated tree. Visibility
		// is decided here once for each view creation, so the current StaticVars state is applied
		// each time the view is rebuilt.
		instanciarButtons(view);
		
		return view;
	
	}
	
	/**
	 * Wires the 52 buttons in a fixed order: spades, hearts, clubs, then diamonds, each from 1 to
	 * 13. Every block does the same three steps. It looks up the button, attaches a listener that
	 * calls clickBotoes with the card's drawable id and a new Carta, then hides the button if that
	 * card is already chosen. If a button id is missing from the layout, findViewById returns null
	 * and the following setOnClickListener call throws.
	 */
	private void instanciarButtons(View view) {

		buttonspades1 = (ImageButton) view.findViewById(R.id.buttonspades1);
		// The listener builds its Carta at tap time. The drawable id and the Carta in each
		// listener must stay paired: the drawable id goes back to the activity, while the Carta is
		// what gets stored in StaticVars.
		buttonspades1.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				// Button 1 maps to rank 14, so the ace ranks above the king (13), while its
				// drawable keeps the number 1 in its name.
				clickBotoes(R.drawable.spades1, new Carta(14, "espadas"));

			}

		});

		// A separate Carta is built for this check, so the match depends on how cartaJaEscolhida
		// compares cards, not on it being the same object as the listener's card. The check runs
		// once per view creation; a card chosen while this view is shown is not hidden until the
		// view is rebuilt.
		if(StaticVars.cartaJaEscolhida(new Carta(14, "espadas"))) {
        	// INVISIBLE, unlike GONE, keeps the button's space in the layout, so the remaining
        	// cards do not shift into new positions.
        	buttonspades1.setVisibility(View.INVISIBLE);
        }

		buttonspades2 = (ImageButton) view.findViewById(R.id.buttonspades2);
		buttonspades2.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				// From 2 to 13 the rank equals the number in the button and drawable names; for
				// example, buttonspades2 stores Carta(2, "espadas") and returns
				// R.drawable.spades2.
				clickBotoes(R.drawable.spades2, new Carta(2, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(2, "espadas"))) {
        	buttonspades2.setVisibility(View.INVISIBLE);
        }

		buttonspades3 = (ImageButton) view.findViewById(R.id.buttonspades3);
		buttonspades3.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades3, new Carta(3, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(3, "espadas"))) {
        	buttonspades3.setVisibility(View.INVISIBLE);
        }

		buttonspades4 = (ImageButton) view.findViewById(R.id.buttonspades4);
		buttonspades4.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades4, new Carta(4, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(4, "espadas"))) {
        	buttonspades4.setVisibility(View.INVISIBLE);
        }

		buttonspades5 = (ImageButton) view.findViewById(R.id.buttonspades5);
		buttonspades5.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades5, new Carta(5, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(5, "espadas"))) {
        	buttonspades5.setVisibility(View.INVISIBLE);
        }

		buttonspades6 = (ImageButton) view.findViewById(R.id.buttonspades6);
		buttonspades6.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades6, new Carta(6, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(6, "espadas"))) {
        	buttonspades6.setVisibility(View.INVISIBLE);
        }

		buttonspades7 = (ImageButton) view.findViewById(R.id.buttonspades7);
		buttonspades7.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades7, new Carta(7, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(7, "espadas"))) {
        	buttonspades7.setVisibility(View.INVISIBLE);
        }

		buttonspades8 = (ImageButton) view.findViewById(R.id.buttonspades8);
		buttonspades8.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades8, new Carta(8, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(8, "espadas"))) {
        	buttonspades8.setVisibility(View.INVISIBLE);
        }

		buttonspades9 = (ImageButton) view.findViewById(R.id.buttonspades9);
		buttonspades9.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades9, new Carta(9, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(9, "espadas"))) {
        	buttonspades9.setVisibility(View.INVISIBLE);
        }

		buttonspades10 = (ImageButton) view.findViewById(R.id.buttonspades10);
		buttonspades10.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades10, new Carta(10, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(10, "espadas"))) {
        	buttonspades10.setVisibility(View.INVISIBLE);
        }

		buttonspades11 = (ImageButton) view.findViewById(R.id.buttonspades11);
		buttonspades11.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades11, new Carta(11, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(11, "espadas"))) {
        	buttonspades11.setVisibility(View.INVISIBLE);
        }

		buttonspades12 = (ImageButton) view.findViewById(R.id.buttonspades12);
		buttonspades12.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.spades12, new Carta(12, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(12, "espadas"))) {
        	buttonspades12.setVisibility(View.INVISIBLE);
        }

		buttonspades13 = (ImageButton) view.findViewById(R.id.buttonspades13);
		buttonspades13.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				// The king is rank 13, one below the ace's 14, so the spades suit covers ranks 2
				// to 14 with no gap.
				clickBotoes(R.drawable.spades13, new Carta(13, "espadas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(13, "espadas"))) {
        	buttonspades13.setVisibility(View.INVISIBLE);
        }

		// The hearts buttons repeat the spades pattern with the suit string "copas". The ace again
		// maps to rank 14.
		buttonhearts1 = (ImageButton) view.findViewById(R.id.buttonhearts1);
		buttonhearts1.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts1, new Carta(14, "copas"));

			}

		});

		// Same once-per-build check as for spades, using the hearts suit string.
		if(StaticVars.cartaJaEscolhida(new Carta(14, "copas"))) {
        	buttonhearts1.setVisibility(View.INVISIBLE);
        }

		buttonhearts2 = (ImageButton) view.findViewById(R.id.buttonhearts2);
		buttonhearts2.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts2, new Carta(2, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(2, "copas"))) {
        	buttonhearts2.setVisibility(View.INVISIBLE);
        }

		buttonhearts3 = (ImageButton) view.findViewById(R.id.buttonhearts3);
		buttonhearts3.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts3, new Carta(3, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(3, "copas"))) {
        	buttonhearts3.setVisibility(View.INVISIBLE);
        }

		buttonhearts4 = (ImageButton) view.findViewById(R.id.buttonhearts4);
		buttonhearts4.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts4, new Carta(4, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(4, "copas"))) {
        	buttonhearts4.setVisibility(View.INVISIBLE);
        }

		buttonhearts5 = (ImageButton) view.findViewById(R.id.buttonhearts5);
		buttonhearts5.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts5, new Carta(5, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(5, "copas"))) {
        	buttonhearts5.setVisibility(View.INVISIBLE);
        }

		buttonhearts6 = (ImageButton) view.findViewById(R.id.buttonhearts6);
		buttonhearts6.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts6, new Carta(6, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(6, "copas"))) {
        	buttonhearts6.setVisibility(View.INVISIBLE);
        }

		buttonhearts7 = (ImageButton) view.findViewById(R.id.buttonhearts7);
		buttonhearts7.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts7, new Carta(7, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(7, "copas"))) {
        	buttonhearts7.setVisibility(View.INVISIBLE);
        }

		buttonhearts8 = (ImageButton) view.findViewById(R.id.buttonhearts8);
		buttonhearts8.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts8, new Carta(8, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(8, "copas"))) {
        	buttonhearts8.setVisibility(View.INVISIBLE);
        }

		buttonhearts9 = (ImageButton) view.findViewById(R.id.buttonhearts9);
		buttonhearts9.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts9, new Carta(9, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(9, "copas"))) {
        	buttonhearts9.setVisibility(View.INVISIBLE);
        }

		buttonhearts10 = (ImageButton) view.findViewById(R.id.buttonhearts10);
		buttonhearts10.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts10, new Carta(10, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(10, "copas"))) {
        	buttonhearts10.setVisibility(View.INVISIBLE);
        }

		buttonhearts11 = (ImageButton) view.findViewById(R.id.buttonhearts11);
		buttonhearts11.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts11, new Carta(11, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(11, "copas"))) {
        	buttonhearts11.setVisibility(View.INVISIBLE);
        }

		buttonhearts12 = (ImageButton) view.findViewById(R.id.buttonhearts12);
		buttonhearts12.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.hearts12, new Carta(12, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(12, "copas"))) {
        	buttonhearts12.setVisibility(View.INVISIBLE);
        }

		buttonhearts13 = (ImageButton) view.findViewById(R.id.buttonhearts13);
		buttonhearts13.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				// Last hearts button; R.drawable.hearts13 pairs with Carta(13, "copas").
				clickBotoes(R.drawable.hearts13, new Carta(13, "copas"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(13, "copas"))) {
        	buttonhearts13.setVisibility(View.INVISIBLE);
        }

		// The clubs buttons use the suit string "paus", with button 1 again mapping to rank 14.
		buttonclubs1 = (ImageButton) view.findViewById(R.id.buttonclubs1);
		buttonclubs1.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs1, new Carta(14, "paus"));

			}

		});

		// Hides the clubs ace when it has already been picked; its layout space stays reserved.
		if(StaticVars.cartaJaEscolhida(new Carta(14, "paus"))) {
        	buttonclubs1.setVisibility(View.INVISIBLE);
        }

		buttonclubs2 = (ImageButton) view.findViewById(R.id.buttonclubs2);
		buttonclubs2.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs2, new Carta(2, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(2, "paus"))) {
        	buttonclubs2.setVisibility(View.INVISIBLE);
        }

		buttonclubs3 = (ImageButton) view.findViewById(R.id.buttonclubs3);
		buttonclubs3.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs3, new Carta(3, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(3, "paus"))) {
        	buttonclubs3.setVisibility(View.INVISIBLE);
        }

		buttonclubs4 = (ImageButton) view.findViewById(R.id.buttonclubs4);
		buttonclubs4.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs4, new Carta(4, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(4, "paus"))) {
        	buttonclubs4.setVisibility(View.INVISIBLE);
        }

		buttonclubs5 = (ImageButton) view.findViewById(R.id.buttonclubs5);
		buttonclubs5.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs5, new Carta(5, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(5, "paus"))) {
        	buttonclubs5.setVisibility(View.INVISIBLE);
        }

		buttonclubs6 = (ImageButton) view.findViewById(R.id.buttonclubs6);
		buttonclubs6.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs6, new Carta(6, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(6, "paus"))) {
        	buttonclubs6.setVisibility(View.INVISIBLE);
        }

		buttonclubs7 = (ImageButton) view.findViewById(R.id.buttonclubs7);
		buttonclubs7.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs7, new Carta(7, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(7, "paus"))) {
        	buttonclubs7.setVisibility(View.INVISIBLE);
        }

		buttonclubs8 = (ImageButton) view.findViewById(R.id.buttonclubs8);
		buttonclubs8.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs8, new Carta(8, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(8, "paus"))) {
        	buttonclubs8.setVisibility(View.INVISIBLE);
        }

		buttonclubs9 = (ImageButton) view.findViewById(R.id.buttonclubs9);
		buttonclubs9.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs9, new Carta(9, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(9, "paus"))) {
        	buttonclubs9.setVisibility(View.INVISIBLE);
        }

		buttonclubs10 = (ImageButton) view.findViewById(R.id.buttonclubs10);
		buttonclubs10.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs10, new Carta(10, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(10, "paus"))) {
        	buttonclubs10.setVisibility(View.INVISIBLE);
        }

		buttonclubs11 = (ImageButton) view.findViewById(R.id.buttonclubs11);
		buttonclubs11.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs11, new Carta(11, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(11, "paus"))) {
        	buttonclubs11.setVisibility(View.INVISIBLE);
        }

		buttonclubs12 = (ImageButton) view.findViewById(R.id.buttonclubs12);
		buttonclubs12.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs12, new Carta(12, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(12, "paus"))) {
        	buttonclubs12.setVisibility(View.INVISIBLE);
        }

		buttonclubs13 = (ImageButton) view.findViewById(R.id.buttonclubs13);
		buttonclubs13.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.clubs13, new Carta(13, "paus"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(13, "paus"))) {
        	buttonclubs13.setVisibility(View.INVISIBLE);
        }

		// The diamonds buttons use the suit string "ouros" and close the set of 52 cards, 13 per
		// suit across four suits.
		buttondiamonds1 = (ImageButton) view.findViewById(R.id.buttondiamonds1);
		buttondiamonds1.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds1, new Carta(14, "ouros"));

			}

		});

		// Same visibility rule as the other suits: the check runs once, when the view is built.
		if(StaticVars.cartaJaEscolhida(new Carta(14, "ouros"))) {
        	buttondiamonds1.setVisibility(View.INVISIBLE);
        }

		buttondiamonds2 = (ImageButton) view.findViewById(R.id.buttondiamonds2);
		buttondiamonds2.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds2, new Carta(2, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(2, "ouros"))) {
        	buttondiamonds2.setVisibility(View.INVISIBLE);
        }

		buttondiamonds3 = (ImageButton) view.findViewById(R.id.buttondiamonds3);
		buttondiamonds3.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds3, new Carta(3, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(3, "ouros"))) {
        	buttondiamonds3.setVisibility(View.INVISIBLE);
        }

		buttondiamonds4 = (ImageButton) view.findViewById(R.id.buttondiamonds4);
		buttondiamonds4.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds4, new Carta(4, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(4, "ouros"))) {
        	buttondiamonds4.setVisibility(View.INVISIBLE);
        }

		buttondiamonds5 = (ImageButton) view.findViewById(R.id.buttondiamonds5);
		buttondiamonds5.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds5, new Carta(5, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(5, "ouros"))) {
        	buttondiamonds5.setVisibility(View.INVISIBLE);
        }

		buttondiamonds6 = (ImageButton) view.findViewById(R.id.buttondiamonds6);
		buttondiamonds6.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds6, new Carta(6, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(6, "ouros"))) {
        	buttondiamonds6.setVisibility(View.INVISIBLE);
        }

		buttondiamonds7 = (ImageButton) view.findViewById(R.id.buttondiamonds7);
		buttondiamonds7.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds7, new Carta(7, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(7, "ouros"))) {
        	buttondiamonds7.setVisibility(View.INVISIBLE);
        }

		buttondiamonds8 = (ImageButton) view.findViewById(R.id.buttondiamonds8);
		buttondiamonds8.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds8, new Carta(8, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(8, "ouros"))) {
        	buttondiamonds8.setVisibility(View.INVISIBLE);
        }

		buttondiamonds9 = (ImageButton) view.findViewById(R.id.buttondiamonds9);
		buttondiamonds9.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds9, new Carta(9, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(9, "ouros"))) {
        	buttondiamonds9.setVisibility(View.INVISIBLE);
        }

		buttondiamonds10 = (ImageButton) view.findViewById(R.id.buttondiamonds10);
		buttondiamonds10.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds10, new Carta(10, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(10, "ouros"))) {
        	buttondiamonds10.setVisibility(View.INVISIBLE);
        }

		buttondiamonds11 = (ImageButton) view.findViewById(R.id.buttondiamonds11);
		buttondiamonds11.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds11, new Carta(11, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(11, "ouros"))) {
        	buttondiamonds11.setVisibility(View.INVISIBLE);
        }

		buttondiamonds12 = (ImageButton) view.findViewById(R.id.buttondiamonds12);
		buttondiamonds12.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				clickBotoes(R.drawable.diamonds12, new Carta(12, "ouros"));

			}

		});

		if(StaticVars.cartaJaEscolhida(new Carta(12, "ouros"))) {
        	buttondiamonds12.setVisibility(View.INVISIBLE);
        }

		buttondiamonds13 = (ImageButton) view.findViewById(R.id.buttondiamonds13);
		buttondiamonds13.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View v) {

				// Final card wired. Any card added to the layout needs its own block with a
				// matching drawable id, Carta rank and suit string.
				clickBotoes(R.drawable.diamonds13, new Carta(13, "ouros"));

			}

		});

		// After this check every button has either stayed visible or been hidden according to
		// StaticVars at the moment onCreateView ran.
		if(StaticVars.cartaJaEscolhida(new Carta(13, "ouros"))) {
        	buttondiamonds13.setVisibility(View.INVISIBLE);
        }

	}

	/**
	 * Handles every card tap. It writes the card into the StaticVars slot for the current phase
	 * and then ends the host activity. The seven phase names are distinct, so at most one test
	 * passes. If none matches, the card is not stored, but the activity still finishes with the
	 * drawable id.
	 */
	private void clickBotoes(int idImagemCarta, Carta c) {

		// The phase is read at tap time, not when the view was built, so it reflects any change
		// made since. A null phase would throw on the first equals call.
		String fasePoker = StaticVars.fasePoker();
		
		// Example: with the phase "turn", only the fourth test passes, so only StaticVars.turn(c)
		// receives the card; the other tests run but fail.
		if (fasePoker.equals("flop1"))
			StaticVars.flop1(c);
		if (fasePoker.equals("flop2"))
			StaticVars.flop2(c);
		if (fasePoker.equals("flop3"))
			StaticVars.flop3(c);
		if (fasePoker.equals("turn"))
			StaticVars.turn(c);
		if (fasePoker.equals("river"))
			StaticVars.river(c);
		// The last two phase names route the card to StaticVars.hand1 and StaticVars.hand2; the
		// same card object is never passed to two slots in one tap.
		if (fasePoker.equals("hand1"))
			StaticVars.hand1(c);
		if (fasePoker.equals("hand2"))
			StaticVars.hand2(c);
		
		// The drawable id is passed as the result code, so the activity that started this one
		// receives, for example, R.drawable.hearts5 in place of RESULT_OK. It must be set before
		// finish so that it is delivered.
		getActivity().setResult(idImagemCarta);
		// Closes the whole host activity, not just this fragment, so a single tap both records the
		// card and ends the picker.
		getActivity().finish();

	}
	
}
