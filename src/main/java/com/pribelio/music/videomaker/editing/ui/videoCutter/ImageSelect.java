/*
 * Plain record for a selected image, with public fields that callers assign directly; with no
 * constructor or setters, the ints start at 0 and imgUri at null until written.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

public class ImageSelect {
    public int cropIndex;
    public int imgId;
    public int imgPos;
    public String imgUri;
    public int indexId;

    public int getCropIndex() {
        return this.cropIndex;
    }

    public int getImgId() {
        return this.imgId;
    }

    public int getImgPos() {
        return this.imgPos;
    }

    public String getImgUri() {
        return this.imgUri;
    }

    public int getindexId() {
        return this.indexId;
    }
}
