/*
 * Shows a list of history records and seven buttons, each of which loads one ad format (a banner
 * or a full-screen/interstitial video) from one of the ad SDKs imported here. Every button handler
 * follows the same sequence: open a blocking progress dialog, store the current time in
 * preferences under that button's key, start the SDK load, then call updatebutton. updatebutton
 * disables any of the seven buttons whose stored time is less than six hours old. Each SDK
 * listener closes the shared dialog through dissdialog when its ad shows or fails. Banners are
 * placed into the viewGroup container, and full-screen ads are shown over this activity once they
 * load or cache. The list rows come from an xUtils database query in initData.
 */
package com.cynovel.miaojizhang.ui.jilu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.ui.login.BaseActivity;
import com.cynovel.miaojizhang.ui.login.User;
import com.cynovel.miaojizhang.utill.PreferenceUtils;
import com.cynovel.miaojizhang.utill.ToastUtils;
import com.cynovel.miaojizhang.utill.UIUtils;
import com.cynovel.miaojizhang.utill.adSettings.AdSettingHelper;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(value = R.layout.activity_jilu)
public class LishiActivity extends BaseActivity {

    /**
     * The close button; initListener makes a tap finish the activity.
     */
    @ViewInject(R.id.ibt_close)
    View ibt_close;
    /**
     * Container for banner views. The two banner paths treat it differently: CSJBanner clears all
     * of its children, txBanner removes only its own previous bv, and baidugg adds views without
     * removing any.
     */
    @ViewInject(R.id.viewgruplayout)
    RelativeLayout viewGroup;
    @ViewInject(R.id.listview)
    ListView listview;
    TTAdNative mTTAdNative;
    /**
     * Set to this in onCreate; the ad loaders pass it to the SDKs, so no loader may run before
     * onCreate assigns it.
     */
    public Context context;
    /**
     * Kept as a field so the next txInterstitialAD call can close and destroy the previous
     * instance, and because the listener callbacks read it to show the ad.
     */
    public UnifiedInterstitialAD interstitialAD;
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Express banner taken from the latest CSJBanner load; each new load overwrites it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Created on the first showLoading call and reused afterwards; dissdialog checks it for null
     * because it may never have been created.
     */
    ProgressDialog waitingDialog;
    /**
     * The current UnifiedBannerView; txBanner destroys and replaces it on every call.
     */
    UnifiedBannerView bv;
    /**
     * Read inside its own listener to show the ad; baiduquanping assigns it before calling load(),
     * so the callbacks find the new instance.
     */
    FullScreenVideoAd mFullScreenVideoAd;
    @ViewInject(R.id.tv_title)
    TextView tv_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before tv_title is touched; without it the
        // injected views stay null and setText would throw.
        x.view().inject(this);
        super.onCreate(savedInstanceState);
        tv_title.setText("历史记录");

        // Must be assigned before any click can start a loader, because the loaders create SDK
        // objects from context.
        context = this;

