/*
 * Shows a dialog that cannot be cancelled and offers three choices: save, no, and close. Each tap
 * is passed to the IClickDialogBase callback given to the constructor, and the dialog never
 * dismisses itself. In onCreate, if there is a network connection and no purchase is recorded, the
 * dialog requests a native ad. When the ad loads, it is inflated into the fr_ads container. In
 * every other case, and also when starting the request throws, the container is cleared so it
 * stays empty.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase;

public class DialogSaveFileDraft extends Dialog {

    /**
     * Used as the context for the network check, the ad request and the LayoutInflater that builds
     * the ad view.
     */
    public Activity activity;
    ImageView btnClose;
    Button btnSave, btnNo;
    IClickDialogBase iClickDialogBase;
    FrameLayout fr_ads;

    public DialogSaveFileDraft(Activity activity, IClickDialogBase iClickDialogBase) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.iClickDialogBase = iClickDialogBase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save_draft);
        // With cancel disabled, back presses and outside taps leave the dialog open, so closing it
        // is up to the callback handlers.
        setCancelable(false);

        // In dialog_save_draft, the save button has the id txtUnlockPremium and the no button has
        // the id txtWatchAd.
        btnSave = findViewById(R.id.txtUnlockPremium);
        btnNo = findViewById(R.id.txtWatchAd);
        btnClose = findViewById(R.id.img_close);
        fr_ads = findViewById(R.id.fr_ads);
        // Both conditions must hold for an ad request: a missing connection or a recorded purchase
        // leads to the else branch.
        if (AppConstants.haveNetworkConnection(activity) && !AppPurchase.getInstance().isPurchased()) {
            try {
                Admod.getInstance().loadNativeAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_save_draft, null);
                        // Clearing first means the container holds a single ad view even if this
                        // callback runs more than once.
                        fr_ads.removeAllViews();
                        fr_ads.addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                    }
                });
            } catch (Exception e) {
                // When starting the ad request throws, the container is cleared so it shows no ad
                // view.
                e.printStackTrace();
                fr_ads.removeAllViews();
            }
        } else {
            fr_ads.removeAllViews();
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // None of the three handlers calls dismiss, so the callback must close the dialog
                // itself if it should disappear.
                iClickDialogBase.clickSave();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iClickDialogBase.clickNo();
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iClickDialogBase.clickClose();
            }
        });

    }
}
