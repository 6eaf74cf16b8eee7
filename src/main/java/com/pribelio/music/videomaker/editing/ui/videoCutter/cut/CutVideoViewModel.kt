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
    var listVideo = MutableLiveData<ArrayList<VideoData>>()

    /**
     * Rows come newest first, ordered by _id descending. Any exception is printed, and the videos
     * gathered so far are returned, which may be an empty list.
     */
    private  fun getListVideo(activity: Activity): ArrayList<VideoData> {
        val vidList = ArrayList<VideoData>()
        try {
            val managedQuery = activity.managedQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DURATION
                ), null, null, " _id DESC"
            )
            if (managedQuery.count > 0) {
                var currentVideo = 1
                managedQuery.moveToFirst()
                val totalVideo = managedQuery.count
                // The loop runs once per row, and the cursor is advanced even for skipped rows, so
                // the row count and position stay aligned.
                while (currentVideo <= totalVideo) {
                    if (isAddVideo(managedQuery, activity)) {
                        val withAppendedPath = Uri.withAppendedPath(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            ContentUtill.getIdString(managedQuery)
                        )
                        val string =
                            managedQuery.getString(managedQuery.getColumnIndex(MediaStore.Video.Media.DATA))
                        val length = File(managedQuery.getString(managedQuery.getColumnIndex(MediaStore.Video.Media.DATA))).length()
                        // File.length() returns 0 for a missing or empty file, so both cases are
                        // skipped.
                        if (length != 0L) {
                            var string2 = managedQuery.getString(managedQuery.getColumnIndexOrThrow("_display_name"))
                            if (string2 == null) {
                                // When there is no display name, the last path segment is used, so
                                // "/a/b/clip.mp4" gives "clip.mp4".
                                string2 = string.substring(string.lastIndexOf("/") + 1)
                            }
                            vidList.add(
                                VideoData(
                                    string2,
                                    withAppendedPath,
                                    string,
                                    ContentUtill.getTime(managedQuery, MediaStore.Video.Media.DURATION)
                                )
                            )
                        }
                    }
                    managedQuery.moveToNext()
                    currentVideo++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return vidList
    }

    // Skips videos without a duration and those inside the app's own output folder
    private fun isAddVideo(managedQuery: Cursor, context: Context): Boolean {
        val i = managedQuery.getInt(managedQuery.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
        if (i <= 0){
            return false
        }
        val string = managedQuery.getString(managedQuery.getColumnIndex(MediaStore.Video.Media.DATA))
        // This is a substring match, so the folder name anywhere in the path excludes the video.
        return (!(string.contains(context.resources.getString(R.string.MainFolderName)))
                )
    }

    fun getVideoData(activity: Activity){
        viewModelScope.executeAsync({ }, {
            getListVideo(activity)
        },{
            // Assigning value rather than posting it requires this callback to run on the main
            // thread.
            listVideo.value = it
        })
    }
}
