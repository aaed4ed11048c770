/*
 * Shows the stations of one service as a list, each row with the station name and two upcoming
 * times read from the local database, and opens EstacionActivity for a tapped station. onCreate
 * reads the "estacionid" and "servicioid" extras, sets the header from servicioid, loads that
 * service's stations through DatabaseHandler and attaches the inner adapter. The adapter queries
 * the database again for each row it binds, so the times reflect the moment the row is drawn. The
 * click handler forwards the tapped station's id with the same servicioid, and an ad banner is
 * requested last.
 */
package com.mirerex.vialima;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class EstacionesListActivity extends AppCompatActivity {

    /**
     * Created in onCreate and handed to the list view, which calls it back to build rows.
     */
    MyCustomAdapter dataAdapter = null;
    private String estacionid;
    private String servicioid;

    private static final String LOG_TAG = EstacionesListActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.estaciones_list_fragment);

        // get the Intent that started this activity and extract the string
        Intent intent = getIntent();
        estacionid = intent.getStringExtra("estacionid");
        servicioid = intent.getStringExtra("servicioid");

        // handle database
        DatabaseHandler db = new DatabaseHandler(this);

        // Generate list View from ArrayList
        TextView tv_estacion = this.findViewById(R.id.tv_estacion);
        // Only the exact value "TREN" selects the first header; any other service id, including a
        // different letter case, gets the second header.
        if (servicioid.equals("TREN")) {
            tv_estacion.setText("Tren Eléctrico");
        }
        else {
            tv_estacion.setText("Metropolitano");
        }
        // The same servicioid picks both the header and the stations shown, so the two always
        // match.
        List<Estaciones> estacionesList = db.getAllEstaciones_byServicio(servicioid);

        //display the list.
        dataAdapter = new MyCustomAdapter(this, R.layout.estaciones_custom_list, estacionesList);

        final ListView listView = this.findViewById(R.id.lv_estaciones);
        listView.setAdapter(dataAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(
                    AdapterView<?> parent,
                    final View view,
                    int position,
                    long id) {

                // The adapter is typed on Estaciones, so the item at any row position casts to
                // that class.
                Estaciones e = (Estaciones) listView.getItemAtPosition(position);
                Log.i(LOG_TAG, e.getEstacionID());

                // Go to Estacion Activity
                Intent i1 = new Intent(EstacionesListActivity.this, EstacionActivity.class);

                i1.putExtra("estacionid", e.getEstacionID());
                // servicioid is the field filled in onCreate, so every tap forwards the service
                // the activity was started with, whatever the station.
                i1.putExtra("servicioid", servicioid);

                // Start the second activity
                startActivity(i1);

            }
        });

        // Admob ads
        AdView mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Binds Estaciones to rows of estaciones_custom_list, keeping its own copy of the list and a
     * DatabaseHandler for per-row lookups; rows are recycled through a ViewHolder stored as each
     * row view's tag.
     */
    private class MyCustomAdapter extends ArrayAdapter<Estaciones> {

        private ArrayList<Estaciones> estacionesList;
        /**
         * Every row is queried against this single line id, whatever the station or the service.
         */
        private String lineaID = "L1";
        /**
         * Field initialisers run after the super constructor, so getContext() already returns the
         * context passed to it.
         */
        DatabaseHandler db = new DatabaseHandler(getContext());

        public MyCustomAdapter(Context context, int textViewResourceId,
                               List<Estaciones> estacionesList) {
            super(context, textViewResourceId, estacionesList);
            // getView reads only this copy, so later changes to the caller's list do not reach the
            // rows it builds.
            this.estacionesList = new ArrayList<Estaciones>();
            this.estacionesList.addAll(estacionesList);
        }

        /**
         * Caches the five child views of a row so findViewById runs only when a row is first
         * inflated.
         */
        private class ViewHolder {
            TextView estacion;
            TextView next1;
            TextView next2;
            TextView next1txt;
            TextView next2txt;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            // A null convertView means no recycled row is available, so one is inflated and its
            // holder stored as the tag; otherwise the holder is read back from that tag.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.estaciones_custom_list, null);

                holder = new ViewHolder();
                holder.estacion = convertView.findViewById(R.id.tv_estacion);
                holder.next1 = convertView.findViewById(R.id.tv_next1_time);
                holder.next2 = convertView.findViewById(R.id.tv_next2_time);
                holder.next1txt = convertView.findViewById(R.id.tv_next1_desc);
                holder.next2txt = convertView.findViewById(R.id.tv_next2_desc);

                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Estaciones estaciones = estacionesList.get(position);
            holder.estacion.setText(estaciones.getEstacionNombre());
            // The station id rides on the name view's tag, separate from the holder tag on the row
            // view itself.
            holder.estacion.setTag(estaciones.getEstacionID());

            // Two database calls per bound row, differing only in the third argument, 1 or 2, one
            // for each time column; the empty check below treats "" as no time.
            String myNext1 = db.getNext(estaciones.getEstacionID(),lineaID,1, 0);
            String myNext2 = db.getNext(estaciones.getEstacionID(),lineaID,2, 0);

            holder.next1.setText(myNext1);
            holder.next2.setText(myNext2);

            // A direction with no departure left has its label cleared; a recycled row that was
            // cleared gets the label back when its new station has a time.
            if (myNext1.isEmpty()){
                holder.next1txt.setText("");
            } else {
                holder.next1txt.setText("Bayovar");
            }

            if (myNext2.isEmpty()){
                holder.next2txt.setText("");
            } else {
                holder.next2txt.setText("VES");
            }

            return convertView;

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated into the menu; returning true still lets it be shown, empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; any other id goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
