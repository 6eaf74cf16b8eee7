/*
 * Receives progress and completion events from a GLMovieRecorder writing the given file and
 * reports them to VideoMakerActivity. Progress becomes a percentage for updateProcess. On finish
 * it re-enables app-resume handling and logs the elapsed time. On success it indexes the file,
 * publishes its path app-wide and clears the selected images, and then the activity is finished.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import android.media.MediaScannerConnection
import android.util.Log
import android.widget.Toast

import com.ads.control.ads.AppOpenManager
import com.hw.photomovie.record.GLMovieRecorder
import com.hw.photomovie.util.MLog
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils

import java.io.File

class SaveVideoRecordListener(
    private val startRecodTime: Long,
    private val activity: VideoMakerActivity,
    private val file: File,
    private val recorder: GLMovieRecorder
) : GLMovieRecorder.OnRecordListener {

    override fun onRecordProgress(recordedDuration: Int, totalDuration: Int) {
        // Float division gives the percentage, for example 1500 of 6000 gives 25. A totalDuration
        // of 0 yields Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        activity.updateProcess( (recordedDuration.toFloat() / totalDuration * 100).toInt())
    }

    override fun onRecordFinish(succeed: Boolean) {
        AppOpenManager.getInstance().enableAppResume()
        MLog.i("Record", "record:" + (System.currentTimeMillis() - startRecodTime))
        if (succeed) {
            Toast.makeText(
                activity,
                "Video save to path:" + file.absolutePath,
                Toast.LENGTH_LONG
            ).show()
            Log.d("VideoMakerActivity", "onRecordFinish path: " + file.absolutePath)
            // The media scan makes the new file visible to other apps. postValue lets the path be
            // published off the main thread.
            MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, null)
            App.getInstance().uriVideoExportDoneLiveData.postValue(file.absolutePath)
            App.getInstance().clearAllSelectedImages()
            FirebaseAnalyticsUtils.trackEvent("export_done")
            Log.d("FirebaseAnalyticsUtils", "export_done")
            VideoMakerActivity.isExport = false
        } else {
            Toast.makeText(
                activity,
                " record error!",
                Toast.LENGTH_LONG
            ).show()
        }
        // This check runs whether or not the recording succeeded, so a saved video can still show
        // an audio failure message.
        if (recorder.audioRecordException != null) {
            Toast.makeText(
                activity,
                "record audio failed:" + recorder.audioRecordException,
                Toast.LENGTH_LONG
            ).show()
        }
        // The activity closes after every finish, whether it succeeded or failed.
        activity.finish()
    }
}
