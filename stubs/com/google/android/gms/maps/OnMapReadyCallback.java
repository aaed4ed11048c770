/*
 * Stand-in for Google Maps (not served for this support library): the callback that receives the
 * map of a SupportMapFragment.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
