// Stand-in for part of the photomovie library (com.hw.photomovie): the "HEART_CENTER" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class HeartCenterFilter extends BaseMovieFilter {
    public HeartCenterFilter() {
        super("HEART_CENTER");
    }
}
