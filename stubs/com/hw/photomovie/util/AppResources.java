// Stand-in for part of the photomovie library (com.hw.photomovie): the screen density the segments size their lines by.
package com.hw.photomovie.util;

import android.content.res.Resources;

public class AppResources {
    private static final AppResources INSTANCE = new AppResources();

    public static AppResources getInstance() {
        return INSTANCE;
    }

    public float getAppDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
