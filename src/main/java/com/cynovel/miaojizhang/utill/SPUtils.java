/*
 * Wraps one named private SharedPreferences file, opened through the App singleton's context, so
 * booleans can be written synchronously and read back with a default.
 */
package com.cynovel.miaojizhang.utill;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynovel.miaojizhang.App;

/**
 * 按名字取的 SharedPreferences 文件
 */
public class SPUtils {

    private final SharedPreferences mSp;

    private SPUtils(String name) {
        mSp = App.getINSTANCE().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        // Builds a new wrapper on every call rather than caching one per file name.
        return new SPUtils(name);
    }

    /**
     * 同步写入，返回是否写入成功
     */
    public boolean put(String key, boolean value) {
        // commit blocks until the write is on disk, so avoid it on the main thread for frequent
        // writes.
        return mSp.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }
}
