/*
 * Drives the home screen of a bookkeeping app and a row of four ad buttons. On start it wires the
 * record list and loads this month's records and income and outlay sums from HomeViewModel through
 * RxJava, running work on the io scheduler and results on the main thread. Long-pressing a record
 * offers modify or delete, and the click handlers open the settings, statistics and add screens.
 * Each ad button saves its click time in preferences, opens the shared waitingDialog and starts an
 * SDK load, and updatebutton keeps that button disabled for six hours. SDK callbacks close the
 * dialog through dissdialog, and an EventBus "finish" string closes the screen.
 */
package com.cynovel.miaojizhang.ui.home;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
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
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.cynovel.miaojizhang.ConfigManager;
import com.cynovel.miaojizhang.Injection;
import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.base.BaseActivity;
import com.cynovel.miaojizhang.database.entity.RecordType;
import com.cynovel.miaojizhang.database.entity.RecordWithType;
import com.cynovel.miaojizhang.database.entity.SumMoneyBean;
import com.cynovel.miaojizhang.databinding.ActivityHomeBinding;
import com.cynovel.miaojizhang.datasource.BackupFailException;
import com.cynovel.miaojizhang.ui.add.AddRecordActivity;
import com.cynovel.miaojizhang.ui.setting.SettingActivity;
import com.cynovel.miaojizhang.ui.statistics.StatisticsActivity;
import com.cynovel.miaojizhang.utill.BigDecimalUtil;
import com.cynovel.miaojizhang.utill.PreferenceUtils;
import com.cynovel.miaojizhang.utill.ToastUtils;
import com.cynovel.miaojizhang.utill.UIUtils;
import com.cynovel.miaojizhang.utill.adSettings.AdSettingHelper;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.drakeet.floo.StackCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends BaseActivity implements StackCallback, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    private final static String TAG = HomeActivity.class.getSimpleName();
    private static final int REQUEST_CODE_STORAGE = 11;
    /**
     * Record count above which setListData adds the footer tip view.
     */
    private static final int MAX_ITEM_TIP = 5;
    private HomeViewModel mViewModel;
    private HomeAdapter mAdapter;
    private ActivityHomeBinding mBinding;
    /**
     * Set once the user answers the permission rationale either way; onPermissionsDenied then
     * skips the app-settings dialog. It starts false for each new activity instance and is not
     * saved.
     */
    private boolean isUserFirst;

    /**
     * Assigned by loadAd; CSJBanner uses its own local of the same name, so it never changes this
     * field.
     */
    TTAdNative mTTAdNative;
    /**
     * Holds the full-screen ad from its load callback until the cached callback shows it and
     * clears it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    public UnifiedInterstitialAD interstitialAD;
    /**
     * The banner ad from CSJBanner, kept so its render and dislike listeners can be attached.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Container for the rendered banner view; CSJBanner clears it on error, on dislike and before
     * adding a new view.
     */
    LinearLayout viewGroup;
    /**
     * One progress dialog, created on first use and reused by all four ad buttons.
     */
    ProgressDialog waitingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // mBinding must be set before initView, which reads mBinding.rvHome.
        mBinding = (ActivityHomeBinding) getDataBinding();
        mViewModel = ViewModelProviders.of(this, Injection.provideViewModelFactory()).get(HomeViewModel.class);
        // initView creates mAdapter, which the callbacks started by initData write into.
        initView();
        initData();
        checkPermissionForBackup();
        // Settings' exit posts "finish" for this screen.
        EventBus.getDefault().register(this);

        // Must be looked up before any banner callback can call removeAllViews or addView on it.
        viewGroup = findViewById(R.id.viewGroup);
        // Restores each button's enabled state from the timestamps saved by earlier clicks, so the
        // six-hour lock survives a restart of the screen.
        updatebutton();
        findViewById(R.id.tx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens first and stays up until an SDK callback calls dissdialog.
                // Because setCancelable(false) is used, the user cannot close it with back.
                showLoading();
                ToastUtils.show("开始加载");
                long time = System.currentTimeMillis();
                // The timestamp is saved before the load starts and whether or not an ad arrives.
                // The following updatebutton sees a difference near zero, so the button is
                // disabled at once.
                PreferenceUtils.putString(HomeActivity.this, "tx_chaping", (time + ""));
                txInterstitialAD("YOUR_TX_INTERSTITIAL_POS_ID");
                updatebutton();

            }
        });

        findViewById(R.id.csj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                ToastUtils.show("开始加载");
                long time = System.currentTimeMillis();
                // Same pattern as the other buttons, but under its own preference key, so each
                // button's six-hour window is tracked separately.
                PreferenceUtils.putString(HomeActivity.this, "csj_chaping", (time + ""));
                loadAd("YOUR_CSJ_FULLSCREEN_CODE_ID");
                updatebutton();

            }
        });

        findViewById(R.id.ks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                ToastUtils.show("开始加载");
                long time = System.currentTimeMillis();
                PreferenceUtils.putString(HomeActivity.this, "ks_chaping", (time + ""));
                // 快手广告位ID需为数字
                requestInterstitialAd("0");
                updatebutton();

            }
        });
        findViewById(R.id.bd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                ToastUtils.show("开始加载");
                long time = System.currentTimeMillis();
                PreferenceUtils.putString(HomeActivity.this, "bd_chaping", (time + ""));
                baiduchaping("YOUR_BD_INTERSTITIAL_POS_ID");
                updatebutton();

            }
        });
    }

    /**
     * Reads the four saved click times and enables each button only if it was never clicked or its
     * last click is at least six hours old.
     */
    public void updatebutton() {
        long time = System.currentTimeMillis();
        // A missing key gives the default "0", which parses to 0 and counts as never clicked.
        // Stored values are written as the millisecond time plus "", so they parse back to the
        // same long.
        long time_tx = Long.parseLong(PreferenceUtils.getString(this, "tx_chaping", "0"));
        long time_csj = Long.parseLong(PreferenceUtils.getString(this, "csj_chaping", "0"));
        long time_ks = Long.parseLong(PreferenceUtils.getString(this, "ks_chaping", "0"));
        long time_bd = Long.parseLong(PreferenceUtils.getString(this, "bd_chaping", "0"));
        // The window is 6 * 3600 * 1000 = 21,600,000 ms, which fits in an int before being
        // compared with the long difference. Example: after a click at time t, a check at t + 5 h
        // gives 18,000,000, which is below 21,600,000, so the button is disabled; at t + 6 h the
        // difference reaches 21,600,000 and it is enabled again.
        if (time_tx == 0 || (time - time_tx >= 6 * 3600 * 1000)) {
            findViewById(R.id.tx).setEnabled(true);
        } else {
            findViewById(R.id.tx).setEnabled(false);
        }
        if (time_csj == 0 || (time - time_csj >= 6 * 3600 * 1000)) {
            findViewById(R.id.csj).setEnabled(true);
        } else {
            findViewById(R.id.csj).setEnabled(false);
        }
        if (time_ks == 0 || (time - time_ks >= 6 * 3600 * 1000)) {
            findViewById(R.id.ks).setEnabled(true);
        } else {
            findViewById(R.id.ks).setEnabled(false);
        }
        if (time_bd == 0 || (time - time_bd >= 6 * 3600 * 1000)) {
            findViewById(R.id.bd).setEnabled(true);
        } else {
            findViewById(R.id.bd).setEnabled(false);
        }
    }

    private void initView() {
        mBinding.rvHome.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; setListData fills it when the month's records arrive.
        mAdapter = new HomeAdapter(null);
        mBinding.rvHome.setAdapter(mAdapter);
        // position indexes mAdapter.getData(), so the dialog acts on the record in the
        // long-pressed row.
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            showOperateDialog(mAdapter.getData().get(position));
            return false;
        });

    }

    public void settingClick(View view) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    public void statisticsClick(View view) {
        startActivity(new Intent(this, StatisticsActivity.class));
    }

    public void addRecordClick(View view) {
        startActivity(new Intent(this, AddRecordActivity.class));
    }

    /**
     * Two-item menu: index 0 modifies the record and any other index deletes it.
     */
    private void showOperateDialog(final RecordWithType recordWithType) {
        (new AlertDialog.Builder(this)).setItems(new String[]{getString(R.string.text_modify),
                getString(R.string.text_delete)}, (dialog, which) -> {
            if (which == 0) {
                modifyRecord(recordWithType);
            } else {
                deleteRecord(recordWithType);
            }
        }).create().show();
    }

    private void modifyRecord(RecordWithType recordWithType) {
        // Passes the chosen record under "key_record_bean" in the Intent that opens
        // AddRecordActivity.
        startActivity(new Intent(this, AddRecordActivity.class).putExtra("key_record_bean", recordWithType));
    }

    private void deleteRecord(RecordWithType recordWithType) {
        // Deletes on the io scheduler and reports on the main thread. A BackupFailException shows
        // its own message; any other error shows the generic delete-failure toast. Success does
        // nothing here.
        mDisposable.add(mViewModel.deleteRecord(recordWithType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            // 删除成功，不处理
        }, throwable -> {
            if (throwable instanceof BackupFailException) {
                ToastUtils.show(throwable.getMessage());
            } else {
                ToastUtils.show(R.string.toast_record_delete_fail);
            }
        }));
    }

    private void initData() {
        // Three separate subscriptions are started, so their results can arrive in any order; each
        // one updates only its own views.
        initRecordTypes();
        getCurrentMonthRecords();
        getCurrentMontySumMonty();
    }

    /**
     * 初始化记录类型
     */
    private void initRecordTypes() {
        // The success callback is empty; only failures show a toast, with BackupFailException
        // shown by its own message.
        mDisposable.add(mViewModel.initRecordTypes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
        }, throwable -> {
            if (throwable instanceof BackupFailException) {
                ToastUtils.show(throwable.getMessage());
            } else {
                ToastUtils.show(R.string.toast_init_types_fail);
            }
        }));
    }

    /**
     * 获取本月支出和收入总金额
     */
    private void getCurrentMontySumMonty() {
        // Both totals default to "0". Each SumMoneyBean is matched by its type and its sumMoney is
        // formatted with BigDecimalUtil.fen2Yuan. Example: if only an outlay bean comes back, the
        // outlay text is set and income stays "0". If two beans share a type, the later one wins.
        mDisposable.add(mViewModel.getCurrentMonthSumMoney(this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            String monthOutlay = "0";
            String monthIncome = "0";
            if (data != null && data.size() > 0) {
                for (SumMoneyBean bean : data) {
                    if (bean.type == RecordType.TYPE_OUTLAY) {
                        monthOutlay = BigDecimalUtil.fen2Yuan(bean.sumMoney);
                    } else if (bean.type == RecordType.TYPE_INCOME) {
                        monthIncome = BigDecimalUtil.fen2Yuan(bean.sumMoney);
                    }
                }
            }
            // Both labels are written even when data is null or empty, so they show "0" rather
            // than keeping older values.
            mBinding.tvMonthOutlay.setText(monthOutlay);
            mBinding.tvMonthIncome.setText(monthIncome);
        }, throwable -> {
            ToastUtils.show(R.string.toast_current_sum_money_fail);
            Log.e(TAG, "本月支出收入总数获取失败", throwable);
        }));
    }

    /**
     * 获取本月记录
     */
    private void getCurrentMonthRecords() {
        mDisposable.add(mViewModel.getCurrentMonthRecordWithTypes(context).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            // setListData runs even for null or empty data so the adapter is cleared first; the
            // empty view is added afterward.
            setListData(data);
            // 显示空View
            if (data == null || data.size() < 1) {
                setEmptyView();
            }
        }, throwable -> {
            ToastUtils.show(R.string.toast_records_fail);
            Log.e(TAG, "获取记录列表失败", throwable);
        }));
    }

    private void setListData(List<RecordWithType> data) {
        mAdapter.setNewData(data);
        // Example: 6 records are more than MAX_ITEM_TIP (5), so the footer is set; exactly 5
        // removes it.
        if (data != null && data.size() > MAX_ITEM_TIP) {
            // 超过5条时添加底部提示View
            mAdapter.setFooterView(inflate(R.layout.layout_footer_tip));
        } else {
            // 没有超过显示数量不显示
            mAdapter.removeAllFooterView();
        }
    }

    private void setEmptyView() {
        // Inflates a fresh empty-state layout each time it is called.
        mAdapter.setEmptyView(inflate(R.layout.layout_home_empty));
    }

    /**
     * Reloads types, records and sums whenever a result comes back through the stack callback;
     * each reload adds three new subscriptions to mDisposable.
     */
    @Override
    public void onReceivedResult(Object result) {
        // 收到返回结果时刷新数据
        initData();
    }

    @Subscribe
    public void onEvent(String event) {
        // Calling equals on the literal also handles a null event. Any other string is ignored.
        if ("finish".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so a "finish" event posted during teardown does not
        // reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions pick onPermissionsGranted or onPermissionsDenied on this activity
        // from the results.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void checkPermissionForBackup() {
        if (!ConfigManager.isAutoBackup()) {
        }
    }

    /**
     * true stores auto backup as on. false stores it as off and shows the open-auto-backup toast
     * only when setIsAutoBackup(false) returns true.
     */
    public void updateConfig(boolean isAutoBackup) {
        if (isAutoBackup) {
            ConfigManager.setIsAutoBackup(true);
        } else {
            boolean result = ConfigManager.setIsAutoBackup(false);
            if (result) {
                ToastUtils.show(R.string.toast_open_auto_backup);
            }
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        isUserFirst = true;
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        isUserFirst = true;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any granted request turns auto backup on.
        updateConfig(true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // 判断用户是否点了拒绝并不再提示
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The app-settings dialog appears only if some permission was permanently denied and
            // no rationale was answered in this instance.
            if (!isUserFirst) {
                (new AppSettingsDialog.Builder(this)).setRationale(R.string.text_storage_permission_tip)
                        .setTitle(R.string.text_storage).setPositiveButton(R.string.text_affirm)
                        .setNegativeButton(R.string.text_button_cancel).build().show();
            }
        } else {
            // A plain denial, not a permanent one, records auto backup as off through
            // updateConfig(false).
            updateConfig(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests one preloaded banner express ad sized to the full screen in dp. The first returned
     * ad gets a 30,000 ms slide interval and render and dislike listeners, then render() is
     * called.
     */
    private void CSJBanner(String CodeId) {
        DisplayMetrics dm = new DisplayMetrics();
        Display d = getWindowManager().getDefaultDisplay();
        d.getRealMetrics(dm);
        // rw is the screen width in dp; rh converts the pixel height from UIUtils.getScreenHeight
        // to dp with px2dip.
        float rw = UIUtils.getScreenWidthDp(this.context);
        UIUtils.getScreenWidthInPx(this.context);
        int height = UIUtils.getScreenHeight(context);
        float rh = UIUtils.px2dip(context, height);

        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(CodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)

                .setExpressViewAcceptedSize(rw, rh)
                .setAdLoadType(TTAdLoadType.PRELOAD)// 标注此次请求为预加载
                .build();
        // A local TTAdNative, separate from the mTTAdNative field.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.context);
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                viewGroup.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves the banner container unchanged.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setSlideIntervalTime(30 * 1000);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e("ExpressView", "render fail:" + msg + "---" + code);
                    }

                    // Replaces whatever the container held with the newly rendered view, so only
                    // one banner is shown.
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.e("ExpressView", "onRenderSuccess:" + System.currentTimeMillis());
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                    }
                });
                mTTAd.setDislikeCallback(HomeActivity.this, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Picking a dislike reason removes the banner.
                        viewGroup.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                // The listeners are attached first so that render results reach onRenderSuccess or
                // onRenderFail.
                mTTAd.render();
            }
        });
    }

    /**
     * Any earlier interstitial is closed, destroyed and dropped before a new one is built, so the
     * field holds at most one. The ad may be shown from onVideoCached as a popup when isValid(),
     * or from onRenderSuccess through show(). Most callbacks close the loading dialog.
     */
    public void txInterstitialAD(String PosID) {
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        interstitialAD = new UnifiedInterstitialAD(this, PosID, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                dissdialog();
            }

            @Override
            public void onVideoCached() {
                if (interstitialAD.isValid()) {
                    interstitialAD.showAsPopupWindow();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                dissdialog();
                // Shows the SDK error code and message together in one toast.
                ToastUtils.show("获取广告失败【"+adError.getErrorCode()+"】，"+adError.getErrorMsg());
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
        // Sets the video to start muted.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true).build();
        interstitialAD.setVideoOption(videoOption);//加载前设置
        interstitialAD.loadAD();
    }

    /**
     * The last interstitial delivered by requestInterstitialAd; it is reset to null at the start
     * of each request.
     */
    KsInterstitialAd mKsInterstitialAd;

    /**
     * 加载插屏广告
     */
    private void requestInterstitialAd(String adId) {
        // Cleared first so that a failed request does not leave the previous ad referenced.
        mKsInterstitialAd = null;
        // The id goes through Long.parseLong, so text that is not a number throws
        // NumberFormatException before any request is made.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId)) // 快手平台提供的广告位ID
                .setBackUrl("ksad://returnback") // 设置返回URL
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {

            @Override
            public void onError(int code, String msg) {
                dissdialog();
                // Prefixing with "" turns a null msg into the text "null" rather than passing null
                // to the toast.
                ToastUtils.show(""+msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                ToastUtils.show("插屏广告请求填充个数 " + adNumber);
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> ksInterstitialAds) {
                // Returns when no ads were filled; only the first ad of a non-empty list is used.
                if (ksInterstitialAds == null || ksInterstitialAds.size() <= 0) {
                    return;
                }
                mKsInterstitialAd = ksInterstitialAds.get(0);
                // 配置视频声音
                final KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(true)  // 播放声音
                        .build();
                // Guards against a null first element; in that case a no-ad toast is shown and the
                // dialog is closed.
                if (mKsInterstitialAd != null) {
                    mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {

                        @Override
                        public void onAdClicked() {
                            ToastUtils.show("插屏广告点击");
                        }

                        @Override
                        public void onAdShow() {
                            dissdialog();
                        }

                        @Override
                        public void onAdClosed() {
                            ToastUtils.show("用户点击插屏关闭按钮");
                            dissdialog();
                        }

                        @Override
                        public void onPageDismiss() {
                            ToastUtils.show("插屏广告关闭");
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            ToastUtils.show("插屏广告播放完成");
                        }

                        @Override
                        public void onVideoPlayStart() {
                        }

                        @Override
                        public void onSkippedAd() {
                        }
                    }
                    );
                    // Shown immediately after the listener is attached, with sound enabled through
                    // playConfig; onAdShow then closes the dialog.
                    mKsInterstitialAd.showInterstitialAd(HomeActivity.this, playConfig);
                } else {
                    ToastUtils.show("暂无可用插屏广告");
                    dissdialog();
                }
            }

        });
    }

    /**
     * The current interstitial from baiduchaping; each call replaces it with a new instance.
     */
    ExpressInterstitialAd expressInterstitialAd;

    public void baiduchaping(String pos) {
        // A new ad object is created for each call, and the listener below refers to it through
        // this field.
        expressInterstitialAd = new ExpressInterstitialAd(context, pos);
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                Log.e(TAG, "onADLoaded");
                // Only logs the ECPM level; showing waits for onAdCacheSuccess.
                if (expressInterstitialAd != null) {
                    Log.e(TAG, "ecpm=" + expressInterstitialAd.getECPMLevel());
                }
            }

            @Override
            public void onAdFailed(int error, String message) {
                Log.e(TAG, "onLoadFail reason:" + message + "errorCode:" + error);
                ToastUtils.show(""+message);
                dissdialog();
            }

            @Override
            public void onAdCacheSuccess() {
                Log.e(TAG, "onAdCacheSuccess");
                // Shows the ad once it is cached and then closes the loading dialog. onAdFailed,
                // onNoAd and onADExposureFailed also close the dialog.
                expressInterstitialAd.show(HomeActivity.this);
                dissdialog();
            }

            @Override
            public void onAdCacheFailed() {
                Log.e(TAG, "onAdCacheFailed");

            }

            @Override
            public void onNoAd(int error, String message) {
                Log.e(TAG, "onNoAd reason:" + message + "errorCode:" + error);
                ToastUtils.show(""+message);
                dissdialog();
            }

            @Override
            public void onAdClose() {
                Log.e(TAG, "onAdClose");

            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick");
            }

            @Override
            public void onADExposed() {
                Log.e(TAG, "onADExposed");
            }

            @Override
            public void onADExposureFailed() {
                Log.e(TAG, "onADExposureFailed");
                dissdialog();
            }

            @Override
            public void onLpClosed() {
                Log.e(TAG, "onLpClosed");
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });

        // 设置是否显示下载框
        expressInterstitialAd.setDialogFrame(
                AdSettingHelper
                        .getInstance()
                        .getBooleanFromSetting(
                                "interstitial_download", false));
        expressInterstitialAd.load();
    }

    /**
     * Requests a full-screen video ad with real-time loading and a 500 x 500 express size.
     * onFullScreenVideoAdLoad stores the ad and attaches its listener, and
     * onFullScreenVideoCached(ad) shows the stored ad once.
     */
    private void loadAd(final String codeId) {
        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setAdLoadType(TTAdLoadType.LOAD)// 标注此次请求为实时加载
                .setCodeId(codeId)// 全屏视频广告位ID
                .setExpressViewAcceptedSize(500, 500)
                .build();

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // Lets the SDK ask for the permissions it needs before the ad object is created.
        ttAdManager.requestPermissionIfNecessary(this.context);
        // 创建TTAdNative对象并请求广告
        mTTAdNative = ttAdManager.createAdNative(this.context);
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> onError: " + code + ", " + String.valueOf(message));
                ToastUtils.show("Callback --> onError: " + code + ", " + String.valueOf(message));
                dissdialog();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");

                // Stored rather than shown here; showing waits for the cached callback.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                        ToastUtils.show("FullVideoAd show ");
                        // The loading dialog closes when the ad appears on screen; onError closes
                        // it on failure.
                        dissdialog();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                        ToastUtils.show("click ");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");

                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");

                    }
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                // Shows only if the load callback has already stored an ad. Clearing the field
                // afterward makes any later cached callback skip showing again.
                if (mttFullVideoAd != null) {
                    mttFullVideoAd.showFullScreenVideoAd(HomeActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * Creates the dialog once and reapplies its title, message and flags before each show, so
     * every ad button reuses the same instance.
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
     * Does nothing if showLoading was never called; otherwise dismisses the shared dialog, and SDK
     * callbacks may call it more than once.
     */
    public void dissdialog() {
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Override
    public String indexKeyForStackTarget() {
        // Fixed key returned through StackCallback for this screen.
        return "index_key_home";
    }
}
