// Stand-in for part of the photomovie library (com.hw.photomovie): the "FLASH_OUT" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class FlashOutFilter extends BaseMovieFilter {
    public FlashOutFilter() {
        super("FLASH_OUT");
    }
}
