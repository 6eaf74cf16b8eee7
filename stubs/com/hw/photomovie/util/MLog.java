// Stand-in for part of the photomovie library (com.hw.photomovie): its log helper, written from the callers in this tree.
package com.hw.photomovie.util;

import android.util.Log;

public class MLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
