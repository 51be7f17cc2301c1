/*
 * Robolectric tests for the history screen LishiActivity. The screen lists the current user's rows
 * saved through Xutils' database, closes on ibt_close, and has an ad button that disables itself
 * after a failed load. setUp saves one row for user 1 and one for user 2, so the user filter can
 * be checked.
 */
package com.cynovel.miaojizhang.ui.jilu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.utill.Xutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LishiActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        TestSupport.login();
        // Only this row belongs to the user set up by TestSupport.login; the user 2 row must stay
        // hidden.
        save(1, "午饭", "2024-05-01 12:00", 1);
        save(2, "别人的", "2024-05-02 12:00", 2);
    }

    private static void save(int id, String name, String time, int userid) throws Exception {
        Lishijilu row = new Lishijilu();
        row.setId(id);
        row.setNamest(name);
        row.setTimest(time);
        row.setUserid(userid);
        Xutils.initDbConfiginit().saveOrUpdate(row);
    }

    @Test
    public void listsRowsOfCurrentUserAndCloses() {
        LishiActivity activity = Robolectric.buildActivity(LishiActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        // Builds the row view straight from the adapter, so no layout pass is needed.
        View row = adapter.getView(0, null, list);
        assertEquals("午饭", ((TextView) row.findViewById(R.id.namest)).getText().toString());
        assertEquals("2024-05-01 12:00", ((TextView) row.findViewById(R.id.timest)).getText().toString());
        activity.findViewById(R.id.ibt_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adButtonGetsNoAdAndWaitsSixHours() {
        LishiActivity activity = Robolectric.buildActivity(LishiActivity.class).setup().get();
        View button = activity.findViewById(R.id.ks_qp);
        assertTrue(button.isEnabled());
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The loading dialog is dismissed once the load fails.
        assertFalse(dialog.isShowing());
        // The toast text doubles as the failure message, so a wrong message shows up in the
        // report.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Callback --> onError: "));
        assertFalse(button.isEnabled());
    }
}
