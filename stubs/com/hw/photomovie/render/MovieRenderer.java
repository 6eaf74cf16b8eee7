// Stand-in for part of the photomovie library (com.hw.photomovie): what draws a movie's frames for a player
// or a recorder.
package com.hw.photomovie.render;

import com.hw.photomovie.PhotoMovie;

public abstract class MovieRenderer {
    protected PhotoMovie mPhotoMovie;

    public void setPhotoMovie(PhotoMovie photoMovie) {
        mPhotoMovie = photoMovie;
    }

    public PhotoMovie getPhotoMovie() {
        return mPhotoMovie;
    }

    /** Shows the movie's frame at {@code elapsedTime} ms. */
    public abstract void drawMovieFrame(int elapsedTime);

    public void release() {
    }
}