        // Restores the enabled/disabled state from the stored timestamps each time the activity is
        // created, so a cooldown started earlier still applies.
        updatebutton();
        // In each handler the timestamp is stored before updatebutton runs; in the reverse order
        // the clicked button would stay enabled until the next updatebutton call.
        findViewById(R.id.tx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //腾讯bannner
                showLoading();
                ToastUtils.show("开始加载");
                // The time is stored as a decimal string, and updatebutton reads it back with
                // Long.parseLong.
                long gettime = System.currentTimeMillis();
                PreferenceUtils.putString(LishiActivity.this, "tx_banner", gettime + "");
                // The key written here ("tx_banner") is the same key updatebutton reads to decide
                // whether R.id.tx is enabled.
                txBanner("TX_BANNER_PLACEMENT_ID");
                updatebutton();
            }
        });
        findViewById(R.id.csj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //穿山甲banner
                showLoading();
                ToastUtils.show("开始加载");
                long gettime = System.currentTimeMillis();
                PreferenceUtils.putString(LishiActivity.this, "csj_banner", gettime + "");
                CSJBanner("CSJ_BANNER_CODE_ID");
                updatebutton();
            }
        });


        findViewById(R.id.ks_qp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //全屏播放
                showLoading();
                ToastUtils.show("开始加载");
                long gettime = System.currentTimeMillis();
                PreferenceUtils.putString(LishiActivity.this, "ks_quanping", gettime + "");
                // ks_quanping passes this string to Long.parseLong, so it must be a numeric
                // placement id or the click throws NumberFormatException.
                ks_quanping("0");
                updatebutton();

            }
        });


        findViewById(R.id.csj_qp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //全屏播放
                showLoading();
                ToastUtils.show("开始加载");
                long gettime = System.currentTimeMillis();
                PreferenceUtils.putString(LishiActivity.this, "csj_quanping", gettime + "");
                // This button loads a full-screen video through loadAd2, which shows the ad only
                // after its video has cached.
                loadAd2("CSJ_FULLSCREEN_CODE_ID");
                updatebutton();
            }
        });


        findViewById(R.id.tx_qp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //全屏
                showLoading();
                ToastUtils.show("开始加载");
                long gettime = System.currentTimeMillis();
                PreferenceUtils.putString(LishiActivity.this, "tx_quanping", gettime + "");
                // The interstitial is shown from inside its own listener once it renders or its
                // video caches.
                txInterstitialAD("TX_INTERSTITIAL_PLACEMENT_ID");
                updatebutton();
            }
        });


        findViewById(R.id.bd_qp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //百度全屏
                showLoading();
                ToastUtils.show("开始加载");
                long gettime = System.currentTimeMillis();
                PreferenceUtils.putString(LishiActivity.this, "bd_quanping", gettime + "");
                // The full-screen video here is shown when its download succeeds.
                baiduquanping("BD_FULLSCREEN_PLACEMENT_ID");
                updatebutton();
            }
        });

        findViewById(R.id.bd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //百度广告
                showLoading();
                ToastUtils.show("开始加载");
                long gettime = System.currentTimeMillis();
                PreferenceUtils.putString(LishiActivity.this, "bd_banner", gettime + "");
                // Unlike the other handlers, this banner path never clears viewGroup, so repeated
                // loads add more views to it.
                baidugg("BD_BANNER_PLACEMENT_ID");
                updatebutton();
            }
        });
    }

    /**
     * For each of the seven keys, reads the stored click time (default "0"), then disables the
     * button when the time is nonzero and less than 6 * 3600 * 1000 = 21,600,000 ms have passed.
     * For example, a click at T gives an elapsed time of 18,000,000 at T+5h, which disables the
     * button, while exactly T+6h is not below the limit, so the button is enabled again. The check
     * runs only when this method is called (from onCreate and after each click); a button does not
     * re-enable itself at the six-hour mark while the screen stays open. A stored value that is
     * not numeric makes Long.parseLong throw.
     */
    public void updatebutton() {
        // One timestamp is shared by all seven checks so they compare against the same instant.
        long nowtime = System.currentTimeMillis();

        long tx = Long.parseLong(PreferenceUtils.getString(LishiActivity.this, "tx_banner", 0 + ""));
        long csj = Long.parseLong(PreferenceUtils.getString(LishiActivity.this, "csj_banner", 0 + ""));
        long bd = Long.parseLong(PreferenceUtils.getString(LishiActivity.this, "bd_banner", 0 + ""));
        long ks_quanping = Long.parseLong(PreferenceUtils.getString(LishiActivity.this, "ks_quanping", 0 + ""));
        long csj_quanping = Long.parseLong(PreferenceUtils.getString(LishiActivity.this, "csj_quanping", 0 + ""));
        long tx_quanping = Long.parseLong(PreferenceUtils.getString(LishiActivity.this, "tx_quanping", 0 + ""));
        long bd_quanping = Long.parseLong(PreferenceUtils.getString(LishiActivity.this, "bd_quanping", 0 + ""));

        // 6 * 3600 * 1000 is int arithmetic, and 21,600,000 fits in an int; it is widened to long
        // for the comparison with the elapsed milliseconds.
        if (bd_quanping != 0 && (nowtime - bd_quanping) < 6 * 3600 * 1000) {
            findViewById(R.id.bd_qp).setEnabled(false);
        } else {
            findViewById(R.id.bd_qp).setEnabled(true);
        }

        if (tx_quanping != 0 && (nowtime - tx_quanping) < 6 * 3600 * 1000) {
            findViewById(R.id.tx_qp).setEnabled(false);
        } else {
            findViewById(R.id.tx_qp).setEnabled(true);
        }

        if (csj_quanping != 0 && (nowtime - csj_quanping) < 6 * 3600 * 1000) {
            findViewById(R.id.csj_qp).setEnabled(false);
        } else {
            findViewById(R.id.csj_qp).setEnabled(true);
        }

        if (ks_quanping != 0 && (nowtime - ks_quanping) < 6 * 3600 * 1000) {
            findViewById(R.id.ks_qp).setEnabled(false);
        } else {
            findViewById(R.id.ks_qp).setEnabled(true);
        }

        if (tx != 0 && (nowtime - tx) < 6 * 3600 * 1000) {
            findViewById(R.id.tx).setEnabled(false);
        } else {
            findViewById(R.id.tx).setEnabled(true);
        }
        if (csj != 0 && (nowtime - csj) < 6 * 3600 * 1000) {
            findViewById(R.id.csj).setEnabled(false);
        } else {
            findViewById(R.id.csj).setEnabled(true);
        }
        if (bd != 0 && (nowtime - bd) < 6 * 3600 * 1000) {
            findViewById(R.id.bd).setEnabled(false);
        } else {
            findViewById(R.id.bd).setEnabled(true);
        }


    }

    /**
     * Finds the first User whose zhuangt column equals 1, loads every Lishijilu row whose userid
     * matches that user's id, and binds them to the ListView. With no matching user, or a null
     * result, no adapter is set and the list stays empty. A DbException from either query is
     * printed and reported with a toast instead of being rethrown.
     */
    @Override
    protected void initData() {
        User userhome = null;
        try {
            userhome = db.selector(User.class).where("zhuangt", "=", 1).findFirst();
            if (userhome != null) {
                List<Lishijilu> lishijiluis = db.selector(Lishijilu.class).where("userid", "=", userhome.getId()).findAll();
                if (lishijiluis != null) {
                    // The anonymous adapter keeps a reference to lishijiluis, so the rows reflect
                    // that one query result until initData sets a new adapter.
                    BaseAdapter adapter = new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return lishijiluis.size();
                        }

                        @Override
                        public Object getItem(int i) {
                            return lishijiluis.size();
                        }

                        @Override
                        public long getItemId(int i) {
                            return lishijiluis.size();
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // Each call inflates a fresh item_jilu row and fills its two text
                            // views from the record at position.
                            convertView = LayoutInflater.from(LishiActivity.this).inflate(R.layout.item_jilu, null);
                            TextView namest = convertView.findViewById(R.id.namest);
                            TextView timest = convertView.findViewById(R.id.timest);

                            namest.setText(lishijiluis.get(position).getNamest());
                            timest.setText(lishijiluis.get(position).getTimest());
                            return convertView;
                        }
                    };
                    listview.setAdapter(adapter);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
            ToastUtils.show("历史记录加载失败");
        }
    }


    /**
     * The only listener registered here is the close button, which finishes the activity.
     */
    @Override
    protected void initListener() {
        ibt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    private void loadAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .build();

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(context);

//创建全屏广告管理器
        mTTAdNative = ttAdManager.createAdNative(context);

//加载全屏广告素材
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e("TAG", "Callback --> onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e("TAG", "Callback --> onFullScreenVideoAdLoad");

                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TAG", "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TAG", "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TAG", "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TAG", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("TAG", "Callback --> FullVideoAd skipped");
                    }

                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.e("TAG", "Callback --> onFullScreenVideoCached");
                if (mttFullVideoAd != null) {
                    mttFullVideoAd.showFullScreenVideoAd(LishiActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * Builds LoadAdParams whose dev-extra map holds custom_key set to the given type, plus two
     * fixed entries. txBanner passes "banner".
     */
    public LoadAdParams getLoadAdParams(String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("custom_key", type);
        map.put("staIn", "com.qq.e.demo");
        map.put("thrmei", "29232329");
        LoadAdParams p = new LoadAdParams();
        p.setDevExtra(map);
        return p;
    }

    /**
     * Removes and destroys any previous banner, then creates a new UnifiedBannerView whose
     * listener shows a toast and closes the dialog on receive or on no-ad. It sizes the view to
     * the full screen width and adds it to viewGroup before calling loadAD.
     */
    private void txBanner(String placementId) {
        // Removing the old view before destroy keeps only one banner from this path in the
        // container at a time.
        if (bv != null) {
            viewGroup.removeView(bv);
            bv.destroy();
        }
        // 创建 bannerView
        bv = new UnifiedBannerView(this, placementId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Toast.makeText(LishiActivity.this, "失败" + adError.getErrorMsg(), Toast.LENGTH_LONG).show();
                dissdialog();
            }

            @Override
            public void onADReceive() {
                Toast.makeText(LishiActivity.this, "成功", Toast.LENGTH_LONG).show();
                dissdialog();

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }
        });
        bv.setLoadAdParams(getLoadAdParams("banner"));
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;
        // The height is the width divided by 6.4; for example, a 1080 px wide screen gives
        // round(168.75) = 169 px.
        int height = Math.round(screenSize.x / 6.4f);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                screenWidth, height);
        // 将bannerview 添加到容器中
        viewGroup.addView(bv, params);
        bv.setRefresh(0);
        bv.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {
                Log.d("TT_AD_SDK", "onComplainSuccess");
            }
        });
        //加载广告
        bv.loadAD();


    }

    /**
     * Requests one express banner for the given code id and adds it to viewGroup only after it
     * renders. The loading dialog closes on render success or failure, on show, on no ad or on
     * error.
     */
    private void CSJBanner(String met_csj) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        float testwidht = UIUtils.getScreenWidthDp(context);
        UIUtils.getScreenWidthInPx(context);
        int height1 = UIUtils.getScreenHeight(context);
        // The accepted height is the full screen height converted to dp, so the slot requests an
        // express view as large as the screen in both dimensions.
        float testhight = UIUtils.px2dip(context, height1);
        // 创建TTAdNative对象
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(met_csj) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(testwidht, testhight) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The container is cleared even on error, so a banner from an earlier load
                // disappears when a new request fails.
                viewGroup.removeAllViews();
                Toast.makeText(LishiActivity.this, "失败" + message, Toast.LENGTH_LONG).show();
                dissdialog();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // A null or empty list closes the dialog and returns before any render starts.
                if (ads == null || ads.size() == 0) {
                    dissdialog();
                    return;
                }
                // setAdCount(1) requests one ad, and only the first element of the list is used.
                mTTAd = ads.get(0);
                // Sets a slide interval of 30000 ms, that is, 30 seconds between carousel changes.
                mTTAd.setSlideIntervalTime(30000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Toast.makeText(LishiActivity.this, "广告展示", Toast.LENGTH_LONG).show();
                        dissdialog();
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("ExpressView", "render fail:" + msg + "---" + code);
                        dissdialog();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("ExpressView", "onRenderSuccess:" + System.currentTimeMillis());
                        // Clearing first means the rendered banner replaces everything in the
                        // container, including views added by the other banner paths.
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                        dissdialog();
                    }
                });
                //使用默认模板中默认dislike弹出样式
                mTTAd.setDislikeCallback(LishiActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        //用户选择不喜欢原因后，移除广告展示
                        viewGroup.removeAllViews();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {

                    }
                });
                //主动调用render，开始渲染广告
                mTTAd.render();
            }
        });

    }


    /**
     * Parses placementId as the KsScene position id, loads a full-screen video, and shows the
     * first ad with showLandscape(false). The dialog closes on load error, on an empty or null
     * result, or when playback starts or fails.
     */
    public void ks_quanping(String placementId) {
        int screenOrientation = getRequestedOrientation();
        // 竖屏传1，其余传2
        int orientation = screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 2 : 1;

        KsScene scene = new KsScene.Builder(Long.parseLong(placementId)).screenOrientation(orientation).build();
        // Captured before the request so the load callback can log how many milliseconds the load
        // took.
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {


            @Override
            public void onError(int code, String msg) {
                Log.e("TT_AD_SDK", "Callback --> onError: " + code + ", " + msg);
                dissdialog();
                Toast.makeText(LishiActivity.this, "Callback --> onError: " + code + ", " + msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRequestResult(int adNumber) {


            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                long endTime = System.currentTimeMillis();
                Log.e("TT_AD_SDK", "Callback --> onFullScreenVideoAdLoad time: " + (endTime - startTime));
                // A null or empty list shows nothing and closes the dialog.
                if (list != null && !list.isEmpty()) {

                    KsFullScreenVideoAd ksFullScreenVideoAd = list.get(0);

                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onPageDismiss() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            dissdialog();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // The dialog closes when playback actually starts, not when the ad
                            // loads, so it stays up during the video's startup.
                            dissdialog();
                        }
                    });
                    KsVideoPlayConfig video = new KsVideoPlayConfig.Builder().showLandscape(false).build();
                    // The ad is shown immediately from the load callback; it is not kept in a
                    // field, so it cannot be shown a second time.
                    ksFullScreenVideoAd.showFullScreenVideoAd(LishiActivity.this, video);

                } else {
                    dissdialog();
                }
            }
        });
    }

    /**
     * Creates an AdView whose listener closes the dialog when the ad shows or fails. It sizes the
     * view to the shorter screen side and adds it at the top of viewGroup without removing earlier
     * views, so repeated calls stack views in the container.
     */
    private void baidugg(String placementId) {
        AdView adView = new AdView(context, placementId);
        adView.setAppSid("debug");
        adView.setListener(new AdViewListener() {
            public void onAdSwitch() {
                Log.i("TT_AD_SDK", "onAdSwitch");
            }

            public void onAdShow(JSONObject info) {
                Log.i("TT_AD_SDK", "onAdShow " + info.toString());
                dissdialog();
            }

            public void onAdReady(AdView adView) {
                Log.i("TT_AD_SDK", "onAdReady " + adView);
            }

            public void onAdFailed(String reason) {
                Log.i("TT_AD_SDK", "onAdFailed " + reason);
                dissdialog();
                Toast.makeText(LishiActivity.this, "onAdFailed--" + reason, Toast.LENGTH_LONG).show();
            }

            public void onAdClick(JSONObject info) {
                Log.i("TT_AD_SDK", "onAdClick ");
            }

            public void onAdClose(JSONObject info) {
                Log.i("TT_AD_SDK", "onAdClose");
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Using the smaller of the two dimensions gives the same width in portrait and landscape.
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        // Integer arithmetic sets the height to 3/20 of the width; for example, 1080 * 3 = 3240,
        // and 3240 / 20 = 162 px.
        int adHeight = (screenWidth * 3) / 20;

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(screenWidth, adHeight);
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        viewGroup.addView(adView, rl);
    }


    /**
     * The dialog is non-cancelable, so the user cannot dismiss it; only dissdialog closes it,
     * which happens when an ad callback fires. If a load never calls back, the dialog stays on
     * screen.
     */
    private void showLoading() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
        }
        // Title, message and mode are set again on every call, even when the dialog already
        // exists.
        waitingDialog.setTitle("加载");
        waitingDialog.setMessage("等待中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    /**
     * Several callbacks of one load may call this in turn; later calls just dismiss a dialog that
     * is already hidden, and before the first showLoading the null check makes the call do
     * nothing.
     */
    public void dissdialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    /**
     * Loads one full-screen video for the code id. It stores the ad when the load callback fires,
     * shows it when the video-cached callback fires, then clears the slot. The dialog closes on a
     * load error or when the ad is shown.
     */
    private void loadAd2(String codeId) {
        // A one-element array is used because the anonymous listener cannot assign a captured
        // local variable, but it can write into an array element.
        final TTFullScreenVideoAd[] mTTFullScreenVideoAd = new TTFullScreenVideoAd[1];

        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .build();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // The permission request goes through the SDK's manager before the native loader is
        // created from the same manager.
        ttAdManager.requestPermissionIfNecessary(context);

//创建全屏广告管理器
        TTAdNative ttAdNative = ttAdManager.createAdNative(context);

//加载全屏广告素材
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("TT_AD_SDK", "Callback --> onError: " + code + ", " + message);
                ToastUtils.show("Callback --> onError: " + code + ", " + message);
                dissdialog();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e("TT_AD_SDK", "Callback --> onFullScreenVideoAdLoad");

                // The interaction listener is attached here, so it is in place before the cached
                // callback shows the ad.
                mTTFullScreenVideoAd[0] = ad;
                mTTFullScreenVideoAd[0].setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TT_AD_SDK", "Callback --> FullVideoAd show");
                        ToastUtils.show("FullVideoAd show ");
                        dissdialog();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TT_AD_SDK", "Callback --> FullVideoAd bar click");
                        ToastUtils.show("click ");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TT_AD_SDK", "Callback --> FullVideoAd close");

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TT_AD_SDK", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("TT_AD_SDK", "Callback --> FullVideoAd skipped");
                    }

                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.e("TT_AD_SDK", "Callback --> onFullScreenVideoCached");
                // The null check combined with clearing the slot afterwards means the ad is shown
                // at most once per load, even if a cached callback arrives more than once.
                if (mTTFullScreenVideoAd[0] != null) {
                    mTTFullScreenVideoAd[0].showFullScreenVideoAd(LishiActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

                    mTTFullScreenVideoAd[0] = null;
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }


        });

    }


    /**
     * Releases any previous interstitial, creates a new one, sets muted autoplay for video, and
     * starts the load. Two callbacks can display the ad: onVideoCached shows it as a popup window
     * when isValid is true, and onRenderSuccess calls show().
     */
    public void txInterstitialAD(String placementId) {

        // Close, destroy and null happen in that order, so only one interstitial is held at a time
        // and the listener never reads a destroyed instance.
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        interstitialAD = new UnifiedInterstitialAD(LishiActivity.this, placementId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                dissdialog();
            }

            @Override
            public void onVideoCached() {
                // The listener reads the field, which already holds the new instance because the
                // assignment finishes before loadAD starts the request.
                if (interstitialAD.isValid()) {
                    interstitialAD.showAsPopupWindow();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                dissdialog();
                ToastUtils.show("获取广告失败【" + adError.getErrorCode() + "】，" + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                dissdialog();
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                dissdialog();
                // This toast is the same one onADClosed shows, even though here the ad was
                // clicked.
                ToastUtils.show("关闭");
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                dissdialog();
                ToastUtils.show("关闭");
            }

            @Override
            public void onRenderSuccess() {
                interstitialAD.show();
                ToastUtils.show("成功");
                dissdialog();

            }

            @Override
            public void onRenderFail() {
                dissdialog();
            }
        });
        // The video option must be set before loadAD for it to apply to this load.
        VideoOption option = new VideoOption.Builder().setAutoPlayMuted(true).build();
        interstitialAD.setVideoOption(option);
        interstitialAD.loadAD();
    }

    /**
     * Creates a FullScreenVideoAd whose surface-use flag comes from the "full_screen_use_surface"
     * setting (false when unset), sets a bid floor of 100, and loads it. The ad is shown when its
     * video download succeeds. The dialog closes when the download succeeds or fails and when the
     * ad fails.
     */
    public void baiduquanping(String placementId) {
        mFullScreenVideoAd = new FullScreenVideoAd(this, placementId,
                new FullScreenVideoAd.FullScreenVideoAdListener() {

                    @Override
                    public void onVideoDownloadSuccess() {
                        dissdialog();
                        // The field is assigned before load() is called, so in the normal flow
                        // this branch shows the ad; the else toast covers the field being null.
                        if (mFullScreenVideoAd != null) {
                            mFullScreenVideoAd.show();
                        } else {
                            Toast.makeText(LishiActivity.this,
                                    "请成功加载后在进行广告展示！", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        Log.i("TT_AD_SDK", "onVideoDownloadFailed");
                        dissdialog();
                    }

                    @Override
                    public void playCompletion() {
                        Log.i("TT_AD_SDK", "playCompletion");
                    }

                    @Override
                    public void onAdShow() {
                        Log.i("TT_AD_SDK", "onAdShow");
                    }

                    @Override
                    public void onAdClick() {
                        Log.i("TT_AD_SDK", "onAdClick");
                    }

                    @Override
                    public void onAdClose(float playScale) {
                        Log.i("TT_AD_SDK", "onAdClose" + playScale);
                    }

                    @Override
                    public void onAdFailed(String reason) {
                        Log.i("TT_AD_SDK", "onAdFailed");
                        Toast.makeText(LishiActivity.this, "onAdFailed！" + reason, Toast.LENGTH_LONG).show();
                        dissdialog();
                    }

                    @Override
                    public void onAdSkip(float playScale) {
                        Log.i("TT_AD_SDK", "onAdSkip: " + playScale);
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.i("TT_AD_SDK", "onAdLoaded");
                    }

                }, AdSettingHelper.getInstance().getBooleanFromSetting("full_screen_use_surface", false));


        // 设置出价参数
        mFullScreenVideoAd.setBidFloor(100);
        // 加载广告
        mFullScreenVideoAd.load();


    }

}
