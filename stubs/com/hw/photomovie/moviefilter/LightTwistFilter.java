// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_TWIST" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightTwistFilter extends BaseMovieFilter {
    public LightTwistFilter() {
        super("LIGHT_TWIST");
    }
}
