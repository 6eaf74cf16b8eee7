package com.pribelio.music.videomaker.editing.ui.videoCutter;

import java.util.Locale;

public class TimeUtils {
    /**
     * Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on: 65000 gives "01:05", 3725000 gives
     * "01:02:05". Parts of a second are dropped.
     */
    public static String toFormattedTime(long ms) {
        long totalSeconds = ms / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
