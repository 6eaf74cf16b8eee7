// Stand-in for part of the photomovie library (com.hw.photomovie): makes a movie of one segment per photo,
// each lasting timeForEachTransition ms. Photo i's transition (in multi mode its own, else the one given for
// all) is the way the movie goes from photo i to photo i+1, so it shapes segment i+1; the first segment just
// shows its photo. "" (or an unknown key) means a plain cut.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.segment.FitCenterSegment;
import com.hw.photomovie.segment.MergeSegment;
import com.hw.photomovie.segment.MovieSegment;
import com.hw.photomovie.segment.MoveTransitionSegment;
import com.hw.photomovie.segment.TwoHorizontalLineSplitSegment;
import com.hw.photomovie.segment.TwoVerticalSplitSegment;
import com.hw.photomovie.util.ConfigValueTransition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoMovieFactory {
    /** Length of each photo's segment, in ms. */
    public static int timeForEachTransition = 2000;

    public static PhotoMovie<MovieSegment> generatePhotoMovie(PhotoSource photoSource, String transition, boolean isMultiTransition) {
        if (photoSource == null) {
            return null;
        }
        int duration = timeForEachTransition;
        List<MovieSegment> segments = new ArrayList<>();
        for (int i = 0; i < photoSource.size(); i++) {
            PhotoData photo = photoSource.get(i);
            MovieSegment segment;
            if (i == 0) {
                segment = new FitCenterSegment(duration);
            } else {
                PhotoData previous = photoSource.get(i - 1);
                String key = isMultiTransition ? previous.getTransition() : transition;
                segment = createSegment(key == null ? "" : key, previous, duration);
            }
            if (!(segment instanceof MoveTransitionSegment)) {
                segment.setPhotos(Collections.singletonList(photo));
            } else {
                ((MoveTransitionSegment) segment).setNextSegment(photoSegment(photo, duration));
            }
            segments.add(segment);
        }
        return new PhotoMovie<>(photoSource, segments);
    }

    private static MovieSegment createSegment(String key, PhotoData previous, int duration) {
        switch (key) {
            case ConfigValueTransition.TRANSITION_WINDOW_VERTICAL_SPLIT:
                return new TwoVerticalSplitSegment(0f, 0f, 0f, 1f, duration);
            case ConfigValueTransition.TRANSITION_WINDOW_HORIZONTAL_SPLIT:
                return new TwoHorizontalLineSplitSegment(0f, 0.5f, 0f, 0.5f, duration);
            case ConfigValueTransition.TRANSITION_FADED:
                return new MergeSegment(duration, 1);
            case ConfigValueTransition.TRANSITION_HORIZONTAL_LEFT_TO_RIGHT:
            case ConfigValueTransition.TRANSITION_HORIZONTAL_RIGHT_TO_LEFT:
            case ConfigValueTransition.TRANSITION_VERTICAL_TOP_TO_BOTTOM:
            case ConfigValueTransition.TRANSITION_VERTICAL_BOTTOM_TO_TOP:
            case ConfigValueTransition.TRANSITION_MERGE_HORIZONTAL:
            case ConfigValueTransition.TRANSITION_MERGE_VERTICAL:
            case ConfigValueTransition.TRANSITION_MERGE_HORIZONTAL_DOWN_TO_UP:
            case ConfigValueTransition.TRANSITION_MERGE_HORIZONTAL_UP_TO_DOWN:
                MoveTransitionSegment move = new MoveTransitionSegment(duration, key);
                move.setPreSegment(photoSegment(previous, duration));
                return move;
            default:
                return new FitCenterSegment(duration);
        }
    }

    private static FitCenterSegment photoSegment(PhotoData photo, int duration) {
        FitCenterSegment segment = new FitCenterSegment(duration);
        segment.setPhotos(Collections.singletonList(photo));
        return segment;
    }
}
