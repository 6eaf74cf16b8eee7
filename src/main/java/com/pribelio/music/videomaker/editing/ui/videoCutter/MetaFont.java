package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the video rows and pointer labels (name, size, duration, times).
 */
public class MetaFont extends AppCompatTextView {
    public MetaFont(Context context) {
        super(context);
    }

    public MetaFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MetaFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
