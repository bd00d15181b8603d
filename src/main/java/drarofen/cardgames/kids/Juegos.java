/*
 * Holds one game's display name, summary, raw resource id of its manual and drawable id, each
 * returned unchanged by a getter.
 */
package drarofen.cardgames.kids;

public class Juegos {

	private String nombre;
	private String resumen;
	private Integer imagen;
	private int manual;
	
	public Juegos(String nombre,String resumen,int manual,Integer imagen){
		this.nombre=nombre;
		this.resumen=resumen;
		this.manual = manual;
		this.imagen=imagen;
	}
	
	public String getnombre(){
		return nombre;
	}
	public String getresumen(){
		return resumen;
	}
	public int getmanual(){
		return manual;
	}
	public Integer getImagen(){
		return imagen;
	}

}
