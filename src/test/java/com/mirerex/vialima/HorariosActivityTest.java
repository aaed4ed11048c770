/*
 * Checks HorariosActivity for Villa El Salvador: the station name, the two direction names, and
 * that each list holds exactly today's expected times, compared as whole lists in order.
 */
package com.mirerex.vialima;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.mirerex.vialima.EstacionesListActivityTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HorariosActivityTest {

    /**
     * Collects the adapter's items in order, so the whole list can be compared with equals.
     */
    static List<Object> items(View screen, int id) {
        ListAdapter adapter = ((ListView) screen.findViewById(id)).getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    /**
     * Times from hour first through 22 at the given minutes: hours(6, "00") gives 06:00, 07:00 …
     * 22:00, 17 items, and hours(7, "50") gives 16 items from 07:50.
     */
    static List<Object> hours(int first, String minutes) {
        List<Object> hours = new ArrayList<>();
        for (int h = first; h <= 22; h++) {
            hours.add(String.format("%02d:%s", h, minutes));
        }
        return hours;
    }

    @Test
    public void timetableShowsBothDirectionsOfTodaysDayType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HorariosActivity.class)
                .putExtra("servicioid", "TREN").putExtra("estacionid", "VES");
        View screen = Robolectric.buildActivity(HorariosActivity.class, intent).setup().get().getWindow().getDecorView();

        // the sample timetable starts at 07:00 on Sundays and at 06:00 on the other days
        int first = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : 6;
        assertEquals("Villa El Salvador", text(screen, R.id.tv_estacion));
        assertEquals("Bayovar", text(screen, R.id.tv_goingto1));
        assertEquals(hours(first, "00"), items(screen, R.id.lv_horas1));
        assertEquals("VES", text(screen, R.id.tv_goingto2));
        // Direction 2 runs at 50 past each hour, while direction 1 runs on the hour.
        assertEquals(hours(first, "50"), items(screen, R.id.lv_horas2));
    }
}
