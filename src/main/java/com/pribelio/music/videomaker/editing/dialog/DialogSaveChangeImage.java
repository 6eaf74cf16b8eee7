/*
 * A title-less, cancellable dialog asking whether to keep image edits. Save, No and Close each
 * report through IClickDialogBase, and Save also logs an analytics event. On creation it may fill
 * a frame with a native ad, observing a shared LiveData held in AppConstants. This happens only
 * when the device is online, the user has no purchase and a preference flag allows it. The given
 * LifecycleOwner controls how long that observation lasts.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase;

public class DialogSaveChangeImage extends Dialog {
    public Activity activity;
    TextView btnNo;
    TextView btnSave;
    ImageView btnClose;
    TextView tvTitle, edtTitle;
    IClickDialogBase iClickDialogBase;

    /**
     * Owner whose lifecycle bounds the ad observation; updates arrive only while it is active.
     */
    LifecycleOwner lifeCycleOwner;


    public DialogSaveChangeImage(Activity activity, IClickDialogBase iClickDialogBase, LifecycleOwner lifeCycleOwner) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.iClickDialogBase = iClickDialogBase;
        this.lifeCycleOwner = lifeCycleOwner;
    }


    /**
     * Decides whether to show the native ad and keeps the ad frame in step with the shared ad
     * value. In every path that shows nothing, the frame is emptied.
     */
    private void showNativeEditImage() {
        // All three conditions must hold: network available, not purchased and the native-ad
        // preference on. If any one fails, the else branch clears the frame.
        if (AppConstants.haveNetworkConnection(getContext()) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeBackimage(getContext())) {
            // The observer runs with the current ad as soon as the owner is active, then again on
            // each change. Each run replaces the frame's contents, so ads never stack.
            AppConstants.nativeDiscardEditImage.observe(lifeCycleOwner, nativeAd -> {

                if (nativeAd != null) {
                    try {
                        FirebaseAnalyticsUtils.showAdsNativeBackimage();

                        // A fresh ad view is inflated on each update and filled by Admod from the
                        // ad object.
                        NativeAdView adview = (NativeAdView) LayoutInflater.from(getContext()).inflate(R.layout.custom_native_ad_discard, null);
                        ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();
                        ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).addView(adview);
                        Admod.getInstance().populateUnifiedNativeAdView(nativeAd, adview);

                        findViewById(R.id.frAdsNativeBackImage).setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();

                    }

                } else {
                    ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();
                }
            });

        } else {
            ((FrameLayout) findViewById(R.id.frAdsNativeBackImage)).removeAllViews();
        }


    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must precede setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save_change_edit_image);
        setCancelable(true);
        this.btnSave = findViewById(R.id.txtUnlockPremium);
        this.btnNo = findViewById(R.id.txtWatchAd);
        this.btnClose = findViewById(R.id.img_close);
        this.tvTitle = findViewById(R.id.tv_title);
        this.edtTitle = findViewById(R.id.edt_title);
        // The close icon starts invisible, so its listener below has no effect while it stays
        // hidden.
        this.btnClose.setVisibility(View.INVISIBLE);
        this.btnSave.setOnClickListener(view -> {
            iClickDialogBase.clickSave();

            FirebaseAnalyticsUtils.clickSaveChangeEditImage();
        });
        this.btnNo.setOnClickListener(view -> iClickDialogBase.clickNo());
        this.btnClose.setOnClickListener(view -> iClickDialogBase.clickClose());
        // Called last, after setContentView, because the ad logic looks up the ad frame with
        // findViewById.
        showNativeEditImage();

    }


}
