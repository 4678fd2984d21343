/*
 * Runs the main poker-odds screen. Seven image buttons pick the two hole cards and the five board
 * cards, and the options menu resets the table, opens the opponents or about screens, or runs a
 * simulation. Chosen cards and the current phase live in StaticVars. fasePoker also remembers
 * which slot a pending EscolherCarta result belongs to, so onActivityResult can paint the picked
 * card. simulate reads hand and board from StaticVars and plays numeroDeSimulacoes games, split
 * over per-core JogarThread objects or in a single Jogar loop, then writes totals and per-category
 * percentages into the text views.
 */
package com.lanvonor.pokersimlite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import utils.Utils;

public class MainActivity extends Activity {

	/**
	 * Card slots in on-screen order: three flop cards, turn, river and the two hole cards; each
	 * one opens the card picker for its own phase.
	 */
	ImageButton buttonFlop1;
	ImageButton buttonFlop2;
	ImageButton buttonFlop3;
	ImageButton buttonTurn;
	ImageButton buttonRiver;
	ImageButton buttonhandleft;
	ImageButton buttonhandright;

	/**
	 * Request code used for every card-picker launch; onActivityResult ignores results that arrive
	 * under any other code.
	 */
	final static int CARTA_ESCOLHIDA = 0;
	
	/**
	 * Total games per simulate call; the threaded path divides it among numeroCoresPhone threads,
	 * the single-loop path plays all of it.
	 */
	int numeroDeSimulacoes = 1000;
	int numeroDeAdversarios = 2;
	/**
	 * Only ever switched off: simulate clears it when fewer than two cores are found, and nothing
	 * in this class sets it back to true.
	 */
	boolean usarThreads = true;
	/**
	 * Replaced in onCreate by getNumCoresFromPhone; in simulate it sizes the thread and parameter
	 * arrays and divides the game count.
	 */
	int numeroCoresPhone = 2;

	
	/**
	 * Per-category labels, filled by escreveParciaisLabels and set to 0% by resetParciais.
	 */
	TextView textViewsflush;
	TextView textViewpoker;
	TextView textViewfhouse;
	TextView textViewflush;
	TextView textViewstraight;
	TextView textViewthree;
	TextView textViewtwopair;
	TextView textViewonepair;
	TextView textViewhcard;
	TextView textViewnothing;
	TextView textViewTituloResultados;

	/**
	 * Totals rows: each text view holds the WIN, DRAW or LOOSE caption and the matching odd view
	 * its percentage, both drawn in one colour.
	 */
	TextView textViewwintext;
	TextView textViewdrawtext;
	TextView textViewloosetext;
	TextView textViewwinodd;
	TextView textViewdrawodd;
	TextView textViewlooseodd;
	
