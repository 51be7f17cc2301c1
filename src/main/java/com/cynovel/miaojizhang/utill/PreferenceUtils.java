/*
 * Reads and writes string values in the app's default SharedPreferences; putString saves with
 * apply, which updates memory at once, writes to disk later and reports no success or failure.
 */
package com.cynovel.miaojizhang.utill;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 里的字符串
 */
public class PreferenceUtils {

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }
}
