// Stand-in for part of the photomovie library (com.hw.photomovie): the ordered photos a movie is made of.
package com.hw.photomovie.model;

import java.util.ArrayList;
import java.util.List;

public class PhotoSource {
    private final List<PhotoData> mPhotos;

    public PhotoSource(List<PhotoData> photos) {
        mPhotos = new ArrayList<>(photos);
    }

    public int size() {
        return mPhotos.size();
    }

    public PhotoData get(int index) {
        return mPhotos.get(index);
    }
}
