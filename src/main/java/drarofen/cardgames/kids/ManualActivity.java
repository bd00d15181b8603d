/*
 * Hosts the game list and manual fragments and registers itself as the list's listener. On
 * creation it reads the raw text resource given by the Intent's "manual" int extra, or EXTRA_TEXTO
 * when there are no extras, and passes the text to FragManual. A later tap on a game replaces it
 * with that game's manual and picture.
 */
package drarofen.cardgames.kids;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ManualActivity extends FragmentActivity implements FragListado.JuegosListener {

	public static int EXTRA_TEXTO=R.raw.lassotas;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		FragManual detalle = (FragManual)getSupportFragmentManager().findFragmentById(R.id.fragmanual2);
		((FragListado)getSupportFragmentManager().findFragmentById(R.id.fraglistado)).setJuegoListener(this);
		
		// Default manual; any extras at all switch to the "manual" value.
		int archivo=EXTRA_TEXTO;
		Bundle bun=getIntent().getExtras();
		if(bun != null){ 
			archivo=bun.getInt("manual");
		}
	
	
	InputStream is = null;
	try
	{
		is = getResources().openRawResource(archivo);
		if (is != null) 
		{
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			StringBuilder sBuilder = new StringBuilder();
			
			String linea = null;
			while ((linea = br.readLine()) != null) 
			{
				sBuilder.append(linea);
				sBuilder.append("\n");
			}
			
			isr.close();
			br.close();
			// Read errors are written into the manual view as text, so the user sees them as well
			// as the log.
			detalle.mostrarManual(sBuilder.toString());
		}
	}
	catch (IOException e) 
	{
		detalle.mostrarManual(e.toString());
		Log.e("IOException", "ManualActivity/onCreate()");
	}
	catch(NullPointerException e)
	{
		detalle.mostrarManual("Error de: " + e);
		Log.e("NullPointerException", "ManualActivity/onCreate()");
	}
	finally 
	{
		if (is != null)
			try 
			{
				is.close();
			} catch (Exception e) 
			{
				detalle.mostrarManual("No se puede cerrar el archivo");
				Log.e("Exception", "ManualActivity/onCreate()-finally");
			}
	}
	
	}

	/**
	 * Shows the tapped game's manual with its picture above the text.
	 */
	@Override
	public void onJuegoSeleccionado(Juegos juego) {
		FragManual detalle = (FragManual)getSupportFragmentManager().findFragmentById(R.id.fragmanual2);
		// setImagenes reads four slots, so the picture goes in slot 0 and the zeros clear the
		// other three.
		detalle.mostrarManualRaw(juego.getmanual(), new int[]{juego.getImagen(), 0, 0, 0});
	}
}
