// Stand-in for com.ads.control.ads.Admod (ads library, not served): no ads. Every load reports
// failure to its callback, showing an interstitial shows nothing and closes at once, and no
// rewarded ad is ever loaded.
package com.ads.control.ads;

import android.app.Activity;
import android.content.Context;

import com.ads.control.funtion.AdCallback;
import com.ads.control.funtion.RewardCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class Admod {
    private static Admod instance;

    public static synchronized Admod getInstance() {
        if (instance == null) {
            instance = new Admod();
        }
        return instance;
    }

    private static LoadAdError noFill() {
        return new LoadAdError(3, "No ads", "com.ads.control");
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
    }

    public void loadBanner(Activity activity, String id) {
    }

    /**
     * The callback hears this failure synchronously, before this call returns, whereas a real ad
     * request answers through its callback later; the native and interstitial loads below do the
     * same.
     */
    public void loadBanner(Activity activity, String id, AdCallback callback) {
        callback.onAdFailedToLoad(noFill());
    }

    public void loadNativeAd(Context context, String id, AdCallback callback) {
        callback.onAdFailedToLoad(noFill());
    }

    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    public void getInterstitalAds(Context context, String id, AdCallback adListener) {
        adListener.onAdFailedToLoad(noFill());
    }

    public void forceShowInterstitial(Context context, InterstitialAd mInterstitialAd, AdCallback callback) {
        callback.onAdClosed();
    }

    public void initRewardAds(Context context, String id) {
    }

    public RewardedAd getRewardedAd() {
        return null;
    }

    public void showRewardAds(Activity context, RewardCallback adCallback) {
        adCallback.onRewardedAdFailedToShow(0);
    }
}
