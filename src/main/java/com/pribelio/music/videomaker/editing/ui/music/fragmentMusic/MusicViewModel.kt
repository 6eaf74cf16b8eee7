/*
 * Loads music lists for the screen and downloads tracks into app-private storage, publishing every
 * result through LiveData. callListMusicTrending fetches the remote list and swaps in a local
 * model for each track already present in internal storage. readLocalMusicFiles queries MediaStore
 * for MP3 music. downloadMusic streams a response body into the "File Protection" directory under
 * filesDir, posting percentage progress, then finds the saved file by rescanning that directory.
 * Work runs on Rx background threads and is added to compositeDisposable, so results are sent with
 * postValue rather than setValue.
 */
package com.pribelio.music.videomaker.editing.ui.music.fragmentMusic

import android.app.ProgressDialog
import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.pribelio.music.videomaker.editing.model.MusicModel
import com.pribelio.music.videomaker.editing.net.RestAPI
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.FileUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.Callable

import okhttp3.ResponseBody

class MusicViewModel : BaseViewModel<Any?>() {
    /**
     * Remote track list, with already-downloaded tracks replaced by local entries; set to an empty
     * list when the request fails.
     */
    var mutableListMusicLiveData = MutableLiveData<List<MusicModel>?>()
    var localMusicList = MutableLiveData<List<MusicModel>?>()
    /**
     * Download progress as a whole percentage, posted once per chunk read.
     */
    var mutableProgressLiveData = MutableLiveData<Int?>()
    /**
     * Receives the saved File after a download, or null when the request or the write fails.
     */
    var fileLiveData = MutableLiveData<File?>()

    /**
     * Posts each file whose name equals fileName exactly; if nothing matches, nothing is posted at
     * all. The directory is listed once for the size check and again for the loop.
     */
    private fun getFileWithFileName(fileName: String, context: Context) {
        if (getListFileProtection(context).size > 0) {
            for (localModel in getListFileProtection(context)) {
                if (localModel.name == fileName) {
                    fileLiveData.postValue(localModel)
                }
            }
        }
    }

    /**
     * Returns only regular files, skipping subdirectories; the result is empty when the directory
     * is missing or empty, because listFiles returns null or an empty array.
     */
    private fun getListFileProtection(context: Context): ArrayList<File> {
        val files = File(context.filesDir.toString() + "/File Protection").listFiles()
        val listFile: ArrayList<File> = ArrayList()
        if (files != null && files.size != 0) {
            for (f:File in files) {
                if (f.isFile) {
                    listFile.add(f)
                }
            }
        }

        return listFile
    }

    private fun getLocalMusicFiles(mContext: Context): List<MusicModel> {
        val listMusicLocal: MutableList<MusicModel> = ArrayList()
        val musicResolver = mContext.contentResolver
        val musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION
        )
        // Keeps only rows flagged as music, sorted by title in ascending order.
        val selection = MediaStore.Audio.Media.IS_MUSIC + " != 0"
        val sortOrder = MediaStore.Audio.Media.TITLE + " ASC"
        val cursor = musicResolver.query(musicUri, projection, selection, null, sortOrder)
        if (cursor != null) {
            val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
            val titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
            val displayNameColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
            val dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
            val durationColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)

