package drarofen.cardgames.kids;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Start screen: one action bar tab per deck, each showing a FragList with that deck's games. A
 * tapped game opens its manual in ManualActivity2.
 */
public class MainActivity extends Activity implements FragList.JuegoListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// The first tab added is selected at once and shows its list.
		actionBar.addTab(nuevaPestana(actionBar, R.string.tab_esp, FragList.FLAG_ESPANOLA));
		actionBar.addTab(nuevaPestana(actionBar, R.string.tab_sol, FragList.FLAG_SOLITARIOS));
		actionBar.addTab(nuevaPestana(actionBar, R.string.tab_fr, FragList.FLAG_FRANCESA));
	}

	/**
	 * Each selection puts a new FragList in the content area, since FragList reads its "flag"
	 * argument only when its view is created.
	 */
	private ActionBar.Tab nuevaPestana(ActionBar actionBar, int titulo, final int flag) {
		return actionBar.newTab().setText(titulo).setTabListener(new ActionBar.TabListener() {
			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
				Bundle bun = new Bundle();
				bun.putInt("flag", flag);
				FragList lista = new FragList();
				lista.setArguments(bun);
				lista.setJuegoListener(MainActivity.this);
				ft.replace(android.R.id.content, lista);
			}

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}

			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}
		});
	}

	@Override
	public void onJuegoSeleccionado(Nodo juego) {
		Intent intent = new Intent(this, ManualActivity2.class);
		intent.putExtra("manual", juego.getManuales());
		intent.putExtra("imagenes", juego.getTodasLasImagenes());
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main2action, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_hep) {
			// No "tipoBaraja" here, so MyDialog shows its general explanation.
			new MetodosActionBar(new Bundle(), getFragmentManager()).actionAyuda();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
