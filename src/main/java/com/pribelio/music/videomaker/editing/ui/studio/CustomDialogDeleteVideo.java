/*
 * Confirmation dialog for deleting a video: it inflates dialog_delete_video and forwards its
 * Delete and Cancel taps to the IonClickDialogDeleteVideo passed to the constructor. It never
 * dismisses itself, so the listener has to close it.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.R;

public class CustomDialogDeleteVideo extends Dialog  {
    public Activity activity;
    TextView btnCancel;
    TextView btnDelete;
    IonClickDialogDeleteVideo ionClickDialogDeleteVideo;
    public CustomDialogDeleteVideo(Activity activity, IonClickDialogDeleteVideo ionClickDialogDeleteVideo) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.ionClickDialogDeleteVideo = ionClickDialogDeleteVideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_video);
        btnDelete = findViewById(R.id.btn_delete);
        btnCancel = findViewById(R.id.btn_cancel);
        // The listener is not null-checked, so a null one passed to the constructor throws
        // NullPointerException on the first tap.
        btnDelete.setOnClickListener(v ->{
            ionClickDialogDeleteVideo.onClickBtnDeleteVideo();
        });
        btnCancel.setOnClickListener(v ->{
            ionClickDialogDeleteVideo.onClickBtnCancel();
        });
    }

}