            // add songs to list
            while (cursor.moveToNext()) {
                val pathData = cursor.getString(dataColumn)

                // The DATA path must end in ".mp3", and the check is case-sensitive: "a.mp3"
                // passes, while "a.MP3" and "a.m4a" are skipped.
                if (isAudioFile(pathData)) {
                    val musicModel = MusicModel()
                    musicModel.trackId = cursor.getLong(idColumn)
                    musicModel.trackTitle = cursor.getString(titleColumn)
                    musicModel.trackData = pathData
                    musicModel.trackDuration = cursor.getLong(durationColumn)
                    musicModel.setTrackDisplayName(cursor.getString(displayNameColumn))
                    musicModel.setIsLocalFile(true)
                    // A row whose title is exactly "temp" is left out, even though its model has
                    // already been built.
                    if (cursor.getString(titleColumn) != "temp")
                     listMusicLocal.add(musicModel)
                }
            }
            cursor.close()
        }
        return listMusicLocal
    }

    private fun isAudioFile(path: String): Boolean {
        return if (TextUtils.isEmpty(path)) false else path.endsWith(".mp3")
    }


    private fun writeResponseBodyToDisk(context: Context, body: ResponseBody, musicModel: MusicModel) {
        // Takes the text after the last "/", so ".../songs/abc.mp3" gives "abc.mp3"; when there is
        // no "/", lastIndexOf returns -1 and the whole string is used.
        val fileName = musicModel.trackData.substring(musicModel.trackData.lastIndexOf("/") + 1)
        val internalDir: File = File(context.filesDir.toString() + "/File Protection")
        // contentLength is the size reported with the response, and it is used below as the
        // progress denominator.
        val fileSize = body.contentLength()
        // mkdirs also creates any missing parents, so the first download works on a fresh install.
        if (!internalDir.exists()) {
            internalDir.mkdirs()
        }
        try {
            val inputStream = body.byteStream()
            inputStream.use {

            // FileOutputStream truncates an existing file with the same name, so downloading the
            // same track again overwrites it.
            val outputStream: OutputStream = FileOutputStream("" + internalDir + "/" + fileName)
            outputStream.use {
            val buffer = ByteArray(1024)
            var fileSizeDownloaded: Long = 0

            while (true){
                val read = inputStream.read(buffer)
                if(read != -1){
                    outputStream.write(buffer,0,read)
                    fileSizeDownloaded += read
                    // Example: after 512,000 of 2,048,000 bytes, progress is 0.25 × 100 = 25.0,
                    // and 25 is posted.
                    val progress = (fileSizeDownloaded / fileSize.toDouble()) * 100
                    mutableProgressLiveData.postValue(progress.toInt())
                }
                else{
                    break
                }

            }
            // Both use blocks end here and close the streams before getFileWithFileName runs, so
            // the posted file is already fully written.
            }
            }

            //gán data cho pathfile
            getFileWithFileName(fileName, context)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception while streaming or writing posts null, so observers of fileLiveData
            // can detect the failure.
            fileLiveData.postValue(null)
        }
    }

    /**
     * The dialog is dismissed first on both success and error; the results are handled on a new
     * thread, not the main thread.
     */
    fun callListMusicTrending(context: Context, pDialog: ProgressDialog) {
        compositeDisposable.add(
            RestAPI.getInitNetwork().getListMusic()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                    { data ->
                        pDialog.dismiss()
                        val dataReturn: ArrayList<MusicModel> = ArrayList()
                        for(musicModel:MusicModel in data){
                            val urlMusic = musicModel.trackData
                            val durationMusic = musicModel.trackDuration
                            // The file name is the last URL segment and is used to look for an
                            // existing copy in internal storage.
                            val fileName = urlMusic.substring(urlMusic.lastIndexOf("/") + 1)
                            val fileTemp = FileUtils.findFileInternal(context, fileName)
                            if (fileTemp != null) {
                                // A downloaded copy becomes a model built from the local name, the
                                // absolute path and the remote duration, marked as downloaded;
                                // otherwise the remote model is kept unchanged.
                                val modelReturn = MusicModel(fileTemp.name, fileTemp.absolutePath,durationMusic)
                                modelReturn.setDownloaded(true)
                                dataReturn.add(modelReturn)
                            }
                            else{
                                dataReturn.add(musicModel)
                            }
                        }

                        mutableListMusicLiveData.postValue(dataReturn)
                    },
                    { th ->
                        pDialog.dismiss()
                        Log.e("Throwable", "callListMusicTrending: ${th.message}")
                        mutableListMusicLiveData.postValue(ArrayList())
                    })
        )
    }

    /**
     * The request uses trackData as the URL. On success the body is written to disk on a new
     * thread, and any request error posts null to fileLiveData.
     */
    fun downloadMusic(musicModel: MusicModel, context: Context) {
        compositeDisposable.add(
            RestAPI.getInitNetwork().downloadMusic(musicModel.trackData)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                    { data ->
                        writeResponseBodyToDisk(context, data, musicModel)
                    },
                    { th ->
                        Log.e("TAG", "downloadMusic: ${th.message}")
                        fileLiveData.postValue(null)

                    }
                )
        )
    }

    /**
     * Reads MediaStore on the io scheduler and delivers the list on the main thread. The dialog is
     * dismissed on both paths, but an error leaves localMusicList unchanged.
     */
    fun readLocalMusicFiles(
        mContext: Context,
        progressDialog: ProgressDialog
    ) {
        compositeDisposable.add(
        Single.fromCallable(object : Callable<List<MusicModel>> {
            @Throws(Exception::class)
            override fun call(): List<MusicModel> {
                return getLocalMusicFiles(mContext)
            }
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { listLocalMusicGenerated->
                    localMusicList.postValue(listLocalMusicGenerated)
                    progressDialog.dismiss()
                },
                { throwable ->
                    throwable.printStackTrace()
                    progressDialog.dismiss()
                }
            )
        )
    }




}
