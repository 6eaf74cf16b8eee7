/*
 * Holds one clip's path plus start and end values; in this screen only the path is read, for
 * previews and as the input of the merge.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

public class VideoJoinModel {
    String uri;
    long start, end;

    public VideoJoinModel(String uri) {
        this.uri = uri;
    }

    public long getEnd() {
        return end;
    }

    public long getStart() {
        return start;
    }

    public String getUri() {
        return uri;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
