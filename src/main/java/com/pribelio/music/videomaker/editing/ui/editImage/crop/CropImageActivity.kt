/*
 * Shows a photo, loaded from a file path passed in the intent, in a crop view and lets the user
 * pick a crop aspect ratio from a list of options. initView reads the path, loads the image
 * asynchronously, fills the ratio list from the view model and registers this activity as the
 * list's callback. It then wires the close and done buttons. Choosing a ratio decodes the file
 * again to get its pixel size, resets the crop window to the whole image and applies the ratio. On
 * done, the cropped bitmap is stored in AppConstants.bitmapReplace, the result code
 * RESULT_CROP_IMAGE is set and the activity finishes.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.crop

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.theartofdev.edmodo.cropper.CropImageView
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ActivityCropImageBinding
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.RatioAdapter
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.Utils
import java.io.File

class CropImageActivity : BaseActivity<ActivityCropImageBinding, CropImageViewModel>(),
    RatioAdapter.RatioAdapterCallback {

    /**
     * File path from the "PARAM_PHOTO_KEY" extra, or an empty string if the extra is absent. The
     * same path is used both to load the image and to decode it again for its size.
     */
    private var path = ""

    override fun bindViewModel() {}

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop_image
    }

    override fun getViewModel(): CropImageViewModel {
        // Scoping the provider to this activity keeps the same view model across configuration
        // changes. Assigning mViewModel here is what lets initView call it later.
        mViewModel = ViewModelProvider(this)[CropImageViewModel::class.java]
        return mViewModel
    }

    override fun initView() {
        Utils.setStatusBarColor(this, R.color.black)

        path = intent.getStringExtra("PARAM_PHOTO_KEY") ?: ""

        mViewDataBinding.cropImageView.setImageUriAsync(Uri.fromFile(File(path)));

        // The list starts with the Original option (id 8) marked as selected.
        val adapterRatio = RatioAdapter(this, mViewModel.getListRatio(this))
        // Taps on a ratio item come back to onItemOptionsClickListener.
        adapterRatio.ratioAdapterCallback = this
        mViewDataBinding.rvRatio.adapter = adapterRatio

        addEvent()
    }

    private fun addEvent() {
        mViewDataBinding.imgClose.setOnClickListener {
            onBackPressed()
        }

        mViewDataBinding.imgDone.setOnClickListener {
            mViewDataBinding.cropImageView.saveCroppedImageAsync(Uri.fromFile(File(path)))
        }

        mViewDataBinding.imgDone.setOnClickListener {
            // When an asynchronous crop result arrives, its bitmap is shown, passed to resizeImage
            // and stored in AppConstants.bitmapReplace.
            mViewDataBinding.cropImageView.setOnCropImageCompleteListener { view, result: CropImageView.CropResult ->
                val bitmap = result.bitmap
                mViewDataBinding.cropImageView.setImageBitmap(bitmap)
                mViewModel.resizeImage(bitmap)
                mViewDataBinding.cropImageView.getCroppedImageAsync()
                AppConstants.bitmapReplace = bitmap
            }
            // croppedImage is read synchronously, so bitmapReplace is set before setResult and
            // finish run. The caller reads the bitmap from this shared field, because no data
            // intent is returned.
            AppConstants.bitmapReplace = mViewDataBinding.cropImageView.croppedImage;

            setResult(AppConstants.RESULT_CROP_IMAGE)
            finish()
        }
    }

    /**
     * The ids handled here match those built in CropImageViewModel.getListRatio: 8 is Original, 9
     * is 1:1, 10 is 3:2, 11 is 3:4 and 12 is 9:16. An id outside 8 to 12 only resets the crop
     * window to the full image.
     */
    override fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel) {
        val bitmap = BitmapFactory.decodeFile(path)
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        mViewDataBinding.cropImageView.setCropRect(Rect(0, 0, bitmapWidth, bitmapHeight))

        when (item.id) {
            // The -1 values are not used, because isOriginal makes setAspectRatioCrop take the
            // bitmap's own size.
            8 -> {
                setAspectRatioCrop(
                    -1,
                    -1,
                    bitmapWidth,
                    bitmapHeight,
                    true
                )
            }
            9 -> {
                setAspectRatioCrop(
                    1,
                    1,
                    bitmapWidth,
                    bitmapHeight,
                    false
                )
            }
            10 -> {
                setAspectRatioCrop(
                    3,
                    2,
                    bitmapWidth,
                    bitmapHeight,
                    false
                )
            }
            11 -> {
                setAspectRatioCrop(
                    3,
                    4,
                    bitmapWidth,
                    bitmapHeight,
                    false
                )
            }
            12 -> {
                setAspectRatioCrop(
                    9,
                    16,
                    bitmapWidth,
                    bitmapHeight,
                    false
                )
            }
        }
    }

    /**
     * x and y are read only when isOriginal is false. For example, 3 and 4 give a 3:4 crop window.
     */
    private fun setAspectRatioCrop(
        x: Int,
        y: Int,
        bitmapWidth: Int,
        bitmapHeight: Int,
        isOriginal: Boolean
    ) {
        // The window is reset and then set to the full image so that each new ratio is fitted from
        // the whole frame, not from the previous crop.
        mViewDataBinding.cropImageView.resetCropRect()
        mViewDataBinding.cropImageView.setCropRect(Rect(0, 0, bitmapWidth, bitmapHeight))

        // The ratio is the image's own width:height. For 1080x1920 this gives 1080:1920. For
        // 1920x1080 it gives 1920:1080.
        if (isOriginal) {
            mViewDataBinding.cropImageView.setAspectRatio(
                bitmapWidth,
                bitmapHeight
            )
        } else {
            mViewDataBinding.cropImageView.setAspectRatio(x, y)
        }
    }
}
