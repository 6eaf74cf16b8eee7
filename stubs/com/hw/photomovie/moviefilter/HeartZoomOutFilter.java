// Stand-in for part of the photomovie library (com.hw.photomovie): the "HEART_ZOOMOUT" dynamic effect (plain: carries its key).
package com.hw.photomovie.moviefilter;

public class HeartZoomOutFilter extends BaseMovieFilter {
    public HeartZoomOutFilter() {
        super("HEART_ZOOMOUT");
    }
}
