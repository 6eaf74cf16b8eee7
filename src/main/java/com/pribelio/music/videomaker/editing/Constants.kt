package com.pribelio.music.videomaker.editing

import android.os.Environment

/**
 * App-wide values: the privacy policy page and the public folder exported videos are copied to.
 */
object Constants {
    val privatePolicy = "https://www.example.com/privacy-policy"

    val externalStorage: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            .absolutePath + "/VideoMaker"
}
