/*
 * Fixes video and watermark sizes from the device screen width when the class is first
 * initialised, and defines string constants for transition modes and types.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.res.Resources;

public class ConfigValue {

    /**
     * Read once from system metrics at class initialisation, so a later rotation or size change
     * does not update it.
     */
    public static final int WIDTH_SCREEN = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int WIDTH_VIDEO = WIDTH_SCREEN;
    /**
     * The cast truncates: a 1080-pixel width gives 1080 / 1.6 = 675.
     */
    public static final int HEIGHT_VIDEO = (int) (WIDTH_VIDEO / 1.6f);
    /**
     * Integer division: a 1080-pixel width gives 1080 / 20 = 54.
     */
    public static final int WATERMARK_SIZE = WIDTH_VIDEO / 20;

    // transition
    public static final String SINGLE_TRANSITION = "SINGLE_TRANSITION";
    public static final String MULTI_TRANSITION = "MULTI_TRANSITION";

    public static final String TRANSITION_FADED = "TRANSITION_FADED";
    public static final String TRANSITION_WINDOW = "TRANSITION_WINDOW";
    public static final String TRANSITION_HORIZONTAL = "TRANSITION_WINDOW";
    public static final String TRANSITION_GRADIENT = "TRANSITION_GRADIENT";
    public static final String TRANSITION_SCALE = "TRANSITION_SCALE";
    public static final String TRANSITION_VERTICAL_BOTTOM_TO_TOP = "TRANSITION_VERTICAL_BOTTOM_TO_TOP";
    public static final String TRANSITION_VERTICAL_TOP_TO_BOTTOM = "TRANSITION_VERTICAL_TOP_TO_BOTTOM";
    public static final String TRANSITION_HORIZONTAL_LEFT_TO_RIGHT = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT";
    public static final String TRANSITION_HORIZONTAL_RIGHT_TO_LEFT = "TRANSITION_HORIZONTAL_RIGHT_TO_LEFT";
    public static final String TRANSITION_SCALE_TRANS = "TRANSITION_SCALE_TRANS";
    public static final String TRANSITION_THAW = "TRANSITION_THAW";
}
