/*
 * Robolectric tests for ManualActivity2, opened with intents that carry "manual" and "imagenes"
 * int arrays as MainActivity.onJuegoSeleccionado sends them. They check the title, the four manual
 * sections and where their images sit, the deck and turn dialogs of the menu, sharing, rating and
 * up navigation; one test walks every game of every MainActivity tab.
 */
package drarofen.cardgames.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ManualActivity2Test {

	private static ManualActivity2 abrir(Intent intent) {
		// setup() runs create, start and resume, so the menu and list are ready when it returns.
		return Robolectric.buildActivity(ManualActivity2.class, intent).setup().get();
	}

	private static Intent juego(int[] manual, int[] imagenes) {
		return new Intent(RuntimeEnvironment.getApplication(), ManualActivity2.class)
				.putExtra("manual", manual).putExtra("imagenes", imagenes);
	}

	private static Intent burro() {
		// Four manual resources paired by index with four images; index 0 uses R.drawable.pixel.
		return juego(new int[]{R.raw.elburro0, R.raw.elburro1, R.raw.elburro2, R.raw.elburro3},
				new int[]{R.drawable.pixel, R.drawable.elburro1, R.drawable.elburro2, R.drawable.elburro3});
	}

	private static AlertDialog dialogo(ManualActivity2 activity, int item) {
		// The click adds a dialog fragment; idling the main looper shows it, so getLatestDialog
		// returns it.
		shadowOf(activity).clickMenuItem(item);
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static String mensaje(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	@Test
	public void aGameOpensWithItsTitleSectionsAndDialogs() {
		ManualActivity2 activity = abrir(burro());
		assertEquals(activity.getString(R.string.burro), activity.getActionBar().getTitle());

		ListView lista = (ListView) activity.findViewById(R.id.lstListadoTexto);
		assertEquals(4, lista.getAdapter().getCount());
		TextView seccion0 = (TextView) lista.getAdapter().getView(0, null, lista);
		assertTrue(seccion0.getText().toString().startsWith("Objetivo"));
		// getCompoundDrawables orders left, top, right, bottom: section 0 has its image above the
		// text, section 2 below it.
		Drawable[] dibujos0 = seccion0.getCompoundDrawables();
		assertNotNull(dibujos0[1]);
		assertNull(dibujos0[3]);
		Drawable[] dibujos2 = ((TextView) lista.getAdapter().getView(2, null, lista)).getCompoundDrawables();
		assertNull(dibujos2[1]);
		assertNotNull(dibujos2[3]);

		// Unlike MainActivity's help, the deck dialog here is titled and holds the game's own deck
		// text; its negative button, labelled volver, must dismiss it.
		AlertDialog baraja = dialogo(activity, R.id.action_hep);
		assertEquals(activity.getString(R.string.baraja), shadowOf(baraja).getTitle());
		assertEquals(activity.getString(R.string.baraja_burro), mensaje(baraja));
		assertEquals(activity.getString(R.string.volver),
				baraja.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		baraja.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(baraja.isShowing());

		// The turn dialog is titled with the game's name and holds its turn text.
		AlertDialog turno = dialogo(activity, R.id.action_collection);
		assertEquals(activity.getString(R.string.burro), shadowOf(turno).getTitle());
		assertEquals(activity.getString(R.string.turn_burro), mensaje(turno));
	}

	/** Each game has its own case in obtenerTitulo and MyDialog: none may fall to the default. */
	@Test
	public void everyListedGameOpensItsOwnManualAndDialogs() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ActionBar actionBar = main.getActionBar();
		// Every deck and turn message of all games goes in here; Set.add returns false on a
		// repeat, so two games sharing a text fail the test.
		Set<String> textos = new HashSet<String>();
		int juegos = 0;
		for (int t = 0; t < actionBar.getTabCount(); t++) {
			actionBar.selectTab(actionBar.getTabAt(t));
			shadowOf(Looper.getMainLooper()).idle();
			ListView lista = (ListView) main.findViewById(R.id.lstListado);
			for (int i = 0; i < lista.getAdapter().getCount(); i++, juegos++) {
				// A null view still reaches the listener; the intent it starts is then reopened as
				// ManualActivity2 with MainActivity's own extras.
				lista.performItemClick(null, i, 0);
				ManualActivity2 activity = abrir(shadowOf(main).getNextStartedActivity());
				String nombre = main.getString(((Nodo) lista.getAdapter().getItem(i)).getTitulo());
				assertEquals(nombre, activity.getActionBar().getTitle());
				ListView secciones = (ListView) activity.findViewById(R.id.lstListadoTexto);
				assertEquals(4, secciones.getAdapter().getCount());
				assertTrue(textos.add(mensaje(dialogo(activity, R.id.action_hep))));
				AlertDialog turno = dialogo(activity, R.id.action_collection);
				assertEquals(nombre, shadowOf(turno).getTitle());
				assertTrue(textos.add(mensaje(turno)));
			}
		}
		// 10 + 8 + 1 games over the three tabs.
		assertEquals(19, juegos);
	}

	@Test
	public void withoutExtrasTheTitleIsTheAppName() {
		// With no extras at all, the title falls back to app_name.
		ManualActivity2 activity = abrir(new Intent(RuntimeEnvironment.getApplication(), ManualActivity2.class));
		assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
	}

	@Test
	public void shareSendsTheRecommendationWithTheStoreLink() {
		ManualActivity2 activity = abrir(burro());
		shadowOf(activity).clickMenuItem(R.id.action_share);
		// Share starts a chooser titled social_share_app whose inner EXTRA_INTENT carries the
		// recomiendo text, one space, then the store web link.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.social_share_app), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(activity.getString(R.string.recomiendo)
				+ " http://play.google.com/store/apps/details?id=drarofen.cardgames.kids",
				envio.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateFallsBackToTheWebPageWithoutAMarketApp() {
		ManualActivity2 activity = abrir(burro());
		// With activity checking on, Robolectric makes startActivity fail for any intent no
		// activity resolves; only the web intent from actionIntentPlayGoogle gets a resolver, so
		// the started intent must be that web page.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo navegador = new ResolveInfo();
		navegador.activityInfo = new ActivityInfo();
		navegador.activityInfo.packageName = "navegador";
		navegador.activityInfo.name = "Navegador";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(MetodosActionBar.actionIntentPlayGoogle(), navegador);
		shadowOf(activity).clickMenuItem(R.id.action_rate);
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=drarofen.cardgames.kids"),
				shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void upGoesBackToTheMainScreen() {
		ManualActivity2 activity = abrir(burro());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// CLEAR_TOP lets the up intent return to the existing MainActivity instead of stacking
		// another one.
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
