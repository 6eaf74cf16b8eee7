/*
 * Two static file helpers. The first copies a file or a whole directory tree, and the second
 * removes a file's row from the MediaStore files table. The copy walks directories depth-first,
 * creating each missing target directory before copying its children into it, and copies plain
 * files as byte streams. The MediaStore removal matches the file by path, trying the canonical
 * form first and the absolute form second.
 */
package com.pribelio.music.videomaker.editing.ui.editImage;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SaveImage {

    static public void copyDirectoryOneLocationToAnotherLocation(File sourceLocation, File targetLocation)
            throws IOException {

        if (sourceLocation.isDirectory()) {
            if (!targetLocation.exists()) {
                // mkdir creates only this one level, so the top-level target's parent must already
                // exist. Nested levels work because each parent is created before its children.
                targetLocation.mkdir();
            }

            String[] children = sourceLocation.list();
            for (int i = 0; i < sourceLocation.listFiles().length; i++) {

                // Each child keeps its name under the target, so the copy mirrors the source's
                // file and folder structure.
                copyDirectoryOneLocationToAnotherLocation(new File(sourceLocation, children[i]),
                        new File(targetLocation, children[i]));
            }
        } else {

            // try-with-resources closes both streams even when read or write throws. An existing
            // target file is truncated and overwritten.
            try (InputStream in = new FileInputStream(sourceLocation);

                 OutputStream out = new FileOutputStream(targetLocation)) {

                // Copy the bits from instream to outstream
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, so the loop copies the file in chunks of up to
                // 1024 bytes.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }

    public static void deleteFileFromMediaStore(final ContentResolver contentResolver, final File file) {
        String canonicalPath;
        try {
            // The canonical path resolves symlinks and "..", which helps match the path stored in
            // MediaStore. If resolving fails, the absolute path is used instead.
            canonicalPath = file.getCanonicalPath();
        } catch (final IOException e) {
            canonicalPath = file.getAbsolutePath();
        }
        final Uri uri = MediaStore.Files.getContentUri("external");
        // The DATA column holds the file path, and delete returns the number of rows removed, so 0
        // means no row matched.
        final int result = contentResolver.delete(uri,
                MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
        if (result == 0) {
            final String absolutePath = file.getAbsolutePath();
            // The second attempt runs only when the absolute path differs; otherwise the same
            // query would simply repeat.
            if (!absolutePath.equals(canonicalPath)) {
                contentResolver.delete(uri,
                        MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
            }
        }
    }
}
