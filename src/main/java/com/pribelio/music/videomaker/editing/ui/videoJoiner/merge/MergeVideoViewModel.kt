/*
 * Queries the external MediaStore video table, newest id first, and turns each usable row into a
 * VideoData holding its display name, content URI, file path and a time value from ContentUtill.
 * getVideoData is the entry point: it runs getListVideo in the doOnBackground lambda of
 * executeAsync and, in doOnMainThreadWhenSuccess, stores the result in listVideo for observers. A
 * row is kept only if isAddVideo accepts it and its file on disk is non-empty. An exception inside
 * the query is printed, and the rows collected before it are still returned.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.merge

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

class MergeVideoViewModel : BaseViewModel<Any>() {

    /**
     * Replaced with a new list on each getVideoData call rather than appended to.
     */
    var listVideo: MutableLiveData<ArrayList<VideoData?>> = MutableLiveData()

    private fun getListVideo(activity: Activity): ArrayList<VideoData?> {
        val listItem: ArrayList<VideoData?> = ArrayList()
        try {
            val cursor = activity.managedQuery(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.DURATION
                ),
                null,
                null,
                MediaStore.Video.Media._ID + " DESC"
            )
            if (cursor.count > 0) {
                cursor.moveToFirst()
                listItem.clear()
                // The loop runs once per row: i counts passes and stops at count, so with 3 rows i
                // goes 1, 2, 3 and the loop ends after the third row.
                var i = 0
                val count = cursor.count
                if (count > 0) {
                    do {
                        i += 1
                        if (isAddVideo(cursor, activity)) {
                            // The content URI is the external video URI with the row's id string
                            // from ContentUtill appended.
                            val contentUri = Uri.withAppendedPath(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                ContentUtill.getIdString(cursor)
                            )
                            val columnIndex =
                                cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                            // Skip empty files
                            if (File(cursor.getString(columnIndex)).length() != 0L) {
                                val displayname =
                                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                                val videoData = VideoData(
                                    displayname,
                                    contentUri,
                                    cursor.getString(columnIndex),
                                    ContentUtill.getTime(cursor, MediaStore.Audio.Media.DURATION)
                                )
                                listItem.add(videoData)
                            }
                        }
                        cursor.moveToNext()
                    } while (i < count)
                }
            }
        } catch (e : Exception) {
            // Because the exception is caught here, a failure partway through still returns the
            // rows already added.
            e.printStackTrace()
        }
        return listItem
    }


    // Accepts only videos with a positive duration that are not in the app's own output folder
    private fun isAddVideo(cursor: Cursor, context: Context): Boolean {
        // A duration of 0 or less rejects the row before the path is read.
        if (cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)) <= 0) {
            return false
        }
        // This null check must come first, because calling contains on a null path string would
        // throw.
        if (cursor.isNull(cursor.getColumnIndex(MediaStore.Video.Media.DATA))) {
            return false
        }
        return !cursor.getString(
            cursor.getColumnIndex(MediaStore.Video.Media.DATA)
        )
            .contains(context.resources.getString(R.string.MainFolderName))
    }

    /**
     * Starts the background load; the list it builds replaces listVideo.value.
     */
    fun getVideoData(activity: Activity) {
        executeAsync(
            viewModelScope,
            doOnStart = {

            },
            doOnBackground = {
                getListVideo(activity)
            },
            doOnMainThreadWhenSuccess = {
                listVideo.value = it
            }
        )
    }

}
