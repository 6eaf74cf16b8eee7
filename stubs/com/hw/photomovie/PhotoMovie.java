// Stand-in for part of the photomovie library (com.hw.photomovie): a movie made of segments played one after
// another over the photos of a PhotoSource. Maps a play time to its segment and that segment's progress,
// prepares the segments and ends each one as playback moves past it.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.segment.MovieSegment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoMovie<T extends MovieSegment> {
    private final PhotoSource mPhotoSource;
    private final List<T> mSegments;
    private final int[] mStartTimes;
    private final int mDuration;
    private final SegmentPicker mSegmentPicker = new SegmentPicker();
    private int mCurrentIndex = -1;

    public PhotoMovie(PhotoSource photoSource, List<T> segments) {
        mPhotoSource = photoSource;
        mSegments = new ArrayList<>(segments);
        mStartTimes = new int[mSegments.size()];
        int time = 0;
        for (int i = 0; i < mSegments.size(); i++) {
            mStartTimes[i] = time;
            time += mSegments.get(i).getDuration();
            mSegments.get(i).setPhotoMovie(this);
        }
        mDuration = time;
    }

    public PhotoSource getPhotoSource() {
        return mPhotoSource;
    }

    public List<T> getSegments() {
        return Collections.unmodifiableList(mSegments);
    }

    public SegmentPicker getSegmentPicker() {
        return mSegmentPicker;
    }

    /** Total length in ms, fixed when the movie is made. */
    public int getDuration() {
        return mDuration;
    }

    /** Index of the segment playing at {@code time} ms (the last one at or past the end). */
    public int getSegmentIndex(int time) {
        if (mSegments.isEmpty()) {
            return -1;
        }
        for (int i = mSegments.size() - 1; i > 0; i--) {
            if (time >= mStartTimes[i]) {
                return i;
            }
        }
        return 0;
    }

    /** Progress 0..1 of the segment at {@code index} at movie time {@code time}. */
    public float getSegmentProgress(int index, int time) {
        int duration = mSegments.get(index).getDuration();
        if (duration <= 0) {
            return 1f;
        }
        return Math.max(0f, Math.min(1f, (time - mStartTimes[index]) / (float) duration));
    }

    /** Prepares every segment (loads its photos), reporting progress 0..1 after each. */
    public void prepare(ProgressListener listener) {
        for (int i = 0; i < mSegments.size(); i++) {
            mSegments.get(i).onPrepare();
            if (listener != null) {
                listener.onProgress((i + 1) / (float) mSegments.size());
            }
        }
    }

    public void setViewport(int left, int top, int right, int bottom) {
        for (T segment : mSegments) {
            segment.setViewport(left, top, right, bottom);
        }
    }

    /** Moves playback to {@code time}: the segment left behind is ended. Returns the segment now playing. */
    public T updateProgress(int time) {
        int index = getSegmentIndex(time);
        if (index != mCurrentIndex) {
            if (mCurrentIndex >= 0 && mCurrentIndex < mSegments.size()) {
                mSegments.get(mCurrentIndex).onSegmentEnd();
            }
            mCurrentIndex = index;
        }
        return index < 0 ? null : mSegments.get(index);
    }

    /** Ends and releases every segment. */
    public void release() {
        for (T segment : mSegments) {
            segment.enableRelease(true);
            segment.release();
        }
        mCurrentIndex = -1;
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    /** Finds segments by their neighbours. */
    public class SegmentPicker {
        public MovieSegment getPreSegment(MovieSegment segment) {
            int index = mSegments.indexOf(segment);
            return index > 0 ? mSegments.get(index - 1) : null;
        }

        public MovieSegment getNextSegment(MovieSegment segment) {
            int index = mSegments.indexOf(segment);
            return index >= 0 && index < mSegments.size() - 1 ? mSegments.get(index + 1) : null;
        }
    }
}
