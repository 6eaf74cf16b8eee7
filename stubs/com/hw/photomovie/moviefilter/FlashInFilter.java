// Stand-in for part of the photomovie library (com.hw.photomovie): the "FLASH_IN" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class FlashInFilter extends BaseMovieFilter {
    public FlashInFilter() {
        super("FLASH_IN");
    }
}
