/*
 * Loads native ads through the Admod wrapper in two ways: loadAndShowNative3Button inflates a view
 * and puts the ad straight into the caller's container, while loadNativeHome hands the loaded ad,
 * or null on failure, to observers of the shared AppConstants.nativeHome LiveData. Both return
 * without loading when there is no connection, when AppPurchase reports a purchase, or when their
 * SharePrefUtils flag is off.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pribelio.music.videomaker.editing.R;

public class AdsLoader {
    private static final String TAG = "AdsLoader";

    public static void loadAndShowNative3Button(Context context, FrameLayout frAds) {
        // Any of the three conditions empties the container before returning, so nothing is left
        // showing in it.
        if (!AppConstants.haveNetworkConnection(context) || AppPurchase.getInstance().isPurchased() || !SharePrefUtils.getShowAdsNative3Button(context)) {
            frAds.removeAllViews();
            return;
        }
        Admod.getInstance().loadNativeAd(context, "YOUR_NATIVE_3_BUTTON_AD_UNIT_ID", new AdCallback() {
            @Override
            public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_merge, null);
                // Clearing first keeps at most one ad view in the container if this runs again.
                frAds.removeAllViews();
                frAds.addView(adView);
                // The view is filled after it is added; no failure callback is overridden, so a
                // failed load leaves the container as it was.
                Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                FirebaseAnalyticsUtils.showAdsNative3Button();
            }
        });

    }

    public static void loadNativeHome(Context context) {
        if (!SharePrefUtils.getShowAdsNativeHome(context)) {
            return;
        }
        if (!(AppConstants.haveNetworkConnection(context) && !AppPurchase.getInstance().isPurchased())) {
            return;
        }
        Admod.getInstance().loadNativeAd(context, "YOUR_NATIVE_HOME_AD_UNIT_ID", new AdCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.e(TAG, "onAdFailedToLoad: " + adError.toString());
                // postValue delivers on the main thread, so this can run from any thread;
                // observers see null as the failure signal, while the early returns above post
                // nothing at all.
                AppConstants.nativeHome.postValue(null);
            }

            @Override
            public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                super.onUnifiedNativeAdLoaded(unifiedNativeAd);
                Log.e(TAG, "onUnifiedNativeAdLoaded: " + unifiedNativeAd);
                AppConstants.nativeHome.postValue(unifiedNativeAd);
            }
        });
    }

}
