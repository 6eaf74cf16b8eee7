// Stand-in for part of the photomovie library (com.hw.photomovie): a segment that goes from one segment's
// picture (mPreSegment) to the next one's (mNextSegment) over its duration.
package com.hw.photomovie.segment;

import com.hw.photomovie.PhotoMovie;

public abstract class TransitionSegment<PRE extends MovieSegment, NEXT extends MovieSegment> extends MovieSegment {
    protected PRE mPreSegment;
    protected NEXT mNextSegment;

    public void setPreSegment(PRE preSegment) {
        mPreSegment = preSegment;
    }

    public void setNextSegment(NEXT nextSegment) {
        mNextSegment = nextSegment;
    }

    @Override
    public int getRequiredPhotoNum() {
        return 0;
    }

    @Override
    public void setPhotoMovie(PhotoMovie photoMovie) {
        super.setPhotoMovie(photoMovie);
        mPreSegment.setPhotoMovie(photoMovie);
        mNextSegment.setPhotoMovie(photoMovie);
    }

    @Override
    public void onPrepare() {
        mPreSegment.onPrepare();
        mNextSegment.onPrepare();
        mDataPrepared = mPreSegment.isDataPrepared() && mNextSegment.isDataPrepared();
        if (mDataPrepared) {
            onDataPrepared();
        }
    }

    @Override
    protected void onDataPrepared() {
        mPreSegment.onDataPrepared();
        mNextSegment.onDataPrepared();
    }

    @Override
    public void setViewport(int left, int top, int right, int bottom) {
        super.setViewport(left, top, right, bottom);
        mPreSegment.setViewport(left, top, right, bottom);
        mNextSegment.setViewport(left, top, right, bottom);
    }

    @Override
    protected void onRelease() {
        mPreSegment.release();
        mNextSegment.release();
    }
}
