// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_ELECTRIC" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightElectricFilter extends BaseMovieFilter {
    public LightElectricFilter() {
        super("LIGHT_ELECTRIC");
    }
}
