/*
 * Runs the home screen. initView checks storage permissions and prepares a dialog that sends the
 * user to system settings. For non-purchasers it also preloads a Create interstitial and a native
 * ad, and wires the premium button to the purchase dialog. bindViewModel then attaches the menu,
 * project, create, cut and merge buttons that start other screens. The flag checkAdsResume records
 * that app-open ads were switched off for settings or billing, and the billing and dialog
 * callbacks read it to switch them back on. Back presses either close the task or show the rating
 * dialog, depending on stored rating state and app-open count.
 */
package com.pribelio.music.videomaker.editing.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import botX.mod.hook.ResumeHook;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.ads.control.funtion.PurchaseListioner;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityMainBinding;
import com.pribelio.music.videomaker.editing.ui.Helper;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.dialog.InAppPurchaseDialog;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;
import com.pribelio.music.videomaker.editing.ui.studio.StudioActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.RatingDialog;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements InAppPurchaseDialog.IInAppPurchaseListener, PurchaseListioner {
    private static final String TAG = "BaseActivity";
    /**
     * Built once in initView and shown from onRequestPermissionsResult when either storage
     * permission is still denied. Its positive button re-requests with code 1112 and opens this
     * app's system settings page.
     */
    private AlertDialog alertDialog;
    private InAppPurchaseDialog dialogPurchase;
    /**
     * Decides in each rating callback whether to end the process (false) or only dismiss the
     * dialog and reset the flag (true). It starts false, and this class only ever assigns it
     * false.
     */
    private boolean isCheckMenuRate = false;
    /**
     * Set true by disableResume and by the settings button after app-open ads are turned off. The
     * billing and purchase-dialog callbacks re-enable app-open ads only while it is true.
     */
    boolean checkAdsResume = false;
    private ReviewManager manager;
    private ReviewInfo reviewInfo;
    /**
     * Read and cleared in onStart, where true schedules app-open ads to be re-enabled after 1000
     * ms.
     */
    private boolean isShare = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected MainViewModel getViewModel() {
        // Stores the instance in mViewModel as well as returning it, so the base class and this
        // activity share one object. ViewModelProvider keeps that object across configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        return mViewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        FirebaseAnalyticsUtils.trackEvent("screen_view_home");
        // App-open ads on resume are allowed for this screen only once Utils.checkPermission
        // passes. onResume repeats this check every time the screen returns.
        if (!Utils.checkPermission(this)) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        } else {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        }
        Utils.setStatusBarColor(this, R.color.setting_background);
        if (AppPurchase.getInstance().isPurchased()) {
            mViewDataBinding.txtPremium.setVisibility(View.GONE);
        }
        mHandler = new Handler();
        // The interstitial lives in the static AppConstants.interCreate, so a cached ad outlives
        // this activity and is loaded again only when absent. checkRemoteUiSelectImage clears and
        // reloads it after each use.
        if (AppConstants.interCreate == null) {
            loadAdInterCreate();
        }

        // Registers this activity for billing results, which arrive in onProductPurchased,
        // displayErrorMessage and onUserCancelBilling.
        AppPurchase.getInstance().setPurchaseListioner(this);
        alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom).create();
        alertDialog.setTitle(getString(R.string.Grant_Permission));
        alertDialog.setCancelable(false);
        alertDialog.setMessage(getString(R.string.Please_grant_all));
        // Turns off app-open ads and sets checkAdsResume before leaving the app. It then
        // re-requests both permissions under code 1112 and opens this app's details page so the
        // user can grant them by hand.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.Go_to_setting), (dialog, which) -> {
            AppOpenManager.getInstance().disableAppResume();
            checkAdsResume = true;
            alertDialog.dismiss();
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1112);
            Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            mIntent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
            startActivity(mIntent);

        });

        // Either permission missing triggers a request with code 1111, whose answer arrives in
        // onRequestPermissionsResult. With both granted, the folder list is loaded at once.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);
        } else {
            App.getInstance().getFolderList();
        }


        // Logs the SHA hash of each signing certificate of the app
        try {
            // The package name is a literal here. NameNotFoundException is only printed, so the
            // rest of initView runs either way.
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = getPackageManager().getPackageInfo(
                    "com.pribelio.music.videomaker.editing",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = null;
                try {
                    md = MessageDigest.getInstance("SHA");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                // Each signature is digested on its own and logged in Base64 under the tag
                // "KeyHash:".
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // A native ad is requested only for non-purchasers and only while the shared LiveData is
        // still empty. showNativeHome observes that LiveData, so an ad that finishes loading later
        // still reaches the screen.
        if (!AppPurchase.getInstance().isPurchased() && AppConstants.nativeHome.getValue() == null) {
            AdsLoader.loadNativeHome(this);
        }
        showNativeHome();

        // Turns off app-open ads before the purchase dialog opens. Its close and billing callbacks
        // re-enable them through checkAdsResume.
        mViewDataBinding.txtPremium.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickPremiumHome();
            disableResume();
            dialogPurchase = InAppPurchaseDialog.Companion.newInstance(MainActivity.this, false);
            dialogPurchase.show(getSupportFragmentManager(), "IN_APP_PURCHASE_DIALOG");
        });

    }

    /**
     * Clears any music chosen earlier in App, then opens the picture picker, passing IS_MAIN only
     * when asked. It then drops the used interstitial and starts loading a fresh one so the next
     * Create tap has an ad ready. It is called with true after an ad closes or when the ad is
     * switched off, and with false when the ad fails.
     */
    final void checkRemoteUiSelectImage(boolean isMain) {
        App.getInstance().setMusicModel(null);
        Intent intent = new Intent(MainActivity.this, PictureSelectActivity.class);
        if (isMain) {
            intent.putExtra("IS_MAIN", true);
        }
        startActivity(intent);
        AppConstants.interCreate = null;
        loadAdInterCreate();
    }

    /**
     * Works with the checkAdsResume checks in the billing callbacks: the flag records that
     * app-open ads were turned off here.
     */
    private void disableResume() {
        AppOpenManager.getInstance().disableAppResume();
        checkAdsResume = true;
    }

    /**
     * Loads asynchronously and stores the ad in the shared AppConstants.interCreate only on
     * success. A failure leaves the field as it was, and the Create button handler passes that
     * field to forceShowInterstitial.
     */
    private void loadAdInterCreate() {
        if (AppConstants.haveNetworkConnection(this) || !AppPurchase.getInstance().isPurchased() || SharePrefUtils.getShowAdsInterCreate(this)) {
            Admod.getInstance().getInterstitalAds(this, "YOUR_INTER_CREATE_AD_UNIT_ID", new AdCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onInterstitialLoad(InterstitialAd interstitialAd) {
                    super.onInterstitialLoad(interstitialAd);
                    AppConstants.interCreate = interstitialAd;
                }
            });
        }
    }

    /**
     * Clears the ad container when offline, when purchased, or when the stored preference disables
     * the home native ad. Otherwise it observes AppConstants.nativeHome with this activity as
     * lifecycle owner, so updates stop once the activity is destroyed and each new ad replaces the
     * previous view.
     */
    private void showNativeHome() {
        if (!AppConstants.haveNetworkConnection(this) || AppPurchase.getInstance().isPurchased() || !SharePrefUtils.getShowAdsNativeHome(this)) {
            mViewDataBinding.layoutContentMain.frAds.removeAllViews();
        } else {
            AppConstants.nativeHome.observe(this, nativeAd -> {
                if (nativeAd != null) {
                    FirebaseAnalyticsUtils.showAdsNativeHome();
                    // A fresh view is inflated for every emitted ad, and the container is emptied
                    // before it is added, so only one ad view is ever shown.
                    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_home_large, null);
                    mViewDataBinding.layoutContentMain.frAds.removeAllViews();
                    mViewDataBinding.layoutContentMain.frAds.addView(nativeAdView);
                    mViewDataBinding.layoutContentMain.frAds.setVisibility(View.VISIBLE);
                    Admod.getInstance().populateUnifiedNativeAdView(nativeAd, nativeAdView);
                } else {
                    mViewDataBinding.layoutContentMain.frAds.removeAllViews();
                }
            });
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void selector(LinearLayout layout, int pressedDrawableRes, int defaultDrawableRes) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, getResources().getDrawable(pressedDrawableRes));
        states.addState(new int[]{}, getResources().getDrawable(defaultDrawableRes));

        layout.setBackgroundDrawable(states);
    }

    @Override
    protected void bindViewModel() {
        mViewDataBinding.ivMenu.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickSettingHome();
            startActivity(new Intent(MainActivity.this, SettingActivity.class));
        });


        mViewDataBinding.layoutContentMain.lnProject.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickMyProjectHome();
            startActivity(new Intent(MainActivity.this, StudioActivity.class));
        });

        // When the stored preference turns off the Create interstitial, the picker opens directly.
        // Otherwise the cached AppConstants.interCreate is shown, and the picker opens after the
        // ad closes (IS_MAIN true) or fails (IS_MAIN absent).
        mViewDataBinding.layoutContentMain.linearCreateV0.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickCreateHome();
            if (!SharePrefUtils.getShowAdsInterCreate(this)) {
                checkRemoteUiSelectImage(true);
            } else {
                FirebaseAnalyticsUtils.showAdsInterCreate();
                Admod.getInstance().forceShowInterstitial(MainActivity.this, AppConstants.interCreate, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        checkRemoteUiSelectImage(true);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        checkRemoteUiSelectImage(false);
                    }
                });
            }
        });

        mViewDataBinding.layoutContentMain.lnCut.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickCutHome();
            // Helper.ModuleId is static state shared with other screens. The cut flow sets 1 and
            // the merge flow sets 6 before starting.
            Helper.ModuleId = 1;
            startActivity(new Intent(MainActivity.this, CutVideoActivity.class));
        });

        mViewDataBinding.layoutContentMain.lnMeger.setOnClickListener(view -> {
            FirebaseAnalyticsUtils.clickMergeHome();
            Helper.ModuleId = 6;
            startActivity(new Intent(MainActivity.this, MergeVideoActivity.class));
        });


    }

    @Override
    public void onBackPressed() {
        // Once rated, back closes every activity in the task. Otherwise the stored open count
        // decides. For example, a count of 4 shows the rating dialog and leaves the count
        // untouched, while 3 or 10 calls increaseCountOpenApp with false and closes the task.
        if (SharePrefUtils.isRated(this)) {
            finishAffinity();
        } else {
            int count = SharePrefUtils.getCountOpenApp(this);
            Log.e(TAG, "onBackPressed: = " + count);
            // The rating dialog is offered only on these app-open counts
            if (count == 1 || count == 2 || count == 4 || count == 5 || count == 7 || count == 9) {
                showRateDialog();
            } else {
                SharePrefUtils.increaseCountOpenApp(this, false);
                finishAffinity();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the first request (1111) and the settings-dialog request (1112) the same way. It
        // rechecks both permissions directly rather than reading grantResults.
        if (requestCode == 1111 || requestCode == 1112) {

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                App.getInstance().getFolderList();
            } else {
                try {
                    alertDialog.show();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    @Override
    protected void onResume() {
        ResumeHook.onResume(this);
        super.onResume();
        if (!Utils.checkPermission(this)) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity.class);
        } else {
            AppOpenManager.getInstance().enableAppResumeWithActivity(MainActivity.class);
        }
        // A purchase made while away removes the native ad and the premium button here, because
        // initView checks the purchase only once.
        if (AppPurchase.getInstance().isPurchased()) {
            mViewDataBinding.layoutContentMain.frAds.removeAllViews();
            mViewDataBinding.txtPremium.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onStart() {

        if (isShare) {
            // Re-enables app-open ads one second after returning rather than at once, then clears
            // the flag so this happens once each time it is set.
            new Handler().postDelayed(() -> AppOpenManager.getInstance().enableAppResume(), 1000);
            isShare = false;
        }

        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onProductPurchased(String productId, String transactionDetails) {
        // Restarts this screen in a new, cleared task so every home view is rebuilt in its
        // purchased state. It then turns app-open ads back on if they were turned off for billing.
        Intent detailIntent = new Intent(this, MainActivity.class);
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(detailIntent);
        if (checkAdsResume) {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    public void displayErrorMessage(String errorMsg) {
        if (checkAdsResume) {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    public void onUserCancelBilling() {
        if (checkAdsResume) {
            AppOpenManager.getInstance().enableAppResume();
        }
    }

    @Override
    public void onCloseDialogPurchase() {
        if (checkAdsResume) {
            AppOpenManager.getInstance().enableAppResume();
        }

    }

    @Override
    public void onContinue(@NonNull String packageSelect, boolean isCallFromRemoveWaterMark) {
        disableResume();
        if (packageSelect.equals("MONTH_PACKAGE")) {
            AppPurchase.getInstance().subscribe(this, "mecut.monthly.premium");
        } else if (packageSelect.equals("YEAR_PACKAGE")) {
            AppPurchase.getInstance().subscribe(this, "mecut.yearly.premium");
        }
    }

    /**
     * Wires the rating dialog's buttons. cancel, and later while isCheckMenuRate is false, record
     * the open with false and end the process. rating records it with true and starts the Play
     * in-app review flow. send only dismisses and exits. A BadTokenException from show is caught
     * when the window is no longer valid.
     */
    private void showRateDialog() {
        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.init(this, new RatingDialog.OnPress() {
            @Override
            public void cancel() {
                SharePrefUtils.increaseCountOpenApp(MainActivity.this, false);
                System.exit(0);
            }

            @Override
            public void later() {
                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                    ratingDialog.dismiss();
                } else {
                    SharePrefUtils.increaseCountOpenApp(MainActivity.this, false);
                    System.exit(0);
                }
            }

            @Override
            public void rating() {

                manager = ReviewManagerFactory.create(MainActivity.this);
                Task<ReviewInfo> request = manager.requestReviewFlow();

                // The open is recorded with true as soon as the review is requested, before it is
                // known whether the flow succeeds.
                SharePrefUtils.increaseCountOpenApp(MainActivity.this, true);

                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                        Log.e("ReviewInfo", reviewInfo + "");
                        Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                        // Only a successful launch marks the app as rated, which makes later back
                        // presses close the task without the dialog. The review API reports
                        // success without revealing whether a review was actually left.
                        flow.addOnSuccessListener(unused -> {
                            SharePrefUtils.forceRated(MainActivity.this);
                            ratingDialog.dismiss();
                            if (!isCheckMenuRate) {
                                System.exit(0);
                            }

                            if (isCheckMenuRate) {
                                isCheckMenuRate = false;
                            }
                        });

                    } else {
                        // A failed request closes the dialog without marking the app rated, so the
                        // dialog can appear again on a later matching count.
                        ratingDialog.dismiss();
                        if (!isCheckMenuRate) {
                            System.exit(0);
                        }
                    }
                });
            }

            @Override
            public void send() {
                ratingDialog.dismiss();
                if (!isCheckMenuRate) {
                    System.exit(0);
                }

                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                }

            }
        });
        try {
            ratingDialog.show();
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

}
