/*
 * Builds the list of device videos for the cutter screen by querying MediaStore, filtering the
 * rows and mapping each kept row to VideoData. getVideoData runs this query through executeAsync
 * and publishes the result in listVideo for observers.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter.cut

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.data.executeAsync
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.ui.videoCutter.ContentUtill
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData
import java.io.File

class CutVideoViewModel : BaseViewModel<Any>() {
    /**
     * Holds the most recently scanned list. It stays null until the first getVideoData result is
     * posted.
     */
    var listVideo = MutableLiveData<ArrayList<VideoData>>()

    /**
     * Walks the cursor once in descending _id order and keeps the rows that pass isAddVideo and
     * whose file has a nonzero length. Any exception stops the scan and returns the videos
     * gathered so far.
     */
    private  fun getListVideo(activity: Activity): ArrayList<VideoData> {
        val vidList = ArrayList<VideoData>()
        try {
            val cursor = activity.managedQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DURATION
                ), null, null, " _id DESC"
            )
            if (cursor.count > 0) {
                var currentVideo = 1
                cursor.moveToFirst()
                val totalVideo = cursor.count
                // The counter runs from 1 to count, with one moveToNext per pass, so each row is
                // visited exactly once.
                while (currentVideo <= totalVideo) {
                    if (isAddVideo(cursor, activity)) {
                        val videoUri = Uri.withAppendedPath(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            ContentUtill.getIdString(cursor)
                        )
                        val videoPath =
                            cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        // File.length() returns 0 for a missing file as well as an empty one, so
                        // both kinds are skipped.
                        val length = File(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))).length()
                        if (length != 0L) {
                            var displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                            if (displayName == null) {
                                // Falls back to the last segment of the path, e.g.
                                // "/storage/Movies/clip.mp4" gives "clip.mp4".
                                displayName = videoPath.substring(videoPath.lastIndexOf("/") + 1)
                            }
                            vidList.add(
                                VideoData(
                                    displayName,
                                    videoUri,
                                    videoPath,
                                    ContentUtill.getTime(cursor, MediaStore.Video.Media.DURATION)
                                )
                            )
                        }
                    }
                    // Advances even for skipped rows so that the counter and the cursor stay in
                    // step.
                    cursor.moveToNext()
                    currentVideo++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return vidList
    }

    // Skips videos without a duration and those inside the app's own output folder
    private fun isAddVideo(cursor: Cursor, context: Context): Boolean {
        val duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
        if (duration <= 0){
            return false
        }
        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
        return (!(path.contains(context.resources.getString(R.string.MainFolderName)))
                )
    }

    /**
     * The second lambda runs the scan, and the third posts the returned list to listVideo.
     */
    fun getVideoData(activity: Activity){
        viewModelScope.executeAsync({ }, {
            getListVideo(activity)
        },{
            listVideo.value = it
        })
    }
}
