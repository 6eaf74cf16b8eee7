package com.pribelio.music.videomaker.editing.ui.createVideo.lastmask;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Transition masks between two photos of the same size. A transition has ANIMATED_FRAME frames;
 * ImageCreateService holds its last frame 8 more times, 30 listed frames in all.
 */
public class FinalMaskBitmap3D {
    public static final int ANIMATED_FRAME = 22;

    public enum EFFECT {
        /** The second photo grows from a circle in the middle. */
        CIRCLE_IN {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                float r = (float) Math.hypot(w / 2f, h / 2f) * p;
                canvas.drawCircle(w / 2f, h / 2f, r, paint);
            }
        },
        /** The second photo slides in from the left edge. */
        WIPE_LEFT {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                canvas.drawRect(0, 0, w * p, h, paint);
            }
        },
        /** The second photo fades in over the first. */
        FADE {
            @Override
            void drawMask(Canvas canvas, int w, int h, float p, Paint paint) {
                paint.setAlpha(Math.round(255 * p));
                canvas.drawRect(0, 0, w, h, paint);
            }
        };

        private Bitmap mask;

        abstract void drawMask(Canvas canvas, int w, int h, float p, Paint paint);

        /** Sizes the mask to the two photos of this transition. */
        public void initBitmaps(Bitmap first, Bitmap second) {
            int w = first.getWidth(), h = first.getHeight();
            if (mask == null || mask.isRecycled() || mask.getWidth() != w || mask.getHeight() != h) {
                mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
        }

        /**
         * Frame {@code frame} of the transition: the first photo with the part of the second photo
         * its mask uncovers; frame ANIMATED_FRAME - 1 shows the second photo alone.
         */
        public Bitmap getMask(Bitmap first, Bitmap second, int frame) {
            if (mask == null || mask.isRecycled()) initBitmaps(first, second);
            int w = mask.getWidth(), h = mask.getHeight();
            float p = (frame + 1) / (float) ANIMATED_FRAME;

            mask.eraseColor(Color.TRANSPARENT);
            Canvas maskCanvas = new Canvas(mask);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            drawMask(maskCanvas, w, h, p, paint);
            Paint in = new Paint(Paint.FILTER_BITMAP_FLAG);
            in.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawBitmap(second, null, new android.graphics.Rect(0, 0, w, h), in);

            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(first, null, new android.graphics.Rect(0, 0, w, h), null);
            canvas.drawBitmap(mask, 0, 0, null);
            return result;
        }
    }
}
