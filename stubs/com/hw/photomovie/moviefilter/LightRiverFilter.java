// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_RIVER" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightRiverFilter extends BaseMovieFilter {
    public LightRiverFilter() {
        super("LIGHT_RIVER");
    }
}
