/*
 * Holds one lazily built Room database for the whole process and gives access to the data access
 * object for the draft table.
 */
package com.pribelio.music.videomaker.editing.data.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "VideoMaker.db";
    private static AppDatabase instance;

    public abstract DraftDAO draftDAO();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the cached instance from holding an activity, and
            // queries on the main thread are permitted.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
