/*
 * Dialog with a text field for renaming a video: it inflates dialog_rename_video and passes either
 * the field's text or a Cancel tap to the IonClickDialogRenameVideo given in the constructor. Like
 * the delete dialog, it never dismisses itself, so the listener decides when to close it.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.pribelio.music.videomaker.editing.R;

public class CustomDialogRenameVideo extends Dialog {
    public Activity activity;
    AppCompatButton btnCancel;
    AppCompatButton btnRename;
    EditText edtRename;
    IonClickDialogRenameVideo ionClickDialogRenameVideo;
    public CustomDialogRenameVideo(Activity activity, IonClickDialogRenameVideo ionClickDialogRenameVideo) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.ionClickDialogRenameVideo = ionClickDialogRenameVideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rename_video);
        edtRename = findViewById(R.id.edt_rename);
        btnRename = findViewById(R.id.btn_rename);
        btnCancel = findViewById(R.id.btn_cancel);
        btnRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed, untrimmed and unchecked, so an empty field
                // sends an empty string and any validation is left to the listener.
                ionClickDialogRenameVideo.onClickBtnRenameVideo(edtRename.getText().toString());
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ionClickDialogRenameVideo.onClickBtnCancel();
            }
        });
    }
}
