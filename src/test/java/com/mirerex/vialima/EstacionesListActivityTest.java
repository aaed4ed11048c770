package com.mirerex.vialima;

import android.content.Intent;
import android.view.View;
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
        View row = lv.getAdapter().getView(25, null, lv);
        assertEquals("Bayovar", text(row, R.id.tv_estacion));
        assertEquals(db.getNext("BAY", "L1", 1, 0), text(row, R.id.tv_next1_time));
        assertEquals(db.getNext("BAY", "L1", 2, 0), text(row, R.id.tv_next2_time));

        lv.performItemClick(row, 25, 25);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstacionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("BAY", started.getStringExtra("estacionid"));
        assertEquals("TREN", started.getStringExtra("servicioid"));
    }
}
