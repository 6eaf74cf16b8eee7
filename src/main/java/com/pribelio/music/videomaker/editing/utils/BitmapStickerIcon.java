package com.pribelio.music.videomaker.editing.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon StickerView draws at one corner of the selected sticker. Touches on it go to its
 * StickerIconEvent.
 */
public class BitmapStickerIcon {

    /** The corner, as the gravity the constructor takes. */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public int getGravity() {
        return gravity;
    }

    /** Draws the icon as a square of side 2 * radius centred on x,y. */
    public void draw(Canvas canvas, float x, float y, float radius) {
        if (drawable == null) {
            return;
        }
        drawable.setBounds(Math.round(x - radius), Math.round(y - radius), Math.round(x + radius), Math.round(y + radius));
        drawable.draw(canvas);
    }
}
