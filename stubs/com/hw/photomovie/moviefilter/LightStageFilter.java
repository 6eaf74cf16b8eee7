// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_STAGE" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightStageFilter extends BaseMovieFilter {
    public LightStageFilter() {
        super("LIGHT_STAGE");
    }
}
