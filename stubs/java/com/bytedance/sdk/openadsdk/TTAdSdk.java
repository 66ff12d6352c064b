/*
 * Stand-in for the ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk, not served here). An ad service is not
 * rebuilt: init reports success, and no ad is ever fetched or shown.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdManager sAdManager;

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        sAdManager = new TTAdManager() {
        };
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
