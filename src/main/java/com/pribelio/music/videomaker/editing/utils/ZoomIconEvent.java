/*
 * Icon handler that has the view zoom and rotate the current sticker on each move, and on release
 * tells the view's listener the zoom finished; a press does nothing.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.view.MotionEvent;

/**
 * Dragging this icon scales and turns the selected sticker around its centre.
 */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, Sticker sticker, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Skipped when no listener is set or no sticker is selected.
        if (stickerView.getOnStickerOperationListener() != null && stickerView.getCurrentSticker() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
