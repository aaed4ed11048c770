/*
 * Launcher screen with two parts: a list of the services from DatabaseHandler, where a tap starts
 * EstacionesListActivity with that service's id, and R.id.frame, where a fresh launch adds an
 * EstacionesListFragment for the first service. The names list is built from servicios in the same
 * order, so a list position is also an index into servicios.
 */
package com.mirerex.vialima;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: lists the services and opens the tapped one's station list; R.id.frame hosts the
 * fragment screens, starting with the first service's station list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        DatabaseHandler db = new DatabaseHandler(this);
        // Final so the click listener can read it; the listener maps the tapped position straight
        // into this list.
        final List<Servicios> servicios = db.getAllServicios();
        List<String> nombres = new ArrayList<>();
        for (Servicios servicio : servicios) {
            nombres.add(servicio.get_servicioNombre());
        }

        ListView lv_servicios = findViewById(R.id.lv_servicios);
        lv_servicios.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nombres));
        lv_servicios.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, EstacionesListActivity.class);
                i.putExtra("servicioid", servicios.get(position).get_servicioID());
                startActivity(i);
            }
        });

        // Only on a first creation: after a recreation the fragment manager restores the frame's
        // fragment, and adding another would put a second one in the frame.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // Needs at least one service row, since get(0) is taken unconditionally.
            args.putString("servicioid", servicios.get(0).get_servicioID());
            Fragment estacionesListFragment = new EstacionesListFragment();
            estacionesListFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.frame, estacionesListFragment).commit();
        }
    }
}
