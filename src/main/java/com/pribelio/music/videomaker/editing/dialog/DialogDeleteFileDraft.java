/*
 * A title-less confirmation dialog for deleting a draft. It cannot be cancelled with back or an
 * outside tap, so the user has to choose one of its two buttons, each of which calls
 * IClickDialogBase.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase;

public class DialogDeleteFileDraft extends Dialog {
    public Activity activity;
    TextView btnCancel;
    TextView btnDelete;
    IClickDialogBase iClickDialogBase;

    public DialogDeleteFileDraft(Activity activity, IClickDialogBase iClickDialogBase) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.iClickDialogBase = iClickDialogBase;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must precede setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_video);
        // Since back and outside touches no longer close it, and neither button dismisses it here,
        // the dialog stays up until the callback dismisses it.
        setCancelable(false);
        this.btnDelete = findViewById(R.id.btn_delete);
        this.btnCancel = findViewById(R.id.btn_cancel);
        // The Delete button reports through clickSave, because the shared callback interface has
        // no delete method.
        this.btnDelete.setOnClickListener(view ->  iClickDialogBase.clickSave());
        this.btnCancel.setOnClickListener(view -> iClickDialogBase.clickNo());
    }
}
