/*
 * Logs PhotoEditor save results at error level under the PhotoEditor tag, without using the
 * exception or the saved path.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import android.util.Log

import ja.burhanrashid52.photoeditor.PhotoEditor

class SaveImageListener : PhotoEditor.OnSaveListener {
    override fun onFailure(exception: Exception) {
        Log.e("PhotoEditor","Failed to save Image")
    }

    override fun onSuccess(imagePath: String) {
        Log.e("PhotoEditor","Image Saved Successfully")
    }
}
