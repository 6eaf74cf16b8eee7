// Stand-in for part of the photomovie library (com.hw.photomovie): the "LIGHT_ELECTRIC_BOARD" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class LightElectricBoardFilter extends BaseMovieFilter {
    public LightElectricBoardFilter() {
        super("LIGHT_ELECTRIC_BOARD");
    }
}
