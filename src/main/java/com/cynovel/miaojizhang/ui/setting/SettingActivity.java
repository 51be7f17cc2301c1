/*
 * Runs a settings screen that links to the record history, privacy policy and terms pages, and
 * offers eight rewarded-video slots, two each for the GDT RewardVideoAD, TTAdSdk, KsAdSDK and
 * Baidu RewardVideoAd SDKs. Tapping a slot whose status label is empty saves the current time
 * under that slot's preference key, starts the matching loader (txjili, csjjili, ksjili or
 * baidujili), and then calls updatebutton. updatebutton marks a slot "已完成" while its saved time is
 * under six hours old. Each loader shows its ad once the SDK reports it ready, and closes the
 * shared waiting dialog through dissdialog on show or failure.
 */
package com.cynovel.miaojizhang.ui.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.base.BaseActivity;
import com.cynovel.miaojizhang.ui.jilu.LishiActivity;
import com.cynovel.miaojizhang.ui.login.User;
import com.cynovel.miaojizhang.utill.PreferenceUtils;
import com.cynovel.miaojizhang.utill.ToastUtils;
import com.cynovel.miaojizhang.utill.Xutils;
import com.cynovel.miaojizhang.utill.adSettings.AdSettingHelper;
import com.cynovel.miaojizhang.yinsi.privacyview.PrivacyPolicyActivity;
import com.cynovel.miaojizhang.yinsi.privacyview.TermsActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;

