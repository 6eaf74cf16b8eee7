package com.pribelio.music.videomaker.editing.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.R;

/**
 * Progress dialog with a spinner, a title and a message. The caller shows it while work runs and
 * dismisses it when the work reports back.
 */
public class CustomDialogProcess extends Dialog {
    private final String title;
    private final String message;

    public CustomDialogProcess(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must precede setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_process);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) findViewById(R.id.txtTitleProcess)).setText(title);
        ((TextView) findViewById(R.id.txtMessageProcess)).setText(message);
    }
}
