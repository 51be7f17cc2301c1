/*
 * Holds one eagerly built instance that reads boolean and int flags from the private ad_setting
 * preferences file, fetching that file from the App context on each read so nothing is cached
 * here.
 */
package com.cynovel.miaojizhang.utill.adSettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynovel.miaojizhang.App;

/**
 * 广告的调试开关，存在 ad_setting 文件里；没设置过的取默认值
 */
public class AdSettingHelper {

    private static final String SP_NAME = "ad_setting";
    private static final AdSettingHelper INSTANCE = new AdSettingHelper();

    public static AdSettingHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return App.getINSTANCE().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBooleanFromSetting(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public int getIntFromSetting(String key, int defValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return sp().getInt(key, defValue);
    }
}
