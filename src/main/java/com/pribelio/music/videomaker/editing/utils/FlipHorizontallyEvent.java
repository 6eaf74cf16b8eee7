package com.pribelio.music.videomaker.editing.utils;

import android.view.MotionEvent;

/**
 * Mirrors the selected sticker left to right when the finger lifts off its icon.
 */
public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, Sticker sticker, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
