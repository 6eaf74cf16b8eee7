/*
 * Describes a music track with its id, title, path, display name, duration, local and downloaded
 * flags, and an array of raw resource ids. For Moshi, the @Json annotations map the JSON keys
 * path, name and duration to trackData, trackDisplayName and trackDuration. trackTitle and trackId
 * keep their field names as keys. Every constructor sets both flags to false.
 */
package com.pribelio.music.videomaker.editing.model;

import com.squareup.moshi.Json;
import com.pribelio.music.videomaker.editing.R;

public class MusicModel {
    private String trackTitle;
    private long trackId;
    @Json(name = "path")
    private String trackData;
    @Json(name = "name")
    private String trackDisplayName;
    @Json(name = "duration")
    private long trackDuration;

    /**
     * These are boxed Booleans. The constructors set them to false, but the setters accept null,
     * and unboxing a null result would throw a NullPointerException.
     */
    private Boolean isLocalFile;
    private Boolean isDownloaded;
    /**
     * Defaults to a one-element array holding R.raw.music_1. Only the six-argument constructor and
     * setResID replace it, and both store the given array without copying it.
     */
    private int[] resID = {R.raw.music_1};

    public Boolean getDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(Boolean downloaded) {
        isDownloaded = downloaded;
    }

    public MusicModel() {
        this.isDownloaded = false;
        this.isLocalFile = false;
    }

    /**
     * trackId stays 0, and trackTitle and trackDuration keep their defaults.
     */
    public MusicModel(String trackDisplayName, String trackData) {
        this.isDownloaded = false;
        this.isLocalFile = false;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
    }

    public MusicModel(String trackDisplayName, String trackData, long trackDuration) {
        this.isDownloaded = false;
        this.isLocalFile = false;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
    }

    public MusicModel(long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration) {
        this.isDownloaded = false;
        this.isLocalFile = false;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
    }

    /**
     * Same as the five-argument constructor, but the given resID array replaces the default
     * single-resource array.
     */
    public MusicModel(int [] resID, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration) {
        this.isDownloaded = false;
        this.isLocalFile = false;
        this.resID = resID;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
    }


    /**
     * Returns the boxed value, so a caller that unboxes it must handle a null stored through
     * setIsLocalFile.
     */
    public Boolean isLocalFile() {
        return isLocalFile;
    }

    public int[] getResID() {
        return resID;
    }

    public void setResID(int[] resID) {
        this.resID = resID;
    }

    public void setIsLocalFile(Boolean isLocalFile) {
        this.isLocalFile = isLocalFile;
    }

    public String getTrackData() {
        return trackData;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public String getTrackDisplayName() {
        return trackDisplayName;
    }

    public void setTrackDisplayName(String trackDisplayName) {
        this.trackDisplayName = trackDisplayName;
    }

    public long getTrackDuration() {
        return trackDuration;
    }

    public void setTrackDuration(long trackDuration) {
        this.trackDuration = trackDuration;
    }

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }
}
