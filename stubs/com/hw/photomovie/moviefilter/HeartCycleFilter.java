// Stand-in for part of the photomovie library (com.hw.photomovie): the "HEART_CYCLE" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class HeartCycleFilter extends BaseMovieFilter {
    public HeartCycleFilter() {
        super("HEART_CYCLE");
    }
}
