/*
 * Callback contract for touch events on a sticker icon: the down event also receives the Sticker,
 * while move and up events do not.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.view.MotionEvent;

/**
 * The event of sticker icon.
 */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, Sticker sticker, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
