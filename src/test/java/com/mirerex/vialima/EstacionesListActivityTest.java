/*
 * Robolectric tests of EstacionesListActivity: the train list's size, one row's next times, and
 * the tap that opens EstacionActivity. They also check that a row's direction labels are blanked
 * when a direction has no next time and filled again when that view is reused for a row that has
 * one. The shared text helper is also used by other test classes.
 */
package com.mirerex.vialima;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EstacionesListActivityTest {

    /**
     * Reads the text of a TextView found by id under the given view; the id must belong to a
     * TextView or the cast fails.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void trainListShowsEveryStationWithNextDeparturesAndOpensTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstacionesListActivity.class).putExtra("servicioid", "TREN");
        EstacionesListActivity activity = Robolectric.buildActivity(EstacionesListActivity.class, intent).setup().get();
        assertEquals("Tren Eléctrico", text(activity.getWindow().getDecorView(), R.id.tv_estacion));

        ListView lv = activity.findViewById(R.id.lv_estaciones);
        assertEquals(26, lv.getAdapter().getCount());
        DatabaseHandler db = new DatabaseHandler(activity);
        // Position 25 is the last of the 26 train stations, Bayovar.
        View row = lv.getAdapter().getView(25, null, lv);
        assertEquals("Bayovar", text(row, R.id.tv_estacion));
        assertEquals(db.getNext("BAY", "L1", 1, 0), text(row, R.id.tv_next1_time));
        assertEquals(db.getNext("BAY", "L1", 2, 0), text(row, R.id.tv_next2_time));

        // Passing position 25 makes the listener pick the same station, which it sends as
        // estacionid together with the service.
        lv.performItemClick(row, 25, 25);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstacionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("BAY", started.getStringExtra("estacionid"));
        assertEquals("TREN", started.getStringExtra("servicioid"));
    }

    @Test
    public void directionLabelsClearWithoutATimeAndComeBackOnARecycledRow() {
        // Matellini, first on the Metropolitano list, gets a departure each way that is always to come.
        ContentValues hora = new ContentValues();
        hora.put("estacionid", "MAT");
        hora.put("lineaid", "L1");
        hora.put("hora", "23:59");
        // Stamped with today's day type so the screen's lookup finds these rows.
        hora.put("dia", DatabaseHandler.getDiaHoy());
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (int goingto = 1; goingto <= 2; goingto++) {
            hora.put("goingtoid", goingto);
            db.getWritableDatabase().insert("vialima_horarios", null, hora);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstacionesListActivity.class).putExtra("servicioid", "METR");
        EstacionesListActivity activity = Robolectric.buildActivity(EstacionesListActivity.class, intent).setup().get();
        ListView lv = activity.findViewById(R.id.lv_estaciones);
        ListAdapter adapter = lv.getAdapter();

        // Position 1 has no time in either direction here, and a fresh row for it shows empty
        // direction labels.
        View row = adapter.getView(1, null, lv);
        assertEquals("", text(row, R.id.tv_next1_desc));
        assertEquals("", text(row, R.id.tv_next2_desc));

        // The view from position 1 goes back in as convertView, so the labels blanked above must
        // be set again for Matellini.
        row = adapter.getView(0, row, lv);
        assertEquals("Matellini", text(row, R.id.tv_estacion));
        assertEquals("23:59", text(row, R.id.tv_next1_time));
        assertEquals("Bayovar", text(row, R.id.tv_next1_desc));
        assertEquals("VES", text(row, R.id.tv_next2_desc));
    }
}
