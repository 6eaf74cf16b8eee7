// Stand-in for part of the photomovie library (com.hw.photomovie): a dynamic effect drawn over the movie.
// The effects are OpenGL shaders, which the host can't run: each stand-in filter only carries its key
// (one of the app's ShaderUtils keys).
package com.hw.photomovie.moviefilter;

public interface IMovieFilter {
    String getKey();
}
