package com.pribelio.music.videomaker.editing.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.R;

/**
 * Asks the user to rate the app with one to five stars. Rate with four or five stars calls
 * {@link OnPress#rating()} (the caller then opens Play's in-app review); fewer stars call
 * {@link OnPress#send()}, the feedback answer. Later calls {@link OnPress#later()}, and cancelling
 * the dialog (back key or a touch outside) calls {@link OnPress#cancel()}. The dialog itself only
 * reports; the callbacks decide whether it closes.
 */
public class RatingDialog extends Dialog {
    private OnPress onPress;
    private RatingBar ratingBar;
    private TextView btnRate;

    public interface OnPress {
        void later();

        void cancel();

        void send();

        void rating();
    }

    public RatingDialog(Activity activity) {
        super(activity);
    }

    public void init(Context context, OnPress onPress) {
        this.onPress = onPress;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating_app);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ratingBar = findViewById(R.id.rating_bar);
        btnRate = findViewById(R.id.btn_rate);
        TextView btnLater = findViewById(R.id.btn_later);
        // Rate stays disabled until at least one star is chosen.
        btnRate.setEnabled(false);
        btnRate.setAlpha(0.5f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            btnRate.setEnabled(rating > 0);
            btnRate.setAlpha(rating > 0 ? 1f : 0.5f);
        });
        btnRate.setOnClickListener(v -> {
            if (ratingBar.getRating() >= 4) {
                this.onPress.rating();
            } else {
                this.onPress.send();
            }
        });
        btnLater.setOnClickListener(v -> this.onPress.later());
        setOnCancelListener(dialog -> this.onPress.cancel());
    }
}
