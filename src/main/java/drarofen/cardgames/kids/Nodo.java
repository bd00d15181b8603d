package drarofen.cardgames.kids;

import android.util.Log;

/**
 * Holds Android resource ids, all as ints: a title and description string, a main image, four
 * images and four manuals. Any id that was never set reads as 0.
 */
public class Nodo{
    private int titu;
    private int descrip;
    private int image;  //Imagen
    private int img0, img1, img2, img3;
    private int manual0, manual1, manual2, manual3;


    /**
     * Constructor por defecto.
     */
    public Nodo()
    {

    }

    /**
     * Constructor con parametros
     * @param titulo  The title is a string ID
     * @param descripcion el texto descriptivo
     * @param imagen Recurso de la imagen
     */
    public Nodo(int titulo, int descripcion, int imagen, int img0, int img1, int img2, int img3)
    {
        this.titu = titulo;
        this.descrip = descripcion;
        this.image = imagen;

        this.img0=img0;
        this.img1=img1;
        this.img2=img2;
        this.img3=img3;
    }

    /**
     * Asigna un titulo al nodo
     * @param titulo
     */
    public void setTitulo(int titulo)
    {
        this.titu=titulo;
    }

    /**
     * Obtiene el titulo del nodo
     * @return int Tittulo del nodo
     */
    public int getTitulo()
    {
        return titu;
    }

    /**
     * Asigna una descripcion al nodo
     * @param descripcion
     */
    public void setDescrip(int descripcion)
    {
        this.descrip=descripcion;
    }

    /**
     * Obtiene la descripcion del nodo
     */
    public int getDescripcion()
    {
        return descrip;
    }

    /**
     * Asigna el recurso de la imagen que va a ocupar
     * @param recursoImagen El recurso de la imagen
     */
    public void setImagen(int recursoImagen)
    {
        this.image=recursoImagen;
    }

    /**
     * Devuelve el recurso de la imagen
     * @return int Recurso de la magen
     */
    public int getImagen()
    {
        return image;
    }

    public void setImagen0(int recursoImagen0) {
        this.img0=recursoImagen0;}

    public int getImagen0() {
        return img0;
    }

    public void setImagen1(int recursoImagen1) {
        this.img1=recursoImagen1;}

    public int getImagen1() {
        return img1;
    }

    public void setImagen2(int recursoImagen2) {
        this.img2=recursoImagen2;}

    public int getImagen2() {
        return img2;
    }

    public void setImagen3(int recursoImagen3) {
        this.img3=recursoImagen3;}

    public int getImagen3() {
        return img3;
    }


    public int[] getManuales()
    {
        // A new array is built on each call, so editing it does not change the node. Manuals that
        // were never set come back as 0.
        return new int[]{manual0, manual1, manual2, manual3};
    }

    public void setManual0(int manual)
    {
        this.manual0=manual;}

    public void setManual1(int manual)
    {
        this.manual1=manual;}

    public void setManual2(int manual)
    {
        this.manual2=manual;}

    public void setManual3(int manual) {
        this.manual3=manual;}


    /**
     * Reads img0 to img3, the same ids that getTodasLasImagenes returns.
     */
    public int getImagen(int position) {
        return getTodasLasImagenes()[position];
    }

    public void setTodasLasImagenes(int[] imagenes)
    {
        // Any length other than four, fewer included, only logs. img0 to img3 then keep their old
        // values. A null array throws at length.
        if (imagenes.length!=4)
        {
            Log.e("ErrorNodo", "se han pasado demasiadas imagenes");
        }
        else
            for (int i=0;i<imagenes.length;i++)
            {
                // For a four-entry array this copies index i into img0 to img3 in turn.
                switch (i)
                {
                    case 0:
                        this.img0=imagenes[0];
                        break;

                    case 1:
                        this.img1=imagenes[1];
                        break;

                    case 2:
                        this.img2=imagenes[2];
                        break;

                    case 3:
                        this.img3=imagenes[3];
                        break;
                }
            }
    }

    public int[] getTodasLasImagenes()
    {
        // A new array is built on each call from img0 to img3.
        return  new int[]{img0, img1, img2, img3};
    }
}
