/*
 * Adapts the watermark dialog's callback interface to VideoMakerActivity by forwarding each
 * callback, including the export-stream flag, to the activity method of the same name.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark

class RemoveWatermarkCallback (private val activity : VideoMakerActivity) : DialogRemoveWatermark.OnCallback {
    override fun exportVideo() {
        activity.exportVideo()
    }

    override fun unlockPremium() {
        activity.unlockPremium()
    }

    override fun watchAd(isFromExportStream: Boolean) {
        activity.watchAd(isFromExportStream)
    }

}
