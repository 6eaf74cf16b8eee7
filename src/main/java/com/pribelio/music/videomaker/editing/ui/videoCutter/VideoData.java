package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.net.Uri;

/**
 * One video in the lists: its display name, content or file Uri, file path and formatted
 * duration. count is how many times the joiner has picked it.
 */
public class VideoData {
    public String videoName;
    public Uri videouri;
    public String videoPath;
    public String duration;
    public int count = 0;

    public VideoData(String videoName, Uri videouri, String videoPath, String duration) {
        this.videoName = videoName;
        this.videouri = videouri;
        this.videoPath = videoPath;
        this.duration = duration;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
