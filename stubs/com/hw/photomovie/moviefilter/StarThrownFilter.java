// Stand-in for part of the photomovie library (com.hw.photomovie): the "STAR_THROWN" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class StarThrownFilter extends BaseMovieFilter {
    public StarThrownFilter() {
        super("STAR_THROWN");
    }
}
