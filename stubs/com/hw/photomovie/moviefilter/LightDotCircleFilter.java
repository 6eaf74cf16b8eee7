// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_DOT_CIRLCE" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightDotCircleFilter extends BaseMovieFilter {
    public LightDotCircleFilter() {
        super("LIGHT_DOT_CIRLCE");
    }
}
