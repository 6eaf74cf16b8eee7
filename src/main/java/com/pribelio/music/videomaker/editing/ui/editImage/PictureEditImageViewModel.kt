/*
 * Builds the option lists for the edit-image screen and saves the edited frame as a jpg in the
 * cache. saveFinalBitmap passes saveBitmap to executeAsync on viewModelScope. A progress dialog is
 * shown in preTask and dismissed in postTask, and postTask then publishes the resulting path, or
 * null, on uriPathLiveData. saveBitmap also writes shared state in AppConstants: the captured
 * bitmap in original and the final path in editedImagePath. The list builders return a fresh list
 * on each call, with fixed ids, and the adjust list is nested under option id 1.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import android.app.ProgressDialog
import android.content.Context
import android.os.Environment
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.data.executeAsync
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.model.OptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.job

class PictureEditImageViewModel : BaseViewModel<Any>() {

    /**
     * Kept as a field so postTask dismisses the same dialog preTask created; each new save
     * replaces the reference with a new dialog.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Within this class it is set only from saveFinalBitmap's postTask.
     */
    var uriPathLiveData: MutableLiveData<String?> = MutableLiveData()
    /**
     * The dialog cannot be closed by back press or outside touch, so only the dismiss in
     * saveFinalBitmap, or the screen's onDestroy, closes it.
     */
    private fun initLoadingDialog(context: Context) {
        progressDialog =
            ProgressDialog(context, R.style.AppCompatAlertDialogStyle).apply {
                // Indeterminate because saveBitmap reports no progress, only a final result.
                isIndeterminate = true
            }
        progressDialog?.setMessage(context.getString(R.string.please_wait))
        progressDialog?.setCancelable(false)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()
    }

    /**
     * The dialog is shown before the save starts and dismissed before the saved path, or null for a
     * failed save, is published to uriPathLiveData.
     */
    fun saveFinalBitmap(context: Context, view: View) {
        executeAsync(scope = viewModelScope, preTask = {
            initLoadingDialog(context)
        }, task = {
            saveBitmap(context, view)
        }, postTask = {
            progressDialog?.dismiss()
            uriPathLiveData.value = it
        })
    }

    /**
     * Writes the frame bitmap as a jpg into the app's external documents folder, copies it into
     * cache/temp, then removes the external file through the media store. Returns the cache copy's
     * path, which is also stored in AppConstants.editedImagePath, or null when the write or the
     * copy fails.
     */
    private fun saveBitmap(context: Context, mainFrameLayout: View): String? {
        // The captured frame stays in AppConstants.original after the save; the next line's !!
        // throws if getMainFrameBitmap returned null.
        AppConstants.original = AppConstants.getMainFrameBitmap(mainFrameLayout)
        val bytes = BitmapUtils.getBytes(AppConstants.original!!)
        val targetPath: File? = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        // The file name is the current epoch-millisecond count followed by .jpg.
        val targetImage = File(targetPath, System.currentTimeMillis().toString() + ".jpg")
        // A failed write leaves nothing to copy, so no path is returned.
        try {
            // use closes the stream even when write throws.
            FileOutputStream(targetImage).use { fos ->
                fos.write(bytes)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        // Move the written image into the cache temp folder and drop the original from the media store
        val writtenImage = File(targetImage.absolutePath)
        // A second timestamp is read here, so the cache file name can differ from the external
        // file's name.
        val destImageForProcess = File(context.cacheDir, "temp/" + System.currentTimeMillis().toString() + ".jpg")
        val parentDir = destImageForProcess.parentFile
        // Creates cache/temp when it is missing; the result of mkdirs is not checked.
        parentDir?.mkdirs()
        try {
            SaveImage.copyDirectoryOneLocationToAnotherLocation(
                writtenImage,
                destImageForProcess
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing or partial copy is not returned.
            return null
        } finally {
            // The finally block runs after both a successful and a failed copy, so the external
            // jpg is removed either way; the exists check skips the delete when no file is there.
            if (writtenImage.exists()) {
                SaveImage.deleteFileFromMediaStore(context.contentResolver, writtenImage)
            }
        }
        // Set only after a successful copy, so a failed save keeps the previous value.
        AppConstants.editedImagePath = destImageForProcess.toString()
        return destImageForProcess.toString()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope's job stops a save that is still running when the ViewModel is
        // cleared.
        viewModelScope.coroutineContext.job.cancel()
    }

    /**
     * Returns five options with ids 0 to 4 in display order; only the adjust entry, id 1, carries
     * a sub-list from getListBottomAdjust, and every entry has its trailing flag false.
     */
    fun getListBottomOptionsOverview(context: Context): ArrayList<OptionsEditImageModel> {
        val list = ArrayList<OptionsEditImageModel>()
        list.add(
            OptionsEditImageModel(
                0,
                R.drawable.ic_transition_unselect,
                context.getString(R.string.filter),
                null, false
            )
        )
        list.add(
            OptionsEditImageModel(
                1,
                R.drawable.ic_effect_unselect,
                context.getString(R.string.adjust),
                getListBottomAdjust(context), false
            )
        )

        list.add(
            OptionsEditImageModel(
                2,
                R.drawable.ic_mask_unselect,
                context.getString(R.string.crop),
                null, false
            )
        )

        list.add(
            OptionsEditImageModel(
                3,
                R.drawable.ic_frame_unselect,
                context.getString(R.string.text),
                null, false
            )
        )

        list.add(
            OptionsEditImageModel(
                4,
                R.drawable.ic_speed_unselect,
                context.getString(R.string.sticker),
                null, false
            )
        )


        return list
    }

    /**
     * Entries appear in id order 0, 2, 3, 1, so from the second entry on, position and id differ;
     * only brightness, id 0, has its flag true.
     */
    fun getListBottomAdjust(context: Context): ArrayList<CategoryOptionsEditImageModel> {
        val list = ArrayList<CategoryOptionsEditImageModel>()
        list.add(
            CategoryOptionsEditImageModel(0, R.drawable.ic_adjust_brightness_unselected,
                context.getString(R.string.Adjust_Brightness), true)
        )
        list.add(
            CategoryOptionsEditImageModel(2, R.drawable.ic_adjust_contrast_unselected,
                context.getString(R.string.Adjust_Contrast), false)
        )

        list.add(
            CategoryOptionsEditImageModel(3, R.drawable.ic_adjust_tone_unselected,
                context.getString(R.string.Adjust_Tone), false)
        )




        list.add(
            CategoryOptionsEditImageModel(1, R.drawable.ic_adjust_saturation_unselected,
                context.getString(R.string.Adjust_Saturation), false)
        )



        return list
    }

    /**
     * Ids 4 to 7 follow on from the adjust ids, the icons reuse the adjust drawables, and no entry
     * has its flag true.
     */
    fun getListBottomCrop(context: Context): ArrayList<CategoryOptionsEditImageModel> {
        val list = ArrayList<CategoryOptionsEditImageModel>()
        list.add(
            CategoryOptionsEditImageModel(4, R.drawable.ic_adjust_brightness_unselected,
                context.getString(R.string.Crop_canvas), false)
        )
        list.add(
            CategoryOptionsEditImageModel(5, R.drawable.ic_adjust_contrast_unselected,
                context.getString(R.string.Crop_rotate), false)
        )

        list.add(
            CategoryOptionsEditImageModel(6, R.drawable.ic_adjust_tone_unselected,
                context.getString(R.string.Crop_reflect), false)
        )




        list.add(
            CategoryOptionsEditImageModel(7, R.drawable.ic_adjust_saturation_unselected,
                context.getString(R.string.Crop_flip), false)
        )



        return list
    }

    /**
     * Returns a single entry, id 13, with the sticker drawable, an empty title and its flag true.
     */
    fun getListEmoji(context: Context): java.util.ArrayList<CategoryOptionsEditImageModel> {
        val list = java.util.ArrayList<CategoryOptionsEditImageModel>()

        list.add(
            CategoryOptionsEditImageModel(
                13,
                R.drawable.item_sticker ,
                "",
                true
            )
        )






        return list
    }
}
