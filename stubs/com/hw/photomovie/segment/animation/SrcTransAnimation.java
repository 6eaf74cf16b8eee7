// Stand-in for part of the photomovie library (com.hw.photomovie): pans the shown part of a picture. The
// shown rect is moved by (transX, transY) times its own size at progress 1, kept inside the picture.
package com.hw.photomovie.segment.animation;

import android.graphics.Rect;
import android.graphics.RectF;

public class SrcTransAnimation extends SegmentAnimation {
    private final Rect mSrcRect = new Rect();
    private RectF mShowRect;
    private final RectF mStartRect = new RectF();
    private final RectF mViewport = new RectF();
    private float mTransX;
    private float mTransY;

    public SrcTransAnimation(Rect srcRect, RectF showRect, RectF viewport, float transX, float transY) {
        reset(srcRect, showRect, viewport, transX, transY);
    }

    public void reset(Rect srcRect, RectF showRect, RectF viewport, float transX, float transY) {
        mSrcRect.set(srcRect);
        mShowRect = showRect;
        mStartRect.set(showRect);
        mViewport.set(viewport);
        mTransX = transX;
        mTransY = transY;
    }

    @Override
    public void update(float progress) {
        float dx = mTransX * mStartRect.width() * progress;
        float dy = mTransY * mStartRect.height() * progress;
        dx = Math.max(mSrcRect.left - mStartRect.left, Math.min(mSrcRect.right - mStartRect.right, dx));
        dy = Math.max(mSrcRect.top - mStartRect.top, Math.min(mSrcRect.bottom - mStartRect.bottom, dy));
        mShowRect.set(mStartRect);
        mShowRect.offset(dx, dy);
    }
}
