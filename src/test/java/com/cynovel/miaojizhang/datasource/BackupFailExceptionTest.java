/*
 * Checks that a BackupFailException built without arguments takes its message from the running
 * application's text_tip_backup_fail string.
 */
package com.cynovel.miaojizhang.datasource;

import static org.junit.Assert.assertEquals;

import com.cynovel.miaojizhang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupFailExceptionTest {

    @Test
    public void carriesTheBackupFailTip() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_tip_backup_fail),
                new BackupFailException().getMessage());
    }
}
