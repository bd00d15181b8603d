package drarofen.cardgames.kids;

import android.app.ActionBar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app, MainActivity, under Robolectric, which stands in for the phone, and prints
 * what its first screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void primeraPantalla() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ActionBar actionBar = activity.getActionBar();
		System.out.println(actionBar.getTitle());
		for (int i = 0; i < actionBar.getTabCount(); i++) {
			ActionBar.Tab tab = actionBar.getTabAt(i);
			System.out.println((tab == actionBar.getSelectedTab() ? "[" + tab.getText() + "]" : tab.getText()));
		}
		ListView lista = (ListView) activity.findViewById(R.id.lstListado);
		for (int i = 0; i < lista.getAdapter().getCount(); i++) {
			View fila = lista.getAdapter().getView(i, null, lista);
			System.out.println("  " + ((TextView) fila.findViewById(R.id.nombre)).getText() + ": "
					+ ((TextView) fila.findViewById(R.id.resumen)).getText());
		}
	}
}
