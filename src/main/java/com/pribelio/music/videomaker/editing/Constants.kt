package com.pribelio.music.videomaker.editing

import android.os.Environment
import java.io.File

/**
 * App-wide values: the privacy policy page and the public folder exported videos are copied to (made when first asked for).
 */
object Constants {
    val privacyPolicy = "https://www.example.com/privacy-policy"

    val externalStorage: String
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "PhotoSlideMaker")
            .apply { mkdirs() }.absolutePath
}
