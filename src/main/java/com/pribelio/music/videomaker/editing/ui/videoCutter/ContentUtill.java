/*
 * Static helpers that read a named column from the cursor's current row, throwing
 * IllegalArgumentException when the column is absent.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.database.Cursor;

public class ContentUtill {
    public static long getLongColumn(Cursor cursor, String str) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(str));
    }

    public static String getIdString(Cursor cursor) {
        // The _id value becomes its decimal text, for example 42 gives "42".
        return "" + cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
    }

    public static String getTime(Cursor cursor, String str) {
        return TimeUtils.toFormattedTime(getLongColumn(cursor, str));
    }
}
