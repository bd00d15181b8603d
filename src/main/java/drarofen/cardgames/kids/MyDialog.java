/*
 * Shows a rules dialog for one card deck, picked from the fragment's arguments. onCreateDialog
 * reads an int under "tipoBaraja" and a String under "flag", maps the int to a pair of string
 * resources held in texto and titulo, then builds an AlertDialog with that message, an optional
 * title and a single back button. The flag chooses between a game's turn rules, titled with the
 * game's name, and its deck description, titled with a shared deck heading. Arguments must be set
 * on the fragment before the dialog is created, because they are only read here.
 */
package drarofen.cardgames.kids;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class MyDialog extends DialogFragment {

    // Estas son las dos constantes que diferencian las formas de  mostrar las reglas del juego dentro de cada turno o dentro del menú de las barajas
    public static final String FLAG_MYDIALOG_TURNO = "turno";
    /**
     * Only FLAG_MYDIALOG_TURNO is ever compared against. Any other non-null flag, this one or an
     * unknown value, takes the deck branch in every case.
     */
    public static final String FLAG_MYDIALOG_BARAJA = "baraja";

    /**
     * Every branch of the switch overwrites texto, so this initial blank is never what the dialog
     * shows.
     */
    String texto = " ";
    /**
     * Sentinel meaning "no title". Only the default branch leaves it untouched, and the check
     * before setTitle looks for exactly this value.
     */
    String titulo = "vacio";


    // función para crear el Dialog que se mostrará
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {

        //recogemos el mensaje que contiene que manual debe mostrarse y se obtiene por parametros del intent del fragment
        Bundle bun =this.getArguments();
        // The raw resource id of a deck's first file is used as the key that identifies the game.
        // If "tipoBaraja" is absent, Bundle returns 0, which matches no case and reaches the
        // default branch. If no arguments were set at all, bun is null and this line throws
        // NullPointerException.
        int barajaNumero=bun.getInt("tipoBaraja");
        // May be null if "flag" was not put in the arguments. Each matched case calls equals on it
        // and would then throw. The default branch never reads it, so an unknown deck with no flag
        // still works.
        String flagDialog = bun.getString("flag");


        // Elegimos el manual correcto
        // hay una string por baraja de cada una de las reglas e instrucciones y una por cada version (una para el turno, otra para la baraja)
        switch (barajaNumero)
        {

            case R.raw.adicion0:
                // Example: tipoBaraja = R.raw.adicion0 with flag "turno" gives texto turn_adicion
                // and titulo adicion. With flag "baraja" it gives baraja_adicion under the common
                // baraja title. Every case below follows the same two-way pattern with its own
                // string pair.
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto = getResources().getString(R.string.turn_adicion);
                    titulo = getResources().getString(R.string.adicion);
                } else
                {
                    texto =getResources().getString(R.string.baraja_adicion);
                    // Deck-mode titles are identical across all games. Only the message text tells
                    // the user which deck they are reading about.
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.cuatroseises0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_cuatroseises);
                    titulo = getResources().getString(R.string.cuatroseises);
                } else
                {
                    texto =getResources().getString(R.string.baraja_cuatroseises);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.desplegado0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_desplegado);
                    titulo = getResources().getString(R.string.desplegado);
                } else
                {
                    texto =getResources().getString(R.string.baraja_desplegado);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.elarpa0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_arpa);
                    titulo = getResources().getString(R.string.elarpa);
                } else
                {
                    texto =getResources().getString(R.string.baraja_arpa);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.elburro0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_burro);
                    titulo = getResources().getString(R.string.burro);
                } else
                {
                    texto =getResources().getString(R.string.baraja_burro);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.elcirco0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_elcirco);
                    titulo = getResources().getString(R.string.elcirco);
                } else
                {
                    texto =getResources().getString(R.string.baraja_elcirco);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            // The cases are keyed on generated resource ids rather than an ordered list, so their
            // order has no effect. Adding a game means a new case with both a turn_ and a baraja_
            // string plus a name string.
            case R.raw.elgato0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_elgato);
                    titulo = getResources().getString(R.string.elgato);
                } else
                {
                    texto =getResources().getString(R.string.baraja_elgato);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.elmuerto0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_elmuerto);
                    titulo = getResources().getString(R.string.elmuerto);
                } else
                {
                    texto =getResources().getString(R.string.baraja_elmuerto);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.elperro0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_elperro);
                    titulo = getResources().getString(R.string.elperro);
                } else
                {
                    texto =getResources().getString(R.string.baraja_elperro);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;
            // Case for R.raw.invertido0. Turn mode titles it with the invertido name string; deck
            // mode uses the shared baraja title.
            case R.raw.invertido0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_invertido);
                    titulo = getResources().getString(R.string.invertido);
                } else
                {
                    texto =getResources().getString(R.string.baraja_invertido);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;


            case R.raw.lamona0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_lamona);
                    titulo = getResources().getString(R.string.lamona);
                } else
                {
                    texto =getResources().getString(R.string.baraja_lamona);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.lasparejas0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_lasparejas);
                    titulo = getResources().getString(R.string.lasparejas);
                } else
                {
                    texto =getResources().getString(R.string.baraja_lasparejas);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.lassotas0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_lassotas);
                    titulo = getResources().getString(R.string.lassotas);
                } else
                {
                    texto =getResources().getString(R.string.baraja_lassotas);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.lasuerte0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_lasuerte);
                    titulo = getResources().getString(R.string.lasuerte);
                } else
                {
                    texto =getResources().getString(R.string.baraja_lasuerte);
                    titulo = getResources().getString(R.string.baraja);

                }
                break;
            // Case for R.raw.mentiroso0, handled with the same pattern. A raw id that is missing
            // from this switch silently falls to the generic explanation instead of failing.
            case R.raw.mentiroso0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_mentiroso);
                    titulo = getResources().getString(R.string.mentiroso);
                } else
                {
                    texto =getResources().getString(R.string.baraja_mentiroso);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;
            case R.raw.morenayrubia0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_morenayrubia);
                    titulo = getResources().getString(R.string.morenayrubia);
                } else
                {
                    texto =getResources().getString(R.string.baraja_morenayrubia);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.muchasgracias0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_muchasgracias);
                    titulo = getResources().getString(R.string.muchasgracias);
                } else
                {
                    texto =getResources().getString(R.string.baraja_muchasgracias);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;

            case R.raw.multiplossiete0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_multiplossiete);
                    titulo = getResources().getString(R.string.multiplossiete);
                } else
                {
                    texto =getResources().getString(R.string.baraja_multiplossiete);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;
            // Case for R.raw.sumarpares0, the last game case. Its turn and deck strings are chosen
            // the same way as those above.
            case R.raw.sumarpares0:
                if (flagDialog.equals(FLAG_MYDIALOG_TURNO))
                {
                    texto =getResources().getString(R.string.turn_sumarpares);
                    titulo = getResources().getString(R.string.sumarpares);
                } else
                {
                    texto =getResources().getString(R.string.baraja_sumarpares);
                    titulo = getResources().getString(R.string.baraja);
                }
                break;


            // Reached for any unlisted id, including 0 from a missing key. The generic turn
            // explanation is shown whatever the flag says, and titulo stays at its sentinel, so
            // the dialog has no title.
            default:
                texto = getResources().getString(R.string.explicacion_turno);
                break;
        }


        //Build the dialog

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // This compares references, not contents. It is false only while titulo still holds the
        // literal from its initializer, which happens only after the default branch. Any string
        // assigned from resources counts as a real title.
        if (titulo!= "vacio")
            {builder.setTitle(titulo);}


            // The message is always set. Only the title is conditional, so a dialog without a
            // title still shows text and the back button.
            builder.setMessage(texto)
                    .setNegativeButton(R.string.volver, new DialogInterface.OnClickListener() {
                        // The button's only action is cancel(). It closes the dialog through the
                        // cancel path, like a back press, so the fragment's cancel handling runs
                        // before dismissal.
                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                            dialog.cancel();
                        }
                    });

            // DialogFragment takes ownership of the returned Dialog and shows it. The builder
            // holds the getActivity() context, so this method must run while the fragment is
            // attached.
            return builder.create();
        }

    /**
     * Only forwards to the superclass. The fragment keeps no views of its own, so all view
     * teardown is left to DialogFragment.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }
}
