// Stand-in for part of the photomovie library (com.hw.photomovie): the "SNOW" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class SnowFilter extends BaseMovieFilter {
    public SnowFilter() {
        super("SNOW");
    }
}
