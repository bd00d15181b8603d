/*
 * Builds the dialogs and Intents behind the action bar menu. An instance keeps the extras Bundle
 * and a FragmentManager, and each dialog method copies one value from the extras into a new
 * argument Bundle for MyDialog and shows it under the tag "DialogTag". The static methods build
 * the store and share Intents and need no instance.
 */
package drarofen.cardgames.kids;

import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class MetodosActionBar {
  private Bundle bun;
  private FragmentManager fm;
 
  public MetodosActionBar(Bundle bun,FragmentManager fm){
    this.bun=bun;
    this.fm=fm;
  }
  
  public void actionAyuda(){
    MyDialog dialog = new MyDialog();
	Bundle bun2 = new Bundle();
	// getInt gives 0 when the extras lack "tipoBaraja".
	bun2.putInt("tipoBaraja",bun.getInt("tipoBaraja"));
	dialog.setArguments(bun2);
	dialog.show(fm, "DialogTag");
	
  }
  
  public void actionTurno() {
		MyDialog dialog = new MyDialog();
			Bundle bun2 = new Bundle();
			// The first manual resource id goes under the key "tipoBaraja"; this throws if the
			// extras or the array are null, or the array is empty.
			bun2.putInt("tipoBaraja",bun.getIntArray("manual")[0]);
			bun2.putString("flag", MyDialog.FLAG_MYDIALOG_TURNO);
		    dialog.setArguments(bun2);
			dialog.show(fm, "DialogTag");
	}

  /**
   * Same as actionTurno but with flag "baraja". Both dialogs use the tag "DialogTag".
   */
  public void actionBaraja(){
	  		
		MyDialog dialog = new MyDialog();
		Bundle bun2 = new Bundle();
		bun2.putInt("tipoBaraja",bun.getIntArray("manual")[0]);
		bun2.putString("flag", MyDialog.FLAG_MYDIALOG_BARAJA);
		dialog.setArguments(bun2);
		dialog.show(fm, "DialogTag");
		
	}
  
  
  public static Intent actionIntentMarket() {
    String appName = "drarofen.cardgames.kids";
    return new Intent(Intent.ACTION_VIEW, 
        Uri.parse("market://details?id=" + appName));
  }
  
  public static Intent actionIntentPlayGoogle() {
    String appName = "drarofen.cardgames.kids";
    return new Intent(Intent.ACTION_VIEW, 
        Uri.parse("http://play.google.com/store/apps/details?id=" + appName));
  }
   
  public static Intent actionIntentShare(String recomiendo,String social) {
    Intent intentShare = new Intent(Intent.ACTION_SEND);
    intentShare.putExtra(Intent.EXTRA_TEXT,recomiendo +
    		" http://play.google.com/store/apps/details?id=drarofen.cardgames.kids");
    intentShare.setType("text/plain");
   
    // The send Intent is wrapped in a chooser titled with the given text, so the user picks the
    // target app each time.
    return Intent.createChooser(intentShare,social);
  }
}
