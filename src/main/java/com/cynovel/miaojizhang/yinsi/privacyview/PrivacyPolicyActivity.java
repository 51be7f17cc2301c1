/*
 * Activity that only shows the activity_privacy_policy layout; all content comes from that layout,
 * with no logic of its own.
 */
package com.cynovel.miaojizhang.yinsi.privacyview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cynovel.miaojizhang.R;

/**
 * 隐私政策全文。
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