public class SettingActivity extends BaseActivity {
    TextView name;
    /**
     * Each status label holds either "" or "已完成", as written by updatebutton, and the click
     * handlers read this text to decide whether a slot may start a new load.
     */
    TextView tx1_tv;
    TextView tx2_tv;
    TextView ks1_tv;
    TextView ks2_tv;
    TextView csj1_tv;
    TextView csj2_tv;
    TextView bd1_tv;
    TextView bd2_tv;
    /**
     * Created on first use by showLoading and reused afterwards; dissdialog checks for null
     * because ad callbacks may run before any dialog exists.
     */
    ProgressDialog waitingDialog;
    /**
     * Static, so the value survives across instances of this screen; if the query below throws,
     * the value from an earlier instance stays in place.
     */
    static User user;
    private SettingAdapter mAdapter;
    ExpressInterstitialAd expressInterstitialAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The views must be bound before updatebutton runs, because updatebutton writes to every
        // status label.
        name = findViewById(R.id.name);
        tx1_tv = findViewById(R.id.tx1_tv);
        tx2_tv = findViewById(R.id.tx2_tv);
        ks1_tv = findViewById(R.id.ks1_tv);
        ks2_tv = findViewById(R.id.ks2_tv);
        csj1_tv = findViewById(R.id.csj1_tv);
        csj2_tv = findViewById(R.id.csj2_tv);
        bd1_tv = findViewById(R.id.bd1_tv);
        bd2_tv = findViewById(R.id.bd2_tv);
        try {
            // Picks the first User row whose zhuangt column equals "1"; when no row matches, user
            // is null and the name label keeps its layout text.
            user = Xutils.initDbConfiginit().selector(User.class).where("zhuangt", "=", "1").findFirst();
            if (user != null) {
                name.setText("便哩记");
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Sets the labels from stored timestamps once at start-up, so slots used less than six
        // hours ago show as done before any tap.
        updatebutton();
        findViewById(R.id.tuichu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides closing this screen, posts the string "finish" on the default EventBus
                // so that other subscribers can react; the ibt_close button only closes this
                // screen.
                finish();
                EventBus.getDefault().post("finish");
            }
        });
        findViewById(R.id.ibt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.myorderlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, LishiActivity.class));
            }
        });
        findViewById(R.id.myorderlayoutyh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.myorderlayoutys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, TermsActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.csj1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty label means no load was started in the last six hours. The timestamp is
                // saved before the ad request is made, so the updatebutton call that follows marks
                // the slot done at once, whatever the ad later does.
                if ((csj1_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    // Keys follow the pattern network plus "_jili" plus slot number, and they must
                    // match the keys that updatebutton reads.
                    PreferenceUtils.putString(SettingActivity.this, "csj_jili1", timeMillis + "");
                    csjjili("YOUR_CSJ_CODE_ID_1");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
        findViewById(R.id.csj2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first TTAdSdk slot, using key "csj_jili2".
                if ((csj2_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    PreferenceUtils.putString(SettingActivity.this, "csj_jili2", timeMillis + "");
                    csjjili("YOUR_CSJ_CODE_ID_2");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
        findViewById(R.id.ks1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow for the first KsAdSDK slot, using key "ks_jili1".
                if ((ks1_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    PreferenceUtils.putString(SettingActivity.this, "ks_jili1", timeMillis + "");
                    // The ID passed here must be all digits, because ksjili converts it with
                    // Long.parseLong, which throws NumberFormatException for anything else.
                    ksjili("1000000001");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
        findViewById(R.id.ks2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow for the second KsAdSDK slot, using key "ks_jili2".
                if ((ks2_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    PreferenceUtils.putString(SettingActivity.this, "ks_jili2", timeMillis + "");
                    ksjili("1000000002");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
        findViewById(R.id.tx1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow for the first GDT slot, using key "tx_jili1".
                if ((tx1_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    PreferenceUtils.putString(SettingActivity.this, "tx_jili1", timeMillis + "");
                    txjili("YOUR_GDT_POS_ID_1");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
        findViewById(R.id.tx2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow for the second GDT slot, using key "tx_jili2".
                if ((tx2_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    PreferenceUtils.putString(SettingActivity.this, "tx_jili2", timeMillis + "");
                    txjili("YOUR_GDT_POS_ID_2");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
        findViewById(R.id.bd1_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow for the first Baidu slot, using key "bd_jili1".
                if ((bd1_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    PreferenceUtils.putString(SettingActivity.this, "bd_jili1", timeMillis + "");
                    baidujili("YOUR_BAIDU_AD_PLACE_ID_1");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
        findViewById(R.id.bd2_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow for the second Baidu slot, using key "bd_jili2".
                if ((bd2_tv.getText() + "").length() == 0) {
                    ToastUtils.show("开始加载");
                    long timeMillis = System.currentTimeMillis();
                    PreferenceUtils.putString(SettingActivity.this, "bd_jili2", timeMillis + "");
                    baidujili("YOUR_BAIDU_AD_PLACE_ID_2");
                    updatebutton();
                } else {
                    ToastUtils.show("已完成");
                }
            }
        });
    }

    //腾讯激励视频

    public RewardVideoAD rewardVideoAD;

    /**
     * Builds a GDT rewarded ad for the given placement, attaches server-side verification data,
     * and starts loading. The ad is shown from onVideoCached, and onError shows a toast.
     */
    public void txjili(String strID) {
        // The listener reads its own ad from an array filled once the constructor returns, so a
        // second slot started before this ad caches cannot replace it through the field.
        RewardVideoAD[] mRewardVideoAD = {null};
        // The public field is also assigned, and the two calls at the end of this method go
        // through it, right after construction.
        mRewardVideoAD[0] = rewardVideoAD = new RewardVideoAD(context,
                strID, // 广告位ID
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                    }

                    @Override
                    public void onVideoCached() {
                        // Shows the ad only if it has not been shown yet and is still valid; the
                        // dialog is closed first so it does not cover the video.
                        if (!mRewardVideoAD[0].hasShown() && mRewardVideoAD[0].isValid()) {

                            dissdialog();
                            mRewardVideoAD[0].showAD();
                        }
                    }

                    @Override
                    public void onReward(Map<String, Object> map) {
                        // The reward callback only writes a log line; no reward state is kept in
                        // this screen.
                        Log.e("aa", "aa");
                    }

                    @Override
                    public void onADExpose() {
                    }

                    @Override
                    public void onADShow() {
                    }

                    @Override
                    public void onADClick() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onADClose() {
                    }

                    @Override
                    public void onError(AdError error) {
                        ToastUtils.show("获取广告失败，请重试");
                        // Closes the waiting dialog on failure, as onVideoCached does on success,
                        // so no path leaves it open.
                        dissdialog();
                    }
                },
                true);


        // The custom data "android," and user id "userId" are fixed for every request, the same
        // values the other three loaders send.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData("android,")
                .setUserId("userId")
                .build();

        // The options are set before loadAD so that they are part of this load request.
        rewardVideoAD.setServerSideVerificationOptions(options);
        rewardVideoAD.loadAD();
    }

    /**
     * 穿山甲激励视频
     */
    private TTRewardVideoAd mttRewardVideoAd;

    private void csjjili(String codeId) {
        // A new TTAdNative is created for every call, from the SDK's shared ad manager.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

        // LOAD type with a fixed user id and media extra; the code ID picks the placement.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .setUserID("userId")
                .setMediaExtra("android,")
                .build();

        // 使用adSlot请求广告，并监听回调
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The toast shows the raw SDK error code and message, then the waiting dialog is
                // closed.
                ToastUtils.show("TAGCallback --> onError: " + code + ", " + message);
                dissdialog();
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("TAG", "Callback --> onRewardVideoCached");
                if (mttRewardVideoAd != null) {
                    //进行展示
                    mttRewardVideoAd.showRewardVideoAd(SettingActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                    dissdialog();
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // This overload only logs; showing happens in the no-argument variant above.
                Log.e("TAG", "Callback --> onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e("TAG", "Callback --> onRewardVideoAdLoad");
                // The ad is stored and given its listeners here, before any cached callback, so
                // the show call can find it in the field.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("TAG", "Callback --> rewardVideoAd show");
                        // Closes the dialog once the video is on screen, in addition to the close
                        // made after showRewardVideoAd.
                        dissdialog();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TAG", "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TAG", "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TAG", "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TAG", "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        // Reward verification is only logged; rewardVerify and errorCode do not
                        // change anything in this screen.
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e("TAG", "Callback --> " + logString);
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TAG", "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // The play-again listener mirrors the main one but only logs, and it does not
                // close the dialog.
                mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d("TAG", "Callback --> rewardPlayAgain show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TAG", "Callback --> rewardPlayAgain bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TAG", "Callback --> rewardPlayAgain close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TAG", "Callback --> rewardPlayAgain complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e("TAG", "Callback --> rewardPlayAgain error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                               int errorCode, String errorMsg) {
                        String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Log.e("TAG", "Callback --> " + logString);
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e("TAG", "Callback --> rewardPlayAgain has onSkippedVideo");
                    }
                });
            }
        });
    }

    /**
     * 快手激励视频
     */

    private void ksjili(String ID) {
        // A one-element array lets the nested listener store the chosen ad from inside the
        // callback.
        final KsRewardVideoAd[] mRewardVideoAd = {null};

        // Parses the placement ID into the long that KsScene.Builder requires.
        long posId = Long.parseLong(ID);
//create请求场景
        KsScene.Builder builder = new KsScene.Builder(posId);
        // Extra reward callback data, with fixed values "userId" and "android", is attached to the
        // scene before it is built.
        Map<String, String> map = new HashMap<>();
        map.put("thirdUserId", "userId");
        map.put("extraData", "android");
        builder.rewardCallbackExtraData(map);
        KsScene scene = builder.build();
//请求广告
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                //请求失败回调
                Log.e("TAG", "广告请求失败" + code + msg);
                dissdialog();
            }

            @Override
            public void onRequestResult(int adNumber) {
                Log.e("aa", "激励视频广告请求填充 " + adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // Only the first ad of the list is used. A null or empty list returns without
                // closing the waiting dialog.
                if (null != adList && adList.size() > 0) {
                    mRewardVideoAd[0] = adList.get(0);

                } else {
                    return;
                }
                // An ad that reports isAdEnable false is dropped, and the dialog is closed.
                if (null == mRewardVideoAd[0] || !mRewardVideoAd[0].isAdEnable()) {
                    Log.e("aa", "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
                    dissdialog();
                    return;
                }
                // The dialog is closed before showing, and again in onVideoPlayStart.
                dissdialog();
                mRewardVideoAd[0].setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Log.e("TAG", "激励视频广告点击");
                    }

                    @Override
                    public void onPageDismiss() {
                        Log.e("TAG", "激励视频广告关闭");
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        Log.e("TAG", "激励视频广告播放出错");
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Log.e("TAG", "激励视频广告播放完成");
                    }

                    @Override
                    public void onVideoSkipToEnd(long l) {
                        Log.e("TAG", "激励视频广告跳过播放完成");
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Log.e("TAG", "激励视频广告播放开始");
                        dissdialog();
                    }

                    @Override
                    public void onRewardVerify() {

                    }

                    @Override
                    public void onRewardStepVerify(int currentStep, int totalStep) {

                    }

                });
                //进行视频广告展示
                mRewardVideoAd[0].showRewardVideoAd(SettingActivity.this, null);
            }


        });
    }

    /**
     * 百度激励视频
     *
     * @param id 广告位id
     */

    public void baidujili(String id) {

        // The holder lets onVideoDownloadSuccess reach the ad built by the constructor below.
        RewardVideoAd[] mRewardVideoAd = {null};
        // The final constructor argument comes from the "reward_use_surface" setting, which
        // defaults to false.
        mRewardVideoAd[0] = new RewardVideoAd(context, id, new RewardVideoAd.RewardVideoAdListener() {


            @Override
            public void onAdShow() {
                dissdialog();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose(float v) {

            }

            @Override
            public void onAdFailed(String s) {
                // Shows the SDK's failure text inside the toast, then closes the dialog.
                ToastUtils.show("获取广告失败【" + s + "】，");
                dissdialog();
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdSkip(float v) {

            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void playCompletion() {

            }

            @Override
            public void onVideoDownloadSuccess() {
                // The skip-dialog and countdown settings are read at the moment the video is
                // ready, so a changed setting takes effect on the next show without rebuilding
                // anything.
                if (mRewardVideoAd[0] != null) {
                    boolean showDialogOnSkip = AdSettingHelper.getInstance().getBooleanFromSetting("reward_show_dialog", false);
                    mRewardVideoAd[0].setShowDialogOnSkip(showDialogOnSkip);
                    boolean enableCountdownTime = AdSettingHelper.getInstance().getBooleanFromSetting("reward_show_countdown", false);
                    mRewardVideoAd[0].setUseRewardCountdown(enableCountdownTime);
                    // 视频加载完成后进行播放
                    mRewardVideoAd[0].show();
                }
            }
        }, AdSettingHelper.getInstance().getBooleanFromSetting("reward_use_surface", false));
        // The download-confirm policy comes from the "reward_download_confirm_policy" setting and
        // falls back to 3 when it is not set.
        int downloadConfirmPolicy = AdSettingHelper.getInstance().getIntFromSetting("reward_download_confirm_policy", 3);
        mRewardVideoAd[0].setDownloadAppConfirmPolicy(downloadConfirmPolicy);
        mRewardVideoAd[0].setUserId("userId");
        mRewardVideoAd[0].setExtraInfo("android,");
        // Loading is asynchronous: onVideoDownloadSuccess shows the ad, and onAdFailed reports an
        // error.
        mRewardVideoAd[0].load();

    }

    /**
     * Recomputes all eight status labels from the stored click times. A missing key reads as "0",
     * so the difference is the whole current epoch time, far over six hours, and the label stays
     * empty. For example, a stored time 21,599,999 ms in the past gives "已完成", while one
     * 21,600,000 ms in the past gives "". Stored values come only from timeMillis + "", so they
     * always parse as numbers.
     */
    public void updatebutton() {
        long currentTimeMillis = System.currentTimeMillis();
        long tx1 = Long.parseLong(PreferenceUtils.getString(this, "tx_jili1", "0"));
        long tx2 = Long.parseLong(PreferenceUtils.getString(this, "tx_jili2", "0"));
        long csj1 = Long.parseLong(PreferenceUtils.getString(this, "csj_jili1", "0"));
        long csj2 = Long.parseLong(PreferenceUtils.getString(this, "csj_jili2", "0"));
        long ks1 = Long.parseLong(PreferenceUtils.getString(this, "ks_jili1", "0"));
        long ks2 = Long.parseLong(PreferenceUtils.getString(this, "ks_jili2", "0"));
        long bd1 = Long.parseLong(PreferenceUtils.getString(this, "bd_jili1", "0"));
        long bd2 = Long.parseLong(PreferenceUtils.getString(this, "bd_jili2", "0"));


        // 60 * 60 * 1000 * 6 = 21,600,000 ms, which is six hours and well within int range, so the
        // multiplication does not overflow before it is widened for the long comparison.
        if (currentTimeMillis - tx1 < 60 * 60 * 1000 * 6) {
            tx1_tv.setText("已完成");
        } else {
            tx1_tv.setText("");
        }
        if (currentTimeMillis - tx2 < 60 * 60 * 1000 * 6) {
            tx2_tv.setText("已完成");
        } else {
            tx2_tv.setText("");
        }
        if (currentTimeMillis - csj1 < 60 * 60 * 1000 * 6) {
            csj1_tv.setText("已完成");
        } else {
            csj1_tv.setText("");
        }
        if (currentTimeMillis - csj2 < 60 * 60 * 1000 * 6) {
            csj2_tv.setText("已完成");
        } else {
            csj2_tv.setText("");
        }
        if (currentTimeMillis - ks1 < 60 * 60 * 1000 * 6) {
            ks1_tv.setText("已完成");
        } else {
            ks1_tv.setText("");
        }
        if (currentTimeMillis - ks2 < 60 * 60 * 1000 * 6) {
            ks2_tv.setText("已完成");
        } else {
            ks2_tv.setText("");
        }
        if (currentTimeMillis - bd1 < 60 * 60 * 1000 * 6) {
            bd1_tv.setText("已完成");
        } else {
            bd1_tv.setText("");
        }
        if (currentTimeMillis - bd2 < 60 * 60 * 1000 * 6) {
            bd2_tv.setText("已完成");
        } else {
            bd2_tv.setText("");
        }
    }

    /**
     * Reuses a single ProgressDialog: indeterminate and not cancelable, so only a dissdialog call
     * from an ad callback closes it.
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
     * Only dismisses the dialog and keeps the instance, so showLoading can show it again later.
     */
    public void dissdialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

}
