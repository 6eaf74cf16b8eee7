/*
 * Hosts a single-image editor. bindViewModel decodes the file path passed under the "editImage"
 * extra into the shared AppConstants bitmaps, and initView wires up the tool panels, the sticker
 * view and the ads. Taps on the bottom option list reach onItemOptionsClickListener, which slides
 * one tool panel (filter, adjust, straighten, text or stickers) over rlOptions. That panel's done
 * or close button in onClick then commits or reverts the change and slides rlOptions back. Image
 * tools read and write the shared bitmapReplace, falling back to original while it is null, and
 * confirmed states are appended to listBm. Saving hands rlMain to the view model, whose
 * uriPathLiveData result returns the saved path to the caller and finishes the screen.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.control.ads.Admod
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.divyanshu.colorseekbar.ColorSeekBar
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureEditImageBinding
import com.pribelio.music.videomaker.editing.dialog.DialogSaveChangeImage
import com.pribelio.music.videomaker.editing.model.CategoryOptionsEditImageModel
import com.pribelio.music.videomaker.editing.model.OptionsEditImageModel
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.base.OnItemClickListener
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.AdapterForPictureEditImage
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.AdjustAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.CropAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.EmojiAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.FontAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.OptionsEditImageAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.adapter.StickerAdapter
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity
import com.pribelio.music.videomaker.editing.utils.AdjustUtil
import com.pribelio.music.videomaker.editing.utils.AdjustUtil.changeBitmapContrastBrightness
import com.pribelio.music.videomaker.editing.utils.AdjustUtil.changeBitmapSaturation
import com.pribelio.music.videomaker.editing.utils.AdjustUtil.getConvertedValue
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.AppConstants.RESULT_CROP_IMAGE
import com.pribelio.music.videomaker.editing.utils.AppConstants.RESULT_EDIT_IMAGE
import com.pribelio.music.videomaker.editing.utils.AppConstants.adjustProgressArray
import com.pribelio.music.videomaker.editing.utils.AppConstants.bitmapReplace
import com.pribelio.music.videomaker.editing.utils.AppConstants.bitmapReplaceStraighten
import com.pribelio.music.videomaker.editing.utils.AppConstants.bitmapRoot
import com.pribelio.music.videomaker.editing.utils.AppConstants.editedImagePath
import com.pribelio.music.videomaker.editing.utils.AppConstants.getProgressPercentage
import com.pribelio.music.videomaker.editing.utils.AppConstants.haveNetworkConnection
import com.pribelio.music.videomaker.editing.utils.AppConstants.horizontalBitmap
import com.pribelio.music.videomaker.editing.utils.AppConstants.original
import com.pribelio.music.videomaker.editing.utils.AppConstants.rotateBitmap
import com.pribelio.music.videomaker.editing.utils.AppConstants.slideDownAnimation
import com.pribelio.music.videomaker.editing.utils.AppConstants.slideUpAnimation
import com.pribelio.music.videomaker.editing.utils.AppConstants.verticalBitmap
import com.pribelio.music.videomaker.editing.utils.BitmapStickerIcon
import com.pribelio.music.videomaker.editing.utils.DeleteIconEvent
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.FlipHorizontallyEvent
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.Sticker
import com.pribelio.music.videomaker.editing.utils.StickerView
import com.pribelio.music.videomaker.editing.utils.TextSticker
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.ZoomIconEvent
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickDialogBase

import ja.burhanrashid52.photoeditor.PhotoEditor

import java.io.File
import java.io.IOException

/**
 * Implements each adapter and seek bar callback itself, so every list and control built here calls
 * back into this class. Option and category taps go to the two onItemOptionsClickListener
 * overloads, emoji taps go to onItemClick, and seek bar moves go to onProgressChanged.
 */
