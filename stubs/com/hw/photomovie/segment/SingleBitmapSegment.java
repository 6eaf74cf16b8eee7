// Stand-in for part of the photomovie library (com.hw.photomovie): a segment showing one photo, cropped to
// fill the viewport (srcShowRect is the part of the picture shown).
package com.hw.photomovie.segment;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.hw.photomovie.opengl.BitmapTexture;
import com.hw.photomovie.opengl.GLESCanvas;
import com.hw.photomovie.util.PhotoUtil;

public class SingleBitmapSegment extends MovieSegment {
    protected BitmapInfo mBitmapInfo;

    public SingleBitmapSegment() {
    }

    public SingleBitmapSegment(int duration) {
        mDuration = duration;
    }

    @Override
    public int getRequiredPhotoNum() {
        return 1;
    }

    @Override
    public void onPrepare() {
        Bitmap bitmap = mPhotos.isEmpty() ? null : mPhotos.get(0).getBitmap();
        if (bitmap == null) {
            return;
        }
        if (mBitmapInfo == null || mBitmapInfo.bitmapTexture.getBitmap() != bitmap) {
            mBitmapInfo = new BitmapInfo(bitmap);
        }
        super.onPrepare();
    }

    @Override
    protected void onDataPrepared() {
        if (mBitmapInfo != null) {
            mBitmapInfo.applyScaleType(mViewportRect, false);
        }
    }

    @Override
    public void setViewport(int left, int top, int right, int bottom) {
        super.setViewport(left, top, right, bottom);
        if (mDataPrepared) {
            onDataPrepared();
        }
    }

    @Override
    public void drawFrame(GLESCanvas canvas, float progress) {
        if (mDataPrepared && mBitmapInfo != null && mBitmapInfo.makeTextureAvailable(canvas)) {
            canvas.drawTexture(mBitmapInfo.bitmapTexture, mBitmapInfo.srcShowRect, mViewportRect);
        }
    }

    public static class BitmapInfo {
        public final BitmapTexture bitmapTexture;
        /** The whole picture, in its pixels. */
        public final Rect srcRect = new Rect();
        /** The part of the picture shown in the viewport. */
        public final RectF srcShowRect = new RectF();

        public BitmapInfo(Bitmap bitmap) {
            bitmapTexture = new BitmapTexture(bitmap);
            srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            srcShowRect.set(srcRect);
        }

        public boolean makeTextureAvailable(GLESCanvas canvas) {
            return bitmapTexture.getBitmap() != null;
        }

        /** Center crop to the viewport's ratio, or the whole picture when fitCenter (or no viewport yet). */
        void applyScaleType(RectF viewport, boolean fitCenter) {
            if (fitCenter || viewport.isEmpty()) {
                srcShowRect.set(srcRect);
            } else {
                srcShowRect.set(PhotoUtil.getCroppedRect(null, srcRect.width(), srcRect.height(),
                        viewport.width(), viewport.height()));
            }
        }
    }
}
