// Stand-in for com.ads.control.ads.AppOpenManager (ads library, not served): app-open ads. No ad
// is ever loaded or shown. The splash ad's load fails after a short wait, as a request that gets
// no ad would, and reports to the callback set at that time that it failed to show, so the flow
// goes on.
package com.ads.control.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenManager {
    private static AppOpenManager instance;
    /** How long the splash ad request takes to come back without an ad. */
    private static final long NO_FILL_DELAY_MS = 1000;
    private FullScreenContentCallback fullScreenContentCallback;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void enableAppResume() {
    }

    public void disableAppResume() {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void setSplashActivity(Class<?> splashActivity, String adId, int timeOutRequest) {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void loadAndShowSplashAds(String adId) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                        new AdError(0, "No ads", "com.ads.control"));
            }
        }, NO_FILL_DELAY_MS);
    }
}
