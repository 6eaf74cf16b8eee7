// Stand-in for part of the photomovie library (com.hw.photomovie): the renderer that shows a movie in a
// GLTextureView. Each frame sets the view's time and redraws it; the view draws through drawFrame.
package com.hw.photomovie.render;

public class GLTextureMovieRender extends GLSurfaceMovieRenderer {
    private final GLTextureView mTextureView;
    private Object mViewportMovie;
    private int mViewportWidth;
    private int mViewportHeight;

    public GLTextureMovieRender(GLTextureView textureView) {
        mTextureView = textureView;
        textureView.setMovieRenderer(this);
    }

    @Override
    protected boolean hasViewport() {
        int width = mTextureView.getWidth();
        int height = mTextureView.getHeight();
        if (width <= 0 || height <= 0 || mPhotoMovie == null) {
            return false;
        }
        if (mViewportMovie != mPhotoMovie || mViewportWidth != width || mViewportHeight != height) {
            mPhotoMovie.setViewport(0, 0, width, height);
            mViewportMovie = mPhotoMovie;
            mViewportWidth = width;
            mViewportHeight = height;
        }
        return true;
    }

    @Override
    public void drawMovieFrame(int elapsedTime) {
        super.drawMovieFrame(elapsedTime);
        mTextureView.setFrameTime(elapsedTime);
    }
}
