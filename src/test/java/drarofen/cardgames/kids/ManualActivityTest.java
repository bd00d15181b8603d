/*
 * Robolectric test of ManualActivity, which shows a raw text manual in txtmanual and a six-row
 * game list whose taps swap in another manual; expected text is read straight from the raw
 * resources.
 */
package drarofen.cardgames.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class ManualActivityTest {

	private static ManualActivity abrir(Intent intent) {
		return Robolectric.buildActivity(ManualActivity.class, intent).setup().get();
	}

	private static String manual(ManualActivity activity) {
		return ((TextView) activity.findViewById(R.id.txtmanual)).getText().toString();
	}

	private static String raw(int id) throws IOException {
		try (InputStream is = RuntimeEnvironment.getApplication().getResources().openRawResource(id);
				Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A")) {
			return scanner.next();
		}
	}

	@Test
	public void showsTheChosenManualAndATappedGamesManual() throws IOException {
		Intent sinExtras = new Intent(RuntimeEnvironment.getApplication(), ManualActivity.class);
		// Without a "manual" extra the activity falls back to lassotas.
		assertEquals(raw(R.raw.lassotas), manual(abrir(sinExtras)));

		// Copying sinExtras keeps the first intent free of the extra.
		ManualActivity activity = abrir(new Intent(sinExtras).putExtra("manual", R.raw.mentiroso));
		assertEquals(raw(R.raw.mentiroso), manual(activity));

		ListView lista = (ListView) activity.findViewById(R.id.lstListado);
		assertEquals(6, lista.getAdapter().getCount());
		// Row 5 loads elburro; txtmanual then has a top image while txtmanual1 has none.
		lista.performItemClick(lista.getAdapter().getView(5, null, lista), 5, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(raw(R.raw.elburro), manual(activity));
		TextView texto = (TextView) activity.findViewById(R.id.txtmanual);
		assertNotNull(texto.getCompoundDrawables()[1]);
		assertNull(((TextView) activity.findViewById(R.id.txtmanual1)).getCompoundDrawables()[1]);
	}
}
