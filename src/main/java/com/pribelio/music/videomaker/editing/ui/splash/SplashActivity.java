/*
 * Launch screen that decides which screen opens first and whether an app-open ad is shown on the
 * way. initView starts a Firebase Remote Config fetch that copies ad and popup flags into
 * SharePrefUtils, and it reads the stored guided flag into guide. setupPurchase, run from
 * bindViewModel, waits for billing if needed and sends buyers straight to MainActivity after a
 * short delay. Non-buyers go through startSplash, which shows a splash ad when there is a network
 * and moves on once the ad is dismissed or fails to show, or simply waits three seconds when
 * offline. guide picks the target: MainActivity when true, LanguageActivity when false.
 */
package com.pribelio.music.videomaker.editing.ui.splash;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.pribelio.music.videomaker.editing.BuildConfig;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivitySplashBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivityV2;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FileUtils;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.RemoteUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;

public class SplashActivity extends BaseActivityV2<ActivitySplashBinding, SplashViewModel> {
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Set in initView from the "guided" key of the MY_PREFS_GUIDE preferences, defaulting to
     * false. It picks the screen after the splash (true gives MainActivity, false gives
     * LanguageActivity) and feeds the resume-ad decision in initView.
     */
    boolean guide;

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so Back leaves the app instead of revealing another screen.
        finishAffinity();
    }

    @Override
    protected void initView() {
        Utils.setStatusBarColor(this, R.color.video_cut_background);
        // These two calls run before the task-root check below, so the remote fetch and the native
        // ad load start even when this instance finishes at once.
        setupRemoteConfig();
        AdsLoader.loadNativeHome(this);
        // On first launch no value is stored, so guide is false and the flow later leads to
        // LanguageActivity.
        guide = this.getSharedPreferences("MY_PREFS_GUIDE", MODE_PRIVATE).getBoolean("guided", false);
        // Opened again from the launcher while the app is already running: keep the existing task
        if (!isTaskRoot() &&
                getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) &&
                getIntent().getAction() != null &&
                getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            // Returning here skips the rest of initView for this short-lived instance.
            return;
        }

        // && binds tighter than ||, so resume ads are turned off when permission is missing on a
        // guided run, or whenever the stored ads_resume flag is false. Example: permission
        // granted, guide true, ads_resume false gives (false && true) || true = true, so resume
        // ads are disabled.
        if (!Utils.checkPermission(SplashActivity.this) && guide || !SharePrefUtils.getShowAdsResume(this)) {
            Admod.getInstance().setOpenActivityAfterShowInterAds(false);
            AppOpenManager.getInstance().disableAppResume();
        } else {
            AppOpenManager.getInstance().enableAppResume();
        }

        for (File file : FileUtils.getListFileInternal(this)) {
            Log.e(TAG, "initView: " + file.getAbsolutePath());
        }
        AppPurchase.getInstance().addSubcriptionId("mecut.monthly.premium");
        AppPurchase.getInstance().addSubcriptionId("mecut.yearly.premium");

        mViewDataBinding.imgIconApp.setOnClickListener(v -> {
            AppPurchase.getInstance().consumePurchase("android.test.purchased");
        });
    }

    @Override
    protected void bindViewModel() {
        setupPurchase();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected SplashViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        return mViewModel;
    }

    private void hideLoadAdsLayout() {
        mViewDataBinding.layoutLoadAds.setVisibility(View.GONE);
    }

    private void startMain() {
        // The delayed Handler posts can fire after the activity has been destroyed; in that case
        // no new screen is started.
        if (isDestroyed()) {
            return;
        }
        // AppOpenManager is a shared singleton, so the callback is cleared to stop it holding on
        // to this finishing activity and calling startMain again for a later ad.
        AppOpenManager.getInstance().setFullScreenContentCallback(null);
        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(i);
        finish();
    }


    private void setupRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(BuildConfig.is_build_debug ? 0 : 3600).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(SplashActivity.this, task -> {
                    if (task.isSuccessful()) {
                        // The result is true only when newly fetched values were activated. When
                        // it is false, for example within the fetch interval, the block below is
                        // skipped and the SharePrefUtils values saved on an earlier run stay in
                        // force.
                        boolean updated = task.getResult();
                        Log.e(TAG, "setupRemoteConfig: " + updated);
                        if (updated) {
                            // home_ads goes to RemoteUtils. Every other value read below is
                            // written through a SharePrefUtils setter.
                            RemoteUtils.INSTANCE.setPosAdsNativeHome(mFirebaseRemoteConfig.getString("home_ads"));
                            Log.e(TAG, "setupRemoteConfig: comeeeee");
                            String selectImage = mFirebaseRemoteConfig.getString("select_image");
                            boolean showPurchaseWhenExport = mFirebaseRemoteConfig.getBoolean("REMOTE_SHOW_PURCHASE_WHEN_EXPORT");
                            String popupWaterMarkUi = mFirebaseRemoteConfig.getString("popup_watermark_ui");
                            boolean showPopupSaveSuccess = mFirebaseRemoteConfig.getBoolean("popup_save_success");
                            boolean ads_inter_splash = mFirebaseRemoteConfig.getBoolean("ads_inter_splash");
                            boolean ads_resume = mFirebaseRemoteConfig.getBoolean("ads_resume");
                            boolean ads_native_export_success = mFirebaseRemoteConfig.getBoolean("ads_native_export_success");
                            boolean ads_native_home = mFirebaseRemoteConfig.getBoolean("ads_native_home");
                            boolean ads_banner_rearrange = mFirebaseRemoteConfig.getBoolean("ads_banner_rearrange");
                            boolean ads_native_discard = mFirebaseRemoteConfig.getBoolean("ads_native_discard");
                            boolean ads_inter_discard = mFirebaseRemoteConfig.getBoolean("ads_inter_discard");
                            boolean ads_inter_create = mFirebaseRemoteConfig.getBoolean("ads_inter_create");
                            boolean ads_native_3button = mFirebaseRemoteConfig.getBoolean("ads_native_3button");
                            boolean ads_native_language = mFirebaseRemoteConfig.getBoolean("ads_native_language");
                            boolean ads_native_addimage = mFirebaseRemoteConfig.getBoolean("ads_native_addimage");
                            boolean ads_native_backimage = mFirebaseRemoteConfig.getBoolean("ads_native_backimage");
                            boolean ads_inter_reward = mFirebaseRemoteConfig.getBoolean("ads_inter_reward");
                            boolean ads_banner_edit = mFirebaseRemoteConfig.getBoolean("ads_banner_edit");
                            boolean ads_native_exporing = mFirebaseRemoteConfig.getBoolean("ads_native_exporting");
                            // The Remote Config key here is inter_export_done, without the ads_
                            // prefix that the variable name carries.
                            boolean ads_inter_export_done = mFirebaseRemoteConfig.getBoolean("inter_export_done");
                            String edit_video_location_ads = mFirebaseRemoteConfig.getString("edit_video_location_ads");
                            boolean edit_video_ads_banner = mFirebaseRemoteConfig.getBoolean("edit_video_ads_banner");
                            boolean edit_video_ads_native = mFirebaseRemoteConfig.getBoolean("edit_video_ads_native");
                            boolean popup_delete_watermark_export = mFirebaseRemoteConfig.getBoolean("popup_delete_watermark_export");
                            Log.e(TAG, "setupRemoteConfig: " + popup_delete_watermark_export);
                            // Each value read above goes to its matching setter. A boolean key
                            // absent from Remote Config reads as false, so its stored flag becomes
                            // false.
                            SharePrefUtils.setShowPurchaseWhenExport(this, showPurchaseWhenExport);
                            SharePrefUtils.setShowPopupWaterMark(this, popupWaterMarkUi);
                            SharePrefUtils.setShowPopupSaveSuccess(this, showPopupSaveSuccess);
                            SharePrefUtils.setShowSelectImage(this, selectImage);
                            SharePrefUtils.setShowAdsInterSplash(this, ads_inter_splash);
                            SharePrefUtils.setShowAdsResume(this, ads_resume);
                            SharePrefUtils.setShowAdsNativeExportSuccess(this, ads_native_export_success);
                            SharePrefUtils.setShowAdsNativeHome(this, ads_native_home);
                            SharePrefUtils.setShowAdsBannerRearrange(this, ads_banner_rearrange);
                            SharePrefUtils.setShowAdsNativeDiscard(this, ads_native_discard);
                            SharePrefUtils.setShowAdsInterDiscard(this, ads_inter_discard);
                            SharePrefUtils.setShowAdsInterCreate(this, ads_inter_create);
                            SharePrefUtils.setShowAdsNative3Button(this, ads_native_3button);
                            SharePrefUtils.setShowAdsNativeLanguage(this, ads_native_language);
                            SharePrefUtils.setShowAdsNativeAddimage(this, ads_native_addimage);
                            SharePrefUtils.setShowAdsNativeBackimage(this, ads_native_backimage);
                            SharePrefUtils.setShowAdsInterReward(this, ads_inter_reward);
                            SharePrefUtils.setShowAdsBannerEdit(this, ads_banner_edit);
                            SharePrefUtils.setShowAdsNativeExporting(this, ads_native_exporing);
                            SharePrefUtils.setShowAdsInterExportDone(this, ads_inter_export_done);
                            SharePrefUtils.setShowEditVideoLocationAds(this, edit_video_location_ads);
                            SharePrefUtils.setShowEditVideoAdsBanner(this, edit_video_ads_banner);
                            SharePrefUtils.setShowEditVideoAdsNative(this, edit_video_ads_native);
                            SharePrefUtils.setShowPopupDeleteWatermarkExport(this, popup_delete_watermark_export);
                        }
                    }

                });
    }

    private void setupPurchase() {
        // If billing has already finished initialising, the purchase state is checked now.
        // Otherwise the same decision is deferred to the billing listener below.
        if (AppPurchase.getInstance().getInitBillingFinish()) {
            if (AppPurchase.getInstance().isPurchased(SplashActivity.this)) {
                // Buyers see no splash ad and reach MainActivity after 2000 ms, whatever guide is,
                // so the language screen is skipped for them.
                new Handler().postDelayed(this::startMain, 2000);
            } else {
                startSplash();
            }
        } else {
            // The listener's argument is ignored. runOnUiThread moves the routing onto the main
            // thread, where the Handler and the view changes in startSplash need to run. The value
            // 7000 is passed to AppPurchase together with the listener.
            AppPurchase.getInstance().setBillingListener(i -> runOnUiThread(() -> {
                if (AppPurchase.getInstance().isPurchased(SplashActivity.this)) {
                    new Handler().postDelayed(this::startMain, 2000);
                } else {
                    startSplash();
                }
            }), 7000);
        }
    }

    private void startSplash() {
        // Called only for non-buyers. Both branches follow the same pattern and differ only in the
        // target screen: MainActivity for guided users, LanguageActivity otherwise.
        if (guide) {
            if (AppConstants.haveNetworkConnection(this)) {
                AppOpenManager.getInstance().setSplashActivity(SplashActivity.class, "ca-app-pub-0000000000000000/0000000000", 30000);
                // Leaving the splash is driven by this callback: dismissing the ad or failing to
                // show it both call startMain, while the other overrides only call super.
                AppOpenManager.getInstance().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startMain();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        startMain();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
                // The loading layout is hidden before the ad is requested.
                hideLoadAdsLayout();
                AppOpenManager.getInstance().loadAndShowSplashAds("ca-app-pub-0000000000000000/0000000000");
            } else {
                // Offline there is no ad request, and MainActivity opens after 3000 ms through
                // startMain and its isDestroyed guard.
                new Handler().postDelayed(this::startMain, 3000);
            }
        } else {
            if (AppConstants.haveNetworkConnection(this)) {
                AppOpenManager.getInstance().setSplashActivity(SplashActivity.class, "ca-app-pub-0000000000000000/0000000000", 30000);
                AppOpenManager.getInstance().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        // Non-guided users go on to the language screen through startLanguage,
                        // whether the ad was dismissed or failed to show.
                        startLanguage();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        startLanguage();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }
                });
                hideLoadAdsLayout();
                AppOpenManager.getInstance().loadAndShowSplashAds("ca-app-pub-0000000000000000/0000000000");
            } else {
                // The offline, non-guided path opens LanguageActivity directly after 3000 ms.
                // Unlike startLanguage, it does not send the screen_view_language event or clear
                // the ad callback.
                new Handler().postDelayed(() -> {
                    // This is the same guard as in startMain, because the delayed post may run
                    // after the activity has been destroyed.
                    if (isDestroyed()) {
                        return;
                    }
                    startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
                    finish();
                }, 3000);
            }
        }
    }

    private void startLanguage() {
        // Reached only from the two ad callbacks in startSplash. It clears the shared callback as
        // startMain does, records the analytics event, then replaces the splash with
        // LanguageActivity.
        AppOpenManager.getInstance().setFullScreenContentCallback(null);
        FirebaseAnalyticsUtils.trackEvent("screen_view_language");
        Intent i = new Intent(SplashActivity.this, LanguageActivity.class);
        startActivity(i);
        finish();
    }
}
