// Stand-in for part of the photomovie library (com.hw.photomovie): the paint of its OpenGL canvas (colour and line width).
package com.hw.photomovie.opengl;

public class GLPaint {
    private int mColor;
    private float mLineWidth = 1f;

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }
}
