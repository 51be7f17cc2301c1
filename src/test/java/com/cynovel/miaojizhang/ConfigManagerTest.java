/*
 * Robolectric tests of the auto-backup setting: its default, a direct change, and HomeActivity's
 * storage-permission callbacks turning it off and back on. Before each test, setUp resets cached
 * databases and stores user 1 as the current user.
 */
package com.cynovel.miaojizhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.cynovel.miaojizhang.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    private static final List<String> PERMS = Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    @Before
    public void setUp() throws Exception {
        TestSupport.instant();
        TestSupport.login();
    }

    @Test
    public void autoBackupIsOnByDefault() {
        assertTrue(ConfigManager.isAutoBackup());
        // The test expects setIsAutoBackup to report the write as successful and the next read to
        // return the new value.
        assertTrue(ConfigManager.setIsAutoBackup(false));
        assertFalse(ConfigManager.isAutoBackup());
    }

    @Test
    public void homesPermissionCallbacksSetAutoBackup() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Draining the main looper runs the work HomeActivity posted during setup before the
        // callbacks are called by hand.
        shadowOf(Looper.getMainLooper()).idle();
        // denied, but not for good: auto-backup goes off and the user is told where to turn it on
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS.get(0), true);
        // With a rationale still allowed, a denial turns auto-backup off and shows the
        // toast_open_auto_backup text.
        home.onPermissionsDenied(11, PERMS);
        assertFalse(ConfigManager.isAutoBackup());
        assertEquals(home.getString(R.string.toast_open_auto_backup), ShadowToast.getTextOfLatestToast());

        // Granting with the same request code turns it back on, so both callbacks drive the one
        // setting.
        home.onPermissionsGranted(11, PERMS);
        assertTrue(ConfigManager.isAutoBackup());
    }
}
