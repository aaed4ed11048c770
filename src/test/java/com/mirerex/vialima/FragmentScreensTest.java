/*
 * Drives MainActivity's frame from the train list to a station and on to the map, then back. It
 * checks that each step replaces the fragment in R.id.frame and that the map step can be undone
 * with Back.
 */
package com.mirerex.vialima;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.mirerex.vialima.EstacionesListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentScreensTest {

    static Fragment inFrame(MainActivity activity) {
        // Runs the queued main-looper work so that pending fragment transactions are done before
        // the frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void listThenStationThenMapAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView lv = inFrame(activity).getView().findViewById(R.id.lv_estaciones);
        View row = lv.getAdapter().getView(6, null, lv);
        DatabaseHandler db = new DatabaseHandler(activity);
        assertEquals("Atocongo", text(row, R.id.tv_estacion));
        assertEquals(db.getNext("AT", "L1", 1, 0), text(row, R.id.tv_next1_time));
        assertEquals(db.getNext("AT", "L1", 2, 0), text(row, R.id.tv_next2_time));

        // Tapping a row swaps in an EstacionFragment for that station instead of starting an
        // activity.
        lv.performItemClick(row, 6, 6);
        Fragment estacion = inFrame(activity);
        assertTrue(estacion instanceof EstacionFragment);
        assertEquals("Atocongo", text(estacion.getView(), R.id.tv_estacion));
        assertEquals("Av. Los Héroes / Av. Buckingham", text(estacion.getView(), R.id.tv_addr1));
        assertEquals("36", text(estacion.getView(), R.id.tv_addr2));

        estacion.getView().findViewById(R.id.iv_map).performClick();
        Fragment map = inFrame(activity);
        assertTrue(map instanceof MapFragment);
        GoogleMap googleMap = MapsActivityTest.mapOf((MapFragment) map);
        // MapFragment marks all 64 stations, not only the train's, and centres on the latitude of
        // the first station.
        assertEquals(64, googleMap.markers.size());
        assertEquals("Naranjal", googleMap.markers.get(63).getTitle());
        assertEquals(-12.207405, googleMap.camera.target.latitude, 1e-4);

        activity.onBackPressed();
        // Back returns to the station screen, so the map step went on the back stack.
        assertTrue(inFrame(activity) instanceof EstacionFragment);
    }
}
