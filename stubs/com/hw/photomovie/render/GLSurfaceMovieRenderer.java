// Stand-in for part of the photomovie library (com.hw.photomovie): the renderer that draws a movie with its
// dynamic effect (movie filter) and its overlay (the "watermark" bitmap). The host has no OpenGL: frames are
// drawn with android.graphics.Canvas by drawFrame: the photo playing at that time, centred on black, then the
// overlay over the whole frame. Filters are shaders and aren't drawn; the renderer keeps the one set.
// On its own (as a recorder's data source) it draws nothing on screen: GLMovieRecorder calls drawFrame.
package com.hw.photomovie.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.moviefilter.IMovieFilter;
import com.hw.photomovie.opengl.GLESCanvas;
import com.hw.photomovie.segment.MovieSegment;
import com.hw.photomovie.util.PhotoUtil;

public class GLSurfaceMovieRenderer extends MovieRenderer {
    protected volatile IMovieFilter mMovieFilter;
    protected volatile Bitmap mWatermark;
    protected final RectF mWatermarkRect = new RectF();
    protected float mWatermarkAlpha = 1f;
    private final GLESCanvas mGLESCanvas = new GLESCanvas();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final RectF mDst = new RectF();

    public GLSurfaceMovieRenderer() {
    }

    /** A renderer with the effect and overlay of {@code base} (the movie is set apart). */
    public GLSurfaceMovieRenderer(GLSurfaceMovieRenderer base) {
        if (base != null) {
            mMovieFilter = base.mMovieFilter;
            setWaterMark(base.mWatermark, base.mWatermarkRect, base.mWatermarkAlpha);
        }
    }

    public void setMovieFilter(IMovieFilter movieFilter) {
        mMovieFilter = movieFilter;
    }

    public IMovieFilter getMovieFilter() {
        return mMovieFilter;
    }

    /** The overlay bitmap drawn over every frame, in {@code dstRect} of the video frame, with {@code alpha}. */
    public void setWaterMark(Bitmap bitmap, RectF dstRect, float alpha) {
        mWatermark = bitmap;
        if (dstRect != null) {
            mWatermarkRect.set(dstRect);
        }
        mWatermarkAlpha = alpha;
    }

    public Bitmap getWatermark() {
        return mWatermark;
    }

    @Override
    public void drawMovieFrame(int elapsedTime) {
        PhotoMovie movie = mPhotoMovie;
        if (movie == null) {
            return;
        }
        MovieSegment segment = movie.updateProgress(elapsedTime);
        if (segment != null && segment.isDataPrepared() && hasViewport()) {
            segment.drawFrame(mGLESCanvas, movie.getSegmentProgress(movie.getSegmentIndex(elapsedTime), elapsedTime));
        }
    }

    /** Whether there is a surface of some size the segments can lay out in. */
    protected boolean hasViewport() {
        return false;
    }

    /** Draws the frame at {@code elapsedTime} ms into {@code canvas}, sized width × height. */
    public void drawFrame(Canvas canvas, int width, int height, int elapsedTime) {
        canvas.drawColor(Color.BLACK);
        PhotoMovie movie = mPhotoMovie;
        int index = movie == null ? -1 : movie.getSegmentIndex(elapsedTime);
        if (index >= 0) {
            Bitmap photo = movie.getPhotoSource().get(index).getBitmap();
            if (photo != null && !photo.isRecycled()) {
                PhotoUtil.getFitCenterRect(mDst, photo.getWidth(), photo.getHeight(), width, height);
                mPaint.setAlpha(255);
                canvas.drawBitmap(photo, null, mDst, mPaint);
            }
        }
        Bitmap watermark = mWatermark;
        if (watermark != null && !watermark.isRecycled()) {
            mPaint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, mWatermarkAlpha))));
            canvas.drawBitmap(watermark, null, new Rect(0, 0, width, height), mPaint);
        }
    }
}
