// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_RAINBOW" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightRainbowFilter extends BaseMovieFilter {
    public LightRainbowFilter() {
        super("LIGHT_RAINBOW");
    }
}
