// Stand-in for part of the photomovie library (com.hw.photomovie): the view a movie plays in. The real one is
// an OpenGL TextureView; here it is a plain View that draws its renderer's current frame with a Canvas.
package com.hw.photomovie.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {
    private GLSurfaceMovieRenderer mRenderer;
    private volatile int mFrameTime;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setMovieRenderer(GLSurfaceMovieRenderer renderer) {
        mRenderer = renderer;
    }

    void setFrameTime(int elapsedTime) {
        mFrameTime = elapsedTime;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRenderer != null) {
            mRenderer.drawFrame(canvas, getWidth(), getHeight(), mFrameTime);
        } else {
            canvas.drawColor(Color.BLACK);
        }
    }

    /** The picture shown now, drawn at width × height (at least 1 × 1). */
    public Bitmap getBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (mRenderer != null) {
            mRenderer.drawFrame(canvas, bitmap.getWidth(), bitmap.getHeight(), mFrameTime);
        } else {
            canvas.drawColor(Color.BLACK);
        }
        return bitmap;
    }
}
