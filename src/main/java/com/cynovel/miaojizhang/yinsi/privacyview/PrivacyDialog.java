/*
 * Dialog showing the dialog_privacy layout that cannot be dismissed by the back key or an outside
 * touch; it attaches no button listeners itself.
 */
package com.cynovel.miaojizhang.yinsi.privacyview;

import android.app.Dialog;
import android.content.Context;

import com.cynovel.miaojizhang.R;

/**
 * 隐私政策弹窗：提示文字 tv_privacy_tips，按钮 btn_exit（不同意）和 btn_enter（同意）。
 * 必须选一个，不能点外面或按返回关掉。
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
