/*
 * Checks MapsActivity for the train service with station SJ chosen. It expects 26 markers, the
 * first titled Villa El Salvador at its coordinates, and the camera on SJ at zoom 15.
 */
package com.mirerex.vialima;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    /**
     * Works only because getMapAsync here calls back before returning; the one-slot array lets the
     * anonymous callback hand the map out.
     */
    static GoogleMap mapOf(SupportMapFragment fragment) {
        final GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        return map[0];
    }

    // Coordinates come back through Cursor.getString, which keeps six significant digits.
    @Test
    public void mapShowsTheServiceStationsWithTheCameraOnTheChosenOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class)
                .putExtra("servicioid", "TREN").putExtra("estacionid", "SJ");
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class, intent).setup().get();
        GoogleMap map = mapOf((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map));

        assertEquals(26, map.markers.size());
        MarkerOptions first = map.markers.get(0);
        assertEquals("Villa El Salvador", first.getTitle());
        // The 1e-4 tolerance absorbs the rounding the coordinates pick up on the way back from the
        // database.
        assertEquals(-12.207405, first.getPosition().latitude, 1e-4);
        assertEquals(-76.933418, first.getPosition().longitude, 1e-4);
        // The camera goes to SJ, not to the first marker.
        assertEquals(-12.156500, map.camera.target.latitude, 1e-4);
        assertEquals(-76.965691, map.camera.target.longitude, 1e-4);
        // The zoom is compared exactly, since 15 is passed as a whole number.
        assertEquals(15, map.camera.zoom, 0);
    }
}
