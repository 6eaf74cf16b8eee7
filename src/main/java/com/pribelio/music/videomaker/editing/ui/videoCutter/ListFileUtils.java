/*
 * Process-wide static state shared between screens: selected images and videos, bucket lists, a
 * bitmap, sizes and progress counters. Nothing here synchronizes or resets the fields, so values
 * last until another caller overwrites them or the process ends, and every reader sees the same
 * list instances.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.graphics.Bitmap;

import com.pribelio.music.videomaker.editing.ui.videoJoiner.VideoJoinModel;

import java.util.ArrayList;

public class ListFileUtils {
    public static Bitmap bitmap;
    public static ArrayList<String> createImageList = new ArrayList<>();
    public static int height;
    public static ArrayList<SelectBucketImage> imageUri = new ArrayList<>();
    public static int imgCount;
    public static ArrayList<VideoJoinModel> myVideoJoinModels = new ArrayList<>();
    public static int progress;
    public static ArrayList<VideoData> listVideo = new ArrayList<>();
    public static ArrayList<VideoData> listVideoSelect = new ArrayList<>();
    public static ArrayList<ImageSelect> selectImageList = new ArrayList<>();
    public static int  leftProgress=0,rightProgress=0;
    public static int width;
}
