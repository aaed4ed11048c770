/*
 * Builds the station-detail layout as a fragment. It reads the station ID from its arguments,
 * loads the station through DatabaseHandler and fills the title and the two address lines. The map
 * icon shows a toast and swaps a MapFragment into the R.id.frame container. That transaction is
 * added to the back stack, so Back reverses the swap.
 */
package com.mirerex.vialima;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class EstacionFragment extends Fragment {

    private static final String LOG = "EstacionesFragment";

    Bundle args = new Bundle();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.estacion_fragment, container, false);

        // This local hides the args field; getArguments must be non-null and hold estacionid,
        // which the log call and the lookup use directly.
        Bundle args = getArguments();
        String estacionid = args.getString("estacionid");
        args.getString("servicioid");

        LinearLayout layout = v.findViewById(R.id.ll_lineas);
        Log.i(LOG, estacionid);

        DatabaseHandler db = new DatabaseHandler(v.getContext());
        Estaciones estacion = db.getEstacion_byEstacionID(estacionid);
        // TODO asincrono //
        db.getAllEstacionesLineas_byEstacionID(estacionid);

        //set titulo estacion
        TextView tv_estacion = v.findViewById(R.id.tv_estacion);
        // set direccion
        TextView tv_addr1 = v.findViewById(R.id.tv_addr1);
        TextView tv_addr2 = v.findViewById(R.id.tv_addr2);

        // Unlike EstacionActivity, the title has no prefix, and the district below is shown as its
        // raw numeric code rather than a looked-up name.
        tv_estacion.setText(estacion.getEstacionNombre());
        tv_addr1.setText(estacion.get_estacionUbicacion());
        tv_addr2.setText(String.valueOf(estacion.get_estacionDist()));

        // click on map
        ImageView mImageView = v.findViewById(R.id.iv_map);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {
                    Toast.makeText(getContext(), "Cilcked..", Toast.LENGTH_SHORT).show();
                    switch (view.getId()) {
                        case R.id.iv_map:
                            Fragment mapsFragment = new MapFragment();
                            // getFragmentManager is read at click time, so the fragment must still
                            // be attached when the icon is tapped.
                            FragmentTransaction trans = getFragmentManager().beginTransaction();
                            trans.replace(R.id.frame, mapsFragment);
                            trans.addToBackStack(null);
                            trans.commit();

                        default:
                            break;
                    }
                }
            }
        });

        return v;
    }

}
