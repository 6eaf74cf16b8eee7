/*
 * Holds one gallery image entry: its content Uri, an Integer id, a position and a duration kept as
 * text, all set through the constructor and then read or changed through plain getters and
 * setters.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.net.Uri;

public class AlbumImages {
    Integer imgId;
    /**
     * The -1 default is always replaced, since the only constructor assigns imgPos.
     */
    int imgPos = -1;
    Uri imgUri;
    String duration;

    public AlbumImages(Uri imgUri, Integer imgId, int imgPos, String duration) {
        this.imgUri = imgUri;
        this.imgId = imgId;
        this.imgPos = imgPos;
        this.duration = duration;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImgId(Integer imgId) {
        this.imgId = imgId;
    }

    public void setImgPos(int imgPos) {
        this.imgPos = imgPos;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }
}
