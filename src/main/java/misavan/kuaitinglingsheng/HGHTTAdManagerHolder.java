/*
 * Keeps a single process-wide initialization of TTAdSdk: init builds the config and calls
 * TTAdSdk.init once behind a static flag, and get hands out the SDK's ad manager only after that
 * flag is set. Callers must call init before any call to get.
 */
package misavan.kuaitinglingsheng;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 可以用一个单例来保存TTAdManager实例，在需要初始化sdk的时候调用
 */
public class HGHTTAdManagerHolder
{
    /**
     * Set right after TTAdSdk.init is called, whatever the callback later reports; both callbacks
     * are empty, so a failed init still counts as done.
     */
    private static boolean sInit;

    /**
     * Throws instead of returning a manager when init has not run.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        // Calls to init after the first one do nothing.
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
            sInit = true;
        }
    }

    //        APP信息配置，其中必不可少的为appid
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")//appid在平台申请
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName("APP测试媒体")
                .titleBarTheme(1)  //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示,若设置为false则会导致通知栏不显示下载进度(此项可选)
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页,若设置为false则在锁屏页面不展示广告落地页 (此项可选)
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用(此项可选)
                .directDownloadNetworkType(4,3) //允许直接下载的网络状态集合,没有设置的网络下点击下载apk会有二次确认弹窗,默认只在wifi下点击下载会有二次确认弹窗(此项可选)
                .supportMultiProcess(true) //是否支持多进程,true支持,如果传入false,则多进程会失效,广告必须在单进程中展示，可能会导致第三方广告联盟不返回广告等现象。(此项可选，默认需要支持多进程)
                .needClearTaskReset()
                .build();
    }
}
