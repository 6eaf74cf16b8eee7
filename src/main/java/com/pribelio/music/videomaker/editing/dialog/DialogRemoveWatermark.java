/*
 * A full-screen dialog that offers two ways to remove a watermark: watch an ad or buy the monthly
 * subscription. It draws a supplied blurred bitmap as its backdrop. The subscription price comes
 * from AppPurchase, with fixed text used when no price is available. When it is opened during
 * export, an extra button lets the user export directly. Each action goes to OnCallback, and only
 * the close icon dismisses the dialog.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.control.billing.AppPurchase;
import com.pribelio.music.videomaker.editing.R;

public class DialogRemoveWatermark extends Dialog {
    /**
     * Blurred snapshot supplied by the caller and used as the dialog background.
     */
    private final Bitmap blurBackground;
    public Context context;
    /**
     * True when the dialog opens inside the export flow. This decides whether the export button
     * shows and is handed to watchAd.
     */
    private final Boolean isFromExportStream;
    public OnCallback onCallback;


    public DialogRemoveWatermark(Context context, OnCallback onCallback, Bitmap blurBackground, Boolean isFromExportStream) {
        super(context, R.style.CustomDialogAddShortCut);
        this.context = context;
        this.onCallback = onCallback;
        this.isFromExportStream = isFromExportStream;
        this.blurBackground = blurBackground;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_create_video_remove_mark);
        // MATCH_PARENT for both width and height, so the dialog fills the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ConstraintLayout clWatchAd = findViewById(R.id.clWatchAd);
        ConstraintLayout clUnlockPremium = findViewById(R.id.clUnlockPremium);
        ConstraintLayout clParent = findViewById(R.id.clParent);
        TextView txtPrice = findViewById(R.id.txtPrice);
        TextView txtExportVideo = findViewById(R.id.txtExportVideo);
        ImageView imgCloseOrNext = findViewById(R.id.imgCloseOrNext);
        // An empty price string means AppPurchase returned no price for that subscription id, so a
        // hard-coded fallback is shown. Otherwise the text is the price, a slash and the localized
        // month word, for example "$2.99/" followed by R.string.month.
        if (AppPurchase.getInstance().getPriceSub("mecut.monthly.premium").isEmpty()) {
            txtPrice.setText("$4.9/" + context.getString(R.string.month));
        } else {
            txtPrice.setText(AppPurchase.getInstance().getPriceSub("mecut.monthly.premium") + "/" + context.getString(R.string.month));
        }

        // GONE rather than INVISIBLE, so the hidden export button takes up no space in the layout.
        if (isFromExportStream) {
            txtExportVideo.setVisibility(View.VISIBLE);
        } else {
            txtExportVideo.setVisibility(View.GONE);
        }

        // The bitmap is wrapped with the app's resources so it is scaled for the screen density.
        clParent.setBackground(new BitmapDrawable(context.getResources(), blurBackground));

        // The export-flow flag is passed on so the callback can tell what to do after the ad.
        clWatchAd.setOnClickListener(view -> onCallback.watchAd(isFromExportStream));
        clUnlockPremium.setOnClickListener(view -> onCallback.unlockPremium());
        // Closing only dismisses the dialog and notifies no callback, so the caller sees no choice
        // made.
        imgCloseOrNext.setOnClickListener(view -> {
            dismiss();
        });
        txtExportVideo.setOnClickListener(view -> onCallback.exportVideo());
    }

    public interface OnCallback {
        void watchAd(Boolean isFromExportStream);

        void unlockPremium();

        void exportVideo();
    }
}
