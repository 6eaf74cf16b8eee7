/*
 * A title-less guide dialog for reordering videos before they are joined. Tapping the root layout
 * forwards the tap to the caller's IonClickDialogReorderVideoToJoin callback, and the dialog never
 * acts on the tap itself.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickDialogReorderVideoToJoin;

public class CustomDialogGuideReorderVideoToJoin extends Dialog {
    public Activity activity;
    IonClickDialogReorderVideoToJoin ionClickDialogReorderVideoToJoin;
    LinearLayout ll;
    RelativeLayout relativeLayout;

    public CustomDialogGuideReorderVideoToJoin(Activity activity, IonClickDialogReorderVideoToJoin ionClickDialogReorderVideoToJoin) {
        // The CustomDialogAddShortCut style is applied here, shared by the other dialogs in this
        // package.
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.ionClickDialogReorderVideoToJoin = ionClickDialogReorderVideoToJoin;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must precede setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_guide_reorder_video_to_join);
        this.relativeLayout = findViewById(R.id.relative_layout);
        this.ll = findViewById(R.id.ll);
        // The listener sits on the whole root layout, so a tap anywhere on it counts. Nothing here
        // dismisses the dialog, so closing it is left to the callback.
        this.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogGuideReorderVideoToJoin.this.ionClickDialogReorderVideoToJoin.onClickDialogReorderVideoToJoin();
            }
        });
    }
}
