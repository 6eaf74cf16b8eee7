package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the storage permissions the app reads photos with are still to be granted.
 */
public class PermissionUtil {
    private final Context context;

    public PermissionUtil(Context context) {
        this.context = context;
    }

    /**
     * True while any of Utils.getPermission() is not granted.
     */
    public boolean needPermissionCheck() {
        for (String permission : Utils.getPermission()) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
