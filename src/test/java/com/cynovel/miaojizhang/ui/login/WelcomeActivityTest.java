/*
 * Robolectric tests for the launch screen. On first run it shows a PrivacyDialog whose tip text
 * links to the terms and privacy screens. Enter stores consent through SPUtil and, after a delay
 * on the main looper, saves user 1 and starts home with that user; exit stores refusal and
 * finishes. Once consent is stored, a launch skips the dialog. Each splash loader method is
 * invoked by reflection to check that a failed load still leads home.
 */
package com.cynovel.miaojizhang.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.TestSupport;
import com.cynovel.miaojizhang.ui.home.HomeActivity;
import com.cynovel.miaojizhang.utill.Xutils;
import com.cynovel.miaojizhang.yinsi.privacyview.PrivacyDialog;
import com.cynovel.miaojizhang.yinsi.privacyview.PrivacyPolicyActivity;
import com.cynovel.miaojizhang.yinsi.privacyview.SPUtil;
import com.cynovel.miaojizhang.yinsi.privacyview.TermsActivity;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() throws Exception {
        // No login here, so no user exists until the delayed step after enter saves one.
        TestSupport.instant();
    }

    @Test
    public void firstRunAsksConsent_enterSavesUserOneAndOpensHome_nextLaunchSkipsDialog() {
        WelcomeActivity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        assertEquals(TermsActivity.class.getName(), clickKeyword(welcome, dialog, R.string.privacy_tips_key1));
        assertEquals(PrivacyPolicyActivity.class.getName(), clickKeyword(welcome, dialog, R.string.privacy_tips_key2));

        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        // Each key is read with a default opposite to the expected value, false for sp_privacy and
        // 0 for the version code, which proves the keys were written.
        assertEquals(true, SPUtil.get(welcome, "sp_privacy", false));
        assertEquals(1L, SPUtil.get(welcome, "sp_version_code", 0L));
        assertNull(Xutils.getuser(welcome));
        // Nothing happens at once; the user save and the home start wait on the looper.
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // 500 ms is long enough for the delayed step to run.
        idle500();
        assertEquals(1, Xutils.getuser(welcome).getId().intValue());
        Intent home = shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The user reaches home as a Serializable extra under "user".
        User user = (User) home.getSerializableExtra("user");
        assertEquals(1, user.getId().intValue());
        assertEquals(1, user.getZhuangt());
        assertTrue(welcome.isFinishing());

        // 已同意：不再弹窗，直接进首页
        WelcomeActivity again = launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        idle500();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitStoresRefusalAndCloses_nextLaunchAsksAgain() {
        WelcomeActivity welcome = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(welcome.isFinishing());
        // Read with a default of true, so false shows that the refusal was written.
        assertEquals(false, SPUtil.get(welcome, "sp_privacy", true));
        assertEquals(1L, SPUtil.get(welcome, "sp_version_code", 0L));
        idle500();
        // After the same wait as in the enter case, nothing starts and no user is saved.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertNull(Xutils.getuser(welcome));

        launch();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof PrivacyDialog);
        assertTrue(second.isShowing());
    }

    @Test
    public void eachSplashLoaderGetsNoAdAndGoesHome() throws Exception {
        // Each loader is a private method taking a String. A new screen is launched for each one,
        // so one loader's started intent cannot satisfy another loader's check.
        for (String loader : new String[]{"CSJloadSplashAd", "kuaishou", "tengxun", "baidugg"}) {
            WelcomeActivity welcome = launch();
            Method load = WelcomeActivity.class.getDeclaredMethod(loader, String.class);
            load.setAccessible(true);
            load.invoke(welcome, "0");
            idle500();
            // The loader name is the assertion message, so a failure names the loader.
            assertEquals(loader, HomeActivity.class.getName(),
                    shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    private static void idle500() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Clicks the link on the given keyword of the tips text; returns the screen it started. */
    private static String clickKeyword(Activity welcome, Dialog dialog, int keyRes) {
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        // getSpans over the keyword's first character picks the link covering it, and exactly one
        // must match.
        int start = text.toString().indexOf(welcome.getString(keyRes));
        ClickableSpan[] spans = text.getSpans(start, start + 1, ClickableSpan.class);
        assertEquals(1, spans.length);
        // Calls the span directly instead of simulating a touch.
        spans[0].onClick(tips);
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }
}
