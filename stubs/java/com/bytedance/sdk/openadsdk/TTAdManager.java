/*
 * Stand-in for the ad SDK's TTAdManager (com.bytedance.sdk.openadsdk, not served here): what TTAdSdk hands
 * out once initialised. It serves no ads.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
