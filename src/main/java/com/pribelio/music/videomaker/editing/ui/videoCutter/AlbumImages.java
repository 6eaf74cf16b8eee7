package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.net.Uri;

/**
 * Media entry with its Uri, id, position and duration text. The id is a boxed Integer, so it may
 * be null.
 */
public class AlbumImages {
    Integer imgId;
    int imgPos = -1;
    Uri imgUri;
    String duration;

    /**
     * Every field comes from the arguments, so the -1 initializer for imgPos never survives
     * construction.
     */
    public AlbumImages(Uri imgUri2, Integer num, int i, String str) {
        this.imgUri = imgUri2;
        this.imgId = num;
        this.imgPos = i;
        this.duration = str;
    }

    public String getDuration() {
        return this.duration;
    }

    public Integer getImgId() {
        return this.imgId;
    }

    public int getImgPos() {
        return this.imgPos;
    }

    public Uri getImgUri() {
        return this.imgUri;
    }

    public void setDuration(String str) {
        this.duration = str;
    }

    public void setImgId(Integer num) {
        this.imgId = num;
    }

    public void setImgPos(int i) {
        this.imgPos = i;
    }

    public void setImgUri(Uri uri) {
        this.imgUri = uri;
    }
}
