/*
 * Starts MainActivity as the launcher would and checks the service list. It then checks that
 * tapping the second service starts EstacionesListActivity with METR, whose list holds 38
 * stations, and that the frame holds the train list of 26 stations.
 */
package com.mirerex.vialima;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherListsServicesOpensTheTappedOneAndHostsTheTrainList() {
        Context context = RuntimeEnvironment.getApplication();
        // Built from the package's launch intent, the same intent the launcher sends.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ListView lv = activity.findViewById(R.id.lv_servicios);
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("Tren Eléctrico", lv.getAdapter().getItem(0));
        assertEquals("Metropolitano", lv.getAdapter().getItem(1));

        // A null view is enough, since the listener reads only the position.
        lv.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EstacionesListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("METR", started.getStringExtra("servicioid"));
        EstacionesListActivity list = Robolectric.buildActivity(EstacionesListActivity.class, started).setup().get();
        assertEquals(38, ((ListView) list.findViewById(R.id.lv_estaciones)).getAdapter().getCount());

        // The frame holds the first service's list, which is the train's.
        EstacionesListFragment fragment = (EstacionesListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertEquals(26, ((ListView) fragment.getView().findViewById(R.id.lv_estaciones)).getAdapter().getCount());
    }
}
