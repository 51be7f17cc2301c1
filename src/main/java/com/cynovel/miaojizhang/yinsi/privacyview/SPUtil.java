/*
 * Stores and reads flags in the private privacy_data preferences file, picking the typed getter or
 * setter by the runtime type of the default or written value. get returns the stored value boxed
 * as Object, so callers cast it back to the type of their default; put writes with apply, without
 * waiting for the disk.
 */
package com.cynovel.miaojizhang.yinsi.privacyview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私同意等标记的 SharedPreferences。读写哪种类型由默认值/写入值的类型决定：
 * String、Integer、Boolean、Float、Long。
 */
public class SPUtil {

    private static final String FILE_NAME = "privacy_data";

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            // If the key already holds another type, for example an Integer read with a String
            // default, the getter throws ClassCastException.
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of another type such as Double, returns null without reading any
        // key.
        return null;
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        // A value of an unsupported type or null matches no branch, so apply commits an empty edit
        // and the key keeps its old value.
        editor.apply();
    }
}
