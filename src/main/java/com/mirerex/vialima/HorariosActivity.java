/*
 * Shows one station's timetable: onCreate reads the "estacionid" extra and loads the station and
 * the first of its lines through DatabaseHandler. Then, for directions 1 and 2, it puts the name
 * from getGoingtoNombre in a label and the times from getAllHoras for today's day type in a list.
 */
package com.mirerex.vialima;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Timetable of one station ("estacionid" extra): for its line and today's day type, each
 * direction's name above all its departure times.
 */
public class HorariosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.horarios_activity);

        Intent intent = getIntent();
        String estacionid = intent.getStringExtra("estacionid");

        DatabaseHandler db = new DatabaseHandler(this);
        Estaciones estacion = db.getEstacion_byEstacionID(estacionid);
        // Only the first line linked to the station is used, so a station on several lines shows
        // only that line's times.
        String lineaid = db.getAllEstacionesLineas_byEstacionID(estacionid).get(0).get_lineaID();

        TextView tv_estacion = findViewById(R.id.tv_estacion);
        tv_estacion.setText(estacion.getEstacionNombre());

        int dia = DatabaseHandler.getDiaHoy();
        int[] tv_goingto = {R.id.tv_goingto1, R.id.tv_goingto2};
        int[] lv_horas = {R.id.lv_horas1, R.id.lv_horas2};
        // goingto is the direction number passed to the database, and goingto - 1 indexes both id
        // arrays, so direction 1 fills tv_goingto1 and lv_horas1.
        for (int goingto = 1; goingto <= 2; goingto++) {
            TextView tv = findViewById(tv_goingto[goingto - 1]);
            tv.setText(db.getGoingtoNombre(lineaid, goingto));
            ListView lv = findViewById(lv_horas[goingto - 1]);
            lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                    db.getAllHoras(estacionid, lineaid, goingto, dia)));
        }
    }
}
