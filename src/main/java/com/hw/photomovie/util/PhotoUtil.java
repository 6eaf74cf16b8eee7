/*
 * Helpers for fitting a picture to a target size: one center-crops the source to the target's
 * aspect ratio, one fits it whole inside a frame, and one allocates a bitmap returning null on
 * out-of-memory. The rect methods fill and return the given rect, or a new one when it is null.
 */
package com.hw.photomovie.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

public class PhotoUtil {


    /**
     * Only OutOfMemoryError becomes null; other errors from Bitmap.createBitmap, such as a
     * non-positive size, still propagate.
     */
    public static Bitmap createBitmapOrNull(int width, int height, Bitmap.Config config){
        Bitmap bitmap=null;
        try {
            bitmap=Bitmap.createBitmap(width,height,config);
        }catch(OutOfMemoryError error){
            return null;
        }
        return bitmap;
    }

    /**
     * Result is in image pixels. Example: a 1000x500 image for a 400x400 target scales by
     * 400/500=0.8, offset=(800-400)/0.8/2=250, giving 250,0,750,500.
     */
    public static Rect getCroppedRect(Rect outRect, int imageWidth, int imageHeight, float needWidth, float needHeight) {
        if (outRect == null) {
            outRect = new Rect();
        }
        float needRatio = needWidth / needHeight;
        float imageRatio = (float) imageWidth / (float) imageHeight;
        // Ratios within 0.01 count as equal, so the whole image is kept uncropped.
        if (Math.abs(needRatio - imageRatio) < 0.01) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = imageWidth;
            outRect.bottom = imageHeight;
        } else if (imageRatio > needRatio) {
            //图片过宽
            float scale = needHeight / imageHeight;
            int offset = (int) ((imageWidth * scale - needWidth) / scale / 2);
            outRect.left = offset;
            outRect.top = 0;
            outRect.right = imageWidth - offset;
            outRect.bottom = imageHeight;
        } else {
            // Too tall: same math on the vertical axis, trimming offset rows from top and bottom.
            float scale = needWidth / imageWidth;
            outRect.left = 0;
            int offset = (int) ((imageHeight * scale - needHeight) / scale / 2);
            outRect.top = offset;
            outRect.right = imageWidth;
            outRect.bottom = imageHeight - offset;
        }

        return outRect;
    }

    /**
     * 得到矩形在一个尺寸里面，fitCenter后的矩形
     * @param outRect
     * @param rectWidth 原矩形宽
     * @param rectHeight 原矩形高
     * @param frameWidth 外边框宽
     * @param frameHeight 外边框高
     * @return outRect
     */
    public static RectF getFitCenterRect(RectF outRect, int rectWidth, int rectHeight, int frameWidth, int frameHeight){
        if (outRect == null) {
            outRect = new RectF();
        }
        // Result is in frame coordinates. Example: 1000x500 in a 400x400 frame gives height
        // 400/2=200, top=100, bottom=300; halves use integer division, so an odd size ends one
        // pixel short.
        float needRatio = (float) frameWidth / (float) frameHeight;
        float imageRatio = (float) rectWidth / (float) rectHeight;
        if (Math.abs(needRatio - imageRatio) < 0.01) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = frameWidth;
            outRect.bottom = frameHeight;
        } else if (imageRatio > needRatio) {
            //图片过宽
            outRect.left = 0;
            outRect.right = frameWidth;
            int height = (int) (frameWidth / imageRatio);
            outRect.top = frameHeight / 2 - height / 2;
            outRect.bottom = frameHeight / 2 + height / 2;
        } else {
            //图片过高
            int width = (int) (frameHeight * imageRatio);
            outRect.left = frameWidth / 2 - width / 2;
            outRect.right = frameWidth / 2 + width / 2;
            outRect.top = 0;
            outRect.bottom = frameHeight;
        }
        return outRect;
    }

}
