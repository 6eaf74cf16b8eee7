/*
 * Supplies the crop screen's ratio options and scales a cropped bitmap on a background dispatcher.
 * getListRatio builds five options, and the activity's click handler matches their ids 8 to 12.
 * resizeImage works out the image's long-side to short-side ratio and passes the HD size constant,
 * and that constant divided by the ratio, to BitmapUtils.getResizedBitmap.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.crop

import android.content.Context
import android.graphics.Bitmap
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropImageViewModel : BaseViewModel<CropImageActivityNavigator>() {

    /**
     * Work launched here runs on the Dispatchers.IO thread pool, off the main thread.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * Only the Original entry (id 8) is created as selected. The ids must stay in step with the
     * when block in CropImageActivity.
     */
    fun getListRatio(context: Context): ArrayList<CategoryOptionsEditImageModel> = ArrayList<CategoryOptionsEditImageModel>().apply {
        add(CategoryOptionsEditImageModel(8, R.drawable.ic_crop_ratio_original_unselected, context.getString(R.string.original), true))
        add(CategoryOptionsEditImageModel(9, R.drawable.ic_crop_ratio_11_unselected, context.getString(R.string.ratio11), false))
        add(CategoryOptionsEditImageModel(10, R.drawable.ic_crop_ratio_32_unselected, context.getString(R.string.ratio32), false))
        add(CategoryOptionsEditImageModel(11, R.drawable.ic_crop_ratio_34_unselected, context.getString(R.string.ratio34), false))
        add(CategoryOptionsEditImageModel(12, R.drawable.ic_crop_ratio_916_unselected, context.getString(R.string.ratio916), false))
    }

    fun resizeImage(bitmap: Bitmap) {
        ioScope.launch {
            bitmap.let {
                // Landscape branch, where the ratio is above 1. For a 2000x1000 bitmap the ratio
                // is 2.0, so the arguments are the constant divided by 2 and the constant.
                if (it.width > it.height) {
                    val ratio = it.width.toFloat() / it.height
                    BitmapUtils.getResizedBitmap(
                        it,
                        AppConstants.IMAGE_QUALITY_HD_1080 / ratio,
                        AppConstants.IMAGE_QUALITY_HD_1080.toFloat()
                    )!!
                } else {
                    // Portrait or square branch. For 1000x2000 the ratio is 2.0. A square bitmap
                    // gives a ratio of 1, so both size arguments equal the constant.
                    val ratio = it.height.toFloat() / it.width
                    BitmapUtils.getResizedBitmap(
                        it, AppConstants.IMAGE_QUALITY_HD_1080.toFloat(),
                        AppConstants.IMAGE_QUALITY_HD_1080 / ratio
                    )!!
                }
            }
        }
    }
}
