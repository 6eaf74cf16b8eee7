// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android Image Cropper, not served):
// shows an image fitted in the view with a crop rectangle over it, kept in image pixels.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends View {

    private Bitmap bitmap;
    /** The crop area in the bitmap's pixels. */
    private final Rect cropRect = new Rect();
    private OnCropImageCompleteListener onCropImageCompleteListener;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.argb(140, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    /** Decodes the image on the next turn of the main loop, then shows it with a full crop. */
    public void setImageUriAsync(Uri uri) {
        post(() -> {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
    }

    /** Sets the crop area, clipped to the image. */
    public void setCropRect(Rect rect) {
        cropRect.set(rect);
        if (bitmap != null && !cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    /** The crop area becomes the whole image. */
    public void resetCropRect() {
        if (bitmap != null) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            cropRect.setEmpty();
        }
        invalidate();
    }

    /** The crop area becomes the largest x:y rectangle centred in the image. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (bitmap == null || aspectRatioX <= 0 || aspectRatioY <= 0) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = Math.round((float) w * aspectRatioY / aspectRatioX);
        if (cropH > h) {
            cropH = h;
            cropW = Math.round((float) h * aspectRatioX / aspectRatioY);
        }
        int left = (w - cropW) / 2;
        int top = (h - cropH) / 2;
        cropRect.set(left, top, left + cropW, top + cropH);
        invalidate();
    }

    /** The image inside the crop area, or null while no image is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /** Crops on the next turn of the main loop and reports the bitmap to the listener. */
    public void getCroppedImageAsync() {
        post(() -> deliver(new CropResult(getCroppedImage())));
    }

    /** Crops, writes the result as JPEG to the uri, and reports it to the listener. */
    public void saveCroppedImageAsync(Uri saveUri) {
        post(() -> {
            Bitmap cropped = getCroppedImage();
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            deliver(new CropResult(cropped));
        });
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    private void deliver(CropResult result) {
        if (onCropImageCompleteListener != null) {
            onCropImageCompleteListener.onCropImageComplete(this, result);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Fit the image in the view, centred.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2f;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);

        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF crop = new RectF(cropRect);
        imageMatrix.mapRect(image);
        imageMatrix.mapRect(crop);
        // Shade the image outside the crop area, then outline the area.
        canvas.drawRect(image.left, image.top, image.right, crop.top, shadePaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shadePaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shadePaint);
        canvas.drawRect(crop, borderPaint);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
