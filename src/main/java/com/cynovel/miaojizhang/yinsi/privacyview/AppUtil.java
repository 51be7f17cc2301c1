/*
 * Reads this app's versionCode from the PackageManager and returns 0 when the package lookup
 * fails.
 */
package com.cynovel.miaojizhang.yinsi.privacyview;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * 本应用的 versionCode，取不到时为 0。
     */
    public static long getAppVersionCode(Context context) {
        try {
            // versionCode is an int, widened to long by the return type.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
