/*
 * Standalone map for one service: onCreate keeps the "servicioid" and "estacionid" extras in
 * fields and asks the layout's map fragment for its map. onMapReady then adds a marker for each
 * station of that service and moves the camera to the chosen station at zoom 15. The static latLng
 * and addMarkers are shared with MapFragment.
 */
package com.mirerex.vialima;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/**
 * Shows the stations of one service ("servicioid" extra) as map markers, with the camera on the
 * chosen station ("estacionid" extra).
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Kept from the intent because the map arrives later, in onMapReady, which has no other way to
     * reach the extras.
     */
    private String estacionid;
    private String servicioid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maps_activity);

        Intent intent = getIntent();
        estacionid = intent.getStringExtra("estacionid");
        servicioid = intent.getStringExtra("servicioid");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        DatabaseHandler db = new DatabaseHandler(this);
        addMarkers(googleMap, db.getAllEstaciones_byServicio(servicioid));

        // The chosen station is looked up on its own, not among the service's stations, so the
        // camera goes to it even if it is not one of the markers.
        Estaciones estacion = db.getEstacion_byEstacionID(estacionid);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng(estacion), 15));
    }

    static LatLng latLng(Estaciones estacion) {
        return new LatLng(estacion.getLat(), estacion.getLng());
    }

    /**
     * One marker per station, at its coordinates and titled with its name.
     */
    static void addMarkers(GoogleMap googleMap, List<Estaciones> estaciones) {
        for (Estaciones estacion : estaciones) {
            googleMap.addMarker(new MarkerOptions().position(latLng(estacion)).title(estacion.getEstacionNombre()));
        }
    }
}
