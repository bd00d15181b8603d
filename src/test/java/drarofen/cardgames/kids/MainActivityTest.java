/*
 * Robolectric tests that drive MainActivity through its three tabs, a list tap and the help menu,
 * checking row counts, the extras sent to ManualActivity2 and the help dialog's text.
 */
package drarofen.cardgames.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tabsListGamesAndATapOpensItsManual() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ActionBar actionBar = activity.getActionBar();
		assertEquals(3, actionBar.getTabCount());
		assertEquals(activity.getString(R.string.tab_esp), actionBar.getTabAt(0).getText());
		// Expected rows per tab in the order onCreate adds them: 10 + 8 + 1 = 19 games, the same
		// total ManualActivity2Test checks.
		int[] juegos = {10, 8, 1};
		for (int i = 0; i < 3; i++) {
			actionBar.selectTab(actionBar.getTabAt(i));
			// Runs the pending replace transaction so the new FragList's ListView exists before
			// its rows are counted.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(juegos[i], lista(activity).getAdapter().getCount());
		}
		// The loop ends with tab index 2 selected, so row 0 is the first game of that tab.
		ListView lista = lista(activity);
		lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ManualActivity2.class.getName(), intent.getComponent().getClassName());
		assertEquals(R.raw.lasparejas0, intent.getIntArrayExtra("manual")[0]);
		assertEquals(R.drawable.lasparejas3, intent.getIntArrayExtra("imagenes")[3]);
		assertEquals(R.drawable.lasparejas3, ((Nodo) lista.getAdapter().getItem(0)).getImagen(3));
	}

	@Test
	public void helpShowsTheGeneralExplanationUntitled() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		shadowOf(activity).clickMenuItem(R.id.action_hep);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.explicacion_turno),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// An empty title marks the general help, unlike the titled deck dialog ManualActivity2
		// shows.
		assertTrue(TextUtils.isEmpty(shadowOf(dialog).getTitle()));
	}

	/** A bundle without "flag" gives no rows; a null bundle gives the Spanish deck. */
	@Test
	public void listWithoutFlagIsEmptyAndWithoutBundleSpanish() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// The first tab is selected on creation, so this is its FragList; nuevaInstancia must
		// refresh the rows at once, with no looper idle.
		FragList fragList = (FragList) activity.getFragmentManager().findFragmentById(android.R.id.content);
		fragList.nuevaInstancia(new Bundle());
		assertEquals(0, lista(activity).getAdapter().getCount());
		fragList.nuevaInstancia(null);
		assertEquals(10, lista(activity).getAdapter().getCount());
	}

	private static ListView lista(MainActivity activity) {
		// Looked up on each call, since every tab selection puts a new FragList and view in place.
		return (ListView) activity.findViewById(R.id.lstListado);
	}
}
