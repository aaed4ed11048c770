/*
 * Fragment form of the station list: reads "servicioid" from its arguments, fills a list with that
 * service's stations and two upcoming times per row, and on a tap puts an EstacionFragment in
 * place of the view in R.id.frame. The adapter fetches the times from DatabaseHandler each time a
 * row is bound. The replacement goes on the back stack, so Back returns to this list. Arguments
 * for the next fragment travel in the args field described below.
 */
package com.mirerex.vialima;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class EstacionesListFragment extends Fragment {

    private static final String LOG = EstacionesListFragment.class.getSimpleName();
    MyCustomAdapter dataAdapter = null;
    /**
     * This field is reused for every tap and handed to each new EstacionFragment, so successive
     * fragments share one Bundle; the local args in onCreateView only shadows it there.
     */
    Bundle args = new Bundle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Defines the xml file for the fragment
        View v = inflater.inflate(R.layout.estaciones_list_fragment, container, false);


        // GET THE ARGUMENTS FROM BUNDLE
        Bundle args = getArguments();
        // The fragment must have been given arguments holding a "servicioid" entry before its view
        // is built; the value is final so the click listener can capture it.
        final String servicioid = args.getString("servicioid");


        // handle database
        DatabaseHandler db = new DatabaseHandler(getActivity());


        // Generate list View from ArrayList
        List<Estaciones> estacionesList = db.getAllEstaciones_byServicio(servicioid);

        // The adapter is given the application context, not the activity.
        Context context = getActivity().getApplicationContext();

        //display the list.
        dataAdapter = new MyCustomAdapter(context, R.layout.estaciones_custom_list, estacionesList);

        final ListView listView = v.findViewById(R.id.lv_estaciones);
        listView.setAdapter(dataAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    final View view,
                    int position,
                    long id) {

                Estaciones e = (Estaciones) listView.getItemAtPosition(position);
                Log.i(LOG, e.getEstacionNombre());

                // Go to Estacion Fragment
                Fragment estacionFragment = new EstacionFragment();

                // Both keys are overwritten on each tap, so the Bundle carries the latest station
                // together with the service.
                args.putString("estacionid", e.getEstacionID());
                args.putString("servicioid", servicioid);
                estacionFragment.setArguments(args);

                FragmentTransaction trans = getFragmentManager().beginTransaction();

                // Replace fragment for this container
                trans.replace(R.id.frame, estacionFragment);
                // The entry has no name, so it is undone only by popping the stack, such as with
                // Back.
                trans.addToBackStack(null);

                // Commit the transaction
                trans.commit();

            }
        });

        return v;
    }

    /**
     * Works like the activity's adapter but binds three views per row and has no direction labels;
     * times come from db.getNext for line "L1".
     */
    private class MyCustomAdapter extends ArrayAdapter<Estaciones> {

        private ArrayList<Estaciones> estacionesList;
        private String lineaID = "L1";
        /**
         * Created once per adapter; getContext() is usable here because field initialisers run
         * after super(...).
         */
        DatabaseHandler db = new DatabaseHandler(getContext());

        public MyCustomAdapter(Context context, int textViewResourceId,
                               List<Estaciones> estacionesList) {
            super(context, textViewResourceId, estacionesList);
            this.estacionesList = new ArrayList<Estaciones>();
            this.estacionesList.addAll(estacionesList);
        }


        private class ViewHolder {
            TextView estacion;
            TextView next1;
            TextView next2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            if (convertView == null) {
                // Inflation goes through the application context's inflater service rather than
                // the adapter's context.
                LayoutInflater vi = (LayoutInflater)getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.estaciones_custom_list, null);

                holder = new ViewHolder();
                holder.estacion = convertView.findViewById(R.id.tv_estacion);
                holder.next1 = convertView.findViewById(R.id.tv_next1_time);
                holder.next2 = convertView.findViewById(R.id.tv_next2_time);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Estaciones estaciones = estacionesList.get(position);
            holder.estacion.setText(estaciones.getEstacionNombre());

            // The strings from getNext go straight into the views with no check for an empty
            // result.
            holder.next1.setText(db.getNext(estaciones.getEstacionID(),lineaID,1,0));
            holder.next2.setText(db.getNext(estaciones.getEstacionID(),lineaID,2,0));

            return convertView;

        }

    }

}
