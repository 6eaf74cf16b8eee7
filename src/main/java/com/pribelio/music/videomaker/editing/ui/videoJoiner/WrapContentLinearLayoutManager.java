/*
 * LinearLayoutManager with no behaviour of its own; the constructor passes orientation and
 * reverseLayout to the superclass unchanged.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The layout manager of the join screens' lists.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
