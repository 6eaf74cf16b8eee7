package com.pribelio.music.videomaker.editing;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * MediaStore.Images.Media.getBitmap as a device runs it: it decodes what the uri holds.
 * Robolectric's own shadow hands back a blank placeholder instead. Registered for every run in
 * robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class DeviceImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream in = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
