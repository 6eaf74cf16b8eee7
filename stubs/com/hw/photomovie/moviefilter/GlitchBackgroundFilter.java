// Stand-in for part of the photomovie library (com.hw.photomovie): the "GLITCH_BACKGROUND" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class GlitchBackgroundFilter extends BaseMovieFilter {
    public GlitchBackgroundFilter() {
        super("GLITCH_BACKGROUND");
    }
}
