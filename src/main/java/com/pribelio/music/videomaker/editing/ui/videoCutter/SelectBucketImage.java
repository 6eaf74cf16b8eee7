package com.pribelio.music.videomaker.editing.ui.videoCutter;

import java.util.ArrayList;

/**
 * Groups album images under a bucket id. count is stored on its own and is not derived from
 * imgUri.size().
 */
public class SelectBucketImage {
    public String bucketid;
    public int count;
    public ArrayList<AlbumImages> imgUri;
}
