// Stand-in for part of the photomovie library (com.hw.photomovie): the "RAY_LIGHT_BLACK" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class RayLightBlackFilter extends BaseMovieFilter {
    public RayLightBlackFilter() {
        super("RAY_LIGHT_BLACK");
    }
}
