package com.pribelio.music.videomaker.editing.utils.callbacks;

/**
 * Told the progress of the image and video creation services (App holds the current receiver).
 */
public interface OnProgressReceiver {
    void onImageProgressFrameUpdate(int progress);

    void onVideoProgressFrameUpdate(int progress);
}
