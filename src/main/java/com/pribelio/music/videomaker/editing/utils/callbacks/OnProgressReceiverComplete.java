package com.pribelio.music.videomaker.editing.utils.callbacks;

/**
 * Told when the image creation service has finished.
 */
public interface OnProgressReceiverComplete {
    void onProgressFinish();
}
