// Stand-in for part of the photomovie library (com.hw.photomovie): the "SNOW_VERTICAL" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class SnowVerticalFilter extends BaseMovieFilter {
    public SnowVerticalFilter() {
        super("SNOW_VERTICAL");
    }
}
