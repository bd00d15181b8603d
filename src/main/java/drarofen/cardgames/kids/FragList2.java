/*
 * Loads raw text resources named by an int array in a Bundle and shows each file's text as one
 * list row, with a drawable from a parallel image array above or below the text. setNodos fills
 * the shared static arrayString and imagenes, then onActivityCreated or nuevaInstancia attaches a
 * fresh AdaptadorJuegos whose getView reads both. The adapter is backed by arrayString itself, so
 * clearing and refilling that list changes what it shows. nuevaInstancia looks up the ListView
 * through getView(), so it only works once the view exists.
 */
package drarofen.cardgames.kids;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FragList2 extends Fragment {
	
	private ListView lstListado;
	/**
	 * Static, so every instance and adapter share one list; row i holds the whole text of the i-th
	 * raw resource, each line ending in a newline.
	 */
	public static ArrayList<String> arrayString = new ArrayList<String>();
	/**
	 * Drawable ids indexed by row position; setNodos replaces the whole array with the Bundle's
	 * "imagenes" entry, and 0 in a slot means no drawable.
	 */
	private static int[] imagenes=new int[4];
	
	JuegoListener listener;
	
	public interface JuegoListener{
		public void onJuegoSeleccionado(Nodo juego);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without extras setNodos is skipped and the list keeps whatever arrayString already
		// holds.
		Bundle bun=getActivity().getIntent().getExtras();
		if(bun != null) setNodos(bun);
		lstListado = (ListView)getView().findViewById(R.id.lstListadoTexto);
		lstListado.setAdapter(new AdaptadorJuegos(this));
		
		Log.i("FragList2","se lee el oncreatedactivity");
	}
	
	public void nuevaInstancia(Bundle bun){
		setNodos(bun);
		
		ListView lstListado = (ListView)getView().findViewById(R.id.lstListadoTexto);
		lstListado.setAdapter(new AdaptadorJuegos(this));
	}
	
	private void setNodos(Bundle bun){
		if(bun!=null){
			
			imagenes = bun.getIntArray("imagenes");
			
			
			//Abrimos el .txt para mostrarlo en pantalla
				arrayString.clear();
				InputStream is = null;
				
				try {
					// When the Bundle has no "manual" entry this is null, reading its length
					// throws NullPointerException, and the catch below leaves the list empty.
					int[] arrayBundleTexto=bun.getIntArray("manual");
					for(int i=0;i<arrayBundleTexto.length;i++){
						is = getResources().openRawResource(arrayBundleTexto[i]);
						if (is != null) {
							
							InputStreamReader isr = new InputStreamReader(is);
							BufferedReader br = new BufferedReader(isr);
							StringBuilder sBuilder = new StringBuilder();
							
							String linea = null;
							while ((linea = br.readLine()) != null) {
								
								sBuilder.append(linea);
								
								sBuilder.append("\n");
							}
							
							// Closing the reader also closes the wrapped stream of this resource.
							isr.close();
							br.close();
							
							arrayString.add(sBuilder.toString());
						}
					}
				}
				catch (IOException e) 
				{
					Log.e("IOException", "ManualActivity/onCreate()");
				}
				catch(NullPointerException e)
				{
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
							Log.e("Exception", "ManualActivity/onCreate()-finally");
						}
				}
		}
	}
	
	
	public void setJuegoListener(JuegoListener listener) {
		this.listener=listener;
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		
		return inflater.inflate(R.layout.frag_manual2,container, false);
	}
	
	class AdaptadorJuegos extends ArrayAdapter<String>{
		private Activity context;
		
		public AdaptadorJuegos(Fragment context) {
			super(context.getActivity(),R.layout.listitemmanual, arrayString);
			this.context = context.getActivity();
		}

		@Override
        public View getView(int position, View contentView, ViewGroup parent) 
        {
			
                View item = contentView;
                ViewHolder holder;
                
                // A row view is inflated and given the typeface only when no recycled view is
                // passed in; the holder in the tag lets reused rows skip the lookup.
                if(item == null) {
                        LayoutInflater inflater = context.getLayoutInflater();
                        item = inflater.inflate(R.layout.listitemmanual, null);
            
                        holder = new ViewHolder();
                        holder.titulo = (TextView)item.findViewById(R.id.txt_listitemmanual);
                        //establecer el tipo de letra
                		Typeface typeFaceTitulo = Typeface.createFromAsset(getActivity().getAssets(),
                				"typefont/bloklettersnegrita.ttf");
                		holder.titulo.setTypeface(typeFaceTitulo);
                		item.setTag(holder);
                } else {
                        holder = (ViewHolder)item.getTag();
                }
                // Row 0 gets its drawable on top with 20 px padding, every other row at the bottom
                // with 50 px; e.g. with imagenes {a, b, c, d}, row 0 shows a above its text and
                // row 2 shows c below.
                if(position==0){
                	holder.titulo.setText(arrayString.get(position));
                	holder.titulo.setCompoundDrawablePadding(20);//espacio entre los drawa y los textos de arriba y abajo
                	holder.titulo.setCompoundDrawablesWithIntrinsicBounds(0, imagenes[position], 0, 0);
                }
                else{
                	holder.titulo.setText(arrayString.get(position));
                	holder.titulo.setCompoundDrawablePadding(50);//espacio entre los drawa y los textos de arriba y abajo
                    holder.titulo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, imagenes[position]);
                }
                
                return(item);
        }
		
		@Override
		public int getCount(){
			return arrayString.size();
		}
		@Override
		public String getItem(int position){
			return arrayString.get(position);
		}
		@Override
		public long getItemId(int position){
			return 0;
		}
	}
	

	
	static class ViewHolder {
        TextView titulo;
    }
}
