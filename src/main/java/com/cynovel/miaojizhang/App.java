/*
 * Application subclass that sets up the process when it starts. onCreate initializes xUtils and
 * the database config, stores this instance in the static INSTANCE field, and registers nine named
 * Floo routes with their interceptors. Three further methods each build a config for one ad SDK
 * and start it: initsdk for TTAdSdk, ks_initsdk for KsAdSDK and bd_initsdk for BDAdConfig. initsdk
 * and ks_initsdk pass INSTANCE rather than this, so they need onCreate to have run first.
 */
package com.cynovel.miaojizhang;

import android.app.Application;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.cynovel.miaojizhang.utill.Xutils;
import com.cynovel.miaojizhang.yinsi.privacyview.AppUtil;
import com.cynovel.miaojizhang.yinsi.privacyview.SPUtil;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.floo.Floo;
import me.drakeet.floo.Target;
import me.drakeet.floo.extensions.LogInterceptor;
import me.drakeet.floo.extensions.OpenDirectlyHandler;

import org.xutils.x;

public class App extends Application {
    /**
     * Set only in onCreate, so it stays null until the system has created the Application.
     */
    private static App INSTANCE;

    /**
     * Returns the instance stored by onCreate; a caller that runs before onCreate gets null.
     */
    public static App getINSTANCE() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // xUtils gets this Application as its context, with debug output off, before
        // Xutils.initDbConfiginit runs.
        x.Ext.init(this);
        x.Ext.setDebug(false);
        Xutils.initDbConfiginit();
        // Assigned only after the xUtils setup; initsdk and ks_initsdk hand INSTANCE to their
        // SDKs, so calling them before this line would pass null.
        INSTANCE = this;

        Map<String, Target> targetMap = new HashMap<>(8);
        targetMap.put("home", new Target("mk://com.cynovel.miaojizhang/home"));
        targetMap.put("add_record", new Target("mk://com.cynovel.miaojizhang/addRecord"));
        targetMap.put("type_Manage", new Target("mk://com.cynovel.miaojizhang/typeManage"));
        targetMap.put("type_sort", new Target("mk://com.cynovel.miaojizhang/typeSort"));
        targetMap.put("add_type", new Target("mk://com.cynovel.miaojizhang/addType"));
        targetMap.put("statistics", new Target("mk://com.cynovel.miaojizhang/statistics"));
        targetMap.put("type_records", new Target("mk://com.cynovel.miaojizhang/typeRecords"));
        targetMap.put("setting", new Target("mk://com.cynovel.miaojizhang/setting"));
        targetMap.put("open_source", new Target("mk://com.cynovel.miaojizhang/openSource"));

        // Debug is off for Floo. PureSchemeInterceptor returns the chain it is given, so in both
        // the request and target stages the logging interceptors see the same chain.
        // OpenDirectlyHandler is registered for routes Floo does not find in targetMap.
        Floo.configuration()
            .setDebugEnabled(false)
                // Global Interceptors
            .addRequestInterceptor(new PureSchemeInterceptor("11"))
            .addRequestInterceptor(new LogInterceptor("Request"))
            .addTargetInterceptor(new PureSchemeInterceptor("11"))
            .addTargetInterceptor(new LogInterceptor("Target"))
                // for substitute raw request
            .addTargetNotFoundHandler(new OpenDirectlyHandler());
        // Installs the route table after the configuration above, so the interceptors and handler
        // are in place when the routes are applied.
        Floo.apply(targetMap);
        AppUtil.getAppVersionCode(INSTANCE);
        ((Long) SPUtil.get(INSTANCE, "sp_version_code", 0L)).longValue();//之前的版本号
        ((Boolean) SPUtil.get(INSTANCE, "sp_privacy", false)).booleanValue();//是否解析隐私政策
    }
    /**
     * Builds a TTAdConfig using TextureView playback, notifications and debug logging, with
     * multi-process support off, then starts TTAdSdk with INSTANCE. The success and fail callbacks
     * have empty bodies, so the result of init is not acted on.
     */
    public void initsdk(boolean isfirst){
        //步骤1：创建TTAdConfig
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .needClearTaskReset()
                .build();
        //步骤3:初始化sdk
        TTAdSdk.init(INSTANCE,config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int i, String s) {
            }

        });
    }
    /**
     * Builds a SdkConfig with a night-theme styles asset and notifications on, then starts KsAdSDK
     * with INSTANCE. The init result is reported only through the two Log.e calls in the callback,
     * both under the tag "TAG".
     */
    public void ks_initsdk(boolean isfirst){
        //步骤1：创建SdkConfig
        SdkConfig config = new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID") //必填
                .appName("") //请填写应用名称，选填
                .nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml") //夜间主题资源, 开发者可以针对夜间主题自定义颜色, 具体细节请参考接入文档FAQ
                .showNotification(true)
                .setInitCallback(new KsInitCallback() {//初始化回调
                    @Override
                    public void onSuccess() {
                        Log.e("TAG", "快手注册onSuccess");
                    }
                    @Override
                    public void onFail(int code, String msg) {
                        Log.e("TAG", "快手注册onFail");
                    }
                })
                .build();
        //步骤3:初始化sdk
        KsAdSDK.init(INSTANCE, config);
    }
    /**
     * Unlike the other two init methods, this one passes this rather than INSTANCE to build.
     * Dialog type 0 and animation style 0 pick the values the inline notes list as the defaults.
     */
    public void bd_initsdk(){
        BDAdConfig config = new BDAdConfig.Builder()
                .setAppsid("YOUR_BD_APP_SID") // appsid 必填，请联系百度分配的工作人员填写
                .setDialogParams(                  //设置应用下载类广告二次确认弹窗样式
                        new BDDialogParams.Builder() // setDialogParams为可选项，若无特殊需求，建议开发者不设置
                                .setDlDialogType(0) //下载二次确认弹窗主题样式可选
                                                        // THEME_DEFAULT（0）默认样式，THEME_DARK（1）黑色主题，THEME_WHITE（2）白色主题
                                .setDlDialogAnimStyle(0)  // 下载二次确认弹窗动画可选
                                                        // ANIMATION_SYSTEM（0）:系统动画，无自定义动画
                                                        // ANIMATION_NONE（1）:无动画
                                                        // ANIMATION_SCALE（2）:缩放动画
                                                        // ANIMATION_ALPHA（3）:透明动画
                                                        // ANIMATION_BOTTOM（4）底部弹出
                                .build()
                )
                .build(this);
        // The built config does nothing until init is called here.
        config.init();
    }
}
