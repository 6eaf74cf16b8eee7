/*
 * A title-less dialog shown after an export. It offers two choices, save to a local file or decide
 * later, and passes each one to the caller through IClickAfterExport without dismissing itself.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.R;

public class DialogExportSuccessFully extends Dialog {
    public Context context;
    IClickAfterExport iClickAfterExport;
    TextView tvLater;
    TextView tvSaveToLocal;

    /**
     * Callback contract: exactly one of these runs for each button tap, and either may run more
     * than once if tapped again.
     */
    public interface IClickAfterExport {
        void onClickLater();

        void onClickSaveToLocalFile();
    }

    public DialogExportSuccessFully(Context context, IClickAfterExport iClickAfterExport) {
        super(context, R.style.CustomDialogAddShortCut);
        this.context = context;
        this.iClickAfterExport = iClickAfterExport;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must precede setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_export_successfully);
        this.tvSaveToLocal = findViewById(R.id.tvSaveToLocal);
        this.tvLater = findViewById(R.id.tvLater);
        // Buttons are looked up after setContentView, since findViewById returns null before the
        // layout is set.
        this.tvSaveToLocal.setOnClickListener(view -> iClickAfterExport.onClickSaveToLocalFile());
        this.tvLater.setOnClickListener(view -> iClickAfterExport.onClickLater());
    }
}
