/*
 * Shows short toasts from text or a string resource using the App singleton's context, so callers
 * need no Activity at hand.
 */
package com.cynovel.miaojizhang.utill;

import android.support.annotation.StringRes;
import android.widget.Toast;

import com.cynovel.miaojizhang.App;

/**
 * 短提示，用应用的 Context 弹出
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(App.getINSTANCE(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int resId) {
        Toast.makeText(App.getINSTANCE(), resId, Toast.LENGTH_SHORT).show();
    }
}
