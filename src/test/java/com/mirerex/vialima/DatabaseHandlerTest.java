/*
 * Robolectric tests of DatabaseHandler against the seeded database: row counts of each table,
 * add/get/update/delete round trips for stations, lines and services, lookups by service, district
 * and direction names, and getNext. Several tests add rows and then expect the seeded counts back
 * after a delete or an upgrade (64 stations, 10 lines, 2 services).
 */
package com.mirerex.vialima;

import android.content.ContentValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    DatabaseHandler db;

    @Before
    public void open() {
        // Each test gets a new handler on the Robolectric application and relies on starting from
        // the seeded rows.
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    @Test
    public void seedsEveryTableAndRebuildsOnUpgrade() {
        assertEquals(2, db.getServiciosCount());
        assertEquals(10, db.getLineasCount());
        assertEquals(64, db.getEstacionesCount());
        assertEquals(17, db.getAllHorarios("VES", "L1", 1, 2).size());
        assertEquals(16, db.getAllHorarios("BAY", "L1", 2, 1).size());

        db.addServicio(new Servicios("BUS", "Bus"));
        // onUpgrade is called directly for versions 4 to 5. Afterwards the added BUS service is
        // gone and the seeded timetable is back, so an upgrade rebuilds the data from the seed
        // rather than keeping added rows.
        db.onUpgrade(db.getWritableDatabase(), 4, 5);
        assertEquals(2, db.getServiciosCount());
        assertEquals(17, db.getAllHorarios("VES", "L1", 1, 2).size());
    }

    @Test
    public void stationRoundTripKeepsLatitudeAndLongitude() {
        db.addEstacion(new Estaciones("TST", "Prueba", 47, -12.5, -77.5, "Av. Prueba", 41));
        Estaciones e = db.getEstacion_byEstacionID("TST");
        // After the 64 seeded stations the new station gets ID 65.
        assertEquals(65, e.getID());
        assertEquals(-12.5, e.getLat(), 0);
        assertEquals(-77.5, e.getLng(), 0);
        assertEquals(65, db.getEstacionesCount());

        e.setLat(-12.25);
        e.setEstacionNombre("Prueba 2");
        assertEquals(1, db.updateEstacion(e));
        Estaciones updated = db.getEstacion(65);
        assertEquals("Prueba 2", updated.getEstacionNombre());
        assertEquals(-12.25, updated.getLat(), 0);
        // Index 64 of getAllEstaciones is the 65th row, the new station, so updateEstacion kept
        // the longitude it was not asked to change.
        assertEquals(-77.5, db.getAllEstaciones().get(64).getLng(), 0);

        db.deleteEstacion(e);
        assertEquals(64, db.getEstacionesCount());
    }

    @Test
    public void lineAndServiceRoundTrip() {
        db.addLinea(new Lineas("TREN", "L2", "Linea 2"));
        Lineas l = db.getLinea_byLineaID("L2");
        assertEquals("Linea 2", db.getLinea(l.get_id()).get_lineaNombre());
        l.set_lineaNombre("Linea Dos");
        assertEquals(1, db.updateLinea(l));
        // Index 10 is the line just added after the 10 seeded ones.
        assertEquals("Linea Dos", db.getAllLineas().get(10).get_lineaNombre());
        db.deleteLinea(l);
        assertEquals(10, db.getLineasCount());

        db.addServicio(new Servicios("BUS", "Bus"));
        // ID 3 follows the two seeded services.
        Servicios s = db.getServicio(3);
        assertEquals("BUS", s.get_servicioID());
        s.set_servicioNombre("Corredor");
        assertEquals(1, db.updateServicio(s));
        assertEquals("Corredor", db.getAllServicios().get(2).get_servicioNombre());
        db.deleteServicio(s);
        assertEquals(2, db.getServiciosCount());
    }

    @Test
    public void byServiceLookups() {
        assertEquals(26, db.getEstacionesCount_byServiceID("TREN"));
        assertEquals(38, db.getEstacionesCount_byServiceID("METR"));
        List<EstacionesServicios> metr = db.getAllEstacionesServicios_byServicioID("METR");
        assertEquals(38, metr.size());
        assertEquals("MAT", metr.get(0).get_estacionID());
        assertEquals("METR", metr.get(0).get_servicioID());
        assertEquals(38, db.getAllEstaciones_byServicio("METR").size());
    }

    @Test
    public void districtAndDirectionNames() {
        assertEquals("Villa El Salvador", db.getUbigeo(14, 1, 41).get_distName());
        assertEquals("Bayovar", db.getGoingtoNombre("L1", 1));
        assertEquals("Sur", db.getGoingtoNombre("SX", 2));
    }

    @Test
    public void nextDepartureIsTheFirstLaterTimeOrEmpty() {
        ContentValues row = new ContentValues();
        row.put("estacionid", "VES");
        row.put("lineaid", "L1");
        row.put("goingtoid", 1);
        row.put("dia", 9);
        // The same ContentValues is reused, so each insert changes only the hora column.
        for (String hora : new String[] {"00:00", "23:58", "23:59"}) {
            row.put("hora", hora);
            db.getWritableDatabase().insert("vialima_horarios", null, row);
        }
        // A departure in the current minute still counts as next.
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        // Worked cases: at 00:00 the 00:00 row is itself next; at 12:30 the answer is 23:58; at
        // 23:59 only 23:59 remains, since 23:58 has passed.
        String expected = now.equals("00:00") ? "00:00" : now.compareTo("23:58") <= 0 ? "23:58" : "23:59";
        assertEquals(expected, db.getNext("VES", "L1", 1, 9));
        // For day type 3, getNext finds no upcoming time here and returns the empty string, not
        // null.
        assertEquals("", db.getNext("VES", "L1", 1, 3));
    }
}
