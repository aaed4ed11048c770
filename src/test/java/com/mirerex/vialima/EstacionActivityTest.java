/*
 * Robolectric tests of EstacionActivity for one train station and one Metropolitano station. They
 * check the header texts and map image, the line list with its leading header row, and the map and
 * timetable icons that pass the same two extras on. They also check that the timetable icon is
 * hidden for the Metropolitano station.
 */
package com.mirerex.vialima;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.mirerex.vialima.EstacionesListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EstacionActivityTest {

    /**
     * Runs the activity through Robolectric's setup with the two extras the screen reads, so its
     * views are laid out and filled.
     */
    static EstacionActivity start(String estacionid, String servicioid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EstacionActivity.class)
                .putExtra("estacionid", estacionid).putExtra("servicioid", servicioid);
        return Robolectric.buildActivity(EstacionActivity.class, intent).setup().get();
    }

    /**
     * Clicks the view and checks the next started intent. The extras are fixed to VES and TREN, so
     * the helper only fits an activity started with those.
     */
    static void assertStarts(EstacionActivity activity, int clicked, Class<?> expected) {
        activity.findViewById(clicked).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        assertEquals("VES", started.getStringExtra("estacionid"));
        assertEquals("TREN", started.getStringExtra("servicioid"));
    }

    @Test
    public void trainStationShowsDetailsLinesAndOpensMapAndTimetable() {
        EstacionActivity activity = start("VES", "TREN");
        View screen = activity.getWindow().getDecorView();
        assertEquals("Estación: Villa El Salvador", text(screen, R.id.tv_estacion));
        assertEquals("Av. Separadora Industrial / Av. Velasco Alvarado", text(screen, R.id.tv_addr1));
        assertEquals("Villa El Salvador", text(screen, R.id.tv_addr2));
        assertEquals(R.drawable.map_ves, shadowOf(((ImageView) activity.findViewById(R.id.iv_mapEstacion)).getDrawable()).getCreatedFromResId());

        ListView lv = activity.findViewById(R.id.lv_lineas);
        assertEquals(2, lv.getAdapter().getCount());
        // Position 0 is a header row, whose tv_prox1 and tv_prox2 show the two direction names
        // rather than times.
        View header = lv.getAdapter().getView(0, null, lv);
        assertEquals("Bayovar", text(header, R.id.tv_prox1));
        assertEquals("VES", text(header, R.id.tv_prox2));
        View row = lv.getAdapter().getView(1, null, lv);
        DatabaseHandler db = new DatabaseHandler(activity);
        assertEquals("Linea 1", text(row, R.id.tv_estacion));
        // The expected times come from getNext itself with day argument 0, so the check follows
        // the clock instead of a fixed time.
        assertEquals(db.getNext("VES", "L1", 1, 0), text(row, R.id.tv_prox1));
        assertEquals(db.getNext("VES", "L1", 2, 0), text(row, R.id.tv_prox2));

        assertStarts(activity, R.id.iv_map, MapsActivity.class);
        assertStarts(activity, R.id.iv_time, HorariosActivity.class);
    }

    @Test
    public void metropolitanoStationHasNoTimetableIconNorHeaderRow() {
        EstacionActivity activity = start("ECN", "METR");
        assertEquals(View.GONE, activity.findViewById(R.id.iv_time).getVisibility());
        ListView lv = activity.findViewById(R.id.lv_lineas);
        // ECN is served by RA, RB, RC, E1..E5 and SX
        assertEquals(9, lv.getAdapter().getCount());
        // Without a header row, position 0 is already a line, here Servicio Regular A.
        assertEquals("Servicio Regular A", text(lv.getAdapter().getView(0, null, lv), R.id.tv_estacion));
    }
}
