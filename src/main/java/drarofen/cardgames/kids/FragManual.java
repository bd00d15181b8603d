/*
 * Displays a game's manual in a TextView with a fixed asset typeface, and can set drawables above
 * four TextViews of its layout. Text arrives either as a String through mostrarManual or as a raw
 * resource id that mostrarManualRaw reads line by line first. Every public method finds its views
 * through getView(), so calls must come after onCreateView has returned a view.
 */
package drarofen.cardgames.kids;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FragManual extends Fragment {
	

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		return inflater.inflate(R.layout.frag_manual,container, false);
	}
	
public void mostrarManual(String texto) {
	
	
		TextView txtManual = (TextView)getView().findViewById(R.id.txtmanual);
		
		//establecer tipo de letra
		Typeface typeFaceTitulo = Typeface.createFromAsset(getActivity().getAssets(),
				"typefont/bloklettersnegrita.ttf");
		// The font is loaded from assets on each call and applied before the text.
		txtManual.setTypeface(typeFaceTitulo);
		
		txtManual.setText(texto);
		
	}
public void mostrarManual(String texto,int[] imagenes) {
	mostrarManual(texto);
	setImagenes(imagenes);
}


/**
 * Expects at least four entries: index k goes on top of the k-th manual TextView, 50 px from its
 * text, and 0 removes any drawable there.
 */
private void setImagenes(int[] imagenes) {
	
	TextView txtManual = (TextView)getView().findViewById(R.id.txtmanual);
    txtManual.setCompoundDrawablePadding(50);
    txtManual.setCompoundDrawablesWithIntrinsicBounds(0, imagenes[0], 0, 0);
    
	TextView txtManual1 = (TextView)getView().findViewById(R.id.txtmanual1);
    txtManual1.setCompoundDrawablePadding(50);
    txtManual1.setCompoundDrawablesWithIntrinsicBounds(0, imagenes[1], 0, 0);
	
	TextView txtManual2 = (TextView)getView().findViewById(R.id.txtmanual2);
    txtManual2.setCompoundDrawablePadding(50);
    txtManual2.setCompoundDrawablesWithIntrinsicBounds(0, imagenes[2], 0, 0);
    
	TextView txtManual3 = (TextView)getView().findViewById(R.id.txtmanual3);
    txtManual3.setCompoundDrawablePadding(50);
    txtManual3.setCompoundDrawablesWithIntrinsicBounds(0, imagenes[3], 0, 0);
	
}
public void mostrarManualRaw(int raw,int[] imagenes) {
	// Images are set before the file is read, so they show even when reading fails.
	setImagenes(imagenes);
	InputStream is = null;
	try
	{
		is = getResources().openRawResource(raw);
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
			
			mostrarManual(sBuilder.toString());
		}
	}
	catch (IOException e) 
	{
		// Read errors are shown in place of the manual text rather than thrown.
		mostrarManual(e.toString());
	}
	catch(NullPointerException np)
	{
		mostrarManual("Error de: " + np);
	}
	finally 
	{
		if (is != null)
			try 
			{
				is.close();
			} catch (Exception e) 
			{
				mostrarManual("No se puede cerrar el archivo");
			}
	}
		
		
	}
}
