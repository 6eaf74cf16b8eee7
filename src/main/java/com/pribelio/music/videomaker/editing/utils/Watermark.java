/*
 * Builds a watermark image from a logo and the app name and stamps it onto video frames.
 * drawWatermarkBitmap renders that image into the static bitmapWatermark, and drawBitmapFrame
 * stretches each frame to the ConfigValue video size and draws the watermark in the bottom-right
 * corner. The instance method therefore has to run before any frame is drawn with the watermark
 * shown. resizeBitmap does the stretching in both places.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;

import com.pribelio.music.videomaker.editing.R;

public class Watermark {
    /**
     * With isShow true, returns a new bitmap of video size holding the stretched frame (left
     * transparent when frame is null) with the watermark 20 px in from the right and bottom edges.
     * With isShow false, returns the frame itself, or a transparent 1x1 bitmap when frame is null.
     */
    public static Bitmap drawBitmapFrame(Bitmap frame, boolean isShow) {
        if (isShow) {
            Bitmap returnedBitmap = Bitmap.createBitmap(ConfigValue.WIDTH_VIDEO, ConfigValue.HEIGHT_VIDEO, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            if (frame != null) {
                frame = resizeBitmap(frame, ConfigValue.WIDTH_VIDEO, ConfigValue.HEIGHT_VIDEO);
                canvas.drawBitmap(frame, 0, 0, paint);
            }
            canvas.drawBitmap(bitmapWatermark, canvas.getWidth() - bitmapWatermark.getWidth() - 20, canvas.getHeight() - bitmapWatermark.getHeight() - 20, paint);
            return returnedBitmap;
        } else {
            if (frame != null) {
                return frame;
            } else
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    }


    /**
     * Both targets are sizes in pixels: a 200x100 bitmap with 100, 100 scales by 0.5 and 1.0
     * to 100x100. A non-positive target returns the input bitmap unchanged.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
        // Scales an immutable copy, so the caller's bitmap is left unchanged; the matrix scales
        // each axis on its own, so the aspect ratio is not kept.
        Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), false);
        if (targetWidth > 0 && targetHeight > 0) {
            float bitmapWidth = bitmapCopy.getWidth();
            float bitmapHeight = bitmapCopy.getHeight();
            int width, height;
            Matrix m = new Matrix();
            m.postScale(targetWidth / bitmapWidth, targetHeight / bitmapHeight);
            width = (int) bitmapWidth;
            height = (int) bitmapHeight;
            bitmap = Bitmap.createBitmap(bitmapCopy, 0, 0, width, height, m, true);
        }
        return bitmap;
    }

    /**
     * Shared by every instance and every call to drawBitmapFrame; it is null until
     * drawWatermarkBitmap runs.
     */
    public static Bitmap bitmapWatermark;

    public void drawWatermarkBitmap(Context context) {
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_watermark);
        logo = resizeBitmap(logo, ConfigValue.WATERMARK_SIZE, ConfigValue.WATERMARK_SIZE);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        TextPaint paintText = new TextPaint();
        paintText.setAntiAlias(true);
        paintText.setColor(Color.WHITE);
        paintText.setStyle(Paint.Style.FILL);
        paintText.setTextSize(ConfigValue.WATERMARK_SIZE);

        String appName = context.getResources().getString(R.string.app_name);
        float baseline = -paintText.ascent(); // ascent() is negative
        float width = (logo.getWidth() + paintText.measureText(appName) + 40);
        float height = baseline + paintText.descent();

        final int padding = 20;
        // With a 40 px logo and text 100 px wide, the image is 40 + 100 + 40 = 180 px wide; its
        // height is the taller of the logo and the text plus 20 px of padding.
        Bitmap image = Bitmap.createBitmap((int) width, (int) (Math.max(logo.getHeight(), height) + padding), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(image);

        // The text starts 20 px to the right of the logo's width, with its baseline WATERMARK_SIZE
        // plus about 6.7 px down, while the logo sits at 10, 10.
        canvas.drawText(appName, logo.getWidth() + padding, ConfigValue.WATERMARK_SIZE + padding / 3f, paintText);
        canvas.drawBitmap(logo, padding / 2f, padding / 2f, paint);
        bitmapWatermark = image;
    }
}
