package com.pribelio.music.videomaker.editing.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Colour adjustments for the editor. The bitmap forms never touch their source and return a new
 * bitmap of the same size.
 */
public class AdjustUtil {

    /**
     * A filter that adds the same amount to red, green and blue. 64, the slider's middle, adds
     * nothing; 0 takes 128 away and 127 adds 126.
     */
    public static ColorFilter setBrightness(int value) {
        float offset = (value - 64) * 2f;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /**
     * Scales each channel by contrast around mid grey (128), then adds brightness.
     */
    public static Bitmap changeBitmapContrastBrightness(Bitmap bmp, float contrast, float brightness) {
        return draw(bmp, contrastBrightness(contrast, brightness));
    }

    /**
     * Saturation first (0 grey, 1 unchanged), then the same contrast and brightness as
     * changeBitmapContrastBrightness.
     */
    public static Bitmap changeBitmapSaturation(float contrast, float brightness, float saturation, Bitmap bmp) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        cm.postConcat(contrastBrightness(contrast, brightness));
        return draw(bmp, cm);
    }

    /**
     * The saturation slider gives 0 to 36 (progress / 7) with 9 at its default; this maps it to
     * a ColorMatrix saturation where the default 9 is 1, unchanged.
     */
    public static float getConvertedValue(float value) {
        return value / 9f;
    }

    private static ColorMatrix contrastBrightness(float contrast, float brightness) {
        float translate = (1 - contrast) * 128f + brightness;
        return new ColorMatrix(new float[]{
                contrast, 0, 0, 0, translate,
                0, contrast, 0, 0, translate,
                0, 0, contrast, 0, translate,
                0, 0, 0, 1, 0});
    }

    private static Bitmap draw(Bitmap bmp, ColorMatrix cm) {
        Bitmap ret = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        new Canvas(ret).drawBitmap(bmp, 0, 0, paint);
        return ret;
    }
}
