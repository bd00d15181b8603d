/*
 * Screen for one manual that sets its action bar title from the launching Intent and handles the
 * action bar menu. The title comes from the first raw resource id in the "manual" int array extra,
 * matched against known manual resources. Menu items share the app, open its store page, show two
 * dialogs built by MetodosActionBar from the same extras, or return to MainActivity.
 */
package drarofen.cardgames.kids;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

public class ManualActivity2 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manual);
		
		ActionBar actionBar=getActionBar();
		// The up arrow's tap arrives in onOptionsItemSelected as android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		Bundle bun =getIntent().getExtras();
		String definitivoTitulo=obtenerTitulo(bun);
		
		actionBar.setTitle(definitivoTitulo);
	}
	private String obtenerTitulo(Bundle bun) {
		
		int turnojuego=0;
		if(bun != null){
			// A missing array throws NullPointerException and an empty one
			// ArrayIndexOutOfBoundsException; both fall back to the app name resource id.
			try{
				turnojuego=bun.getIntArray("manual")[0];
			}catch(Exception e){
				Log.i("Exception_ManualActivity2","Error al intentar recuperar titulo juego seleccionado");
				turnojuego=R.string.app_name;
			}
		}
		else
			turnojuego=R.string.app_name;
		
		String titulo=null;
		// Only each manual's first resource is matched; e.g. an array starting with R.raw.elburro0
		// gives the burro string, while the app_name fallback or any unlisted id reaches default
		// and gives the app name.
		switch(turnojuego){
		case R.raw.adicion0:
			titulo=getString(R.string.adicion);
			break;
		case R.raw.cuatroseises0:
			titulo=getString(R.string.cuatroseises);
			break;
		case R.raw.desplegado0:
			titulo=getString(R.string.desplegado);
			break;
		case R.raw.elarpa0:
			titulo=getString(R.string.elarpa);
			break;
		case R.raw.elburro0:
			titulo=getString(R.string.burro);
			break;
		case R.raw.elcirco0:
			titulo=getString(R.string.elcirco);
			break;
		case R.raw.elgato0:
			titulo=getString(R.string.elgato);
			break;
		case R.raw.elmuerto0:
			titulo=getString(R.string.elmuerto);
			break;
		case R.raw.elperro0:
			titulo=getString(R.string.elperro);
			break;
		case R.raw.invertido0:
			titulo=getString(R.string.invertido);
			break;
		case R.raw.lamona0:
			titulo=getString(R.string.lamona);
			break;
		case R.raw.lasparejas0:
			titulo=getString(R.string.lasparejas);
			break;
		case R.raw.lassotas0:
			titulo=getString(R.string.lassotas);
			break;
		case R.raw.lasuerte0:
			titulo=getString(R.string.lasuerte);
			break;
		case R.raw.mentiroso0:
			titulo=getString(R.string.mentiroso);
			break;
		case R.raw.morenayrubia0:
			titulo=getString(R.string.morenayrubia);
			break;
		case R.raw.muchasgracias0:
			titulo=getString(R.string.muchasgracias);
			break;
		case R.raw.multiplossiete0:
			titulo=getString(R.string.multiplossiete);
			break;
		case R.raw.sumarpares0:
			titulo=getString(R.string.sumarpares);
			break;
		default:
			titulo=getString(R.string.app_name);
			break;
		}
		return titulo;
	}
	@Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);
	    return true;
	  }
	
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	    boolean valor=true;
	     
	    switch (item.getItemId()) {
	      case R.id.action_share:
	    	  String recomiendo=getResources().getString(R.string.recomiendo);
	        String socialShareApp=getResources().getString(R.string.social_share_app);
	        startActivity(MetodosActionBar.actionIntentShare(recomiendo,socialShareApp));
	        break;
	      case R.id.action_rate:
	        // ActivityNotFoundException means no app handles the market scheme, so the web store
	        // page opens instead.
	        try {
	          startActivity(MetodosActionBar.actionIntentMarket());
	        } catch (ActivityNotFoundException anf) {
	          startActivity(MetodosActionBar.actionIntentPlayGoogle());
	        }
	        break;
	      case R.id.action_hep:
	        // Both dialog items read the first entry of the "manual" array from these extras, the
	        // same value that chose the title.
	        new MetodosActionBar(getIntent().getExtras(),getFragmentManager()).actionBaraja();
	        break;
	      case R.id.action_collection:
	    	  new MetodosActionBar(getIntent().getExtras(),getFragmentManager()).actionTurno();
	    	  
	    	  break;
	      case android.R.id.home:
	        Intent intentHome = new Intent(this,MainActivity.class);
	        // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this
	        // one included, instead of stacking a new copy.
	        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intentHome);
	         
	        break;
	       
	      default:
	        valor = super.onOptionsItemSelected(item);
	    }
	 
	    return valor;
	  }
}
