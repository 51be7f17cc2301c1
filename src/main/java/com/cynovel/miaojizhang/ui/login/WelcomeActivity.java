/*
 * Runs the launch screen: it checks a stored privacy-consent flag and version code, shows a
 * consent dialog when either requires it, and otherwise goes straight on to the home screen.
 * Accepting the dialog stores consent, initializes the ad SDKs and calls gotohome, which after a
 * 500 ms delay saves a fixed user row and opens HomeActivity with it. The splash-ad loaders each
 * render into layoutview and send every finish, skip or failure path back to gotohome. The loading
 * dialog is shared state: showLoading creates and shows it, and dissdialog hides it from gotohome
 * and the ad callbacks.
 */
package com.cynovel.miaojizhang.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.SdkConfig;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.ui.home.HomeActivity;
import com.cynovel.miaojizhang.utill.UIUtils;
import com.cynovel.miaojizhang.utill.Xutils;
import com.cynovel.miaojizhang.utill.adSettings.AdSettingHelper;
import com.cynovel.miaojizhang.yinsi.privacyview.AppUtil;
import com.cynovel.miaojizhang.yinsi.privacyview.PrivacyDialog;
import com.cynovel.miaojizhang.yinsi.privacyview.PrivacyPolicyActivity;
import com.cynovel.miaojizhang.yinsi.privacyview.SPUtil;
import com.cynovel.miaojizhang.yinsi.privacyview.TermsActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.xutils.ex.DbException;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Preference key for the boolean consent flag; it is read in check and written by both dialog
     * buttons.
     */
    private String SP_PRIVACY = "sp_privacy";
    /**
     * Preference key for the version code that was current when the user last answered the dialog.
     */
    private String SP_VERSION_CODE = "sp_version_code";
    /**
     * Stored version code read in check; 0L is the default when nothing has been saved yet.
     */
    private long versionCode;
    /**
     * Version code of the running app, filled in check and saved by either dialog button.
     */
    private long currentVersionCode;
    private boolean isCheckPrivacy = false;

    /**
     * Set in onCreate before check runs, and used by the ad loaders to build their SDK requests.
     */
    Context context;
    /**
     * Container that the splash loaders fill with ad views.
     */
    LinearLayout layoutview;
    /**
     * Created lazily by showLoading and reused afterwards, because dissdialog only dismisses it
     * and never clears the field.
     */
    ProgressDialog waitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        layoutview = findViewById(R.id.layoutview);
        context = WelcomeActivity.this;
        // The layout and layoutview must exist before this call, because check can lead straight
        // into gotohome and the ad code.
        check();
    }

    /**
     * The cast to long assumes the preference stores a Long, which matches what the dialog buttons
     * put under this key.
     */
    private void check(){
        currentVersionCode = AppUtil.getAppVersionCode(this);
        versionCode = (long) SPUtil.get(this,SP_VERSION_CODE,0L);
        isCheckPrivacy = (boolean) SPUtil.get(this,SP_PRIVACY,false);
        // Example: first launch reads false and 0, so the dialog shows; after accepting on version
        // 5, the next launch on 5 skips it; an update to 6 makes 5 != 6 and shows it again, even
        // though the flag is true.
        if (!isCheckPrivacy || versionCode != currentVersionCode){
            showPrivacy();
        }else {
            showLoading();
            gotohome();
        }
    }

    /**
     * Builds the consent dialog, turns two phrases in the tips text into blue, 18dp,
     * non-underlined links, and wires the exit and enter buttons.
     */
    private void showPrivacy(){
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tvPrivacyTips = dialog.findViewById(R.id.tv_privacy_tips);
        final TextView tvExit = dialog.findViewById(R.id.btn_exit);
        final TextView tvEnter = dialog.findViewById(R.id.btn_enter);

        dialog.show();

        String content = getResources().getString(R.string.privacy_tips);

        String key1 = getResources().getString(R.string.privacy_tips_key1);
        String key2 = getResources().getString(R.string.privacy_tips_key2);
        // Both key strings must occur in privacy_tips; otherwise indexOf returns -1 and the
        // setSpan calls below throw. Only the first occurrence of each key is styled.
        int key1Start = content.indexOf(key1);
        int key2Start = content.indexOf(key2);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), key1Start, key1Start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true flag makes 18 a dip value, so the link text scales with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), key1Start, key1Start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        // updateDrawState does not call super, so ClickableSpan's default link colour and
        // underline are never applied and the blue ForegroundColorSpan stays visible.
        ClickableSpan key1ClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(WelcomeActivity.this,TermsActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan key2ClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(WelcomeActivity.this,PrivacyPolicyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };


        spannableString.setSpan(key1ClickableSpan, key1Start, key1Start + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(key2ClickableSpan, key2Start, key2Start + key2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // hides the tap background it would otherwise draw.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannableString);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Sizes the already shown dialog window to 80% of the display width, for example 864 px on
        // a 1080 px wide screen.
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The version is saved but the flag is stored as false, so check shows the dialog
                // again on the next launch.
                SPUtil.put(WelcomeActivity.this,SP_VERSION_CODE,currentVersionCode);
                SPUtil.put(WelcomeActivity.this,SP_PRIVACY,false);
                finish();
            }
        });

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SPUtil.put(WelcomeActivity.this, SP_VERSION_CODE,currentVersionCode);
                SPUtil.put(WelcomeActivity.this,SP_PRIVACY,true);
                //广告 SDK 初始化 在用户点击同意隐私政策之后调用
                initsdk(false);
                ks_initsdk(false);
                bd_initsdk();
                // Started here together with the other SDK init calls, so no ad SDK is initialized
                // before the user accepts.
                GDTAdSdk.init(getApplicationContext(), "YOUR_GDT_APP_ID");
                showLoading();
                gotohome();
            }
        });
    }





    /**
     * Each call dismisses the loading dialog, shows the confirmation toast at once, and schedules
     * one navigation 500 ms later.
     */
    public void gotohome() {
        dissdialog();
        // A Handler built without an explicit Looper binds to the Looper of the calling thread,
        // and the callback runs there once the delay ends.
        Handler myHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The user row always has id 1, so saveOrUpdate writes the same row on every
                // launch instead of adding new ones.
                User user = new User();
                user.setId(1);
                user.setPassword("1");
                user.setType(1);
                user.setUsername("1");
                user.setZhuangt(1);
                try {
                    Xutils.initDbConfiginit().saveOrUpdate(user);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                // Passing the user as an extra requires User to be Serializable or Parcelable.
                intent.putExtra("user", user);
                startActivity(intent);
                // Finishing removes the welcome screen from the back stack, so Back from home does
                // not return here.
                finish();
                return false;
            }
        });
        myHandler.sendEmptyMessageDelayed(0, 500);
        Toast.makeText(WelcomeActivity.this, WelcomeActivity.this.getString(R.string.confirmed), Toast.LENGTH_SHORT).show();
    }
    /****穿山甲广告加载代码***/
    private void CSJloadSplashAd(String CodeId) {
        // The express size is given in dp and the image size in px; for example, 1080x2340 px at
        // density 3 becomes an express size of 360x780 dp, as reported by UIUtils.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float screenWidth = UIUtils.getScreenWidthDp(context);
        int width = UIUtils.getScreenWidthInPx(context);
        int hight = UIUtils.getScreenHeight(context);
        float realHeight = UIUtils.px2dip(context,hight);
        TTAdSdk.getAdManager().createAdNative(context).loadSplashAd(new AdSlot.Builder().setCodeId(CodeId)
                //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
                .setExpressViewAcceptedSize(screenWidth, realHeight)
                .setImageAcceptedSize(width, hight)
                .build(), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("TT_AD_SDK", String.valueOf(s));
                dissdialog();
                gotohome();//广告失败直接跳转内容界面
            }

            @Override
            public void onTimeout() {
                // On timeout only the loading dialog is dismissed; gotohome is not called on this
                // path.
                dissdialog();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("TT_AD_SDK", "开屏广告请求成功");
                // A null ad returns before dissdialog, so the loading dialog stays up in that
                // case.
                if (ad == null) {
                    return;
                }
                dissdialog();
                View view = ad.getSplashView();
                if (view != null && layoutview != null) {
                    // Any earlier content of the container is removed, so only the splash view is
                    // shown.
                    layoutview.removeAllViews();
                    layoutview.addView(view);
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {

                        }

                        @Override
                        public void onAdShow(View view, int type) {

                        }

                        @Override
                        public void onAdSkip() {
                            // A skip and a finished countdown both go to gotohome, and so does a
                            // missing view or container in the else branch.
                            gotohome();
                        }

                        @Override
                        public void onAdTimeOver() {
                            gotohome();
                        }
                    });
                } else {
                    gotohome();
                }
            }
        }, 3000);
    }
    /**
     * The position id must be a decimal long, because Long.parseLong throws NumberFormatException
     * on any other text.
     */
    private void kuaishou(String posid){
        // 获取广告位 ID 并发起广告请求
        KsScene scene = new KsScene.Builder(Long.parseLong(posid)).build();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("TAG", "快手开屏" + code + "===" + msg);
                gotohome();
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                // A null or empty list runs no branch, so neither dissdialog nor gotohome is
                // called here.
                if (adList!=null && adList.size() >0){
                    dissdialog();
                    // Only the first ad is used; if it is missing or not enabled, the code goes
                    // home without showing anything.
                    if (adList.get(0) != null && adList.get(0).isAdEnable()){
                        adList.get(0).setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onVideoPlayStart() {

                            }

                            @Override
                            public void onVideoPlayEnd() {
                                // The end of playback, a playback error and a skip all lead to
                                // gotohome.
                                gotohome();
                            }

                            @Override
                            public void onVideoPlayError(int i, int i1) {
                                Log.e("TAG", "快手开屏" + i + "===" + i1);
                                gotohome();
                            }

                            @Override
                            public void onSkippedVideo() {
                                gotohome();
                            }

                            @Override
                            public void onPageDismiss() {

                            }
                        });
                        // The ad is shown over this activity, and null is passed as its display
                        // configuration.
                        adList.get(0).showFullScreenVideoAd(WelcomeActivity.this, null);
                    }else {
                        gotohome();
                    }

                }
            }

            @Override
            public void onRequestResult(int i) {

            }
        });
    }
    private void tengxun(String posId){
        // Any exception thrown while constructing or fetching the ad is caught and leads to
        // gotohome instead.
        try {
            SplashAD splashAD = new SplashAD(context, posId, new SplashADZoomOutListener() {
                @Override  public void onADDismissed() {
                    // Dismissal and a no-ad result both navigate home, and the loading dialog is
                    // closed only once the ad is exposed.
                    gotohome();
                }
                @Override
                public void onNoAD(AdError adError) {
                    gotohome();
                }
                @Override
                public void onADPresent() {

                }
                @Override
                public void onADClicked() {

                }
                @Override
                public void onADTick(long l) {
                }
                @Override
                public void onADExposure() {
                    dissdialog();
                }
                @Override
                public void onADLoaded(long l) {

                }
                @Override
                public void onZoomOut() {

                }
                @Override
                public void onZoomOutPlayFinish() {

                }
                @Override
                public boolean isSupportZoomOut() {
                    // Returning false declines the zoom-out mode, which is why the zoom-out
                    // callbacks below are left empty.
                    return false;
                }
            },0);
            splashAD.fetchAndShowIn(layoutview);
        }catch (Exception e){
            gotohome();
        }

    }
    private void baidugg(String Posid){
        // The extras are strings, so the two settings are joined with "" to give "true" or
        // "false"; the defaults are true for download info and false for the dialog frame.
        RequestParameters.Builder requestParameterBuilder = new RequestParameters.Builder()
                .addExtra("fetchAd", "true").addExtra("shake_logo_size", "80")
                .addExtra("displayDownloadInfo",
                        AdSettingHelper.getInstance().getBooleanFromSetting(
                                "splash_display_download", true) + "")
                .addExtra("use_dialog_frame",
                        AdSettingHelper.getInstance().getBooleanFromSetting(
                                "splash_use_dialog_frame", false) + "");
        // The application context is passed so the ad object does not hold this activity as its
        // context.
        new SplashAd(context.getApplicationContext(), Posid,requestParameterBuilder.build(), new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                Log.i("TT_AD_SDK", "onAdDismissed");
                gotohome();
            }
            @Override
            public void onAdFailed(String arg0) {
                Log.i("TT_AD_SDK", "onAdFailedopenscreen:" + arg0);
                gotohome();
            }
            @Override
            public void onAdPresent() {
                // The container is made visible and the loading dialog is dismissed only once the
                // ad is actually on screen.
                layoutview.setVisibility(View.VISIBLE);
                Log.i("TT_AD_SDK", "onAdPresent");
                dissdialog();
            }
            @Override
            public void onAdClick() {
                Log.i("TT_AD_SDK", "onAdClick");
            }
            @Override
            public void onADLoaded() {
                Log.i("TT_AD_SDK", "onADLoaded");
            }
            @Override
            public void onLpClosed() {
                Log.i("TT_AD_SDK", "lp页面关闭");
                // Closing the landing page, dismissing the ad, a load failure and a cache failure
                // all lead to gotohome.
                gotohome();
            }
            @Override
            public void onAdCacheFailed() {
                Log.i("TT_AD_SDK", "onAdCacheFailed");
                gotohome();
            }
            @Override
            public void onAdCacheSuccess() {
                Log.i("TT_AD_SDK", "onAdCacheSuccess");
            }
        }).loadAndShow(layoutview);
    }
    /**
     * Reuses the one ProgressDialog and makes it non-cancelable, so Back cannot close it; only
     * dissdialog does.
     */
    private void showLoading() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
        }
        waitingDialog.setTitle("加载");
        waitingDialog.setMessage("等待中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }
    /**
     * This is a no-op before showLoading has ever run, and it is also safe to call when the dialog
     * is already dismissed.
     */
    public void dissdialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }
    /*****
     * 穿山甲开屏广告初始化，建议在隐私政策弹窗用户同意后开始使用
     ****************/
    public void initsdk(boolean b) {
        // Both callbacks are empty, so a failed initialization shows nothing here and the app
        // carries on as normal.
        TTAdSdk.init(this,
                new TTAdConfig.Builder()
                        .appId("YOUR_CSJ_APP_ID")//必须  请填到在穿山甲后台得到的配置页面中找自己的appid
                        .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示,若不填则默认为true
                        .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                        .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .needClearTaskReset()
                        .build()
                ,
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                    }
                    @Override
                    public void fail(int code, String msg) {
                        //初始化失败
                    }
                });
    }

    /**
     * 快手进行初始化
     */
    public void ks_initsdk(boolean b){
        // Success and failure are only logged; neither result changes the flow of this activity.
        KsAdSDK.init(this, new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("")
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")    // 夜间模式自定义配置（可选）
                .showNotification(true)
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("TAG","快手注册onSuccess");
                    }

                    @Override
                    public void onFail(int i, String s) {
                        Log.e("TAG","快手注册onFail");
                    }
                })
                .build());
    }
    /**
     * 百度进行初始化
     */
    public void bd_initsdk(){
        // Builds the config and initializes it in a single chain, and keeps no reference to the
        // result.
        new BDAdConfig.Builder()
                .setAppsid("YOUR_BD_APPSID") // appsid为百度移动联盟的媒体ID
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)// 设置二次确认框样式
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(this)
                .init();
    }
}
