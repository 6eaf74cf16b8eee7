// Stand-in for part of the photomovie library (com.hw.photomovie): the shader filter that shows a texture
// only between two lines. The host has no OpenGL, so it keeps its settings and draws nothing.
package com.hw.photomovie.filter;

import android.graphics.Rect;
import android.graphics.RectF;

public class BetweenLinesFilter {
    private boolean mOpaque = true;
    private final Rect mViewport = new Rect();
    private final float[] mLines = new float[4];
    private boolean mKExisted;

    public void init() {
    }

    public void setOpaque(boolean opaque) {
        mOpaque = opaque;
    }

    public void setViewport(int left, int top, int right, int bottom) {
        mViewport.set(left, top, right, bottom);
    }

    public void setLines(float k1, float b1, float k2, float b2, boolean kExisted) {
        mLines[0] = k1;
        mLines[1] = b1;
        mLines[2] = k2;
        mLines[3] = b2;
        mKExisted = kExisted;
    }

    public void drawFrame(int elapsedTime, int textureId, Rect textureRect, RectF srcRect, RectF dstRect) {
    }

    public void release() {
    }
}
