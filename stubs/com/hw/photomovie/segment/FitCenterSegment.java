// Stand-in for part of the photomovie library (com.hw.photomovie): a one-photo segment that shows the whole
// picture centred in the viewport on a background colour.
package com.hw.photomovie.segment;

import android.graphics.Color;
import android.graphics.RectF;

import com.hw.photomovie.opengl.GLESCanvas;
import com.hw.photomovie.util.PhotoUtil;

public class FitCenterSegment extends SingleBitmapSegment {
    private int mBackgroundColor = Color.BLACK;
    private final RectF mFitRect = new RectF();

    public FitCenterSegment() {
    }

    public FitCenterSegment(int duration) {
        super(duration);
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    @Override
    protected void onDataPrepared() {
        if (mBitmapInfo != null) {
            mBitmapInfo.applyScaleType(mViewportRect, true);
            if (!mViewportRect.isEmpty()) {
                PhotoUtil.getFitCenterRect(mFitRect, mBitmapInfo.srcRect.width(), mBitmapInfo.srcRect.height(),
                        (int) mViewportRect.width(), (int) mViewportRect.height());
            }
        }
    }

    @Override
    public void drawFrame(GLESCanvas canvas, float progress) {
        if (!mDataPrepared) {
            return;
        }
        canvas.fillRect(0, 0, mViewportRect.width(), mViewportRect.height(), mBackgroundColor);
        drawContent(canvas, progress);
    }

    /** Draws the picture only (no background), fitted in the viewport. */
    public void drawContent(GLESCanvas canvas, float progress) {
        if (mBitmapInfo != null && mBitmapInfo.makeTextureAvailable(canvas)) {
            canvas.drawTexture(mBitmapInfo.bitmapTexture, mBitmapInfo.srcShowRect, mFitRect);
        }
    }
}
