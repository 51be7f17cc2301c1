/*
 * Robolectric tests for the settings screen. They cover its name label, the entries that open
 * history, privacy policy and terms, and the close and exit buttons. They also cover reward slots
 * whose label reads 已完成 while a press made in the last six hours is stored. setUp builds a fresh
 * SettingActivity after TestSupport setup, and updatebutton reads slot state from PreferenceUtils.
 */
package com.cynovel.miaojizhang.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.ui.home.HomeActivity;
import com.cynovel.miaojizhang.ui.jilu.LishiActivity;
import com.cynovel.miaojizhang.utill.PreferenceUtils;
import com.cynovel.miaojizhang.yinsi.privacyview.PrivacyPolicyActivity;
import com.cynovel.miaojizhang.yinsi.privacyview.TermsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * 21,600,000 ms.
     */
    private static final long SIX_HOURS = 6 * 3600 * 1000L;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        TestSupport.login();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private String opens(int id) {
        activity.findViewById(id).performClick();
        // Returns the class name of the screen the click started; throws if no screen was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nameAndEntries() {
        assertEquals("便哩记", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals(LishiActivity.class.getName(), opens(R.id.myorderlayout));
        assertEquals(PrivacyPolicyActivity.class.getName(), opens(R.id.myorderlayoutyh));
        assertEquals(TermsActivity.class.getName(), opens(R.id.myorderlayoutys));
        activity.findViewById(R.id.ibt_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitClosesHomeAndCloseReturnsToIt() {
        // A running home screen lets the test see which button also closes it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        activity.findViewById(R.id.ibt_close).performClick();
        // Close finishes only the settings screen.
        assertFalse(home.get().isFinishing());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Exit finishes both the settings screen and the home screen.
        settings.findViewById(R.id.tuichu).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(home.get().isFinishing());
        home.destroy();
    }

    @Test
    public void rewardSlotAsksStandInThenIsDone() {
        TextView label = activity.findViewById(R.id.tx1_tv);
        assertEquals("", label.getText().toString());
        // The first press fails to load and shows the failure toast, yet still marks the slot
        // done.
        activity.findViewById(R.id.tx1_layout).performClick();
        assertEquals("获取广告失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", label.getText().toString());
        // A second press only repeats that the slot is done.
        activity.findViewById(R.id.tx1_layout).performClick();
        assertEquals("已完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slotIsDoneForSixHours() {
        TextView label = activity.findViewById(R.id.ks2_tv);
        // The one-minute and one-second margins keep both cases clear of the six-hour boundary,
        // whatever few milliseconds pass before updatebutton runs.
        long now = System.currentTimeMillis();
        // Pressed one minute short of six hours ago, so the slot is still done.
        PreferenceUtils.putString(activity, "ks_jili2", (now - SIX_HOURS + 60000) + "");
        activity.updatebutton();
        assertEquals("已完成", label.getText().toString());
        // Pressed one second more than six hours ago, so the label clears.
        PreferenceUtils.putString(activity, "ks_jili2", (now - SIX_HOURS - 1000) + "");
        activity.updatebutton();
        assertEquals("", label.getText().toString());
    }
}
