/*
 * Builds the albums for a photo picker by querying MediaStore images and keeping the first valid
 * image of each parent folder as that album's entry and cover. execute is the entry point: it
 * resets both list fields, collects and sorts the albums, then calls loadItemInAlbum for each one.
 * loadItemInAlbum rescans the folder on disk, fills the album's listItem and appends to
 * listPhotoInAlbum. execute finally puts an all-media album first, holding every collected image.
 * The same sortItem and sort type order both the albums and the images inside each album.
 */
package com.pribelio.music.videomaker.editing.utils.selectphoto

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.pribelio.music.videomaker.editing.R
import java.io.File

class GetAllPhoto {
    /**
     * Points at the list returned by the last execute; the next execute clears that same list
     * before building a new one.
     */
    private var dataAlbum: ArrayList<FolderPhoto> = arrayListOf()

    /**
     * Gathers every image from every album, in album order, and is the source for the all-media
     * entry.
     */
    private val listPhotoInAlbum: ArrayList<FolderPhoto> = arrayListOf()


    /**
     * Anything that is not a regular file passes. A file passes only if it is not hidden, is not
     * empty and ends with one of FORMAT_PHOTO_EXTENSION, matched case-sensitively, so "a.png"
     * passes, while ".a.png" and "a.Png" fail.
     */
    private fun checkFile(file: File?): Boolean {
        if (file == null) return false
        if (file.isFile) {
            val name = file.name
            return if (!name.startsWith(".") && file.length() != 0L) {
                FORMAT_PHOTO_EXTENSION.any { nameFile -> name.endsWith(nameFile) }
            } else
                false
        }
        return true
    }

    private fun isFolderDuplicated(folderPath: String, list: ArrayList<String>): Boolean {
        return list.contains(folderPath)
    }

    private fun loadItemInAlbum(item: FolderPhoto, sortType: Int) {
        val pathFolder = item.pathFolder
        val listFolder = arrayListOf<FolderPhoto>()
        // Lists only the folder's direct children; subfolders are not searched.
        val file = File(pathFolder)
        //folder scan
        if (file.exists() && file.isDirectory) {
            file.listFiles()?.let {
                val len = it.size
                if (len != 0)
                    for (i in 0 until len) {
                        val fSubFile = it[i]
                        if (fSubFile != null && fSubFile.exists() && !fSubFile.isDirectory && checkFile(fSubFile)) {
                            // pathFolder is set to the image's own path, so the size and date
                            // comparators measure the image itself.
                            listFolder.add(FolderPhoto(fSubFile.name, fSubFile.absolutePath, fSubFile.absolutePath, item.name))
                        }
                    }
            }
        }
        // If sorting throws, this album's images are neither added to listPhotoInAlbum nor stored
        // in listItem.
        try {
            sortItem(sortType, listFolder)
            listPhotoInAlbum.addAll(listFolder)
            item.listItem = listFolder
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any sortType other than the three constants leaves the list in its current order.
     */
    private fun sortItem(sortType: Int, arrData: ArrayList<FolderPhoto>) {
        val comparator = when (sortType) {
            SORT_BY_NAME -> Comparator { p0: FolderPhoto, p1: FolderPhoto ->
                p0.name.compareTo(p1.name, true)
            }
            // Sorts by size, largest first: 2 MB against 1 MB returns -1, so the 2 MB file comes
            // first. If either file is missing, the pair counts as equal.
            SORT_BY_LENGTH -> Comparator { p0: FolderPhoto, p1: FolderPhoto ->
                val fileLeft = File(p0.pathFolder)
                val fileRight = File(p1.pathFolder)
                if (!fileLeft.exists() || !fileRight.exists()) {
                    0
                } else {
                    if (fileLeft.length() > fileRight.length()) {
                        return@Comparator -1
                    }
                    if (fileLeft.length() < fileRight.length()) {
                        return@Comparator 1
                    }
                    0
                }
            }
            // Sorts by modification time, newest first, and treats a pair as equal if either file
            // is missing.
            SORT_BY_DATE -> Comparator { p0: FolderPhoto, p1: FolderPhoto ->
                val fileLeft = File(p0.pathFolder)
                val fileRight = File(p1.pathFolder)
                if (!fileLeft.exists() || !fileRight.exists()) {
                    0
                } else {
                    if (fileLeft.lastModified() > fileRight.lastModified()) {
                        return@Comparator -1
                    }
                    if (fileLeft.lastModified() < fileRight.lastModified()) {
                        return@Comparator 1
                    }
                    0
                }
            }
            else -> null
        }
        if (comparator != null) SortUtils.sortList(arrData, comparator)
    }

    fun execute(context: Context, sortType: Int): ArrayList<FolderPhoto> {
        dataAlbum.clear()
        listPhotoInAlbum.clear()
        val list = arrayListOf<FolderPhoto>()
        val tempStringList = arrayListOf<String>()
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val pathColumn = MediaStore.Files.FileColumns.DATA
        val bucketNameColumn = MediaStore.Images.Media.BUCKET_DISPLAY_NAME

        val projection = arrayOf(
            pathColumn,
            bucketNameColumn
        )

        // No selection and no sort order, so every external image row comes back in the provider's
        // own order.
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
        //nếu cursor có dữ liệu
        if (cursor != null && cursor.count > 0) {
            val pathIndex = cursor.getColumnIndex(pathColumn)
            // getColumnIndex gives -1 when the column is missing, and then no rows are read.
            if (pathIndex != -1 && cursor.moveToFirst()) {
                do {
                    // A null path makes File throw a NullPointerException; it is caught per row,
                    // so one bad row does not end the scan.
                    try {
                        val pathFile = cursor.getString(pathIndex) //path1 file
                        val file = File(pathFile)
                        if (file.exists()) {
                            val filterFile = checkFile(file)

                            // A path with no parent maps to "", so all such rows share a single
                            // album key.
                            val folderPath = file.parent ?: "" //path2 file
                            val folder = file.parentFile ?: File("")
                            // one album entry per folder
                            if (!isFolderDuplicated(folderPath, tempStringList) && filterFile) {
                                tempStringList.add(folderPath)
                                val folderName = folder.name
                                list.add(
                                    FolderPhoto(
                                        folderName,
                                        pathFile,
                                        folderPath
                                    )
                                )
                            }
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                } while (cursor.moveToNext())
            }
        }
        cursor?.close()

        try {
            // Albums are sorted before loading, so the all-media list follows the sorted album
            // order.
            sortItem(sortType, list)
            dataAlbum = list

            if (list.size > 0) {
                //load item
                for (item in dataAlbum) {
                    loadItemInAlbum(item, sortType)
                }
                try {
                    // Inserted at index 0 so the all-media album comes first; its listItem is a
                    // copy of the combined list.
                    dataAlbum.add(0, FolderPhoto().apply {
                        name = context.getString(R.string.all_media)
                        isAll = true
                        listItem = ArrayList(listPhotoInAlbum)
                        // If no folder yields an image on disk, indexing [0] throws; the exception
                        // is caught, and the all-media album is left out.
                        pathFile = listPhotoInAlbum[0].pathFile
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Empty when the query returned no rows.
        return dataAlbum
    }

    companion object {
        const val SORT_BY_NAME = 1
        const val SORT_BY_LENGTH = 2
        const val SORT_BY_DATE = 3

        /**
         * Matched case-sensitively, so only these exact spellings are accepted.
         */
        val FORMAT_PHOTO_EXTENSION = arrayOf(
            ".PNG",
            ".JPEG",
            ".jpg",
            ".png",
            ".jpeg",
            ".JPG"
        )

    }
}
