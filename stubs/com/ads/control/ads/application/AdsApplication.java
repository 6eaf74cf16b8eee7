// Stand-in for com.ads.control.ads.application.AdsApplication (ads library, not served): the
// Application base class whose settings hooks the app overrides. No ads are set up here.
package com.ads.control.ads.application;

import android.app.Application;

import java.util.List;

public abstract class AdsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public abstract boolean enableAdsResume();

    public abstract List<String> getListTestDeviceId();

    public abstract String getOpenAppAdId();

    public abstract Boolean buildDebug();

    public abstract boolean enableAdjust();

    public abstract String getAdjustToken();
}
