// Stand-in for part of the photomovie library (com.hw.photomovie): one photo of a movie, with the transition it carries.
package com.hw.photomovie.model;

import android.graphics.Bitmap;

public abstract class PhotoData {
    protected String mTransition;
    protected final int mType;
    private Bitmap mBitmap;

    protected PhotoData(String transition, int type) {
        mTransition = transition;
        mType = type;
    }

    public String getTransition() {
        return mTransition;
    }

    public void setTransition(String transition) {
        mTransition = transition;
    }

    /** The photo's bitmap, loaded once and kept (never recycled here: a later movie may share this photo). */
    public synchronized Bitmap getBitmap() {
        if (mBitmap == null) {
            mBitmap = loadBitmap();
        }
        return mBitmap;
    }

    protected abstract Bitmap loadBitmap();
}
