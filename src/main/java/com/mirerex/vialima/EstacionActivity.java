/*
 * Shows one station's detail screen. It reads the station and service IDs from the launching
 * intent, then uses DatabaseHandler to load the station, its district name and the lines linked to
 * it. It fills the title, the address, the map image and a list of lines, each with two next
 * values from db.getNext. LineasAdapter turns the LineasXEstacion rows built in onCreate into list
 * items, reusing each row's views through a LineaHolder tag. The map and clock icons start
 * MapsActivity and HorariosActivity with the same two IDs, and a banner ad is loaded last.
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class EstacionActivity extends AppCompatActivity {

    private static final String LOG_TAG = "EstacionesListActivity";
    private static Context context;
    /**
     * Both IDs come from the intent extras in onCreate and are forwarded unchanged by the two
     * click listeners.
     */
    private String estacionid;
    private String servicioid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.estacion_fragment);

        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent; servicioid is dereferenced right
        // below, so the launching intent must always carry it.
        estacionid = intent.getStringExtra("estacionid");
        servicioid = intent.getStringExtra("servicioid");

        ImageView iv_time = findViewById(R.id.iv_time);
        // The clock icon is hidden only for the METR service; any other value, TREN included,
        // keeps it visible and so clickable.
        if (servicioid.equals("METR")) {
            iv_time.setVisibility(View.GONE);
        } else {
            iv_time.setVisibility(View.VISIBLE);
        }

        // One handler serves every query in this method; estacion is used without a null check, so
        // estacionid must match a stored station.
        DatabaseHandler db = new DatabaseHandler(this);
        Estaciones estacion = db.getEstacion_byEstacionID(estacionid);
        List<EstacionesLineas> estacionesLineas = db.getAllEstacionesLineas_byEstacionID(estacionid);

        //set titulo estacion
        TextView tv_estacion = findViewById(R.id.tv_estacion);
        // set direccion
        TextView tv_addr1 = findViewById(R.id.tv_addr1);
        TextView tv_addr2 = findViewById(R.id.tv_addr2);
        // poner mapa ubicacion
        ImageView iv_mapEstacion = findViewById(R.id.iv_mapEstacion);
        // An ID that getImageResourceMap does not list yields resource 0 here.
        iv_mapEstacion.setImageResource(getImageResourceMap(estacion.getEstacionID()));

        tv_estacion.setText("Estación: " + estacion.getEstacionNombre());
        tv_addr1.setText(estacion.get_estacionUbicacion());
        // The first two arguments are fixed and only the station's district code varies;
        // get_distName is read straight from the returned object and also logged.
        Ubigeo ubigeo = db.getUbigeo(14, 1, estacion.get_estacionDist());
        tv_addr2.setText(ubigeo.get_distName());
        Log.i(LOG_TAG, ubigeo.get_distName());

        // poner horarios
        ArrayList<LineasXEstacion> linea_data = new ArrayList<>();
        LineasXEstacion slinea;

        // For TREN, a fixed first row with an empty line name and a transparent icon is placed
        // ahead of the database rows. The list for that service therefore has one more item than
        // estacionesLineas.
        if(servicioid.equals("TREN")){
            LineasXEstacion xlinea = new LineasXEstacion();
            xlinea.icon = R.drawable.transparent_24px;
            xlinea.linea = "";
            xlinea.prox1 = "Bayovar";
            xlinea.prox2 = "VES";

            linea_data.add(xlinea);
        }

        for(EstacionesLineas lineasEstacion: estacionesLineas){
            // One extra query per line linked to the station; the returned Lineas supplies both
            // the icon key and the display name.
            Lineas linea = db.getLinea_byLineaID(lineasEstacion.get_lineaID());
            slinea = new LineasXEstacion();

            // Exact match on the line ID picks the icon; any ID other than RA, RB, RC, E1 to E5 or
            // SX falls to the default logo.
            switch (linea.get_lineaID()) {
                case "RA":
                    slinea.icon = R.drawable.ra_24px;
                    break;
                case "RB":
                    slinea.icon = R.drawable.rb_24px;
                    break;
                case "RC":
                    slinea.icon = R.drawable.rc_24px;
                    break;
                case "E1":
                    slinea.icon = R.drawable.e1_24px;
                    break;
                case "E2":
                    slinea.icon = R.drawable.e2_24px;
                    break;
                case "E3":
                    slinea.icon = R.drawable.e3_24px;
                    break;
                case "E4":
                    slinea.icon = R.drawable.e4_24px;
                    break;
                case "E5":
                    slinea.icon = R.drawable.e5_24px;
                    break;
                case "SX":
                    slinea.icon = R.drawable.sx_24px;
                    break;
                default:
                    slinea.icon = R.drawable.linea1_logo_black_24px;
                    break;
            }

            slinea.linea = linea.get_lineaNombre();
            // prox1 and prox2 differ only in the third argument, 1 versus 2; the station and line
            // IDs are the same in both calls.
            slinea.prox1 = db.getNext(estacion.getEstacionID(), linea.get_lineaID(), 1, 0);
            slinea.prox2 = db.getNext(estacion.getEstacionID(), linea.get_lineaID(), 2, 0);

            linea_data.add(slinea);
        }

        // The adapter keeps this list and reads it by position in getView, so list order is the
        // order in which rows were added above.
        LineasAdapter adapter = new LineasAdapter(this, R.layout.servicios_custom_list, linea_data);

        ListView lv_lineas = findViewById(R.id.lv_lineas);
        getLayoutInflater().inflate(R.layout.servicios_custom_list, null);

        lv_lineas.setAdapter(adapter);

        // click on map
        ImageView mImageViewMap = findViewById(R.id.iv_map);
        mImageViewMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {

                    switch (view.getId()) {
                        case R.id.iv_map:
                            // Both IDs are sent under the same extra keys this activity reads, so
                            // the target receives exactly what was passed in here.
                            Intent i = new Intent(EstacionActivity.this, MapsActivity.class);
                            i.putExtra("servicioid", servicioid);
                            i.putExtra("estacionid", estacionid);
                            startActivity(i);

                        default:
                            break;
                    }
                }
            }
        });

        // click on time
        ImageView mImageViewTime = findViewById(R.id.iv_time);
        mImageViewTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                {

                    switch (view.getId()) {
                        case R.id.iv_time:
                            // Reachable only while the icon is visible, that is, for services
                            // other than METR.
                            Intent i = new Intent(EstacionActivity.this, HorariosActivity.class);
                            i.putExtra("servicioid", servicioid);
                            i.putExtra("estacionid", estacionid);
                            startActivity(i);

                        default:
                            break;
                    }
                }
            }
        });


        // admob
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd fetches the ad asynchronously and does
        // not block onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }

    /**
     * Returns the static field, which is shared by all instances of this activity.
     */
    public static Context getAppContext() {
        return EstacionActivity.context;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will automatically handle clicks on
        // the Home/Up button, so long as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action; any other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a station ID to its map drawable by exact, case-sensitive string match. For example,
     * "PI" gives R.drawable.map_pi, while an unlisted ID leaves res at 0. Switching on a null
     * String throws NullPointerException.
     */
    private Integer getImageResourceMap(String estacionID) {
        //TODO traer por BD
        Integer res = 0;
        switch (estacionID) {
            case "PI": res = R.drawable.map_pi;  break;
            case "PU": res = R.drawable.map_pu;  break;
            case "VM": res = R.drawable.map_vm;  break;
            case "MA": res = R.drawable.map_ma;  break;
            case "SJ": res = R.drawable.map_sj;  break;
            case "AT": res = R.drawable.map_at;  break;
            case "JCH": res = R.drawable.map_jch;  break;
            case "AY": res = R.drawable.map_ay;  break;
            case "CA": res = R.drawable.map_ca;  break;
            case "AN": res = R.drawable.map_an;  break;
            case "SBS": res = R.drawable.map_sbs;  break;
            case "LC": res = R.drawable.map_lc;  break;
            case "NA": res = R.drawable.map_na;  break;
            case "GA": res = R.drawable.map_ga;  break;
            case "GR": res = R.drawable.map_gr;  break;
            case "EA": res = R.drawable.map_ea;  break;
            case "PM": res = R.drawable.map_pm;  break;
            case "CAG": res = R.drawable.map_cag;  break;
            case "PDS": res = R.drawable.map_pds;  break;
            case "LJ": res = R.drawable.map_lj;  break;
            case "LP": res = R.drawable.map_lp;  break;
            case "SC": res = R.drawable.map_sc;  break;
            case "SM": res = R.drawable.map_sm;  break;
            case "SR": res = R.drawable.map_sr;  break;
            case "VES": res = R.drawable.map_ves;  break;
            case "BAY": res = R.drawable.map_bay;  break;
            case "MAT": res = R.drawable.map_mat;  break;
            case "RVI": res = R.drawable.map_rvi;  break;
            case "TER": res = R.drawable.map_ter;  break;
            case "ESM": res = R.drawable.map_esm;  break;
            case "EUN": res = R.drawable.map_eun;  break;
            case "BUL": res = R.drawable.map_bul;  break;
            case "BAL": res = R.drawable.map_bal;  break;
            case "PFL": res = R.drawable.map_pfl;  break;
            case "28J": res = R.drawable.map_28j;  break;
            case "BEN": res = R.drawable.map_ben;  break;
            case "RPA": res = R.drawable.map_rpa;  break;
            case "ANG": res = R.drawable.map_ang;  break;
            case "DOR": res = R.drawable.map_dor;  break;
            case "ARA": res = R.drawable.map_ara;  break;
            case "CYM": res = R.drawable.map_cym;  break;
            case "JPR": res = R.drawable.map_jpr;  break;
            case "CAN": res = R.drawable.map_can;  break;
            case "MEX": res = R.drawable.map_mex;  break;
            case "ENA": res = R.drawable.map_ena;  break;
            case "ECN": res = R.drawable.map_ecn;  break;
            case "COL": res = R.drawable.map_col;  break;
            case "JRU": res = R.drawable.map_jru;  break;
            case "TAC": res = R.drawable.map_tac;  break;
            case "CAS": res = R.drawable.map_cas;  break;
            case "2MY": res = R.drawable.map_2my;  break;
            case "QUI": res = R.drawable.map_qui;  break;
            case "ESP": res = R.drawable.map_esp;  break;
            case "CAQ": res = R.drawable.map_caq;  break;
            case "PTR": res = R.drawable.map_ptr;  break;
            case "UNI": res = R.drawable.map_uni;  break;
            case "HDE": res = R.drawable.map_hde;  break;
            case "EMI": res = R.drawable.map_emi;  break;
            case "TVA": res = R.drawable.map_tva;  break;
            case "JAS": res = R.drawable.map_jas;  break;
            case "IND": res = R.drawable.map_ind;  break;
            case "PAC": res = R.drawable.map_pac;  break;
            case "IZA": res = R.drawable.map_iza;  break;
            case "NAR": res = R.drawable.map_nar;  break;

        }
        return res;
    }

    /**
     * An inner non-static class, so getView can call the enclosing activity's getLayoutInflater;
     * it binds each LineasXEstacion to one row inflated from layoutResourceId.
     */
    public class LineasAdapter extends ArrayAdapter<LineasXEstacion> {
        Context context;
        int layoutResourceId;
        ArrayList<LineasXEstacion> data = null;

        public LineasAdapter(Context context, int layoutResourceId, ArrayList<LineasXEstacion> data) {
            super(context, layoutResourceId, data);
            this.layoutResourceId = layoutResourceId;
            this.context = context;
            // data is the same list given to super, so ArrayAdapter's item count and data.get in
            // getView see the same items.
            this.data = data;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            LineaHolder holder = null;

            // A null convertView means no recycled row is available. In that case a row is
            // inflated, its four views are found once and stored as the tag. Recycled rows take
            // the holder from the tag and skip the findViewById calls.
            if (row == null) {
                LayoutInflater inflater = getLayoutInflater();
                // attachToRoot is false because the ListView adds the returned row itself.
                row = inflater.inflate(layoutResourceId, parent, false);

                holder = new LineaHolder();
                holder.icon = row.findViewById(R.id.iv_icon)  ;
                holder.linea = row.findViewById(R.id.tv_estacion);
                holder.prox1 = row.findViewById(R.id.tv_prox1);
                holder.prox2 = row.findViewById(R.id.tv_prox2);

                row.setTag(holder);
            } else {
                holder = (LineaHolder) row.getTag();
            }

            // All four views are set on every call, so a recycled row never keeps values from its
            // previous position.
            LineasXEstacion xlinea = data.get(position);
            holder.linea.setText(xlinea.linea);
            holder.prox1.setText(xlinea.prox1);
            holder.prox2.setText(xlinea.prox2);
            holder.icon.setImageResource(xlinea.icon);

            return row;
        }

        /**
         * Caches a row's views; linea is bound to the row layout's tv_estacion view, not the
         * activity's title.
         */
        class LineaHolder {
            ImageView icon;
            TextView linea;
            TextView prox1;
            TextView prox2;
        }

    }

}
