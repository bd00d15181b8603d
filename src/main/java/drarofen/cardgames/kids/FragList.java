/*
 * Shows a list of card games in a fragment and passes the chosen game to a listener. When the host
 * activity is ready, the fragment reads an int "flag" from its arguments and refills a static list
 * of Nodo entries for that flag. It then binds that list to the ListView through an inner
 * ArrayAdapter, which builds each row from an entry's title, description and image. A tap on a row
 * hands the matching Nodo to the JuegoListener registered through setJuegoListener. The entry list
 * is static, so every instance of the fragment shares it, and each refill replaces what all of
 * them show.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class FragList extends Fragment{
	
	// FLAG PARA LAS DISTINTA INSTANCIAS
	public static final int FLAG_ESPANOLA = 101;
	/**
	 * Only FLAG_ESPANOLA, FLAG_SOLITARIOS and FLAG_FRANCESA select a non-empty list in setData;
	 * any other flag value leaves the list cleared.
	 */
	public static final int FLAG_SOLITARIOS = 202;
	public static final int FLAG_FRANCESA = 303;
	
	//CONTROL DE CAMBIO DE PAGINAS
	private JuegoListener listener;

	
	/**
	 * Assigned only in nuevaInstancia, from the fragment's inflated view; onActivityCreated then
	 * attaches the click listener to it, so nuevaInstancia must have run first.
	 */
	private ListView lstListado;
	/**
	 * Shared by every FragList instance and by the adapter, whose getView, getCount and getItem
	 * read it directly. setData empties and refills it, so the rows shown follow the most recent
	 * setData call from any instance.
	 */
	private static ArrayList<Nodo> miArray = new ArrayList<Nodo>();
	/**
	 * Caches the three child views of one row on that row's tag, so a recycled row skips the
	 * findViewById lookups.
	 */
	static class ViewHolder{
		TextView titulo;
		TextView subtitulo;
		ImageView imagen;
	}
	
	
		/**
		 * Inflates frag_listado without attaching it to the container, because the fragment
		 * framework attaches the returned view itself.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater,
				ViewGroup container, Bundle savedInstanceState) {
			super.onCreateView(inflater, container, savedInstanceState);
			if(BuildConfig.DEBUG) Log.i("FragList", "método onCreateView");
			return inflater.inflate(R.layout.frag_listado, container, false);
		}
		
	
		/**
		 * Runs after onCreateView, so getView() already returns the inflated layout for
		 * nuevaInstancia to search. The list is filled and bound only when arguments were set, and
		 * the click listener goes on the ListView found there.
		 */
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			
			super.onActivityCreated(savedInstanceState);
			if(BuildConfig.DEBUG) Log.i("FragList", "se lee el onactivitycreated1");
			if (this.getArguments() != null) {
				this.nuevaInstancia(this.getArguments());
			}
			lstListado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override
		        public void onItemClick(AdapterView<?> lista, View item, int pos,
		                long id) {
		            if(listener!=null){
		                // Looks the entry up through the adapter by position rather than by id,
		                // since getItemId returns 0 for every row; with no listener set, a tap
		                // does nothing.
		                listener.onJuegoSeleccionado((Nodo) lstListado.getAdapter().getItem(pos));
		                if (BuildConfig.DEBUG) Log.i("FragList/onitemclick", "se lee el onactivitycreated");
		            }
		        }
		    });
		    
		}
	

		/**
		 * Picks the flag, refills the shared list, then binds a new adapter to the ListView and
		 * returns this fragment. A bundle without a "flag" key reads as 0 from Bundle.getInt,
		 * which matches no case in setData, so the list ends up empty. A null bundle falls back to
		 * FLAG_ESPANOLA. getView() must already be non-null, so this can only run after
		 * onCreateView.
		 */
		public FragList nuevaInstancia(Bundle bun){
			int flag;
			
			if (bun != null){
					flag = bun.getInt("flag");
			}else{
					flag = FLAG_ESPANOLA;
			}
			
			this.setData(flag);		
			lstListado = (ListView) getView().findViewById(R.id.lstListado);
			// A fresh adapter on each call; it reads miArray for its rows, so later setData calls
			// from any instance change what this list shows.
			lstListado.setAdapter(new AdaptadorJuegos(this));
			return this;
		}
		
		
		/**
		 * Turns the shared entry list into listitemjuego rows, using the fragment's activity to
		 * inflate rows and load drawables.
		 */
		class AdaptadorJuegos extends ArrayAdapter<Nodo>{
			private Activity context;

				public AdaptadorJuegos(Fragment context) {
					// getActivity() must be non-null here, which holds when the adapter is built
					// from nuevaInstancia during onActivityCreated.
					super(context.getActivity(), R.layout.listitemjuego, FragList.miArray);
					this.context = context.getActivity();		
					if (BuildConfig.DEBUG) Log.i("FragList", "AdaptadorJuegos");
				}
		
				/**
				 * Reuses a recycled row when one is passed in and takes its ViewHolder from the
				 * tag; otherwise it inflates a new row, stores a holder on it and sets the font.
				 * Either way, the three views are then filled from the entry at posicion, so a
				 * recycled row never keeps the previous entry's text or image.
				 */
				public View getView(int posicion, View view, ViewGroup parent){
					View item = view;
					ViewHolder holder;
					
					if(item == null){
						LayoutInflater inflater = context.getLayoutInflater();
						item = inflater.inflate(R.layout.listitemjuego, null);
						holder = new ViewHolder();
						holder.titulo = (TextView)item.findViewById(R.id.nombre);
						holder.subtitulo = (TextView)item.findViewById(R.id.resumen);
						holder.imagen = (ImageView)item.findViewById(R.id.imagen);
						
                        // The same asset font is applied to both title and description, and it is
                        // loaded only for newly inflated rows, never for recycled ones.
                        Typeface typeFaceTitulo = Typeface.createFromAsset(FragList.this.getActivity().getAssets(), "typefont/bloklettersnegrita.ttf");
                        holder.titulo.setTypeface(typeFaceTitulo);
                        holder.subtitulo.setTypeface(typeFaceTitulo);
                       
						// Storing the holder on the tag is what lets the else branch recover it
						// when this row comes back recycled.
						item.setTag(holder);
						
					}else{
						holder = (ViewHolder) item.getTag();
					}
					/* 
					 * este txtview necesita ser setText
					 */
                
					holder.titulo.setText(miArray.get(posicion).getTitulo());
					holder.subtitulo.setText(miArray.get(posicion).getDescripcion());
					// getImagen is used as a drawable resource id and resolved through the
					// activity's resources.
					holder.imagen.setImageDrawable(context.getResources().getDrawable(miArray.get(posicion).getImagen()));

					
					return item;
				}
		
				
				/**
				 * Counts miArray directly, so the row count follows the shared list: 10 after
				 * FLAG_ESPANOLA, 8 after FLAG_SOLITARIOS, 1 after FLAG_FRANCESA and 0 for any
				 * other flag.
				 */
				public int getCount(){
					return miArray.size();
				}
				
				/**
				 * Returns the Nodo that the click listener forwards; posicion must be from 0 to
				 * getCount()-1, or ArrayList throws IndexOutOfBoundsException.
				 */
				public Nodo getItem(int posicion){
					return miArray.get(posicion);
				}
				
				/**
				 * Every row reports id 0, so ids cannot tell rows apart and callers have to go by
				 * position.
				 */
				public long getItemId(int posicion){
					return 0;
				}
		}
	
		
		
		
		
		/**
		 * Empties the shared list first, then appends the entries for flag in a fixed order, which
		 * is the order the rows appear in. Each entry gets a title, a description, a list image,
		 * four manuals numbered 0 to 3 and four images numbered 0 to 3, where image 0 is pixel in
		 * every entry. A flag that matches no case leaves the list empty.
		 */
		private static void setData(int flag){
			miArray.clear();
			if (BuildConfig.DEBUG) Log.i("FragList", "se lee SETdATA()");
			
			switch(flag){
			case FLAG_ESPANOLA:	
				//FLAG DE JUEGOS COMUNES
				if (BuildConfig.DEBUG) Log.i("FragList", "se ha creado una instancia de FLAG_ESPANOLA");
				
				Nodo elburro = new Nodo();
					elburro.setTitulo(R.string.burro);
					elburro.setDescrip(R.string.descrip_burro);
					elburro.setImagen(R.drawable.burro);
					elburro.setManual0(R.raw.elburro0);
					elburro.setManual1(R.raw.elburro1);
					elburro.setManual2(R.raw.elburro2);
					elburro.setManual3(R.raw.elburro3);
					elburro.setImagen0(R.drawable.pixel);
					elburro.setImagen1(R.drawable.elburro1);
					elburro.setImagen2(R.drawable.elburro2);
					elburro.setImagen3(R.drawable.elburro3);
					// Entries are added in display order, so elburro sits at position 0 and a tap
					// on the first row hands this Nodo to the listener.
					miArray.add(elburro);
				
				
				Nodo cuatroseises = new Nodo();
					cuatroseises.setTitulo(R.string.cuatroseises);
					cuatroseises.setDescrip(R.string.descrip_cuatroseises);
					cuatroseises.setImagen(R.drawable.cuatroseises);
					cuatroseises.setManual0(R.raw.cuatroseises0);
					cuatroseises.setManual1(R.raw.cuatroseises1);
					cuatroseises.setManual2(R.raw.cuatroseises2);
					cuatroseises.setManual3(R.raw.cuatroseises3);
					cuatroseises.setImagen0(R.drawable.pixel);
					cuatroseises.setImagen1(R.drawable.cuatroseises1);
					cuatroseises.setImagen2(R.drawable.cuatroseises2);
					cuatroseises.setImagen3(R.drawable.cuatroseises3);
					miArray.add(cuatroseises);
					
					
				Nodo elcirco = new Nodo();
					elcirco.setTitulo(R.string.elcirco);
					elcirco.setDescrip(R.string.descrip_elcirco);
					elcirco.setImagen(R.drawable.circo);
					elcirco.setManual0(R.raw.elcirco0);
					elcirco.setManual1(R.raw.elcirco1);
					elcirco.setManual2(R.raw.elcirco2);
					elcirco.setManual3(R.raw.elcirco3);
					elcirco.setImagen0(R.drawable.pixel);
					elcirco.setImagen1(R.drawable.elcirco1);
					elcirco.setImagen2(R.drawable.elcirco2);
					elcirco.setImagen3(R.drawable.elcirco3);
					miArray.add(elcirco);
				
				Nodo lassotas = new Nodo();
					lassotas.setTitulo(R.string.lassotas);
					lassotas.setDescrip(R.string.descrip_lassotas);
					lassotas.setImagen(R.drawable.sotas);
					lassotas.setManual0(R.raw.lassotas0);
					lassotas.setManual1(R.raw.lassotas1);
					lassotas.setManual2(R.raw.lassotas2);
					lassotas.setManual3(R.raw.lassotas3);
					lassotas.setImagen0(R.drawable.pixel);
					lassotas.setImagen1(R.drawable.lassotas1);
					lassotas.setImagen2(R.drawable.lassotas2);
					lassotas.setImagen3(R.drawable.lassotas3);
					miArray.add(lassotas);

				Nodo elmentiroso = new Nodo();
					elmentiroso.setTitulo(R.string.mentiroso);
					elmentiroso.setDescrip(R.string.descrip_mentiroso);
					elmentiroso.setImagen(R.drawable.mentiroso);
					elmentiroso.setManual0(R.raw.mentiroso0);
					elmentiroso.setManual1(R.raw.mentiroso1);
					elmentiroso.setManual2(R.raw.mentiroso2);
					elmentiroso.setManual3(R.raw.mentiroso3);
					elmentiroso.setImagen0(R.drawable.pixel);
					elmentiroso.setImagen1(R.drawable.mentirosoimg1);
					elmentiroso.setImagen2(R.drawable.mentirosoimg2);
					elmentiroso.setImagen3(R.drawable.mentirosoimg3);
					miArray.add(elmentiroso);
					
				Nodo muchasgracias = new Nodo();
					muchasgracias.setTitulo(R.string.muchasgracias);
					muchasgracias.setDescrip(R.string.descrip_muchasgracias);
					muchasgracias.setImagen(R.drawable.muchasgracias);
					muchasgracias.setManual0(R.raw.muchasgracias0);
					muchasgracias.setManual1(R.raw.muchasgracias1);
					muchasgracias.setManual2(R.raw.muchasgracias2);
					muchasgracias.setManual3(R.raw.muchasgracias3);
					muchasgracias.setImagen0(R.drawable.pixel);
					muchasgracias.setImagen1(R.drawable.muchasgracias1);
					muchasgracias.setImagen2(R.drawable.muchasgracias2);
					muchasgracias.setImagen3(R.drawable.muchasgracias3);
					miArray.add(muchasgracias);
					
				Nodo elgato = new Nodo();
					elgato.setTitulo(R.string.elgato);
					elgato.setDescrip(R.string.descrip_gato);
					elgato.setImagen(R.drawable.gato);
					elgato.setManual0(R.raw.elgato0);
					elgato.setManual1(R.raw.elgato1);
					elgato.setManual2(R.raw.elgato2);
					elgato.setManual3(R.raw.elgato3);
					elgato.setImagen0(R.drawable.pixel);
					elgato.setImagen1(R.drawable.elgato1);
					elgato.setImagen2(R.drawable.elgato2);
					elgato.setImagen3(R.drawable.elgato3);
					miArray.add(elgato);
					
				Nodo elperro = new Nodo();
					elperro.setTitulo(R.string.elperro);
					elperro.setDescrip(R.string.descrip_perro);
					elperro.setImagen(R.drawable.perro);
					elperro.setManual0(R.raw.elperro0);
					elperro.setManual1(R.raw.elperro1);
					elperro.setManual2(R.raw.elperro2);
					elperro.setManual3(R.raw.elperro3);
					elperro.setImagen0(R.drawable.pixel);
					elperro.setImagen1(R.drawable.elperro1);
					elperro.setImagen2(R.drawable.elperro2);
					elperro.setImagen3(R.drawable.elperro3);
					miArray.add(elperro);
					
				Nodo lamona = new Nodo();
					lamona.setTitulo(R.string.lamona);
					lamona.setDescrip(R.string.descrip_lamona);
					lamona.setImagen(R.drawable.mona);
					lamona.setManual0(R.raw.lamona0);
					lamona.setManual1(R.raw.lamona1);
					lamona.setManual2(R.raw.lamona2);
					lamona.setManual3(R.raw.lamona3);
					lamona.setImagen0(R.drawable.pixel);
					lamona.setImagen1(R.drawable.lamona1);
					lamona.setImagen2(R.drawable.lamona2);
					lamona.setImagen3(R.drawable.lamona3);
					miArray.add(lamona);
					
				Nodo elmuerto = new Nodo();
					elmuerto.setTitulo(R.string.elmuerto);
					elmuerto.setDescrip(R.string.descrip_elmuerto);
					elmuerto.setImagen(R.drawable.muerto);
					elmuerto.setManual0(R.raw.elmuerto0);
					elmuerto.setManual1(R.raw.elmuerto1);
					elmuerto.setManual2(R.raw.elmuerto2);
					elmuerto.setManual3(R.raw.elmuerto3);
					elmuerto.setImagen0(R.drawable.pixel);
					elmuerto.setImagen1(R.drawable.elmuerto1);
					elmuerto.setImagen2(R.drawable.elmuerto2);
					elmuerto.setImagen3(R.drawable.elmuerto3);
					// This case adds ten entries, from elburro at position 0 to elmuerto at
					// position 9.
					miArray.add(elmuerto);
					
			// Without this break, the solitaire entries would be appended after these ten.
			break;
	
			case FLAG_SOLITARIOS:
				//FLAG DE JUEGOS DE SOLITARIOS	
				if (BuildConfig.DEBUG) Log.i("FragList", "se ha creado una instancia de FLAG_SOLITARIOS");

				// This case adds eight entries, from elarpa at position 0 to sumarpares at
				// position 7.
				Nodo elarpa = new Nodo();
					elarpa.setTitulo(R.string.elarpa);
					elarpa.setDescrip(R.string.descrip_arpa);
					elarpa.setImagen(R.drawable.arpa);
					elarpa.setManual0(R.raw.elarpa0);
					elarpa.setManual1(R.raw.elarpa1);
					elarpa.setManual2(R.raw.elarpa2);
					elarpa.setManual3(R.raw.elarpa3);
					elarpa.setImagen0(R.drawable.pixel);
					elarpa.setImagen1(R.drawable.arpa1);
					elarpa.setImagen2(R.drawable.arpa2);
					elarpa.setImagen3(R.drawable.arpa3);
					miArray.add(elarpa);
					
					
				Nodo adicion = new Nodo();
					adicion.setTitulo(R.string.adicion);
					adicion.setDescrip(R.string.descrip_adicion);
					adicion.setImagen(R.drawable.adicion);
					adicion.setManual0(R.raw.adicion0);
					adicion.setManual1(R.raw.adicion1);
					adicion.setManual2(R.raw.adicion2);
					adicion.setManual3(R.raw.adicion3);
					adicion.setImagen0(R.drawable.pixel);
					adicion.setImagen1(R.drawable.adicion1);
					adicion.setImagen2(R.drawable.adicion2);
					adicion.setImagen3(R.drawable.adicion3);
					miArray.add(adicion);
					
					
				Nodo desplegado = new Nodo();
					desplegado.setTitulo(R.string.desplegado);
					desplegado.setDescrip(R.string.descrip_desplegado);
					desplegado.setImagen(R.drawable.desplegado);
					desplegado.setManual0(R.raw.desplegado0);
					desplegado.setManual1(R.raw.desplegado1);
					desplegado.setManual2(R.raw.desplegado2);
					desplegado.setManual3(R.raw.desplegado3);
					desplegado.setImagen0(R.drawable.pixel);
					desplegado.setImagen1(R.drawable.desplegado1);
					desplegado.setImagen2(R.drawable.desplegado2);
					desplegado.setImagen3(R.drawable.desplegado3);
					miArray.add(desplegado);
					
					
				Nodo lasuerte = new Nodo();
					lasuerte.setTitulo(R.string.lasuerte);
					lasuerte.setDescrip(R.string.descrip_lasuerte);
					lasuerte.setImagen(R.drawable.suerte);
					lasuerte.setManual0(R.raw.lasuerte0);
					lasuerte.setManual1(R.raw.lasuerte1);
					lasuerte.setManual2(R.raw.lasuerte2);
					lasuerte.setManual3(R.raw.lasuerte3);
					lasuerte.setImagen0(R.drawable.pixel);
					lasuerte.setImagen1(R.drawable.lasuerte1);
					lasuerte.setImagen2(R.drawable.lasuerte2);
					lasuerte.setImagen3(R.drawable.lasuerte3);
					miArray.add(lasuerte);
				
					
				Nodo morenayrubia = new Nodo();
					morenayrubia.setTitulo(R.string.morenayrubia);
					morenayrubia.setDescrip(R.string.descrip_morenayrubia);
					morenayrubia.setImagen(R.drawable.morenayrubia);
					morenayrubia.setManual0(R.raw.morenayrubia0);
					morenayrubia.setManual1(R.raw.morenayrubia1);
					morenayrubia.setManual2(R.raw.morenayrubia2);
					morenayrubia.setManual3(R.raw.morenayrubia3);
					morenayrubia.setImagen0(R.drawable.pixel);
					morenayrubia.setImagen1(R.drawable.morenayrubia1);
					morenayrubia.setImagen2(R.drawable.morenayrubia2);
					morenayrubia.setImagen3(R.drawable.morenayrubia3);
					miArray.add(morenayrubia);
					
					
				Nodo multiplossiete = new Nodo();
					multiplossiete.setTitulo(R.string.multiplossiete);
					multiplossiete.setDescrip(R.string.descrip_multiplossiete);
					multiplossiete.setImagen(R.drawable.multiplos);
					multiplossiete.setManual0(R.raw.multiplossiete0);
					multiplossiete.setManual1(R.raw.multiplossiete1);
					multiplossiete.setManual2(R.raw.multiplossiete2);
					multiplossiete.setManual3(R.raw.multiplossiete3);
					multiplossiete.setImagen0(R.drawable.pixel);
					multiplossiete.setImagen1(R.drawable.multiplos1);
					multiplossiete.setImagen2(R.drawable.multiplos2);
					multiplossiete.setImagen3(R.drawable.multiplos3);
					miArray.add(multiplossiete);
					
					
				Nodo invertido = new Nodo();
					invertido.setTitulo(R.string.invertido);
					invertido.setDescrip(R.string.descrip_invertido);
					invertido.setImagen(R.drawable.invertido);
					invertido.setManual0(R.raw.invertido0);
					invertido.setManual1(R.raw.invertido1);
					invertido.setManual2(R.raw.invertido2);
					invertido.setManual3(R.raw.invertido3);
					invertido.setImagen0(R.drawable.pixel);
					invertido.setImagen1(R.drawable.invertido1);
					invertido.setImagen2(R.drawable.invertido2);
					invertido.setImagen3(R.drawable.invertido3);
					miArray.add(invertido);
					
					
				Nodo sumarpares = new Nodo();
					sumarpares.setTitulo(R.string.sumarpares);
					sumarpares.setDescrip(R.string.descrip_sumarpares);
					sumarpares.setImagen(R.drawable.sumarpares);
					sumarpares.setManual0(R.raw.sumarpares0);
					sumarpares.setManual1(R.raw.sumarpares1);
					sumarpares.setManual2(R.raw.sumarpares2);
					sumarpares.setManual3(R.raw.sumarpares3);
					sumarpares.setImagen0(R.drawable.pixel);					
					sumarpares.setImagen1(R.drawable.sumarpares1);
					sumarpares.setImagen2(R.drawable.sumarpares2);
					sumarpares.setImagen3(R.drawable.sumarpares3);
					miArray.add(sumarpares);
					

			// Without this break, the FLAG_FRANCESA entry would follow the eight solitaire
			// entries.
			break;
			
			case FLAG_FRANCESA:	

				if (BuildConfig.DEBUG) Log.i("FragList", "se ha creado una instancia de FLAG_FRANCESA");

				// A single entry, so the list shows one row for this flag.
				Nodo lasparejas = new Nodo();
					lasparejas.setTitulo(R.string.lasparejas);
					lasparejas.setDescrip(R.string.descrip_lasparejas);
					lasparejas.setImagen(R.drawable.parejas);
					lasparejas.setManual0(R.raw.lasparejas0);
					lasparejas.setManual1(R.raw.lasparejas1);
					lasparejas.setManual2(R.raw.lasparejas2);
					lasparejas.setManual3(R.raw.lasparejas3);
					lasparejas.setImagen0(R.drawable.pixel);
					lasparejas.setImagen1(R.drawable.lasparejas1);
					lasparejas.setImagen2(R.drawable.lasparejas2);
					lasparejas.setImagen3(R.drawable.lasparejas3);
					miArray.add(lasparejas);

			break;
			}
		}
		
	
	    /**
	     * Replaces any earlier listener; passing null makes row taps do nothing.
	     */
	    public void setJuegoListener(JuegoListener listener){
	        this.listener = listener;
	    }
	    /**
	     * Receives the Nodo of the tapped row from the click handler set up in onActivityCreated.
	     */
	    public interface JuegoListener{

	        public void onJuegoSeleccionado(Nodo juego);
	    }
	    
		/**
		 * The lifecycle overrides from here on only call through to the framework and log in debug
		 * builds. None of them touch miArray, the adapter or the listener, so the shared list
		 * keeps its contents after the fragment stops or is destroyed.
		 */
		@Override
		public void onStop() {
			super.onStop();
			if(BuildConfig.DEBUG) Log.i("FragList", "método onStop()");
		}
		
		@Override
		public void onPause() {
			super.onPause();
			if(BuildConfig.DEBUG) Log.i("FragList", "método onPause()");
		}
		
		@Override
		public void onDetach() {
			super.onDetach();
			if(BuildConfig.DEBUG) Log.i("FragList", "método onDetach()");
		}
		
		@Override
		public void onDestroyView() {
			super.onDestroyView();
			if(BuildConfig.DEBUG) Log.i("FragList", "método onDestroyView()");
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			if(BuildConfig.DEBUG) Log.i("FragList", "método onDestroy()");
		}
}
