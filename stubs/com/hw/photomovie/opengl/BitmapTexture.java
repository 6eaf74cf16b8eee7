// Stand-in for part of the photomovie library (com.hw.photomovie): a bitmap as an OpenGL texture. With no
// OpenGL on the host it only holds the bitmap and an id.
package com.hw.photomovie.opengl;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicInteger;

public class BitmapTexture {
    private static final AtomicInteger sNextId = new AtomicInteger(1);
    private final Bitmap mBitmap;
    private final int mId = sNextId.getAndIncrement();

    public BitmapTexture(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public int getId() {
        return mId;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
