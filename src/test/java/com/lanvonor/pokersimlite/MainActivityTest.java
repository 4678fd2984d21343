/*
 * Robolectric tests that drive MainActivity and the screens it starts, the card picker
 * EscolherCarta, AboutAct and EscolherAdversarios, by clicking views and menu items and then
 * checking images, texts, toasts and StaticVars. Each test gets a new MainActivity from abre. The
 * helpers start a picker from the intent that main recorded, tap a card on one pager page and feed
 * the picker's result code back through receiveResult. The chosen cards and the opponent count
 * live in StaticVars' static methods, so tests often set them directly to skip the picker.
 */
package com.lanvonor.pokersimlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's jobs, run through its screens as Android joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * SLOTS and VERSOS are parallel arrays: VERSOS[i] is the card back that slot SLOTS[i] shows
	 * before a card is chosen, so the three flop slots share back_flop and both hand slots share
	 * back_hand.
	 */
	private static final int[] SLOTS = { R.id.buttonflop1, R.id.buttonflop2, R.id.buttonflop3, R.id.buttonturn,
			R.id.buttonriver, R.id.buttonhandleft, R.id.buttonhandright };
	private static final int[] VERSOS = { R.drawable.back_flop, R.drawable.back_flop, R.drawable.back_flop,
			R.drawable.back_turn, R.drawable.back_river, R.drawable.back_hand, R.drawable.back_hand };

	private MainActivity main;

	@Before
	public void abre() {
		// setup() takes the activity through create, start and resume, so the layout exists and
		// the first-launch dialog has already had its chance to show.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private String texto(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private int imagem(int id) {
		// Robolectric's shadow gives the resource id that the drawable was created from, so images
		// are compared as R.drawable ids and not as bitmaps.
		return shadowOf(((ImageButton) main.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Untouched results read "0%" with no decimal, while a simulation writes one decimal, such as
	 * "0.0%". This tells the start screen apart from a run that scored zero.
	 */
	private void assertEstadoInicial() {
		for (int i = 0; i < SLOTS.length; i++) {
			assertEquals(VERSOS[i], imagem(SLOTS[i]));
		}
		assertEquals("0%", texto(R.id.textViewwinodd));
		assertEquals("0%", texto(R.id.textViewdrawodd));
		assertEquals("0%", texto(R.id.textViewlooseodd));
		assertEquals("S. Flush: 0%", texto(R.id.textViewSFlush));
		assertEquals("Nothing: 0%", texto(R.id.textViewnothing));
	}

	/** Taps a slot and opens the picker that it started. */
	private EscolherCarta abrePicker(int slot) {
		main.findViewById(slot).performClick();
		// This takes the intent that the click just recorded off Robolectric's queue, so each call
		// must follow exactly one click that starts an activity.
		Intent pedido = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(EscolherCarta.class.getName(), pedido.getComponent().getClassName());
		// Building the picker from that same intent lets it see whatever extras main put on the
		// request.
		return Robolectric.buildActivity(EscolherCarta.class, pedido).setup().get();
	}

	/** Opens the picker from a slot, taps a card on a suit's page and hands the result back. */
	private EscolherCarta escolhe(int slot, int pagina, int botao) {
		EscolherCarta picker = abrePicker(slot);
		botaoNaPagina(picker, pagina, botao).performClick();
		// The picker's result code is the chosen card's drawable id (see the hearts1 check below),
		// and passing the request intent lets Robolectric match the result to main's request; no
		// data intent is sent.
		shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), null);
		return picker;
	}

	private static View botaoNaPagina(EscolherCarta picker, int pagina, int botao) {
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so pagina
		// is the suit index from SwipeFragmentAdapter: 0 espadas, 1 copas, 2 paus, 3 ouros.
		return picker.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pagina).getView().findViewById(botao);
	}

	/**
	 * Depth-first search of the view tree that returns true on the first TextView whose whole text
	 * equals texto.
	 */
	private static boolean mostra(View v, String texto) {
		if (v instanceof TextView && texto.equals(((TextView) v).getText().toString())) {
			return true;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (mostra(((ViewGroup) v).getChildAt(i), texto)) {
					return true;
				}
			}
		}
		return false;
	}

	private void simulaComMao(Carta c1, Carta c2) {
		StaticVars.hand1(c1);
		StaticVars.hand2(c2);
		shadowOf(main).clickMenuItem(R.id.menu_simulate);
	}

	@Test
	public void primeiroLancamentoDaBoasVindasESegundoNao() {
		assertEquals("Welcome to " + main.getString(R.string.app_name),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEstadoInicial();

		ShadowAlertDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void escolherCartaGuardaEMostraEEscondeAEscolhida() {
		EscolherCarta picker = escolhe(R.id.buttonhandleft, 1, R.id.buttonhearts1);

		assertEquals(new Carta(14, "copas"), StaticVars.hand1());
		assertEquals(R.drawable.hearts1, shadowOf(picker).getResultCode());
		assertTrue(picker.isFinishing());
		assertEquals(R.drawable.hearts1, imagem(R.id.buttonhandleft));

		EscolherCarta outro = abrePicker(R.id.buttonhandright);
		assertEquals(View.INVISIBLE, botaoNaPagina(outro, 1, R.id.buttonhearts1).getVisibility());
		assertEquals(View.VISIBLE, botaoNaPagina(outro, 1, R.id.buttonhearts2).getVisibility());
		// recreate() destroys and rebuilds the picker as on rotation; isShown also needs every
		// parent to be visible, so the card stays offered after the rebuild.
		EscolherCarta girado = Robolectric.buildActivity(EscolherCarta.class, outro.getIntent()).setup().recreate().get();
		assertTrue(botaoNaPagina(girado, 1, R.id.buttonhearts2).isShown());

		main.findViewById(R.id.buttonturn).performClick();
		assertEquals("You have to choose the flop cards first.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutMostraONomeDoApp() {
		shadowOf(main).clickMenuItem(R.id.menu_about);
		Intent pedido = shadowOf(main).getNextStartedActivity();
		assertEquals(AboutAct.class.getName(), pedido.getComponent().getClassName());
		AboutAct about = Robolectric.buildActivity(AboutAct.class, pedido).setup().get();
		assertTrue(mostra(about.getWindow().getDecorView(), main.getString(R.string.app_name)));
	}

	@Test
	public void simulacaoUsaOsAdversariosEscolhidosAteOReset() {
		shadowOf(main).clickMenuItem(R.id.menu_opponents);
		Intent pedido = shadowOf(main).getNextStartedActivity();
		EscolherAdversarios adversarios = Robolectric.buildActivity(EscolherAdversarios.class, pedido).setup().get();
		adversarios.findViewById(R.id.radioButton3opponent).performClick();
		adversarios.finish();

		simulaComMao(new Carta(14, "espadas"), new Carta(13, "espadas"));
		assertEquals(3, main.numeroDeAdversarios);

		shadowOf(main).clickMenuItem(R.id.menu_reset);
		simulaComMao(new Carta(14, "espadas"), new Carta(13, "espadas"));
		assertEquals(1, main.numeroDeAdversarios);
	}

	@Test
	public void simularRoyalFlushGanhaTodas() {
		StaticVars.flop1(new Carta(12, "espadas"));
		StaticVars.flop2(new Carta(11, "espadas"));
		StaticVars.flop3(new Carta(10, "espadas"));
		StaticVars.turn(new Carta(2, "copas"));
		StaticVars.river(new Carta(3, "ouros"));
		simulaComMao(new Carta(14, "espadas"), new Carta(13, "espadas"));

		assertEquals("100.0%", texto(R.id.textViewwinodd));
		assertEquals("0.0%", texto(R.id.textViewdrawodd));
		assertEquals("0.0%", texto(R.id.textViewlooseodd));
		assertEquals("S. Flush: 100.0%", texto(R.id.textViewSFlush));
	}

	@Test
	public void simularRecusaSemMaoOuComFlopIncompleto() {
		shadowOf(main).clickMenuItem(R.id.menu_simulate);
		assertEquals("You have to choose your hand cards.", ShadowToast.getTextOfLatestToast());

		StaticVars.flop1(new Carta(12, "espadas"));
		simulaComMao(new Carta(14, "espadas"), new Carta(13, "espadas"));
		assertEquals("You have to choose all the flop cards.", ShadowToast.getTextOfLatestToast());
		assertEquals("0%", texto(R.id.textViewwinodd));
	}

	@Test
	public void resetVoltaCartasResultadosEAdversariosAoInicio() {
		escolhe(R.id.buttonflop1, 0, R.id.buttonspades12);
		StaticVars.flop2(new Carta(2, "paus"));
		StaticVars.flop3(new Carta(7, "ouros"));
		StaticVars.numeroOponentes(4);
		simulaComMao(new Carta(14, "copas"), new Carta(13, "copas"));
		assertNotEquals("0%", texto(R.id.textViewwinodd));

		shadowOf(main).clickMenuItem(R.id.menu_reset);
		assertEstadoInicial();
		assertNull(StaticVars.flop1());
		assertNull(StaticVars.flop2());
		assertNull(StaticVars.flop3());
		assertNull(StaticVars.hand1());
		assertNull(StaticVars.hand2());
		assertEquals(1, StaticVars.numeroOponentes());
		assertEquals(1, main.numeroDeAdversarios);
	}
}
