/*
 * Makes a color-filtered copy of a bitmap by drawing it through a color matrix chosen by a numeric
 * filter position. Positions 1 to 15 pick preset matrices from MatrixUtils, three each for the
 * fresh, ins, indie, classic and golden groups. Every other value, including 0 and negatives,
 * falls back to the original matrix. The input bitmap is only read, and each call allocates a new
 * output bitmap.
 */
package com.pribelio.music.videomaker.editing.ui.editImage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import com.pribelio.music.videomaker.editing.utils.MatrixUtils;

public class ColorFilter {

    /**
     * Overwritten on every call, so it only refers to the latest result, while bitmaps returned
     * earlier stay with their callers.
     */
    private Bitmap outBitmap;
    private RenderScript renderScript;
    private Allocation inputAllocation;
    private Allocation outputAllocation;

    /**
     * Example: filterPosition 5 reaches case 5 and uses MATRIX_INS_FILTER_2, while 16 reaches
     * default and uses MATRIX_ORIGINAL_FILTER.
     */
    public Bitmap getBitmapFilter(Bitmap bitmap, int filterPosition) {
        // Same width, height and config as the source, so drawing at 0,0 fills it pixel for pixel.
        outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        float[] colorMatrixValues;
        switch (filterPosition) {
            case 1:
                colorMatrixValues = MatrixUtils.MATRIX_FRESH_FILTER_1;
                break;
             case 2:
                 colorMatrixValues = MatrixUtils.MATRIX_FRESH_FILTER_2;
                 break;
            case 3:
                colorMatrixValues = MatrixUtils.MATRIX_FRESH_FILTER_3;
                break;
            case 4:
                colorMatrixValues = MatrixUtils.MATRIX_INS_FILTER_1;
                break;
            case 5:
                colorMatrixValues = MatrixUtils.MATRIX_INS_FILTER_2;
                break;
            case 6:
                colorMatrixValues = MatrixUtils.MATRIX_INS_FILTER_3;
                break;
            case 7:
                colorMatrixValues = MatrixUtils.MATRIX_INDIE_FILTER_1;
                break;
            case 8:
                colorMatrixValues = MatrixUtils.MATRIX_INDIE_FILTER_2;
                break;
            case 9:
                colorMatrixValues = MatrixUtils.MATRIX_INDIE_FILTER_3;
                break;
            case 10:
                colorMatrixValues = MatrixUtils.MATRIX_CLASSIC_FILTER_1;
                break;
            case 11:
                colorMatrixValues = MatrixUtils.MATRIX_CLASSIC_FILTER_2;
                break;
            case 12:
                colorMatrixValues = MatrixUtils.MATRIX_CLASSIC_FILTER_3;
                break;
            case 13:
                colorMatrixValues = MatrixUtils.MATRIX_GOLDEN_FILTER_1;
                break;
            case 14:
                colorMatrixValues = MatrixUtils.MATRIX_GOLDEN_FILTER_2;
                break;
            case 15:
                colorMatrixValues = MatrixUtils.MATRIX_GOLDEN_FILTER_3;
                break;
            default:
                colorMatrixValues = MatrixUtils.MATRIX_ORIGINAL_FILTER;
                break;
        }
        // ColorMatrix reads 20 floats as a 4x5 row-major matrix, so each output channel is a
        // weighted sum of the input RGBA values plus an offset.
        ColorMatrix colorMatrix = new ColorMatrix(colorMatrixValues);
        Canvas canvas = new Canvas(outBitmap);

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // The paint applies the matrix to every pixel as the source is copied onto the new bitmap.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return outBitmap;
    }

}
