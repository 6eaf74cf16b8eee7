/*
 * Fixed output frame sizes for two quality levels, as width and height ints plus a Point; both are
 * 16:10, not 16:9.
 */
package com.hw.photomovie.util;

import android.graphics.Point;

public class VideoQuality {
    public static final int WIDTH_FRAME_360P = 640;
    public static final int HEIGHT_FRAME_360P = 400;
    public static final Point RESOLUTION_360P = new Point(WIDTH_FRAME_360P, HEIGHT_FRAME_360P);
    public static final int WIDTH_FRAME_720P = 1280;
    public static final int HEIGHT_FRAME_720P = 800;
    public static final Point RESOLUTION_720P = new Point(WIDTH_FRAME_720P, HEIGHT_FRAME_720P);

}
