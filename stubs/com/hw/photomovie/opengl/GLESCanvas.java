// Stand-in for part of the photomovie library (com.hw.photomovie): its OpenGL ES canvas. The host has no
// OpenGL, so this canvas draws nothing; the segments still run their per-frame logic against it, and the
// picture itself is drawn by render.GLSurfaceMovieRenderer with an android.graphics.Canvas.
package com.hw.photomovie.opengl;

import android.graphics.RectF;

public class GLESCanvas {
    public void save() {
    }

    public void restore() {
    }

    public void setAlpha(float alpha) {
    }

    public void translate(float x, float y) {
    }

    public void fillRect(float x, float y, float width, float height, int color) {
    }

    public void drawTexture(BitmapTexture texture, RectF source, RectF target) {
    }

    public void drawMixed(BitmapTexture texture, int toColor, float ratio, RectF source, RectF target) {
    }

    public void unbindArrayBuffer() {
    }

    public void rebindArrayBuffer() {
    }
}