	// usado para configurar os botoes das cartas
	public String fasePoker = "";
	/**
	 * Set by simulate from Avaliador before any game is played; when true, escreveParciaisLabels
	 * shows Nothing as 0% instead of deriving it.
	 */
	public boolean jaTemAlgumaCoisaAPriori = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.activity_main);
		
		
		
		// Views must be bound before reset() below, because every reset helper writes images or
		// text into them.
		buttonFlop1 = (ImageButton) findViewById(R.id.buttonflop1);
		buttonFlop2 = (ImageButton) findViewById(R.id.buttonflop2);
		buttonFlop3 = (ImageButton) findViewById(R.id.buttonflop3);
		buttonTurn = (ImageButton) findViewById(R.id.buttonturn);
		buttonRiver = (ImageButton) findViewById(R.id.buttonriver);
		buttonhandleft = (ImageButton) findViewById(R.id.buttonhandleft);
		buttonhandright = (ImageButton) findViewById(R.id.buttonhandright);

		textViewsflush = (TextView) findViewById(R.id.textViewSFlush);
		textViewpoker = (TextView) findViewById(R.id.textViewPoker);
		textViewfhouse = (TextView) findViewById(R.id.textViewFHouse);
		textViewflush = (TextView) findViewById(R.id.textViewflush);
		textViewstraight = (TextView) findViewById(R.id.textViewstraight);
		textViewthree = (TextView) findViewById(R.id.textViewthree);
		textViewtwopair = (TextView) findViewById(R.id.textViewtwopair);
		textViewonepair = (TextView) findViewById(R.id.textViewonepair);
		textViewhcard = (TextView) findViewById(R.id.textViewhcard);
		textViewnothing = (TextView) findViewById(R.id.textViewnothing);
		textViewTituloResultados = (TextView) findViewById(R.id.textViewTituloResultados);
		
		textViewwintext = (TextView) findViewById(R.id.textViewwintext);
		textViewdrawtext = (TextView) findViewById(R.id.textViewdrawtext);
		textViewloosetext = (TextView) findViewById(R.id.textViewloosetext);
		textViewwinodd = (TextView) findViewById(R.id.textViewwinodd);
		textViewdrawodd = (TextView) findViewById(R.id.textViewdrawodd);
		textViewlooseodd = (TextView) findViewById(R.id.textViewlooseodd);

		
		// obtem numero de nucleos
		numeroCoresPhone = getNumCoresFromPhone();
		// recupera numero de adversarios
		numeroDeAdversarios = StaticVars.numeroOponentes();
		
		// Clears StaticVars and the screen, so the first frame shows card backs and 0% everywhere.
		reset();

		// showPopUpInicial is true only on the first launch and records that it ran, so the
		// welcome dialog appears once and later launches show an ad instead.
		if (showPopUpInicial()) {
			Utils.ShowMessageBox("Welcome to " + getString(R.string.app_name),
					getString(R.string.mensagem_inicial) + "\n\n" + getString(R.string.mensagem_nota), this);
		}
		else {
			AdBuddiz.showAd(this);
		}

		
		
		// Every card button follows one pattern: keep the slot in fasePoker for onActivityResult,
		// store the same phase in StaticVars, then open EscolherCarta under CARTA_ESCOLHIDA.
		buttonFlop1.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				//inicia a activity escolher carta
				Intent myIntent = new Intent(MainActivity.this, EscolherCarta.class);
				fasePoker = "flop1";
				StaticVars.fasePoker(fasePoker);
				MainActivity.this.startActivityForResult(myIntent, CARTA_ESCOLHIDA);
			}
		});

		buttonFlop2.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				//inicia a activity escolher carta
				Intent myIntent = new Intent(MainActivity.this, EscolherCarta.class);
				fasePoker = "flop2";
				StaticVars.fasePoker(fasePoker);
				MainActivity.this.startActivityForResult(myIntent, CARTA_ESCOLHIDA);
			}
		});

		buttonFlop3.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				//inicia a activity escolher carta
				Intent myIntent = new Intent(MainActivity.this, EscolherCarta.class);
				fasePoker = "flop3";
				StaticVars.fasePoker(fasePoker);
				MainActivity.this.startActivityForResult(myIntent, CARTA_ESCOLHIDA);
			}
		});

		buttonTurn.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				//inicia a activity escolher carta
				if (StaticVars.isFlop_3_Escolhido()) {
					// The turn picker opens only after the third flop card is chosen; otherwise a
					// toast asks for the flop first.
					Intent myIntent = new Intent(MainActivity.this, EscolherCarta.class);
					fasePoker = "turn";
					StaticVars.fasePoker(fasePoker);
					MainActivity.this.startActivityForResult(myIntent, CARTA_ESCOLHIDA);
				} else {
					String text = "You have to choose the flop cards first.";
					Toast toast = Toast.makeText(v.getContext(), text, Toast.LENGTH_LONG);
					toast.show();
					
				}
			}
		});

		buttonRiver.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				
				// River needs both the full flop and the turn; the toasts below handle flop and
				// turn both missing, and flop present with the turn missing.
				boolean flopEscolhido = StaticVars.isFlop_3_Escolhido();
				boolean turnEscolhido = StaticVars.isTurnEscolhido();
				
				if (flopEscolhido && turnEscolhido) {
					//inicia a activity escolher carta
					Intent myIntent = new Intent(MainActivity.this, EscolherCarta.class);
					fasePoker = "river";
					StaticVars.fasePoker(fasePoker);
					MainActivity.this.startActivityForResult(myIntent, CARTA_ESCOLHIDA);
				}
				else {
					if (!flopEscolhido && !turnEscolhido) {
					String text = "You have to choose the flop cards and the turn card first.";
					Toast toast = Toast.makeText(v.getContext(), text, Toast.LENGTH_LONG);
					toast.show();
					}
					if (flopEscolhido && !turnEscolhido) {
						String text = "You have to choose the turn card first.";
						Toast toast = Toast.makeText(v.getContext(), text, Toast.LENGTH_LONG);
						toast.show();
						}
					
				}
				
			}
		});

		// Hole-card buttons need no earlier choice, unlike the turn and river buttons.
		buttonhandleft.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				//inicia a activity escolher carta
				Intent myIntent = new Intent(MainActivity.this, EscolherCarta.class);
				fasePoker = "hand1";
				StaticVars.fasePoker(fasePoker);
				MainActivity.this.startActivityForResult(myIntent, CARTA_ESCOLHIDA);
			}
		});

		buttonhandright.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				//inicia a activity escolher carta
				Intent myIntent = new Intent(MainActivity.this, EscolherCarta.class);
				fasePoker = "hand2";
				StaticVars.fasePoker(fasePoker);
				MainActivity.this.startActivityForResult(myIntent, CARTA_ESCOLHIDA);
			}
		});
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	// resultCode carries the drawable id of the chosen card image, not a status; only positive
	// values are applied, so RESULT_OK (-1) and RESULT_CANCELED (0) leave the button as it was.
	if (requestCode == CARTA_ESCOLHIDA) {
		
		// CARTA_ESCOLHIDA
		if (resultCode > 0) {

			// processa a resposta
			int idImagemCarta = resultCode;
			
			// fasePoker still holds the slot set by the launching button; the phase strings
			// differ, so at most one branch below repaints a button.
			if (fasePoker.equals("flop1")) {
				buttonFlop1.setImageResource(idImagemCarta);
			}
			if (fasePoker.equals("flop2")) {
				buttonFlop2.setImageResource(idImagemCarta);
			}
			if (fasePoker.equals("flop3")) {
				buttonFlop3.setImageResource(idImagemCarta);
			}
			if (fasePoker.equals("turn")) {
				buttonTurn.setImageResource(idImagemCarta);
			}
			if (fasePoker.equals("river")) {
				buttonRiver.setImageResource(idImagemCarta);
			}
			if (fasePoker.equals("hand1")) {
				buttonhandleft.setImageResource(idImagemCarta);
			}
			if (fasePoker.equals("hand2")) {
				buttonhandright.setImageResource(idImagemCarta);
			}
			
		}
	}
}
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_opcoes, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Clears chosen cards, results and the a-priori flag, same as on startup.
            case R.id.menu_reset:
                // reset cards
                reset();
                return true;
            // Simulation needs both hole cards and either none or all three flop cards. The
            // partial-flop check comes first, so when both the flop and the hand are incomplete
            // the flop message is shown.
            case R.id.menu_simulate:
            	
            	Carta hand1 = StaticVars.hand1();
        		Carta hand2 = StaticVars.hand2();
        		boolean flopParcial = StaticVars.isFlop_3_Parcial();
            	
            	//clica o simular
        		if (hand1 != null && hand2 != null && !flopParcial) {
                // simulate all
                simulate();
        		}
        		else if (flopParcial) {
        			Toast toast;
        			String text = "You have to choose all the flop cards.";
    				toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
    				toast.show();
        		}
        		else {
        			Toast toast;
        			String text = "You have to choose your hand cards.";
    				toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
    				toast.show();
        		}
                return true;
            // The new count is not read here; simulate reads it from StaticVars when it next runs.
            case R.id.menu_opponents:
            	// define number of opponents
            	opponents();
                return true;
            case R.id.menu_about:
            	about();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

	private void about() {
		Intent myIntent = new Intent(MainActivity.this, AboutAct.class);
		MainActivity.this.startActivity(myIntent);
		
	}

	/**
	 * StaticVars is cleared before the views are reset, and resetNumeroAdversarios then rereads
	 * the opponent count from StaticVars after that clearing.
	 */
	private void reset() {
		
		// apaga carregamento do static vars em todas as cartas escolhidas
		StaticVars.reset();
		// coloca empates e vitorias em zero
		resetTotais();
		// coloca parciais em zero
		resetParciais();
		// coloca background de todas as cartas
		resetCartasBackground();
		// reseta o numero de adversarios
		resetNumeroAdversarios();
		// reseta a variavel de vitorias a priori
		resetTerAlgumaCoisaAPriori();
	}

	/**
	 * Restores captions, colours and 0% exactly as escreveTotais would draw them, so a reset
	 * screen matches a run with no results.
	 */
	private void resetTotais() {
		
		// total
		textViewwintext.setTextColor(Color.GREEN);
		textViewwinodd.setTextColor(Color.GREEN);
		textViewwintext.setText("WIN");
		textViewwinodd.setText("0%");
		
		// total
		textViewdrawtext.setTextColor(Color.YELLOW);
		textViewdrawodd.setTextColor(Color.YELLOW);
		textViewdrawtext.setText("DRAW");
		textViewdrawodd.setText("0%");
		
		// total
		textViewloosetext.setTextColor(Color.RED);
		textViewlooseodd.setTextColor(Color.RED);
		textViewloosetext.setText("LOOSE");
		textViewlooseodd.setText("0%");
		
	}

	private void resetParciais() {
		
		textViewsflush.setText("S. Flush: " + "0%");
		textViewpoker.setText("Poker: " + "0%");
		textViewfhouse.setText("F. House: " + "0%");
		textViewflush.setText("Flush: " + "0%");
		textViewstraight.setText("Straight: " + "0%");
		textViewthree.setText("Three: " + "0%");
		textViewtwopair.setText("Two Pair: " + "0%");
		textViewonepair.setText("One Pair: " + "0%");
		textViewhcard.setText("H. Card: " + "0%");
		textViewnothing.setText("Nothing: " + "0%");
		
	}
	
	private void resetTerAlgumaCoisaAPriori() {
		
		jaTemAlgumaCoisaAPriori = false;
		
	}
	
	/**
	 * Each slot gets its phase-specific face-down image: flop, turn, river and hand slots use
	 * different backs.
	 */
	private void resetCartasBackground() {
		
	   	buttonFlop1.setImageResource(R.drawable.back_flop);
    	buttonFlop2.setImageResource(R.drawable.back_flop);
    	buttonFlop3.setImageResource(R.drawable.back_flop);
    	buttonTurn.setImageResource(R.drawable.back_turn);	
    	buttonRiver.setImageResource(R.drawable.back_river);
    	buttonhandleft.setImageResource(R.drawable.back_hand);
    	buttonhandright.setImageResource(R.drawable.back_hand);
    	
	}

	/**
	 * Keeps the local count in step with whatever StaticVars holds after its reset.
	 */
	private void resetNumeroAdversarios() {

		numeroDeAdversarios = StaticVars.numeroOponentes();
		
	}
	

	private void opponents() {
		
		//inicia a activity define oponentes
		Intent myIntent = new Intent(MainActivity.this, EscolherAdversarios.class);
		// This is started without a result. simulate() reads the count that it stores in StaticVars.
		MainActivity.this.startActivity(myIntent);
	}


	/**
	 * Results are cleared before the try, so if a run fails the error toast appears over zeroed
	 * labels, not the previous run's numbers. The opponent count is reread because
	 * EscolherAdversarios hands it back only through StaticVars.
	 */
	private void simulate() {

		// reseta as parciais
		resetParciais();
		// reseta as probabilidades
		resetTotais();
		// reseta variavel de vitorias a priori
		resetTerAlgumaCoisaAPriori();
		// le o numero de adversarios escolhido na tela Opponents
		this.numeroDeAdversarios = StaticVars.numeroOponentes();
		// funcao principal de simulacao
		
		if (this.numeroCoresPhone < 2) {
			// A count below two selects the single-loop path. That includes the 1 returned when
			// the cpu directory cannot be listed and the 0 when no cpuN entry is found, and it
			// keeps the per-thread division below from dividing by zero.
			this.usarThreads = false;
		}
		
		try {
		if (this.usarThreads) {
			// roda com threads
			// pega as 2 cartas da mao do jogador
			List<Carta> minhaMao = this.capturarCartasMaoJogador();
			// prepara lista das 5 cartas (flop+turn+river)
			List<Carta> jaSairam = new ArrayList<Carta>();
			// Unchosen slots come back as cards with valor 0, which the checks below skip, so
			// jaSairam holds only chosen board cards in flop, turn, river order.
			List<Carta> flop = this.capturarCartasFlop();
			Carta turn = this.capturarCartaTurn();
			Carta river = this.capturarCartaRiver();
			// adiciona flop, turn e river a lista de cartas ja saidas
			for (Carta c : flop) {
				if (c.valor != 0)
					jaSairam.add(new Carta(c.valor, c.naipe));
			}
			
			if (turn.valor != 0)
				jaSairam.add(new Carta(turn.valor, turn.naipe));
			
			if (river.valor != 0)
				jaSairam.add(new Carta(river.valor, river.naipe));
			
			// Judged from the known cards alone, before any game is played.
			this.jaTemAlgumaCoisaAPriori = Avaliador.jaTemAlgumaCoisaDeValorAPriori(minhaMao, jaSairam);

			// Each thread gets the integer share of numeroDeSimulacoes, so the remainder is
			// dropped. For example, 1000 over 4 cores gives 250 each, and 1000 over 3 cores gives
			// 333 each, 999 in all, and the percentages are taken over the games played.
			int simulacoesPorThread = this.numeroDeSimulacoes / this.numeroCoresPhone;

			// One JogarThread and one parameter object per core; index i in both arrays belongs to
			// the same worker, which the merge loop relies on.
			JogarThread threads[] = new JogarThread[this.numeroCoresPhone];
			ParametrosThreadSimular parametrosThread[] = new ParametrosThreadSimular[this.numeroCoresPhone];
			
			// loop inicia dados para os numeroCoresPhone threads
			for (int i = 0; i < this.numeroCoresPhone; i++) {
				
				// All workers share the same minhaMao and jaSairam lists, but each gets its own
				// Estatistica, so counts are merged afterwards rather than written to one object.
				ParametrosThreadSimular p = new ParametrosThreadSimular();
				p.minhaMao = minhaMao;
				p.jaSairam = jaSairam;
				p.adversarios = this.numeroDeAdversarios;
				p.estatistica = new Estatistica();
				p.numeroSimulacoesPorThread = simulacoesPorThread;
				p.cores = this.numeroCoresPhone;
				parametrosThread[i] = p;

				JogarThread jt = new JogarThread(p);

				threads[i] = jt;
			}
			
			for (int i = 0; i < this.numeroCoresPhone; i++) {
				threads[i].run();
			}
			
			Estatistica global = new Estatistica();
				
			// Each join returns once its thread has finished, so the merge below reads final
			// counters.
			for (int i = 0; i < this.numeroCoresPhone; i++) {
				threads[i].join();
			}

			// Every counter that escreveTotais and escreveParciaisLabels read is summed here,
			// including simulacoes, which becomes the divisor for all percentages.
			for (int i = 0; i < this.numeroCoresPhone; i++) {
				Estatistica local = parametrosThread[i].estatistica;
				global.derrotas += local.derrotas;
				global.empates += local.empates;
				global.vitoriasGlobal += local.vitoriasGlobal;
				global.vitoriasStraightFlush += local.vitoriasStraightFlush;
				global.vitoriasFourKind += local.vitoriasFourKind;
				global.vitoriasFullHouse += local.vitoriasFullHouse;
				global.vitoriasFlush += local.vitoriasFlush;
				global.vitoriasStraight += local.vitoriasStraight;
				global.vitoriasThreeKind += local.vitoriasThreeKind;
				global.vitoriasTwoPair += local.vitoriasTwoPair;
				global.vitoriasOnePair += local.vitoriasOnePair;
				global.vitoriasKicker += local.vitoriasKicker;
				global.simulacoes += local.simulacoes;
			}

			this.escreveTotais(global, global.simulacoes);

			this.escreveParciaisLabels(global);

		} else {
			// roda sem threads (aparelho com menos de 2 nucleos)

			int numeroSimulacoes = this.numeroDeSimulacoes;
			int adversarios = this.numeroDeAdversarios;
			// One Estatistica is carried through every game: simular receives it and the returned
			// object is kept for the next game.
			Estatistica est = new Estatistica();

			/* pega as 2 cartas da mao do jogador */
			List<Carta> minhaMao = this.capturarCartasMaoJogador();
			/* prepara lista das 5 cartas (flop+turn+river) */
			List<Carta> jaSairam = new ArrayList<Carta>();
			List<Carta> flop = this.capturarCartasFlop();
			Carta turn = this.capturarCartaTurn();
			Carta river = this.capturarCartaRiver();
			/* adiciona flop, turn e river a lista de cartas ja saidas */
			for (Carta c : flop) {
				if (c.valor != 0)
					jaSairam.add(new Carta(c.valor, c.naipe));
			}
			
			if (turn.valor != 0)
				jaSairam.add(new Carta(turn.valor, turn.naipe));
			if (river.valor != 0)
				jaSairam.add(new Carta(river.valor, river.naipe));

			this.jaTemAlgumaCoisaAPriori = Avaliador.jaTemAlgumaCoisaDeValorAPriori(minhaMao, jaSairam);
				
			// Each game builds a fresh Jogar, so the deck is rebuilt without the known cards and
			// the opponents are set up again every time.
			for (int i = 1; i <= numeroSimulacoes; i++) {
				/* instancia a classe com as 2 cartas do jogador */
				Jogar jogar = new Jogar(minhaMao);
				/* inicializa o baralho e passa apenas as cartas iniciadas */
				jogar.inicializaBaralho(jaSairam);
				/* inicializa o numero de adversarios */
				jogar.inicializarAdversarios(adversarios);
				/* configura as 5 cartas do board */
				List<Carta> tresPrimeiras = new ArrayList<Carta>();
				// The known-card count decides what is drawn: with 0, all five board cards are
				// simulated; with 3, the flop is fixed; with 4, flop and turn are fixed; with 5,
				// nothing is drawn.
				Carta quartaCarta = new Carta();
				Carta quintaCarta = new Carta();
				// nenhuma
				if (jaSairam.size() == 0) {
					tresPrimeiras = jogar.simularTresPrimeiras();
					quartaCarta = jogar.simularQuartaCarta();
					quintaCarta = jogar.simularQuintaCarta();
				}
				// so flop
				else if (jaSairam.size() == 3) {
					for (Carta c : jaSairam) {
						tresPrimeiras.add(new Carta(c));
					}
					quartaCarta = jogar.simularQuartaCarta();
					quintaCarta = jogar.simularQuintaCarta();
				}
				// so flop e turn
				else if (jaSairam.size() == 4) {
					// Indices 0 to 2 are the flop and index 3 is the turn, matching the order in
					// which jaSairam was filled.
					for (int c = 0; c < 4; c++) {
						if (c != 3)
							tresPrimeiras.add(new Carta(jaSairam.get(c)));
						else
							quartaCarta = new Carta(jaSairam.get(c));
					}
					quintaCarta = jogar.simularQuintaCarta();
				}
				// todas amarradas
				else if (jaSairam.size() == 5) {
					// All five board cards are fixed here. Any count other than 0, 3, 4 or 5, such
					// as 1 or 2, reaches the throw below and ends in the error toast.
					for (int c = 0; c < 5; c++) {
						if (c < 3)
							tresPrimeiras.add(new Carta(jaSairam.get(c)));
						if (c == 3)
							quartaCarta = new Carta(jaSairam.get(c));
						if (c == 4)
							quintaCarta = new Carta(jaSairam.get(c));
					}
				}
				// numero de cartas do board invalido
				else
					throw new Exception();
				// agora sim ja podemos chamar a funcao
				est = jogar.simular(tresPrimeiras, quartaCarta, quintaCarta,
						est);
			}
			// imprime dados de win draw e loose
			
			this.escreveTotais(est, est.simulacoes);
			// imprime probabilidades
			this.escreveParciaisLabels(est);
		}
	} catch (Exception e) {

		// mostra mensagem de erro
		Toast toast;
		// Reached by any exception from either path, including the board-size check and a failing
		// division in escreveTotais.
		String text = "Error... Please try again.";
		toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
		toast.show();
	
	}
	}

	
	/**
	 * No null check: the menu calls simulate only after both hand cards are confirmed non-null.
	 */
	private List<Carta> capturarCartasMaoJogador() {
		List<Carta> mao = new ArrayList<Carta>();
		Carta c1 = StaticVars.hand1();
		Carta c2 = StaticVars.hand2();
		mao.add(c1);
		mao.add(c2);
		return mao;
	}

	private List<Carta> capturarCartasFlop() {
		List<Carta> flop = new ArrayList<Carta>();

		Carta c1 = new Carta();
		Carta auxC1 = StaticVars.flop1();
		// A missing slot becomes a default Carta with valor 0, the marker simulate uses to skip
		// unchosen board cards.
		if (auxC1 != null)
			c1 = new Carta(auxC1);
		else
			c1.valor = 0;
		Carta c2 = new Carta();
		Carta auxC2 = StaticVars.flop2();
		if (auxC2 != null)
			c2 = new Carta(auxC2);
		else
			c2.valor = 0;
		Carta c3 = new Carta();
		Carta auxC3 = StaticVars.flop3();
		if (auxC3 != null)
			c3 = new Carta(auxC3);
		else
			c3.valor = 0;

		flop.add(c1);
		flop.add(c2);
		flop.add(c3);

		return flop;
	}

	/**
	 * Same empty-card rule as capturarCartasFlop: an unchosen turn yields valor 0.
	 */
	private Carta capturarCartaTurn() {
		Carta turn = new Carta();
		Carta auxTurn = StaticVars.turn();
		if (auxTurn != null)
			turn = new Carta(auxTurn);
		else
			turn.valor = 0;
		return turn;
	}

	/**
	 * Same empty-card rule for the river slot.
	 */
	private Carta capturarCartaRiver() {
		Carta river = new Carta();
		Carta auxRiver = StaticVars.river();
		if (auxRiver != null)
			river = new Carta(auxRiver);
		else
			river.valor = 0;
		return river;
	}


	/**
	 * Each category shows that rank's wins times 100 over totalJogos. If computing one category
	 * throws, its label falls back to 0% and it adds nothing to totalPositivos.
	 */
	private void escreveParciaisLabels(Estatistica est) {

		// Every category divides by the games counted in est, whichever path produced it.
		int totalJogos = est.simulacoes;
		// Sum of the category percentages actually shown; Nothing is derived from it at the end.
		double totalPositivos = 0;
		double sf = 0;

		// straight flush
		try {
			sf = (est.vitoriasStraightFlush * 100) / totalJogos;
			// Multiplying and dividing by 100 leaves the value unchanged; the float cast only
			// narrows it to float precision before it is stored back in the double.
			sf = (float) ((sf * 100) / 100);
			textViewsflush.setText("S. Flush: " + sf + '%');
			totalPositivos += sf;
		} catch (Exception e) {
			textViewsflush.setText("S. Flush: " + "0%");
		}

		// four kind
		double fk = 0;

		try {
			fk = (est.vitoriasFourKind * 100) / totalJogos;
			fk = (float) ((fk * 100) / 100);
			textViewpoker.setText("Poker: " + fk + '%');
			totalPositivos += fk;
		} catch (Exception e) {
			textViewpoker.setText("Poker: " + "0%");
		}

		// full house
		double fh = 0;
		try {
			fh = (est.vitoriasFullHouse * 100) / totalJogos;
			fh = (float) ((fh * 100) / 100);
			textViewfhouse.setText("F. House: " + fh + '%');
			totalPositivos += fh;
		} catch (Exception e) {
			textViewfhouse.setText("F. House: " + "0%");
		}

		// Flush
		double fl = 0;
		try {
			fl = (est.vitoriasFlush * 100) / totalJogos;
			fl = (float) ((fl * 100) / 100);
			textViewflush.setText("Flush: " + fl + '%');
			totalPositivos += fl;
		} catch (Exception e) {
			textViewflush.setText("Flush: " + "0%");
		}

		// Straight
		double s = 0;

		try {
			s = (est.vitoriasStraight * 100) / totalJogos;
			// Same step with 1000 instead of 100, with the same effect.
			s = (float) ((s * 1000) / 1000);
			textViewstraight.setText("Straight: " + s + '%');
			totalPositivos += s;
		} catch (Exception e) {
			textViewstraight.setText("Straight: " + "0%");
		}

		// Three of a Kind
		double tk = 0;
		try {
			tk = (est.vitoriasThreeKind * 100) / totalJogos;
			tk = (float) ((tk * 100) / 100);
			textViewthree.setText("Three: " + tk + '%');
			totalPositivos += tk;
		} catch (Exception e) {
			textViewthree.setText("Three: " + "0%");
		}

		// Two Pairs
		double tp = 0;
		try {
			tp = (est.vitoriasTwoPair * 100) / totalJogos;
			tp = (float) ((tp * 100) / 100);
			textViewtwopair.setText("Two Pair: " + tp + '%');
			totalPositivos += tp;
		} catch (Exception e) {
			textViewtwopair.setText("Two Pair: " + "0%");
		}

		// One Pair
		double op = 0;
		try {
			op = (est.vitoriasOnePair * 100) / totalJogos;
			op = (float) ((op * 100) / 100);
			textViewonepair.setText("One Pair: " + op + '%');
			totalPositivos += op;
		} catch (Exception e) {
			textViewonepair.setText("One Pair: " + "0%");
		}

		// Bateu por hight card
		double hc = 0;
		try {
			hc = (est.vitoriasKicker * 100) / totalJogos;
			hc = (float) ((hc * 100) / 100);
			textViewhcard.setText("H. Card: " + hc + '%');
			totalPositivos += hc;
		} catch (Exception e) {
			textViewhcard.setText("H. Card: " + "0%");
		}

		// Nada
		try {
			double nothing = 0;
			// When the known cards already guarantee some ranked hand, Nothing is forced to 0%.
			// Otherwise it is what the shown categories leave of 100; for example, categories
			// summing to 62.0 give 38.0.
			if (this.jaTemAlgumaCoisaAPriori) {
				textViewnothing.setText("Nothing: " + "0" + '%');
			} else {
				nothing = 100 - totalPositivos;
				textViewnothing.setText("Nothing: " + nothing + '%');
			}
		} catch (Exception e) {
			textViewnothing.setText("Nothing: " + "0%");
		}
	}

	/**
	 * This method has no catch of its own: a failing division goes to simulate's catch and stops
	 * the remaining totals from being written. The divisor is passed in, so each path chooses its
	 * game count.
	 */
	private void escreveTotais(Estatistica est, int simulacoes) {
		double v = (est.vitoriasGlobal * 100) / simulacoes;
		v = (float) ((v * 100) / 100);
		// total
		textViewwintext.setTextColor(Color.GREEN);
		textViewwinodd.setTextColor(Color.GREEN);
		textViewwintext.setText("WIN");
		textViewwinodd.setText( String.valueOf(v) + '%');
		
		// total
		double e = (est.empates * 100) / simulacoes;
		// Same narrowing step as for the win percentage, applied to draws.
		e = (float) ((e * 100) / 100);
		textViewdrawtext.setTextColor(Color.YELLOW);
		textViewdrawodd.setTextColor(Color.YELLOW);
		textViewdrawtext.setText("DRAW");
		textViewdrawodd.setText(String.valueOf(e) + '%');

		// total
		double d = (est.derrotas * 100) / simulacoes;
		// Losses use the same formula and narrowing as wins and draws.
		d = (float) ((d * 100) / 100);
		textViewloosetext.setTextColor(Color.RED);
		textViewlooseodd.setTextColor(Color.RED);
		textViewloosetext.setText("LOOSE");
		textViewlooseodd.setText(String.valueOf(d) + '%');

	}

	
	
	// Get the number of cores available
	private int getNumCoresFromPhone() {
		// Local class to list only CPU devices in the directory listing
		class CpuFilter implements FileFilter {
	        /**
	         * The full-name regex keeps entries such as cpufreq or cpuidle out of the count, so
	         * cpu0 to cpu7 gives 8 cores.
	         */
	        @Override
	        public boolean accept(File pathname) {
	            // Check if filename is "cpu", followed by one or more digits
	            if(Pattern.matches("cpu[0-9]+", pathname.getName())) {
	                return true;
	            }
	            return false;
	        }      
	    }
		// If the directory cannot be listed, listFiles returns null and files.length throws, and
		// the catch turns that into 1 core.
		try {
	        // Get directory containing CPU info
	        File dir = new File("/sys/devices/system/cpu/");
	        // Filter to only list the devices we care about
	        File[] files = dir.listFiles(new CpuFilter());
	        // Return the number of cores (virtual CPU devices)
	        return files.length;
	    } catch(Exception e) {
	        return 1;
	    }
	}

	
	/**
	 * Returns true only while the stored flag is missing or true. On that call it writes false
	 * with commit, which saves synchronously, so every later launch returns false.
	 */
	private boolean showPopUpInicial() {
		boolean r = false;
		SharedPreferences sharedPref = getSharedPreferences("myprefspokersimyoctalite", Context.MODE_PRIVATE);
		boolean mostrar_mensagem = sharedPref.getBoolean("firsttimepokersimyoctalite", true);
        if (mostrar_mensagem) {
        	//atualiza o status para proxima vez nao mostrar novamente
    		SharedPreferences.Editor prefEditor = sharedPref.edit();
    		prefEditor.putBoolean("firsttimepokersimyoctalite", false);
    		prefEditor.commit();
    		r = true;
        }
        else {
        	r = false;
        }
		return r;
	}

}
