package com.pribelio.music.videomaker.editing.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Bitmap helpers for video frames: each returns a new bitmap and leaves its inputs untouched.
 */
public class ImageUtilities {

    /**
     * Decodes the file at path upright, turned by its EXIF orientation. Null if it doesn't decode.
     */
    public static Bitmap checkBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales source to cover newWidth x newHeight and cuts the overflow evenly from both sides.
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int newWidth, int newHeight) {
        float scale = Math.max((float) newWidth / source.getWidth(), (float) newHeight / source.getHeight());
        float scaledWidth = scale * source.getWidth();
        float scaledHeight = scale * source.getHeight();
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        new Canvas(dest).drawBitmap(source, null,
                new RectF(left, top, left + scaledWidth, top + scaledHeight), new Paint(Paint.FILTER_BITMAP_FLAG));
        return dest;
    }

    /**
     * A width x height frame: the cover-cropped background, blurred, with the whole original
     * fitted in the middle on top of it.
     */
    public static Bitmap ConvertSameSizeNew(Bitmap original, Bitmap background, int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // Blur by scaling down to a sixteenth and back up with filtering.
        Bitmap small = Bitmap.createScaledBitmap(background, Math.max(1, width / 16), Math.max(1, height / 16), true);
        canvas.drawBitmap(small, null, new RectF(0, 0, width, height), paint);
        if (small != background) {
            small.recycle();
        }
        float scale = Math.min((float) width / original.getWidth(), (float) height / original.getHeight());
        float fitWidth = scale * original.getWidth();
        float fitHeight = scale * original.getHeight();
        float left = (width - fitWidth) / 2;
        float top = (height - fitHeight) / 2;
        canvas.drawBitmap(original, null, new RectF(left, top, left + fitWidth, top + fitHeight), paint);
        return frame;
    }
}
