/*
 * Map screen shown inside MainActivity's frame: onCreate asks for the map, and onMapReady marks
 * every station from DatabaseHandler using MapsActivity's helpers. It then centres the camera on
 * the first station at zoom 11, wider than MapsActivity's 15.
 */
package com.mirerex.vialima;

import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.List;

/**
 * Map of the fragment screens: every station as a marker, the camera on the first one.
 */
public class MapFragment extends SupportMapFragment implements OnMapReadyCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        List<Estaciones> estaciones = new DatabaseHandler(getContext()).getAllEstaciones();
        MapsActivity.addMarkers(googleMap, estaciones);
        // The first station returned by getAllEstaciones is the centre, so the table must hold at
        // least one row.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapsActivity.latLng(estaciones.get(0)), 11));
    }
}
