/*
 * Stand-in for Google Maps (not served for this support library; a map renderer is not rebuilt):
 * draws nothing, and keeps the markers and the last camera update it is given so that they can be
 * read back.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraUpdate camera;

    /**
     * Returns nothing here; the library's addMarker returns a Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }
}