class PictureEditImageActivity : BaseActivity<ActivityPictureEditImageBinding, PictureEditImageViewModel>(
    ), SeekBar.OnSeekBarChangeListener, OptionsEditImageAdapter.OptionsEditImageAdapterCallback,
    AdjustAdapter.AdjustAdapterCallback, CropAdapter.CropAdapterCallback,
    StickerAdapter.StickerAdapterCallback, FontAdapter.FontAdapterCallback,
    OnItemClickListener<Any> {
    /**
     * Image file opened in bindViewModel. Its path, not the edited bitmap, is what the crop screen
     * receives.
     */
    private var file: File? = null
    /**
     * The text sticker being styled. Each style change builds a new TextSticker, stores it here
     * and swaps it into the sticker view with replace instead of changing the old instance.
     */
    protected var textSticker: TextSticker? = null
    /**
     * Contrast and saturation are passed to changeBitmapSaturation together with brightness.
     * onProgressChanged derives the first two from seek bar progress, while brightness is passed
     * through as it stands.
     */
    var contrast = 1f
    var saturation = 1f
    var brightness = 1f
    /**
     * History of confirmed bitmaps. It is seeded with the decoded original in bindViewModel,
     * appended to when adjust or straighten is confirmed, and cleared after a successful save.
     */
    var listBm: MutableList<Bitmap> = ArrayList<Bitmap>()
    /**
     * Collects every rotate, reflect or flip result while the straighten panel is open, and is
     * emptied when that panel is confirmed or closed.
     */
    var listBmStraighten: MutableList<Bitmap> = ArrayList<Bitmap>()
    /**
     * Set when an emoji is added and reset each time the sticker panel opens. _countEmoji counts
     * the addEmoji calls that returned without throwing.
     */
    private var _isEmoji = false
    private var _countEmoji = 0
    /**
     * Snapshot of bitmapReplace taken when the filter panel opens.
     */
    private var bitmapAfterApplyFilter: Bitmap? = null
    /**
     * Becomes true once an adjustment is confirmed with imgDoneAdjust.
     */
    private var isCheckAdjust = false
    /**
     * Chooses which adjust tool the seek bar drives: 0 brightness, 1 saturation, 2 contrast, 3
     * tone. The rows of adjustProgressArray use a different order (row 0 brightness, row 1
     * contrast, row 2 saturation, row 3 tone), so position 1 stores into row 2 and position 2
     * stores into row 1.
     */
    private var adjustPosition = 0
    /**
     * Built in initView over photoViewer. Emoji are added through it.
     */
    private var photoEditor: PhotoEditor? = null
    /**
     * Created in initView and used only by colorFilterSelected to produce filtered bitmaps.
     */
    private var colorFilter: ColorFilter? = null
    /**
     * Save-changes dialog built by initDialog. onBackPressed dereferences it with !!, so
     * initDialog must run before back can be pressed.
     */
    var dialog: DialogSaveChangeImage? = null
    /**
     * These angles are only compared and reset to zero, so each rotation passes a fixed 90 or -90
     * degrees. Turns therefore accumulate in the rotated bitmap itself.
     */
    private var angleLeft = 0f
    private var angleRight = 0f
    private var emojiAdapter: EmojiAdapter? = null
    private var adapter: AdapterForPictureEditImage? = null
    private var optionsEditImageAdapter: OptionsEditImageAdapter? = null
    private var listOptionsEditImage: ArrayList<OptionsEditImageModel> = arrayListOf()
    /**
     * The default* fields hold the live text style applied while editing, and the current* fields
     * hold the last confirmed style. imgDoneText copies default into current, and imgCloseText
     * copies current back into default.
     */
    private var defaultFont: Typeface? = null
    private var currentFont: Typeface? = null
    private var defaultAlign: Layout.Alignment? = null
    private var currentAlign: Layout.Alignment? = null
    var defaultTxtColor = 0
    var currentTxtColor = 0
    /**
     * Bold and italic toggles. Together they choose among the plain, BOLD, ITALIC and BOLD_ITALIC
     * variants of defaultFont.
     */
    private var isItalic = false
    private var isBold = false
    /**
     * Text of the sticker being edited, taken from the input dialog or from a clicked text
     * sticker.
     */
    var defaultText: String? = null
    private lateinit var fontAdapter: FontAdapter
    /**
     * Recreated on each addTextDialog call, so every opening gets fresh views and listeners.
     */
    private lateinit var inputTextDialog: Dialog

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_picture_edit_image

    /**
     * ViewModelProvider scoped to this activity returns the same view model across configuration
     * changes. The result is also stored in mViewModel, which the rest of the class reads.
     */
    override fun getViewModel(): PictureEditImageViewModel {
        mViewModel = ViewModelProvider(this)[PictureEditImageViewModel::class.java]
        return mViewModel
    }


    /**
     * Sets up every panel hidden except rlOptions and resets the shared adjust state. setupSticker
     * runs before any sticker can be added, and initDialog runs before back can be handled.
     */
    override fun initView() {
        FirebaseAnalyticsUtils.trackEvent("screen_view_edit_image")
        // The rotate/reflect/flip button row stays hidden until a straighten category shows it.
        mViewDataBinding.layoutItemEditImage.clPool.visibility = View.INVISIBLE

        mViewDataBinding.rlParent.setOnClickListener { v: View ->
            hideKeyboard(v)
        }

        // Tapping the photo area closes whichever tool panel is open. rlOptions slides back only
        // when a panel was actually visible, so a tap with nothing open does not replay the
        // animation.
        mViewDataBinding.rlEditImage.setOnClickListener { v: View ->
            if (mViewDataBinding.layoutItemEditImage.lnCrop.visibility == View.VISIBLE ||
                mViewDataBinding.layoutItemEditImage.lnText.visibility == View.VISIBLE ||
                mViewDataBinding.layoutItemEditImage.lnAdjust.visibility == View.VISIBLE ||
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility == View.VISIBLE ||
                mViewDataBinding.layoutItemEditImage.clSticker.visibility == View.VISIBLE
            ) {
                slideUpAnimation(this, mViewDataBinding.layoutItemEditImage.rlOptions)
            }
            mViewDataBinding.layoutItemEditImage.lnCrop.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.lnText.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.lnAdjust.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
        }

        // Options come from the view model. The adapter calls back into onItemOptionsClickListener
        // with the tapped item, whose id selects the tool.
        listOptionsEditImage =
            mViewModel.getListBottomOptionsOverview(this@PictureEditImageActivity)
        optionsEditImageAdapter =
            OptionsEditImageAdapter(this@PictureEditImageActivity, listOptionsEditImage)
        optionsEditImageAdapter!!.optionsEditImageAdapterCallback = this@PictureEditImageActivity
        mViewDataBinding.layoutItemEditImage.rvOptions.adapter = optionsEditImageAdapter
        Utils.setStatusBarColor(this, R.color.video_maker_bottom_bar)
        mViewDataBinding.toolbarEditImage.toolbar.title = getString(R.string.Edit_image)
        mViewDataBinding.toolbarEditImage.toolbar.setTitleTextColor(
            getColor(R.color.white)
        )
        setSupportActionBar(mViewDataBinding.toolbarEditImage.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Next and ok are hidden, leaving save as the only toolbar action.
        mViewDataBinding.toolbarEditImage.btnNext.visibility = View.GONE
        mViewDataBinding.toolbarEditImage.btnOk.visibility = View.GONE
        // Routed through onBackPressed so the toolbar arrow shows the same save-changes dialog as
        // system back.
        mViewDataBinding.toolbarEditImage.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The toolbar save button and the dialog's save choice both end in onClickSave.
        mViewDataBinding.toolbarEditImage.btnSave.setOnClickListener {
            onClickSave()
        }
        // Pinch-scaling of text is turned off in PhotoEditor. Text on this screen is added as
        // TextSticker objects on stickerView.
        photoEditor =
            PhotoEditor.Builder(this, mViewDataBinding.photoViewer).setPinchTextScalable(false)
                .build()
        mViewDataBinding.layoutItemEditImage.rlOptions.visibility = View.VISIBLE
        mViewDataBinding.layoutItemEditImage.lnAdjust.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.lnCrop.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.lnText.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.sbAdjust.setOnSeekBarChangeListener(this)
        // Resets the shared adjust rows for a new session: brightness 128, contrast 78, saturation
        // 66 and tone 0, with percentages taken against 255. imgCloseAdjust restores the same
        // values. Through the onProgressChanged formulas they give 78 / 9.99 / 8 ≈ 0.976 for
        // contrast and 66 / 7 = 9 for saturation.
        AppConstants.filterPosition = 0
        AppConstants.adjustProgressArray[0][1] = 128
        AppConstants.adjustProgressArray[1][1] = 78
        AppConstants.adjustProgressArray[2][1] = 66
        AppConstants.adjustProgressArray[3][1] = 0
        // The seek bar starts on brightness, matching adjustPosition 0.
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress = 128
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            "" + getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255)
        colorFilter = ColorFilter()
        mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
        // Fixed size lets the horizontal filter list skip re-measuring itself when its items
        // change.
        mViewDataBinding.layoutItemEditImage.rvFilter.setHasFixedSize(true)
        mViewDataBinding.layoutItemEditImage.rvFilter.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = AdapterForPictureEditImage(this@PictureEditImageActivity)
        mViewDataBinding.layoutItemEditImage.rvFilter.adapter = adapter
        // Repeats the brightness selection after the adapters are set, so the seek bar, its label
        // and adjustPosition agree.
        adjustPosition = 0
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress =
            adjustProgressArray[0][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            "" + getProgressPercentage(mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255)
        // Default and current start equal, so closing the text panel before any change restores
        // the same style. Both load roboto_medium.ttf from assets.
        defaultFont = Typeface.createFromAsset(assets, "roboto_medium.ttf")
        currentFont = Typeface.createFromAsset(assets, "roboto_medium.ttf")
        defaultTxtColor = getColor(R.color.white)
        currentTxtColor = getColor(R.color.white)
        defaultAlign = Layout.Alignment.ALIGN_CENTER
        currentAlign = Layout.Alignment.ALIGN_CENTER
        // The names AppConstants.getAssetFiles returns for the "font" asset folder become font
        // choices, laid out in two horizontal rows.
        val listFont = ArrayList(AppConstants.getAssetFiles(this, "font"))
        mViewDataBinding.layoutItemEditImage.rvFont.setHasFixedSize(true)
        mViewDataBinding.layoutItemEditImage.rvFont.layoutManager = GridLayoutManager(
            this,
            2, GridLayoutManager.HORIZONTAL, false
        )
        fontAdapter = FontAdapter(this, listFont)
        mViewDataBinding.layoutItemEditImage.rvFont.adapter = fontAdapter
        // The text tab is the default sub-panel of the text tool. onClickTypeOfEdiText switches
        // among the text, color and alignment tabs later.
        mViewDataBinding.layoutItemEditImage.relayText.visibility = View.VISIBLE
        mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE
        // Icons and the operation listener are installed before the view is emptied, so every
        // later sticker gets them.
        setupSticker()
        mViewDataBinding.stickerView.removeAllStickers()

        // Each color change becomes the live text color and rebuilds the sticker through
        // changeTextSticker. It is committed only when imgDoneText copies it into currentTxtColor.
        mViewDataBinding.layoutItemEditImage.seekbarColor.setOnColorChangeListener(
            object : ColorSeekBar.OnColorChangeListener {
                override fun onColorChangeListener(colorBarPosition: Int) {
                    defaultTxtColor = colorBarPosition
                    changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                }
            })

        mViewDataBinding.layoutItemEditImage.relayText.visibility = View.VISIBLE
        mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
        mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE
        mViewDataBinding.toolbarEditImage.btnNext.visibility = View.GONE
        mViewDataBinding.toolbarEditImage.btnOk.visibility = View.GONE
        // The banner loads only with a network connection, no purchase and the banner preference
        // on. Otherwise its container is removed from the layout.
        if (haveNetworkConnection(this@PictureEditImageActivity) && !AppPurchase.getInstance()
                .isPurchased && SharePrefUtils.getShowAdsBannerEdit(this@PictureEditImageActivity)) {
            // The analytics event is logged only when a banner is requested.
            FirebaseAnalyticsUtils.showAdsBannerEdit()
            Admod.getInstance().loadBanner(
                this,
                "YOUR_BANNER_AD_UNIT_ID"
            )
        } else {
            mViewDataBinding.banner.visibility = View.GONE
        }

        loadNativeBackImage()
        initDialog()
        initObserver()
        onClickTypeOfEdiText()
        // Tapping the sticker view unlocks it. The filter, adjust, straighten and sticker tools
        // lock it again when they open.
        mViewDataBinding.stickerView.setOnClickListener { v: View? ->
            mViewDataBinding.stickerView.isLocked = false
        }
    }

    /**
     * Only passes the result to super. The crop screen's result is handled by editImageLauncher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun bindViewModel() {
        // A missing extra gives null, and toString() turns that into the text "null", so File
        // always receives a string.
        val pathImage = intent.getStringExtra("editImage")

        file = File(pathImage.toString())
        try {
            // original and bitmapRoot point at the same decoded bitmap, which also becomes the
            // first entry of listBm. An IOException is only printed, leaving these fields
            // unchanged.
            original = MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(file))
            bitmapRoot = original
            listBm.add(original)
            mViewDataBinding.photoViewer.source.setImageBitmap(original)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // A save still running outlives this screen in the view model; its dialog belongs here.
        mViewModel.progressDialog?.dismiss()
        // Cleared after dismissal so the view model holds no dialog tied to this destroyed
        // activity.
        mViewModel.progressDialog = null
        super.onDestroy()
    }

    /**
     * Back never leaves directly. The dialog decides between saving and discarding.
     */
    override fun onBackPressed() {
        FirebaseAnalyticsUtils.clickBackEditImage()
        dialog!!.show()
    }

    /**
     * Dispatches the main option ids: 0 filter, 1 adjust, 2 straighten, 3 text, 4 stickers. Any
     * other id does nothing. Every tool except text locks the sticker view so touches go to the
     * tool instead of moving stickers.
     */
    override fun onItemOptionsClickListener(item: OptionsEditImageModel) {
        when (item.id) {

            0 -> {
                mViewDataBinding.stickerView.isLocked = true
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.VISIBLE
                adapter!!.notifyDataSetChanged()
                FirebaseAnalyticsUtils.clickFilterEditImage()
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.VISIBLE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                // Holds the working bitmap at the moment the filter list opens. It is null if
                // nothing has set bitmapReplace yet.
                bitmapAfterApplyFilter = bitmapReplace
            }

            1 -> {
                mViewDataBinding.stickerView.isLocked = true
                mViewDataBinding.layoutItemEditImage.lnAdjust.visibility = View.VISIBLE
                FirebaseAnalyticsUtils.clickAdjustEditImage()
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                // A new adapter is built each time the panel opens, with this activity as the
                // callback for its category taps.
                val listBottomAdjust = mViewModel.getListBottomAdjust(this@PictureEditImageActivity)
                val adapter = AdjustAdapter(this@PictureEditImageActivity, listBottomAdjust)
                adapter.adjustAdapterCallback = this@PictureEditImageActivity
                mViewDataBinding.layoutItemEditImage.rvAdjust.adapter = adapter
                // The tool panel slides up while rlOptions slides away, so only one bottom bar
                // shows at a time.
                slideUpAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnAdjust
                )
                slideDownAnimation(
                    this@PictureEditImageActivity,
                    mViewDataBinding.layoutItemEditImage.rlOptions
                )
            }

            2 -> {
                mViewDataBinding.stickerView.isLocked = true
                mViewDataBinding.layoutItemEditImage.lnCrop.visibility = View.VISIBLE
                FirebaseAnalyticsUtils.clickStraightenEditImage()
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                val listBottomCrop = mViewModel.getListBottomCrop(this@PictureEditImageActivity)
                val adapter = CropAdapter(this@PictureEditImageActivity, listBottomCrop)
                adapter.cropAdapterCallback = this@PictureEditImageActivity
                mViewDataBinding.layoutItemEditImage.rvCrop.adapter = adapter
                slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnCrop)
                slideDownAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions
                )
            }

            3 -> {
                // The font callback is attached when the text tool opens, so font taps reach this
                // activity only from then on.
                fontAdapter.fontAdapterCallback = this@PictureEditImageActivity
                mViewDataBinding.layoutItemEditImage.lnText.visibility = View.VISIBLE
                FirebaseAnalyticsUtils.clickTextEditImage()
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.GONE
                // With an empty default and isText false, confirming the dialog adds a new sticker
                // instead of replacing one.
                addTextDialog("", false)
            }

            4 -> {
                mViewDataBinding.stickerView.isLocked = true
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.VISIBLE
                FirebaseAnalyticsUtils.clickStickerEditImage()
                val listEmoji = mViewModel.getListEmoji(this@PictureEditImageActivity)
                val adapter = StickerAdapter(this@PictureEditImageActivity, listEmoji)
                adapter.stickerAdapterCallback = this@PictureEditImageActivity
                // Emoji taps are forwarded to onItemClick, which adds them through PhotoEditor.
                emojiAdapter = EmojiAdapter(this@PictureEditImageActivity) { view, o ->
                    onItemClick(view, o)
                }
                mViewDataBinding.layoutItemEditImage.rvEmoji.setHasFixedSize(true)
                // Six emoji per row in a vertical grid.
                mViewDataBinding.layoutItemEditImage.rvEmoji.layoutManager =
                    GridLayoutManager(this@PictureEditImageActivity, 6, GridLayoutManager.VERTICAL, false)
                mViewDataBinding.layoutItemEditImage.rvEmoji.adapter = emojiAdapter
                mViewDataBinding.layoutItemEditImage.rvSticker.adapter = adapter
                mViewDataBinding.layoutItemEditImage.clSticker.visibility = View.VISIBLE
                mViewDataBinding.layoutItemEditImage.rvFilter.visibility = View.GONE
                // Emoji state restarts each time the sticker panel opens.
                _isEmoji = false
                _countEmoji = 0
            }

            else -> {
            }
        }
    }

    /**
     * item.toString() is the emoji text handed to PhotoEditor. The counter increments only after
     * addEmoji returns, and any exception is printed and swallowed.
     */
    override fun onItemClick(view: View, item: Any?) {
        mViewDataBinding.stickerView.isLocked = true
        try {
            _isEmoji = true
            photoEditor!!.addEmoji(item.toString())
            _countEmoji++
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Configures stickerView with three corner controls and a listener that ties text sticker
     * clicks and deletions to the text panel.
     */
    private fun setupSticker() {
        // Corner icons go delete at left-top, zoom at right-bottom and flip at left-bottom. Each
        // icon's iconEvent carries its action.
        val deleteIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this@PictureEditImageActivity, R.drawable.ic_text_sticker_remove),
            BitmapStickerIcon.LEFT_TOP
        )
        deleteIcon.iconEvent = DeleteIconEvent()
        val zoomIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this@PictureEditImageActivity, R.drawable.ic_text_sticker_rerange),
            BitmapStickerIcon.RIGHT_BOTTOM
        )
        zoomIcon.iconEvent = ZoomIconEvent()
        val flipIcon = BitmapStickerIcon(
            ContextCompat.getDrawable(this@PictureEditImageActivity, R.drawable.ic_text_sticker_rotate),
            BitmapStickerIcon.LEFT_BOTTOM
        )
        flipIcon.iconEvent = FlipHorizontallyEvent()
        mViewDataBinding.stickerView.icons = listOf(deleteIcon, zoomIcon, flipIcon)
        mViewDataBinding.stickerView.setBackgroundColor(Color.TRANSPARENT)
        mViewDataBinding.stickerView.isLocked = false
        mViewDataBinding.stickerView.isConstrained = false
        // Prepares a sticker with a transparent background and white, centered text. It is not
        // added to the view here, but it leaves textSticker non-null for calls such as
        // onItemTextClickListener.
        textSticker = TextSticker(this@PictureEditImageActivity)
        val drawable =
            ContextCompat.getDrawable(applicationContext, R.drawable.sticker_transparent_background)
        textSticker!!.setDrawable(drawable!!)
        textSticker!!.setTextColor(getColor(R.color.white))
        textSticker!!.setTextAlign(Layout.Alignment.ALIGN_CENTER)
        textSticker!!.resizeText()
        mViewDataBinding.stickerView.setOnStickerOperationListener(object :
            StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
            }

            // A clicked text sticker becomes the edit target. Its text feeds defaultText, which
            // later rebuilds reuse, and the text panel slides up if it is hidden.
            override fun onStickerClicked(sticker: Sticker) {
                Log.d("PictureEditImageActivity", "onStickerClicked")
                if (sticker is TextSticker) {
                    defaultText = sticker.text
                    mViewDataBinding.stickerView.replace(sticker)
                    mViewDataBinding.stickerView.invalidate()
                    if (mViewDataBinding.layoutItemEditImage.lnText.visibility == View.GONE) {
                        slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText)
                        slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
                    }
                }
                // Move the clicked sticker to the top of the stack
                if (!mViewDataBinding.stickerView.bringToFrontCurrentSticker) {
                    mViewDataBinding.stickerView.stickers.remove(sticker)
                    mViewDataBinding.stickerView.stickers.add(sticker)
                }
            }

            // Deleting a text sticker while its panel is open closes the panel and brings
            // rlOptions back.
            override fun onStickerDeleted(sticker: Sticker) {
                if (sticker is TextSticker && mViewDataBinding.layoutItemEditImage.lnText.visibility == View.VISIBLE) {
                    slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText)
                    slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
                }
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            override fun onStickerTouchedDown(sticker: Sticker) {

            }

            override fun onStickerZoomFinished(sticker: Sticker) {

            }

            override fun onStickerFlipped(sticker: Sticker) {
            }

            override fun onStickerEditClicked(sticker: Sticker) {
            }

            override fun onStickerDoubleTapped(sticker: Sticker) {
            }
        })
    }

    //Dialog text
    private fun addTextDialog(defaultValue: String, isText: Boolean) {
        inputTextDialog =
            Dialog(this@PictureEditImageActivity, R.style.CustomDialogAddShortCut)
        inputTextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        inputTextDialog.setContentView(R.layout.input_text_dialog)
        inputTextDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        inputTextDialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        inputTextDialog.setCancelable(true)
        val editText =
            inputTextDialog.findViewById<EditText>(R.id.et_input_txt)
        val cancel = inputTextDialog.findViewById<TextView>(R.id.tv_cancel)
        val ok = inputTextDialog.findViewById<TextView>(R.id.tv_done)
        // Focus is requested before showing so the field is ready for typing.
        editText.requestFocus()
        editText.typeface = defaultFont
        editText.setText(defaultValue)
        // Places the cursor after any default text.
        editText.setSelection(editText.text.length)
        editText.setOnClickListener {
            editText.requestFocus()
        }
        ok.setOnClickListener { view ->
            if (editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                hideKeyboard(view)
                if (!isText) {
                    defaultText = editText.text.toString().trim { it <= ' ' }
                    inputTextDialog.dismiss()
                    addTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                } else {
                    defaultText = editText.text.toString().trim { it <= ' ' }
                    defaultText = " ${defaultText} "
                    inputTextDialog.dismiss()
                    changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                }
                // After a valid entry the text panel is brought up if it was hidden.
                if (mViewDataBinding.layoutItemEditImage.lnText.visibility == View.GONE) {
                    slideUpAnimation(
                        this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText
                    )
                    slideDownAnimation(
                        this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions
                    )
                }
            } else {
                Toast.makeText(
                    this@PictureEditImageActivity, getString(R.string.Please_Enter_Text), Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Cancel closes the text panel as well as the dialog, and keeps the soft keyboard hidden
        // for the window.
        cancel.setOnClickListener { view ->
            hideKeyboard(view)
            if (mViewDataBinding.layoutItemEditImage.lnText.visibility == View.VISIBLE) {
                slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText)
                slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
            }
            inputTextDialog.dismiss()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            mViewDataBinding.layoutItemEditImage.lnText.visibility = View.GONE
        }
        inputTextDialog.show()
    }

    /**
     * Builds a new TextSticker from defaultText, defaultFont, defaultAlign and the given color,
     * and adds it alongside the existing stickers. An empty defaultText shows a toast instead. Any
     * exception, including a null activity or alignment reaching !!, is printed and swallowed.
     */
    fun addTextSticker(color: Int, activity: Activity?, stickerView: StickerView) {
        try {
            if (defaultText != "") {
                textSticker = TextSticker(activity!!)
                textSticker!!.setText(defaultText)
                textSticker!!.setTypeface(defaultFont)
                textSticker!!.setTextColor(color)
                textSticker!!.setTextAlign(defaultAlign!!)
                textSticker!!.resizeText()
                stickerView.addSticker(textSticker!!)
                // The new sticker is left unlocked so it can be moved straight away.
                mViewDataBinding.stickerView.isLocked = false
            } else {
                Toast.makeText(activity, getString(R.string.This_field_cannot), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same build as addTextSticker, but swaps the result in for the current sticker with replace
     * and redraws. Text, color, font and alignment changes all go through a fresh instance this
     * way.
     */
    fun changeTextSticker(color: Int, activity: Activity?, stickerView: StickerView) {
        try {
            if (defaultText != "") {
                textSticker = TextSticker(activity!!)
                textSticker!!.setText(defaultText)
                textSticker!!.setTypeface(defaultFont)
                textSticker!!.setTextColor(color)
                textSticker!!.setTextAlign(defaultAlign!!)
                textSticker!!.resizeText()
                stickerView.replace(textSticker)
                stickerView.invalidate()
            } else {
                Toast.makeText(activity, getString(R.string.This_field_cannot), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Re-fits the current sticker's text to its bounds.
     */
    override fun onItemTextClickListener() {
        textSticker!!.resizeText()
    }

    /**
     * Wires the three tabs of the text tool. Each click shows one sub-panel, hides the other two
     * and swaps the icons to match.
     */
    private fun onClickTypeOfEdiText() {
        mViewDataBinding.layoutItemEditImage.imgFont.setOnClickListener {
            mViewDataBinding.layoutItemEditImage.relayText.visibility = View.VISIBLE
            mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.imgFont.setImageResource(
                R.drawable.ic_text_text_selected
            )
            mViewDataBinding.layoutItemEditImage.imgColor.setImageResource(
                R.drawable.ic_text_colorfilter_unselected
            )
            mViewDataBinding.layoutItemEditImage.imgAlignment.setImageResource(
                R.drawable.ic_textalign_left_unselected
            )
        }
        mViewDataBinding.layoutItemEditImage.imgAlignment.setOnClickListener {
            mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.VISIBLE
            mViewDataBinding.layoutItemEditImage.relayText.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.imgFont.setImageResource(
                R.drawable.ic_text_text_unselected
            )
            mViewDataBinding.layoutItemEditImage.imgColor.setImageResource(
                R.drawable.ic_text_colorfilter_unselected
            )
            mViewDataBinding.layoutItemEditImage.imgAlignment.setImageResource(
                R.drawable.ic_textalign_left_selected
            )
        }
        mViewDataBinding.layoutItemEditImage.imgColor.setOnClickListener {
            mViewDataBinding.layoutItemEditImage.relayColor.visibility = View.VISIBLE
            mViewDataBinding.layoutItemEditImage.relayText.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.relayAlignment.visibility = View.GONE
            mViewDataBinding.layoutItemEditImage.imgFont.setImageResource(
                R.drawable.ic_text_text_unselected
            )
            mViewDataBinding.layoutItemEditImage.imgColor.setImageResource(
                R.drawable.ic_text_colorfilter_selected
            )
            mViewDataBinding.layoutItemEditImage.imgAlignment.setImageResource(
                R.drawable.ic_textalign_left_unselected
            )
        }
    }

    /**
     * Registered as a property initializer because the activity result API requires registration
     * before the activity starts. Only RESULT_CROP_IMAGE refreshes the view, and it shows the
     * shared bitmapReplace.
     */
    private val editImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result
            ->
            if (result.resultCode == RESULT_CROP_IMAGE) {
                mViewDataBinding.photoViewer.source.setImageBitmap(bitmapReplace)
            }
        }

    /**
     * Category ids are 4 for the crop screen, 5 rotate, 6 reflect and 7 flip. Each of the last
     * three shows the left/right button row with matching icons. Both helpers below run for every
     * id, but ids 0 to 3 match only in onClickPoolAdjust and ids 5 to 7 only in onClickPoolCrop.
     */
    override fun onItemOptionsClickListener(item: CategoryOptionsEditImageModel) {
        when (item.id) {
            4 -> {
                mViewDataBinding.layoutItemEditImage.clPool.visibility = View.GONE
                val intent =
                    Intent(this@PictureEditImageActivity, CropImageActivity::class.java)
                // The crop screen gets the original file path, not the current edited bitmap.
                intent.putExtra("PARAM_PHOTO_KEY", file!!.path)
                editImageLauncher.launch(intent)
            }

            5 -> {
                mViewDataBinding.layoutItemEditImage.imgLeftPool.setImageResource(R.drawable.ic_crop_rotate_left)
                mViewDataBinding.layoutItemEditImage.imgRightPool.setImageResource(R.drawable.ic_crop_rotate_right)
                mViewDataBinding.layoutItemEditImage.clPool.visibility = View.VISIBLE
            }

            6 -> {
                mViewDataBinding.layoutItemEditImage.imgLeftPool.setImageResource(R.drawable.ic_crop_reflect_left)
                mViewDataBinding.layoutItemEditImage.imgRightPool.setImageResource(R.drawable.ic_crop_reflect_right)
                mViewDataBinding.layoutItemEditImage.clPool.visibility = View.VISIBLE
            }

            7 -> {
                mViewDataBinding.layoutItemEditImage.imgLeftPool.setImageResource((R.drawable.ic_crop_flip_bot))
                mViewDataBinding.layoutItemEditImage.imgRightPool.setImageResource((R.drawable.ic_crop_flip_top))
                mViewDataBinding.layoutItemEditImage.clPool.visibility = View.VISIBLE
            }
        }
        onClickPoolCrop(item.id)
        onClickPoolAdjust(item.id)
    }

    /**
     * Rebinds both buttons for the chosen category, so the same two views rotate, reflect or flip
     * depending on the last category tapped. For id 5 the right button rotates by +90 degrees and
     * the left by -90.
     */
    private fun onClickPoolCrop(idCategory: Int) {
        when (idCategory) {
            5 -> {
                mViewDataBinding.layoutItemEditImage.imgRightPool.setOnClickListener { v: View? ->
                    rotateRightToLeftAction()
                }
                mViewDataBinding.layoutItemEditImage.imgLeftPool.setOnClickListener { v: View? ->
                    rotateLeftToRightAction()
                }
            }

            6 -> {
                mViewDataBinding.layoutItemEditImage.imgRightPool.setOnClickListener { v: View? ->
                    reflectAction()
                }
                mViewDataBinding.layoutItemEditImage.imgLeftPool.setOnClickListener { v: View? ->
                    reflectAction()
                }
            }

            7 -> {
                mViewDataBinding.layoutItemEditImage.imgRightPool.setOnClickListener { v: View? ->
                    flipAction()
                }
                mViewDataBinding.layoutItemEditImage.imgLeftPool.setOnClickListener { v: View? ->
                    flipAction()
                }
            }
        }
    }

    private fun onClickPoolAdjust(idCategory: Int) {
        when (idCategory) {
            0 -> {
                brightnessAction()
            }

            1 -> {
                saturationAction()
            }

            2 -> {
                contrastAction()
            }

            3 -> {
                toneAction()
            }
        }
    }

    /**
     * Rotates the working bitmap (bitmapReplace when set, otherwise original) by +90 degrees.
     * Since angleRight stays 0, four taps turn the image a full 360 degrees. Each result is
     * appended to listBmStraighten and the button row is recentred.
     */
    private fun rotateRightToLeftAction() {
        if (angleRight == 360f) {
            angleRight = 0f
        }
        if (bitmapReplace != null) {
            bitmapReplace =
                rotateBitmap(bitmapReplace, angleRight + 90)
            mViewDataBinding.photoViewer.source.setImageBitmap(bitmapReplace)
            listBmStraighten.add(bitmapReplace)
        } else {
            original = rotateBitmap(original, angleRight + 90)
            mViewDataBinding.photoViewer.source.setImageBitmap(original)
            listBmStraighten.add(original)
        }
        setCenterHorizontalScrollView()
    }

    /**
     * Mirror of the right rotation, using -90 degrees per tap on the same working bitmap.
     */
    private fun rotateLeftToRightAction() {
        if (angleLeft == -360f) {
            angleLeft = 0f
        }
        if (bitmapReplace != null) {
            bitmapReplace =
                rotateBitmap(bitmapReplace, angleLeft - 90)
            mViewDataBinding.photoViewer.source.setImageBitmap(bitmapReplace)
            listBmStraighten.add(bitmapReplace)
        } else {
            original = rotateBitmap(original, angleLeft - 90)
            mViewDataBinding.photoViewer.source.setImageBitmap(original)
            listBmStraighten.add(original)
        }
        setCenterHorizontalScrollView()
    }

    /**
     * Mirrors the working bitmap through horizontalBitmap. Both pool buttons call this, so left
     * and right do the same thing.
     */
    private fun reflectAction() {
        if (bitmapReplace != null) {
            bitmapReplace = horizontalBitmap(bitmapReplace)
            mViewDataBinding.photoViewer.source.setImageBitmap(bitmapReplace)
            listBmStraighten.add(bitmapReplace)
        } else {
            original = horizontalBitmap(original)
            mViewDataBinding.photoViewer.source.setImageBitmap(original)
            listBmStraighten.add(original)
        }
        setCenterHorizontalScrollView()
    }

    /**
     * Same pattern as reflectAction, using verticalBitmap.
     */
    private fun flipAction() {
        if (bitmapReplace != null) {
            bitmapReplace = verticalBitmap(bitmapReplace)
            mViewDataBinding.photoViewer.source.setImageBitmap(bitmapReplace)
            listBmStraighten.add(bitmapReplace)
        } else {
            original = verticalBitmap(original)
            mViewDataBinding.photoViewer.source.setImageBitmap(original)
            listBmStraighten.add(original)
        }
        setCenterHorizontalScrollView()
    }

    /**
     * adjustPosition is set before the seek bar moves. Setting progress to a different value calls
     * onProgressChanged with fromUser false, and that call must apply the stored value to the
     * newly chosen tool. Brightness reads row 0.
     */
    private fun brightnessAction() {
        setCenterHorizontalScrollView()
        AppConstants.filterPosition = 0
        adjustPosition = 0
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress = adjustProgressArray[0][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            "" + AppConstants.getProgressPercentage(
                mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255
            )
    }

    /**
     * Saturation is adjustPosition 1 but reads row 2.
     */
    private fun saturationAction() {
        setCenterHorizontalScrollView()
        AppConstants.filterPosition = 0
        adjustPosition = 1
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress = adjustProgressArray[2][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            "" + AppConstants.getProgressPercentage(
                mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255
            )
    }

    /**
     * Contrast is adjustPosition 2 but reads row 1.
     */
    private fun contrastAction() {
        setCenterHorizontalScrollView()
        AppConstants.filterPosition = 0
        adjustPosition = 2
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress = adjustProgressArray[1][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            "" + AppConstants.getProgressPercentage(
                mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255
            )
    }

    /**
     * Tone is adjustPosition 3 and reads row 3.
     */
    private fun toneAction() {
        setCenterHorizontalScrollView()
        AppConstants.filterPosition = 0
        adjustPosition = 3
        mViewDataBinding.layoutItemEditImage.sbAdjust.progress = adjustProgressArray[3][1]
        mViewDataBinding.layoutItemEditImage.tvProgress.text =
            "" + AppConstants.getProgressPercentage(
                mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255
            )
    }

    /**
     * Starts each time from bitmapReplace or original rather than from its own previous output, so
     * moving the slider back and forth does not compound. Saturation is rebuilt here from row 2
     * with integer division: a row value of 66 gives 66 / 7 = 9, passed as 9f.
     */
    private fun changeContrast() {
        if (bitmapReplace != null) {
            mViewDataBinding.photoViewer.source.setImageBitmap(
                changeBitmapSaturation(
                    contrast, brightness,
                    getConvertedValue((adjustProgressArray[2][1] / 7).toFloat()), bitmapReplace
                )
            )
        } else {
            mViewDataBinding.photoViewer.source.setImageBitmap(
                changeBitmapSaturation(
                    contrast, brightness,
                    getConvertedValue((adjustProgressArray[2][1] / 7).toFloat()), original
                )
            )
        }
    }

    /**
     * Uses the same source choice as changeContrast, but takes the saturation field instead of row
     * 2. Both methods pass contrast and saturation together, so moving one keeps the other.
     */
    private fun changeSaturation() {
        if (bitmapReplace != null) {
            mViewDataBinding.photoViewer.source.setImageBitmap(
                changeBitmapSaturation(
                    contrast, brightness, getConvertedValue(saturation), bitmapReplace
                )
            )
        } else {
            mViewDataBinding.photoViewer.source.setImageBitmap(
                changeBitmapSaturation(
                    contrast, brightness, getConvertedValue(saturation), original
                )
            )
        }
    }

    /**
     * Overlays white at alpha value using SRC_OVER. A value of 0 leaves the image unchanged, and
     * 127 (progress 255 / 2) lays white at about half opacity. It replaces the view's single color
     * filter, which the brightness tool also sets.
     */
    private fun changeExposure(value: Int) {
        mViewDataBinding.photoViewer.source.colorFilter =
            PorterDuffColorFilter(Color.argb(value, 255, 255, 255), PorterDuff.Mode.SRC_OVER)
    }

    /**
     * fromUser is not checked, so programmatic progress changes apply too. Brightness progress 128
     * gives setBrightness(64). Saturation progress 66 gives 66 / 7 = 9, with integer division
     * before toFloat. Contrast progress 78 gives 78 / 9.99 / 8 ≈ 0.976. Tone progress 255 gives
     * exposure alpha 127.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (seekBar.id == R.id.sbAdjust) {
            when (adjustPosition) {
                0 -> {
                    AppConstants.adjustProgressArray[0][1] = progress
                    mViewDataBinding.photoViewer.source.colorFilter =
                        AdjustUtil.setBrightness(progress / 2)
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        "" + AppConstants.getProgressPercentage(
                            progress, 255
                        )
                }

                1 -> {
                    saturation = (progress / 7).toFloat()
                    changeSaturation()
                    AppConstants.adjustProgressArray[2][1] = progress
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        "" + AppConstants.getProgressPercentage(
                            progress, 255
                        )
                }

                2 -> {
                    contrast = (progress / 9.99 / 8).toFloat()
                    changeContrast()
                    AppConstants.adjustProgressArray[1][1] = progress
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        "" + AppConstants.getProgressPercentage(
                            progress, 255
                        )
                }

                3 -> {
                    AppConstants.adjustProgressArray[3][1] = progress
                    changeExposure(progress / 2)
                    mViewDataBinding.layoutItemEditImage.tvProgress.text =
                        "" + AppConstants.getProgressPercentage(
                            progress, 255
                        )
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Handles each tool's done and close buttons and the text style buttons by view id. Any other
     * id throws IllegalStateException.
     */
    fun onClick(view: View) {
        when (view.id) {
            // Restores the session defaults from initView. Setting progress to 128 while
            // adjustPosition is 0 goes through the brightness branch. The hard-coded values repeat
            // the onProgressChanged formulas: 128 / 2 = 64 for brightness, 78 / 9.99 / 8 ≈
            // 0.975976 for contrast and 66 / 7 = 9 for saturation.
            R.id.imgCloseAdjust -> {
                AppConstants.filterPosition = 0
                adjustPosition = 0
                mViewDataBinding.layoutItemEditImage.sbAdjust.setProgress(128)
                mViewDataBinding.layoutItemEditImage.tvProgress.text =
                    "" + AppConstants.getProgressPercentage(
                        mViewDataBinding.layoutItemEditImage.sbAdjust.progress, 255
                    )
                AppConstants.adjustProgressArray[0][1] = 128
                AppConstants.adjustProgressArray[1][1] = 78
                AppConstants.adjustProgressArray[2][1] = 66
                AppConstants.adjustProgressArray[3][1] = 0
                mViewDataBinding.photoViewer.source.colorFilter = AdjustUtil.setBrightness(64)
                contrast = 0.975976f
                saturation = 9f
                changeContrast()
                changeSaturation()
                // changeExposure(0) runs last, so the view ends with a fully transparent white
                // overlay as its color filter.
                changeExposure(0)
                slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
                slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnAdjust)
            }

            // The pre-adjust bitmap goes into listBm. The bitmap now displayed then becomes the
            // working bitmapReplace, so later tools start from the adjusted image.
            R.id.imgDoneAdjust -> {
                if (bitmapReplace != null) {
                    listBm.add(bitmapReplace)
                } else {
                    listBm.add(original)
                }
                isCheckAdjust = true
                val drawable =
                    mViewDataBinding.photoViewer.source.drawable as BitmapDrawable
                bitmapReplace = drawable.bitmap
                slideUpAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions
                )
                slideDownAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnAdjust
                )
            }

            // Reverts to bitmapReplaceStraighten when one exists and makes it the working bitmap.
            // Otherwise only the view is set to show original.
            R.id.imgCloseStraighten -> {
                if (bitmapReplaceStraighten != null) {
                    bitmapReplace = bitmapReplaceStraighten
                    mViewDataBinding.photoViewer.source.setImageBitmap(
                        bitmapReplaceStraighten
                    )
                } else {
                    mViewDataBinding.photoViewer.source.setImageBitmap(
                        original
                    )
                }
                slideUpAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions
                )
                slideDownAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnCrop
                )
                listBmStraighten.clear()
            }

            // Copying bitmapReplace into original matters because colorFilterSelected always
            // starts from original, so the straightened result carries into later filters.
            R.id.imgDoneStraighten -> {
                if (bitmapReplace != null) {
                    original = bitmapReplace
                    listBm.add(bitmapReplace)
                } else {
                    listBm.add(original)
                }
                slideUpAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions
                )
                slideDownAnimation(
                    this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnCrop
                )
                listBmStraighten.clear()
            }

            // Restores the last confirmed color, alignment and font and drops bold and italic. It
            // then rebuilds the sticker twice, once through changeTextAlignment and once through
            // changeTextSticker with the restored color.
            R.id.imgCloseText -> {
                defaultTxtColor = currentTxtColor
                defaultAlign = currentAlign
                defaultFont = currentFont
                isBold = false
                isItalic = false
                changeTextAlignment(defaultFont, defaultAlign)
                mViewDataBinding.stickerView.isConstrained = false
                mViewDataBinding.stickerView.isLocked = true
                changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
                slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText)
            }

            // Confirms the live style by copying it into the current* fields, which imgCloseText
            // later restores.
            R.id.imgDoneText -> {
                mViewDataBinding.stickerView.isConstrained = false
                mViewDataBinding.stickerView.isLocked = true
                slideUpAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.rlOptions)
                slideDownAnimation(this@PictureEditImageActivity, mViewDataBinding.layoutItemEditImage.lnText)
                currentTxtColor = defaultTxtColor
                currentAlign = defaultAlign
                currentFont = defaultFont
            }

            // Alignment taps clear the bold and italic flags and icons, because the rebuilt
            // sticker uses the plain defaultFont. currentAlign keeps the last committed alignment.
            R.id.ivAlignLeft -> {
                isBold = false
                isItalic = false
                defaultAlign = Layout.Alignment.ALIGN_NORMAL
                changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                mViewDataBinding.layoutItemEditImage.ivBold.setImageDrawable(
                    getDrawable(R.drawable.ic_text_bold_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivItalic.setImageDrawable(
                    getDrawable(R.drawable.ic_text_italic_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignLeft.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_left_selected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignCenter.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_center_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignRight.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_right_unselected)
                )
            }

            R.id.ivAlignCenter -> {
                isBold = false
                isItalic = false
                defaultAlign = Layout.Alignment.ALIGN_CENTER
                changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                mViewDataBinding.layoutItemEditImage.ivBold.setImageDrawable(
                    getDrawable(R.drawable.ic_text_bold_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivItalic.setImageDrawable(
                    getDrawable(R.drawable.ic_text_italic_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignLeft.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_left_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignCenter.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_center_selected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignRight.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_right_unselected)
                )
            }

            R.id.ivAlignRight -> {
                isBold = false
                isItalic = false
                defaultAlign = Layout.Alignment.ALIGN_OPPOSITE
                changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
                mViewDataBinding.layoutItemEditImage.ivBold.setImageDrawable(
                    getDrawable(R.drawable.ic_text_bold_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivItalic.setImageDrawable(
                    getDrawable(R.drawable.ic_text_italic_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignLeft.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_left_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignCenter.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_center_unselected)
                )
                mViewDataBinding.layoutItemEditImage.ivAlignRight.setImageDrawable(
                    getDrawable(R.drawable.ic_textalign_right_selected)
                )
            }

            // Toggles bold while keeping italic: plain becomes BOLD, ITALIC becomes BOLD_ITALIC,
            // and the reverse when switching off. The flag flips after the new typeface is
            // applied.
            R.id.iv_bold -> if (isBold) {
                mViewDataBinding.layoutItemEditImage.ivBold.setImageDrawable(
                    getDrawable(R.drawable.ic_text_bold_unselected)
                )
                if (isItalic) {
                    changeTextAlignment(Typeface.create(defaultFont, Typeface.ITALIC), defaultAlign)
                    isBold = false
                } else {
                    changeTextAlignment(defaultFont, defaultAlign)
                    isBold = false
                }
            } else {
                mViewDataBinding.layoutItemEditImage.ivBold.setImageDrawable(
                    getDrawable(R.drawable.ic_text_bold_selected)
                )
                if (isItalic) {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.BOLD_ITALIC), defaultAlign
                    )
                    isBold = true
                } else {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.BOLD), defaultAlign
                    )
                    isBold = true
                }
            }

            // Same toggle for italic, keeping bold: plain becomes ITALIC and BOLD becomes
            // BOLD_ITALIC.
            R.id.iv_italic -> if (isItalic) {
                mViewDataBinding.layoutItemEditImage.ivItalic.setImageDrawable(
                    getDrawable(R.drawable.ic_text_italic_unselected)
                )
                if (isBold) {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.BOLD), defaultAlign
                    )
                    isItalic = false
                } else {
                    changeTextAlignment(defaultFont, defaultAlign)
                    isItalic = false
                }
            } else {
                mViewDataBinding.layoutItemEditImage.ivItalic.setImageDrawable(
                    getDrawable(R.drawable.ic_text_italic_selected)
                )
                if (isBold) {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.BOLD_ITALIC), defaultAlign
                    )
                    isItalic = true
                } else {
                    changeTextAlignment(
                        Typeface.create(defaultFont, Typeface.ITALIC), defaultAlign
                    )
                    isItalic = true
                    textSticker!!.resizeText()
                }
            }

            else -> throw IllegalStateException("Unexpected value: " + view.id)
        }
    }

    /**
     * The chosen font becomes the live font and the sticker is rebuilt with it. It is committed
     * only by imgDoneText.
     */
    fun onFontClick(typeface: Typeface?) {
        defaultFont = typeface
        changeTextSticker(defaultTxtColor, this@PictureEditImageActivity, mViewDataBinding.stickerView)
    }

    /**
     * Besides the alignment, this also sets the typeface, which is how the bold and italic toggles
     * reach the sticker. The typeface is set after resizeText.
     */
    private fun changeTextAlignment(typeface: Typeface?, align: Layout.Alignment?) {
        try {
            textSticker = TextSticker(this@PictureEditImageActivity)
            textSticker!!.setText(defaultText)
            textSticker!!.setTextColor(defaultTxtColor)
            textSticker!!.setTextAlign(align!!)
            textSticker!!.resizeText()
            textSticker!!.setTypeface(typeface)
            mViewDataBinding.stickerView.replace(textSticker)
            mViewDataBinding.stickerView.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the tapped view's window token to close the soft keyboard.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Always filters from original, not from bitmapReplace, so picking another filter replaces the
     * previous one instead of stacking on it. The result becomes the working bitmap.
     */
    fun colorFilterSelected(act: Activity?, position: Int) {
        bitmapReplace =
            colorFilter!!.getBitmapFilter(original, position)
        mViewDataBinding.photoViewer.source.setImageBitmap(bitmapReplace)
    }

    /**
     * Uses the same three conditions as the banner, with its own preference flag.
     */
    private fun loadNativeBackImage() {
        if (haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased && SharePrefUtils.getShowAdsNativeBackimage(
                this@PictureEditImageActivity
            )
        ) {
            Admod.getInstance()
                .loadNativeAd(
                    this@PictureEditImageActivity,
                    "YOUR_NATIVE_AD_UNIT_ID", object : AdCallback() {}
                )
        }
    }

    /**
     * Recentres the button row inside its horizontal scroll view.
     */
    private fun setCenterHorizontalScrollView() {
        AppConstants.setCenterHorizontalScrollView(
            this, mViewDataBinding.layoutItemEditImage.clPool, mViewDataBinding.layoutItemEditImage.horizontalScrollViewMain
        )
    }

    /**
     * The save choice dismisses the dialog and saves. The no choice clears the shared AppConstants
     * bitmaps before finishing, so a later editor session does not pick up this session's images.
     * Close does nothing.
     */
    private fun initDialog() {
        dialog = DialogSaveChangeImage(this@PictureEditImageActivity, object : IClickDialogBase {
            override fun clickSave() {
                dialog!!.dismiss()
                onClickSave()
            }

            override fun clickNo() {
                dialog!!.dismiss()
                bitmapReplace = null
                bitmapReplaceStraighten = null
                bitmapRoot = null
                original = null
                finish()
            }

            override fun clickClose() {
            }
        }, this@PictureEditImageActivity)
    }

    /**
     * A saved path comes back to the caller under "uri_new" with RESULT_EDIT_IMAGE. The shared
     * bitmaps and listBm are then cleared. A failed save keeps the editor open.
     */
    private fun initObserver() {
        mViewModel.uriPathLiveData.observe(this@PictureEditImageActivity) { resultImage: String? ->
            if (resultImage == null) {
                Toast.makeText(this, getString(R.string.save_file_failed), Toast.LENGTH_SHORT).show()
                return@observe
            }
            // editedImagePath is shared, so the saved path stays readable through AppConstants as
            // well as through the result intent.
            editedImagePath = resultImage
            val intent = Intent()
            intent.putExtra("uri_new", editedImagePath)
            setResult(RESULT_EDIT_IMAGE, intent)
            finish()
            Toast.makeText(this,getString(R.string.save_file_successfully), Toast.LENGTH_SHORT).show()
            // finish only schedules the activity to close, so the clearing below still runs.
            original = null
            bitmapReplace = null
            listBm.clear()
        }
    }

    /**
     * Locks the stickers before capture. The result that returns to the caller comes from
     * saveFinalBitmap on rlMain, which runs with or without the storage permission. Its outcome
     * arrives through uriPathLiveData in initObserver.
     */
    private fun onClickSave() {
        mViewDataBinding.stickerView.isConstrained = false
        mViewDataBinding.stickerView.isLocked = true
        if (ActivityCompat.checkSelfPermission(
                this@PictureEditImageActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            photoEditor!!.saveAsFile("", object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                }

                override fun onFailure(exception: Exception) {
                }
            })
        }
        mViewModel.saveFinalBitmap(this@PictureEditImageActivity, mViewDataBinding.rlMain)
    }
}
