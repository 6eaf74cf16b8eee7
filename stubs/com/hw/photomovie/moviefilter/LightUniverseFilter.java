// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_UNIVERSE" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightUniverseFilter extends BaseMovieFilter {
    public LightUniverseFilter() {
        super("LIGHT_UNIVERSE");
    }
}
