// Stand-in for part of the photomovie library (com.hw.photomovie): the base of a movie's segments. A segment
// lasts mDuration ms, owns the photos the movie gives it, is prepared before it plays, draws one frame for a
// progress of 0..1 and ends when the movie moves past it.
package com.hw.photomovie.segment;

import android.graphics.RectF;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.opengl.GLESCanvas;

import java.util.ArrayList;
import java.util.List;

public abstract class MovieSegment {
    protected int mDuration;
    protected boolean mDataPrepared;
    protected final RectF mViewportRect = new RectF();
    protected PhotoMovie mPhotoMovie;
    protected final List<PhotoData> mPhotos = new ArrayList<>();
    private boolean mEnableRelease = true;

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setPhotoMovie(PhotoMovie photoMovie) {
        mPhotoMovie = photoMovie;
    }

    public void setPhotos(List<PhotoData> photos) {
        mPhotos.clear();
        mPhotos.addAll(photos);
    }

    public List<PhotoData> getPhotos() {
        return mPhotos;
    }

    /** How many photos of the source this segment shows. */
    public abstract int getRequiredPhotoNum();

    public void setViewport(int left, int top, int right, int bottom) {
        mViewportRect.set(left, top, right, bottom);
    }

    /** Loads the segment's data; calls onDataPrepared once it is there. */
    public void onPrepare() {
        mDataPrepared = true;
        onDataPrepared();
    }

    protected void onDataPrepared() {
    }

    public boolean isDataPrepared() {
        return mDataPrepared;
    }

    public abstract void drawFrame(GLESCanvas canvas, float progress);

    public void onSegmentEnd() {
        release();
    }

    public void enableRelease(boolean enable) {
        mEnableRelease = enable;
    }

    /** Frees what drawing holds (textures); the photos keep their bitmaps. Skipped while release is disabled. */
    public void release() {
        if (mEnableRelease) {
            onRelease();
        }
    }

    protected void onRelease() {
    }
}
