package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

/**
 * File locations the app keeps in its private storage: the downloaded music in
 * filesDir/File Protection, the temp folder under the cache, and the transition frames per theme
 * and image position.
 */
public class FileUtils {
    private static final String FOLDER_PROTECTION = "File Protection";
    private static final String FOLDER_TEMP = "temp";

    /**
     * The MediaStore video id of the row whose _data is path, or -1 when no row has it.
     */
    public static long getIdVideo(String path, Context context) {
        long id = -1;
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(0);
            }
            cursor.close();
        }
        return id;
    }

    /**
     * The regular files in filesDir/File Protection; empty when the folder is missing.
     */
    public static ArrayList<File> getListFileInternal(Context context) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = new File(context.getFilesDir(), FOLDER_PROTECTION).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    /**
     * The file named name in filesDir/File Protection, or null when it isn't there.
     */
    public static File findFileInternal(Context context, String name) {
        File file = new File(new File(context.getFilesDir(), FOLDER_PROTECTION), name);
        return file.isFile() ? file : null;
    }

    /**
     * cacheDir/temp; callers create it when missing.
     */
    public static File getTempFileDirectory(Context context) {
        return new File(context.getCacheDir(), FOLDER_TEMP);
    }

    /**
     * The folder for the transition frames of image position pos under theme, created when
     * missing: cacheDir/temp/theme/pos.
     */
    public static File getImageDirectory(String theme, int pos, Context context) {
        File dir = new File(new File(getTempFileDirectory(context), theme), String.valueOf(pos));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
