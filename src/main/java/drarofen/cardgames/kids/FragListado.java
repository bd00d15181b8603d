/*
 * Shows a fixed list of six card games, each with name and summary, and reports the tapped game to
 * a registered listener. AdaptadorJuegos fills two text views per row from the juegos array by
 * position, and the click handler fetches the same Juegos object through the adapter and passes it
 * on. Taps have no effect until setJuegoListener has been called.
 */
package drarofen.cardgames.kids;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class FragListado extends Fragment  {
	private ListView lstListado;

	private JuegosListener listener;
	
	/**
	 * Each entry holds name, summary, the raw resource of its manual text and a drawable id, in
	 * the Juegos constructor's order; on-screen row order follows this array.
	 */
	private Juegos[] juegos = { new Juegos("El Circo","resumen1",R.raw.elcirco,R.drawable.ic_launcher),
			new Juegos("Las Sotas","resumen2",R.raw.lassotas,R.drawable.ic_launcher),
            new Juegos("El mentiroso","resumen3",R.raw.mentiroso,R.drawable.ic_launcher),
            new Juegos("Muchas Gracias","resumen4",R.raw.muchasgracias,R.drawable.ic_launcher),
            new Juegos("Cuatro Seises","resumen5",R.raw.cuatroseises,R.drawable.ic_launcher),
            new Juegos("El Burro","resumen6",R.raw.elburro,R.drawable.ic_launcher),};
	
	
	public interface JuegosListener{
		public void onJuegoSeleccionado(Juegos juego);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		lstListado = (ListView)getView().findViewById(R.id.lstListado);
		lstListado.setAdapter(new AdaptadorJuegos(this));
		lstListado.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> list, View view, int pos,
					long id) {
				// Taps are ignored without a listener; getItem returns the Juegos at that position
				// of the backing array, hence the cast.
				if (listener != null) {
                    listener.onJuegoSeleccionado( (Juegos)lstListado.getAdapter().getItem(pos));
                }
			}
		});	
	}
	
	
	public void setJuegoListener(JuegosListener listener) {
		this.listener=listener;
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.frag_listado,container, false);
	}

	
	class AdaptadorJuegos extends ArrayAdapter<Juegos>{
		private Activity context;
		
		public AdaptadorJuegos(Fragment context) {
			super(context.getActivity(),R.layout.listitemjuego,juegos);
			this.context = context.getActivity();
		}

		@Override
        public View getView(int position, View contentView, ViewGroup parent) 
        {
                View item = contentView;
                ViewHolder holder;
                
                // Rows are inflated only when no recycled view is given; the holder kept in the
                // tag saves both findViewById calls on reuse.
                if(item == null) {
                        LayoutInflater inflater = context.getLayoutInflater();
                        item = inflater.inflate(R.layout.listitemjuego, null);
            
                        holder = new ViewHolder();
                        holder.titulo = (TextView)item.findViewById(R.id.nombre);
                        holder.subtitulo = (TextView)item.findViewById(R.id.resumen);
                        item.setTag(holder);
                } else {
                        holder = (ViewHolder)item.getTag();
                }
                
                holder.titulo.setText(juegos[position].getnombre());
                holder.subtitulo.setText(juegos[position].getresumen());
                return(item);
        }
	}
	
static class ViewHolder {
    TextView titulo;
    TextView subtitulo;
    ImageView imagen;
    }
}
