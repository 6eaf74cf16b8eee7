package com.pribelio.music.videomaker.editing.utils.callbacks

/**
 * The three buttons of a confirm dialog. The dialogs only forward the taps, so implementers
 * dismiss the dialog themselves.
 */
interface IClickDialogBase {
    fun clickSave()

    fun clickNo()

    fun clickClose()
}
