/*
 * A title-less dialog of four resolution radio buttons. On creation it checks the button that
 * matches the choice saved in shared preferences. Each button then reports a tap through its own
 * method on IonClickDialogResolution. The dialog only reads the preference; storing a new choice
 * or closing the dialog happens outside it.
 */
package com.pribelio.music.videomaker.editing.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickDialogResolution;

public class CustomDialogResolution extends Dialog {
    public Activity activity;
    IonClickDialogResolution ionClickDialogResolution;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;

    /**
     * Keeps the activity so onCreate can read its shared preferences.
     */
    public CustomDialogResolution(Activity activity, IonClickDialogResolution ionClickDialogResolution) {
        super(activity, R.style.CustomDialogAddShortCut);
        this.activity = activity;
        this.ionClickDialogResolution = ionClickDialogResolution;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must precede setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_resolution);
        this.rb1 = findViewById(R.id.rb1);
        this.rb2 = findViewById(R.id.rb2);
        this.rb3 = findViewById(R.id.rb3);
        this.rb4 = findViewById(R.id.rb4);
        // Reads "selectResolution" from the private "MY_PRE" preferences file, and the value is 1
        // when the key is missing. For example, a stored 3 checks rb3.
        int selectedResolution = this.activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getInt("selectResolution", 1);
        if (selectedResolution == 1) {
            this.rb1.setChecked(true);
        } else if (selectedResolution == 2) {
            this.rb2.setChecked(true);
        } else if (selectedResolution == 3) {
            this.rb3.setChecked(true);
        } else if (selectedResolution == 4) {
            this.rb4.setChecked(true);
        }
        // Each tap calls a distinct callback method, rb1 calling onClickRb1 and so on. The index
        // is implied by which method is called rather than passed as an argument.
        this.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogResolution.this.ionClickDialogResolution.onClickRb1();
            }
        });
        this.rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogResolution.this.ionClickDialogResolution.onClickRb2();
            }
        });
        this.rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogResolution.this.ionClickDialogResolution.onClickRb3();
            }
        });
        this.rb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogResolution.this.ionClickDialogResolution.onClickRb4();
            }
        });
    }
}
