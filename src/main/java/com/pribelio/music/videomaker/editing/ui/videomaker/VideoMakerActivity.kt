/*
 * Builds and previews a slideshow video from the app-wide list of selected images, and lets the
 * user change transitions, effects, masks, frames, speed and music before exporting an mp4. Images
 * flow from App.selectedImages through processImageData into listImage and the thumbnail strip,
 * then onPhotoPick turns them into photoDataList, and startMoviePlayer turns that into a
 * PhotoMovie played on the GL texture. Decorations and the watermark are overlaid separately by
 * genFrameAndWatermarkAddToVideo. Player callbacks keep the progress bar, time text and strip
 * scroll in step, and strip gestures seek or pause the player. Export goes through an optional
 * watermark or purchase dialog to saveVideo, which releases the preview player and records with
 * GLMovieRecorder.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.funtion.PurchaseListioner
import com.ads.control.funtion.RewardCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.hw.photomovie.PhotoMovie
import com.hw.photomovie.PhotoMovieFactory
import com.hw.photomovie.PhotoMoviePlayer
import com.hw.photomovie.model.PhotoData
import com.hw.photomovie.model.PhotoSource
import com.hw.photomovie.model.SimplePhotoData
import com.hw.photomovie.moviefilter.IMovieFilter
import com.hw.photomovie.record.GLMovieRecorder
import com.hw.photomovie.render.GLSurfaceMovieRenderer
import com.hw.photomovie.render.GLTextureMovieRender
import com.hw.photomovie.thumbnail.HorizontalThumbnailListView
import com.hw.photomovie.timer.IMovieTimer
import com.hw.photomovie.util.MLog
import com.hw.photomovie.util.VideoQuality
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ActivityVideoMakerBinding
import com.pribelio.music.videomaker.editing.databinding.BottomSheetVideoMakerBinding
import com.pribelio.music.videomaker.editing.databinding.DialogEditVideoDiscardBinding
import com.pribelio.music.videomaker.editing.databinding.ProgressDialogBinding
import com.pribelio.music.videomaker.editing.dialog.CustomDialogProcess
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark
import com.pribelio.music.videomaker.editing.model.CategoryOptionsCreateVideo
import com.pribelio.music.videomaker.editing.model.ImageModel
import com.pribelio.music.videomaker.editing.model.OptionsCreateVideoModel
import com.pribelio.music.videomaker.editing.model.Style
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.dialog.InAppPurchaseDialog
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity
import com.pribelio.music.videomaker.editing.ui.main.MainActivity
import com.pribelio.music.videomaker.editing.ui.music.MusicActivity
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.EffectListAdapter
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.OptionsCreateVideoAdapter
import com.pribelio.music.videomaker.editing.ui.videomaker.adapter.VideoSpeedAdapter
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapUtils
import com.pribelio.music.videomaker.editing.utils.ConfigValue
import com.pribelio.music.videomaker.editing.utils.DensityUtil
import com.pribelio.music.videomaker.editing.utils.FilterItem
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.Watermark

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.math.roundToInt

/**
 * Acts as the movie timer listener to mirror playback in the UI, as the callback for both
 * bottom-list adapters, and as listener for the purchase dialog and billing results.
 */
class VideoMakerActivity : BaseActivity<ActivityVideoMakerBinding, VideoMakerViewModel>(),
    IMovieTimer.MovieListener,
    OptionsCreateVideoAdapter.OptionsCreateVideoAdapterCallback,
    EffectListAdapter.EffectListAdapterCallback, InAppPurchaseDialog.IInAppPurchaseListener, PurchaseListioner {

    /**
     * Shorthand for the base class's data binding, so the many view accesses below stay short.
     */
    private val binding: ActivityVideoMakerBinding
        get() = mViewDataBinding
    /**
     * Shown in initView and dismissed once processImageData has built the first movie, on success
     * or on error.
     */
    lateinit var dialogLoading: CustomDialogProcess
    private var mPhotoMoviePlayer: PhotoMoviePlayer? = null
    private var mPhotoMovie: PhotoMovie<*>? = null
    private var mMovieRenderer: GLSurfaceMovieRenderer? = null
    /**
     * Milliseconds of movie per pixel of thumbnail strip; for example, 10000 ms over a 2000 px
     * strip gives 5, so 2500 ms elapsed scrolls the strip to x = 500.
     */
    private var ratioTimeBar = 0f
    private val TAG = "VideoMakerActivity"
    /**
     * Only read by the onPrepared log line.
     */
    private var autoRestart = true
    /**
     * Total length text from Utils.convertTimeTotal, recomputed every time the movie is rebuilt
     * and shown after the current time.
     */
    private var totalTime: String = ""
    /**
     * Thumbnail side in dp, converted to pixels with DensityUtil wherever strip items are made.
     */
    private val SIZE_THUMBNAIL_VIDEO = 68f
    private var videoSpeedAdapter: VideoSpeedAdapter? = null
    /**
     * Transition key used for every slide in "all" mode and always passed to generatePhotoMovie;
     * it starts at this default until a style is picked.
     */
    private var transitionSelected = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT"
    /**
     * Index of the image sent to the editor; the edit result uses it to replace the matching entry
     * in App's selection.
     */
    private var selectedItem = -1
    /**
     * Makes the pause in onPrepared happen only after the first prepare, so the screen opens on a
     * still frame instead of playing.
     */
    private var isFirstOpen = false
    /**
     * Starts true; genFrameAndWatermarkAddToVideo sets it false after a purchase or an earned
     * reward, and nothing here sets it back.
     */
    var addWatermark = true
    private lateinit var bindingDialogDiscard: DialogEditVideoDiscardBinding
    /**
     * True in "custom" mode, where each image keeps its own transition picked through the
     * thumbnail strip instead of sharing transitionSelected.
     */
    private var isSelectMultiTransition = false

    /**
     * One entry per image in listImage, same index; rebuilt from scratch by onPhotoPick and
     * updated per index in custom transition mode.
     */
    private var photoDataList: MutableList<PhotoData> = ArrayList()
    /**
     * Strip indices whose transition icon is toggled on; setTransitionToPosition applies the
     * picked style to each of them and then empties the list.
     */
    private val listPosTransitionSelect: MutableList<Int> = ArrayList()
    private val listPosTransitionSelectTemp: MutableList<Int> = ArrayList()
    private var listOptionsCreateVideo: List<OptionsCreateVideoModel> = ArrayList()
    private var optionsCreateVideoAdapter: OptionsCreateVideoAdapter? = null
    private var effectListAdapter: EffectListAdapter? = null
    /**
     * Result of the music screen. On RESULT_OK it reads start and end times in seconds, swaps the
     * "add music" row for the selected-song row, gives the player the track from App's music model
     * and rebuilds the movie.
     */
    private val selectMusicLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // With no result intent nothing changes; with no extras both times are null and show
            // as "00:00".
            if (intent != null) {
                val startTime = intent.getExtras()?.getDouble("startTime")
                val endTime = intent.getExtras()?.getDouble("endTime")
                binding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
                binding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility = View.VISIBLE
                binding.viewBotOptionsVideo.musicSelected.songTime.text =
                    formatTimeToString(startTime) + " - " + formatTimeToString(endTime)
                // When the display name is null the song name view keeps whatever text it had.
                if (App.getInstance().musicModel?.trackDisplayName != null) {
                    binding.viewBotOptionsVideo.musicSelected.songName.text =
                        App.getInstance().musicModel.trackDisplayName
                }
                mPhotoMoviePlayer?.setMusic(App.getInstance().musicModel.trackData)
                // Rebuilding keeps the current all or custom mode so the new music plays with the
                // same transitions.
                startMoviePlayer(isSelectMultiTransition)
            }
        }
    }

    /**
     * Turns seconds into "mm:ss", dropping the fraction: 125.7 gives 2 minutes and 5 seconds,
     * "02:05"; null gives "00:00"; 100 minutes or more prints three minute digits.
     */
    private fun formatTimeToString(time: Double?): String {
        var minutes = 0
        var seconds = 0
        if (time != null) {
            minutes = time.toInt() / 60
            seconds = time.toInt() % 60
        }

        val strMinute = String.format("%02d", minutes)
        val strSecond = String.format("%02d", seconds)

        return "$strMinute:$strSecond"
    }

    private lateinit var progressDialogBinding: ProgressDialogBinding
    private lateinit var processDialog: Dialog
    private lateinit var dialogDiscard: Dialog
    /**
     * Transition icon of the image being edited, taken before the editor opens and reapplied to
     * the returned image; reset to 0 after use.
     */
    private var saveTransitionOnTapEdit = 0
    private val listImage: MutableList<ImageModel> = ArrayList()
    /**
     * Position of the image in the editor; stays -1 until a tap, and the edit result is ignored
     * while it is -1.
     */
    private var index = -1
    /**
     * The editor answers with its own result code, not RESULT_OK. The new file location in
     * "uri_new" becomes the image path, the saved transition icon is restored, and both App's
     * selection and the strip are updated.
     */
    private val editImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == AppConstants.RESULT_EDIT_IMAGE) {
            Log.e(TAG, "editImageLauncher")
            val uriObject = result.data?.extras?.get("uri_new")
            val newPathFileUri = uriObject.toString()
            if (index > -1) {
                val imageModel = listImage[index]
                imageModel.imagePath = newPathFileUri
                imageModel.setTransitionIcon(saveTransitionOnTapEdit)
                App.getInstance().replaceSelectedImage(selectedItem, imageModel)

                replaceImage(imageModel, selectedItem)

                saveTransitionOnTapEdit = 0
            }
        }
    }

    /**
     * Shared by the image picker and the arrange screen: both leave their result in
     * App.selectedImages, so on RESULT_OK the whole strip and movie are rebuilt from it.
     */
    private val pickAndArrangeImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.e(TAG, "pickAndArrangeImageLauncher " + App.getInstance().selectedImages.size)
                // Cleared so that scrolling caused by the rebuild is not taken as a user seek.
                binding.viewControlVideo.thumbnailList.mIsScrollFromUser = false
                processImageData(App.getInstance().selectedImages)
            }
        }

    /**
     * Refreshes one slide after an edit: decodes the new file at full size, replaces that strip
     * group with a one-image group and then rebuilds every slide through onPhotoPick.
     */
    private fun replaceImage(imageModel: ImageModel, index: Int) {
        val borderSizePx = DensityUtil.dip2px(this, SIZE_THUMBNAIL_VIDEO);
        val bitmap = BitmapFactory.decodeFile(imageModel.imagePath)
        val list: MutableList<HorizontalThumbnailListView.ImageItem> = ArrayList()
        list.add(HorizontalThumbnailListView.ImageItem(bitmap, borderSizePx, 0, borderSizePx))
        Log.e(
            TAG,
            "editImageLauncher pos: " + imageModel + "     " + "path: " + listImage[index].transitionIcon
        )
        listImage[index].bitmap = bitmap
        // Cleared together with the new bitmap; onPhotoPick reads getBitmapBlur() for each image
        // when it rebuilds the slides.
        listImage[index].bitmapBlur = null
        binding.viewControlVideo.thumbnailList.setImageGroup(list, index)
        // Only a nonzero saved icon is drawn back on the strip for this position.
        if (listImage[index].transitionIcon != 0) {
            binding.viewControlVideo.thumbnailList.addTransitionSaved(
                imageModel.transitionIcon,
                index
            )
        }
        onPhotoPick()
    }

    /**
     * Takes a View so it can serve as a layout click handler; the picker opens with FROM_VIDEO
     * set, and its result comes back through pickAndArrangeImageLauncher.
     */
    fun addImageToVideo(view: View) {
        val intent = Intent(this, PictureSelectActivity::class.java)
        intent.putExtra("FROM_VIDEO", true)
        pickAndArrangeImageLauncher.launch(intent)
        FirebaseAnalyticsUtils.clickImportImageEditVideo()
    }

    /**
     * Connects thumbnail strip gestures to the player, the custom transition selection and the
     * edit and arrange screens.
     */
    private val mImageGroupListener: HorizontalThumbnailListView.ImageGroupListener =
        object : HorizontalThumbnailListView.ImageGroupListener {
            // oldStatus true means the icon was already on, so the index leaves the selection;
            // otherwise it joins it. remove here removes the value, not the element at that
            // position.
            override fun onIconTransitionClicked(index: Int, oldStatus: Boolean) {
                binding.viewControlVideo.thumbnailList.setTransitionSelected(index)
                posSelectMultiTransition = index
                if (oldStatus) {
                    listPosTransitionSelect.remove(index)
                } else {
                    listPosTransitionSelect.add(index)
                }
                Log.i(TAG, "onIconClicked, index: $index   oldStatus:$oldStatus ")
            }

            override fun onImageGroupClicked(index: Int) {
                super.onImageGroupClicked(index)
                Log.i(TAG, "onImageGroupClicked, index: $index")
                mPhotoMoviePlayer?.pause()
                binding.viewControlVideo.thumbnailList.onScrollToPosition(index)
            }

            // User drags are turned into seeks: progress is the fraction of the strip, so with a
            // 12000 ms movie and progress 0.25 the player seeks to 3000 ms. Reaching the end (1.0
            // or more) stops the player instead.
            override fun onImageGroupProcess(
                index: Int,
                progress: Float,
                isFromUser: Boolean
            ) {
                super.onImageGroupProcess(index, progress, isFromUser)
                Log.d(
                    TAG, "onImageGroupProcess: " + index + ", " + "progress: " + progress +
                            ", is from user: " + isFromUser + ", curr index: "
                )
                if (isFromUser) {
                    if (progress >= 1.0f) {
                        mPhotoMoviePlayer?.stop()
                        return
                    }
                    // Stays 0 without a player; the safe-call seek below is then skipped anyway.
                    var totalDuration = 0
                    if (mPhotoMoviePlayer != null) {
                        totalDuration = mPhotoMoviePlayer!!.duration
                    }
                    mPhotoMoviePlayer?.seekTo((totalDuration * progress).toInt())
                }
            }

            // Long press pauses playback, clears the strip selection and opens the arrange screen;
            // its result comes back through the same launcher as the picker, so the movie is
            // rebuilt from the new order.
            override fun onLongPress() {
                Log.i(TAG, "onLongPress  ")
                mPhotoMoviePlayer?.pause()

                val intent = Intent(
                    this@VideoMakerActivity,
                    ArrangeImageActivity::class.java
                )
                binding.viewControlVideo.thumbnailList.setPosSelected(-1)
                binding.viewControlVideo.thumbnailList.mIsScrollFromUser = false
                FirebaseAnalyticsUtils.trackEvent("arrange_open")
                Log.d("FirebaseAnalyticsUtils", "arrange_open")
                FirebaseAnalyticsUtils.trackEvent("screen_view_arrange")
                pickAndArrangeImageLauncher.launch(intent)
            }

            // Negative positions are ignored. The same position is kept in two fields: index for
            // listImage and selectedItem for App's selection.
            override fun onTapEditPhoto(index: Int) {
                FirebaseAnalyticsUtils.clickEditImageEditVideo()
                Log.i(TAG, "onTapEditPhoto: $index")
                if (index < 0) return
                this@VideoMakerActivity.index = index
                val intent = Intent(this@VideoMakerActivity, PictureEditImageActivity::class.java)
                intent.putExtra("editImage", listImage[index].imagePath)
                selectedItem = index

                saveTransitionOnTapEdit = listImage[index].transitionIcon
                FirebaseAnalyticsUtils.trackEvent("edit_open")
                Log.d("FirebaseAnalyticsUtils", "edit_open")
                editImageLauncher.launch(intent)
            }

            // Pausing when the finger goes down stops playback from scrolling the strip against
            // the user.
            override fun onTapFromUser(isFocusDown: Boolean) {
                Log.i(TAG, "onTapFromUser: $isFocusDown")
                if (isFocusDown) {
                    mPhotoMoviePlayer?.pause()
                }
            }
        }

    /**
     * Drawable resource ids of the chosen static effect, frame and mask; 0 means none, and
     * genFrameAndWatermarkAddToVideo decodes each nonzero one.
     */
    private var effectSelected = 0
    private var frameSelected = 0
    private var maskSelected = 0
    /**
     * Icon of the chosen dynamic effect, passed to the adapter for highlighting; 0 when none is
     * selected.
     */
    private var effectDynamicSelected = 0
    /**
     * Tab of the current bottom option; set by initializeDataForTransitionEffect and reused when
     * the all or custom buttons reload the list.
     */
    private var tabPosition = -1
    /**
     * Id of the current bottom option, also used as an index into listOptionsCreateVideo, so
     * option ids have to match their positions in that list.
     */
    private var positionOptionsSelected = -1
    private var posSelectMultiTransition = 0
    /**
     * Movie time in ms that onPrepared seeks to before starting; only a positive value causes a
     * seek.
     */
    private var timeEditPhoto = 0
    private var isRestartMultiTransition: Boolean = false

    override fun bindViewModel() {
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_maker
    }

    /**
     * ViewModelProvider returns the same view model for this activity each time, so calling this
     * again is cheap.
     */
    override fun getViewModel(): VideoMakerViewModel {
        mViewModel = ViewModelProvider(this).get(VideoMakerViewModel::class.java)
        return mViewModel
    }

    /**
     * Sets the strip geometry in pixels: images are SIZE_THUMBNAIL_VIDEO wide and 11 px shorter,
     * transition icons get their own sizes, and each end is padded by half the screen width.
     */
    private fun initThumbnail() {
        val BORDER_SIZE_HORIZONTAL_VIDEO = DensityUtil.dip2px(this, SIZE_THUMBNAIL_VIDEO)
        val GROUP_WIDTH_VIDEO = DensityUtil.dip2px(this, 24f)
        val TRANSITION_WIDTH_VIDEO = DensityUtil.dip2px(this, 17f)
        val width = windowManager.defaultDisplay.width
        // Zero dp, so group padding is 0 and the end paddings are exactly half the screen width.
        val space = DensityUtil.dip2px(this, 0f)
        binding.viewControlVideo.thumbnailList.setImageHeight(BORDER_SIZE_HORIZONTAL_VIDEO - 11)
        binding.viewControlVideo.thumbnailList.setImageWidth(BORDER_SIZE_HORIZONTAL_VIDEO)
        binding.viewControlVideo.thumbnailList.setStartPaddingWidth(width / 2 - space)
        binding.viewControlVideo.thumbnailList.setEndPaddingWidth(width / 2 - space)
        binding.viewControlVideo.thumbnailList.setGroupPaddingWidth(space)
        binding.viewControlVideo.thumbnailList.setPaddingVerticalHeight(DensityUtil.dip2px(this, 2f))
        binding.viewControlVideo.thumbnailList.setSizeIconTransition(
            GROUP_WIDTH_VIDEO,
            TRANSITION_WIDTH_VIDEO
        )
        binding.viewControlVideo.thumbnailList.setSelectedGroupBg(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.shape_bg_shadow,
                null
            )
        )
        // Three drawables for the transition icon: off state, on state and a background.
        binding.viewControlVideo.thumbnailList.setIconTransition(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_transition_off,
                null
            ),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_transition_on,
                null
            ),
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_btn_share_rd5,
                null
            )
        )
        binding.viewControlVideo.thumbnailList.setImageGroupListener(mImageGroupListener)
    }

    /**
     * Loads one bottom option: records its id, rebuilds the tabs from its categories and fills the
     * style list for tab 0. The id is set first because the tab listener uses it as an index.
     */
    private fun dumpDataTabLayoutAndListStyle(item: OptionsCreateVideoModel) {
        positionOptionsSelected = item.id
        binding.viewBotOptionsVideo.tabLayout.removeAllTabs()
        this.initTabCategoryOptions(item.listCategory)

        initializeDataForTransitionEffect(0)

        // The all/custom switch only applies to transitions, which is option id 0.
        if (item.id != 0) {
            binding.viewBotOptionsVideo.layoutBtnAllAndCustom.visibility = View.GONE
        } else {
            binding.viewBotOptionsVideo.layoutBtnAllAndCustom.visibility = View.VISIBLE
        }
        // Speed and music rows are hidden because a list-based option now fills the panel.
        binding.viewBotOptionsVideo.llVideoSpeed.visibility = View.GONE
        binding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
        binding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility = View.GONE
    }

    /**
     * Each category becomes a tab whose id is the category id; a null entry would throw at the
     * non-null assertion.
     */
    private fun initTabCategoryOptions(listCategory: List<CategoryOptionsCreateVideo?>) {
        for (value in listCategory) {
            val tab: TabLayout.Tab = binding.viewBotOptionsVideo.tabLayout.newTab()
            tab.id = value!!.id
            tab.text = value.nameCategory
            binding.viewBotOptionsVideo.tabLayout.addTab(tab)
        }
    }

    /**
     * Fills the style list for the current option and the given tab, and remembers the tab for
     * later reloads.
     */
    private fun initializeDataForTransitionEffect(tabPosition: Int) {
        this.tabPosition = tabPosition
        // category of the selected option for this tab
        val categoryOptions =
            listOptionsCreateVideo[positionOptionsSelected].listCategory[tabPosition]

        // styles shown in the list; custom mode leaves out some transitions
        val dataList: MutableList<Style> = ArrayList()

        // In custom mode three transition keys are left out of the list, so a category holding
        // those three plus two others shows only the two others.
        if (isSelectMultiTransition) {
            dataList.clear()
            dataList.addAll(categoryOptions.listStyle)
            // An explicit iterator lets entries be removed while walking the list without a
            // ConcurrentModificationException.
            val iterator: MutableIterator<Style> = dataList.iterator()
            while (iterator.hasNext()) {
                when (iterator.next().key) {
                    "TRANSITION_SCALE_TRANS" ->
                        iterator.remove()
                    "TRANSITION_THAW" ->
                        iterator.remove()
                    "TRANSITION_WINDOW" ->
                        iterator.remove()
                }
            }
        } else {
            dataList.clear()
            dataList.addAll(categoryOptions.listStyle)
        }

        // The adapter gets the option id along with the list.
        effectListAdapter?.setEffectList(dataList, positionOptionsSelected)

    }

    /**
     * Does nothing when there is no player or it is already playing; style clicks call it so a
     * change is seen in motion.
     */
    private fun startMovie() {
        if (mPhotoMoviePlayer != null && !mPhotoMoviePlayer!!.isPlaying) {
            mPhotoMoviePlayer!!.start()
        }
    }

    /**
     * Output goes to a PhotoSlideMaker folder in the cache directory, or the cache directory
     * itself if that folder cannot be made. The name carries the time to the second, so two
     * exports in the same second get the same name.
     */
    private fun initVideoFile(): File {
        var videoDir = File("${cacheDir.absolutePath}/PhotoSlideMaker")
        if (!videoDir.exists()) {
            videoDir.mkdirs()
        }
        if (!videoDir.exists()) {
            videoDir = cacheDir
        }

        val outputFileName = String.format(
            "Mecut_movie_%s.mp4",
            SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis())
        )
        return File(videoDir, outputFileName)
    }

    /**
     * Video speed list
     */
    private fun initRecyclerViewVideoSpeed() {
        videoSpeedAdapter = VideoSpeedAdapter(this)
        binding.viewBotOptionsVideo.rvVideoSpeed.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.viewBotOptionsVideo.rvVideoSpeed.adapter = videoSpeedAdapter
        (binding.viewBotOptionsVideo.rvVideoSpeed.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        videoSpeedAdapter?.setOnItemClickListener(object : VideoSpeedAdapter.IVideoSpeed {
            override fun speedSelect(speed: Double) {
                setSpeed(speed.toFloat())
            }
        })
    }

    /**
     * Speed sets the global time per transition, 1000 ms times the factor: 1.5 gives 1500, 0.5
     * gives 500. The player is stopped and rebuilt, and the pending seek time is cleared.
     */
    private fun setSpeed(speed: Float) {
        timeEditPhoto = 0
        mPhotoMoviePlayer?.stop()
        // PhotoMovieFactory.timeForEachTransition is static, so it also applies to the movie
        // generated later for export.
        PhotoMovieFactory.timeForEachTransition = (1000 * speed).roundToInt()
        startMoviePlayerForSetSpeed(isSelectMultiTransition)
    }

    private fun resetSpeed() {
        // Runs in initView so a speed chosen on an earlier visit does not carry into a new one
        // through the static value.
        PhotoMovieFactory.timeForEachTransition = 2000
    }

    /**
     * Asks for a rewarded ad only for users who have not purchased and when the preference allows
     * reward ads.
     */
    private fun loadRewardAd() {
        if (!AppPurchase.getInstance().isPurchased && SharePrefUtils.getShowAdsInterReward(this)) {
            Admod.getInstance().initRewardAds(applicationContext, "YOUR_REWARD_AD_UNIT_ID")
        }
    }

    /**
     * Requests an interstitial for the discard flow only while none is held in
     * AppConstants.interDiscard; errors are printed and otherwise ignored.
     */
    private fun loadInterDiscard() {
        if (AppConstants.haveNetworkConnection(this) || !AppPurchase.getInstance().isPurchased
            || SharePrefUtils.getShowAdsInterDiscard(this)
        ) {
            try {
                if (AppConstants.interDiscard == null) {
                    Admod.getInstance()
                        .getInterstitalAds(this, "YOUR_INTER_DISCARD_AD_UNIT_ID", object : AdCallback() {
                        })
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves a paused player 10 ms forward so the new overlay is drawn; if that would pass the end
     * it starts playback instead. At 4990 of 5000 ms it seeks to 5000; at 4995 it starts.
     */
    private fun applyEffectWhenPause() {
        val pos: Int = mPhotoMoviePlayer!!.currentPlayTime + 10
        if (pos >= 0 && pos <= mPhotoMoviePlayer!!.duration) {
            mPhotoMoviePlayer!!.seekTo(pos)
        } else {
            mPhotoMoviePlayer!!.start()
        }
    }

    /**
     * Builds a non-cancelable progress dialog 80% of the screen wide with a transparent window
     * background.
     */
    private fun initProcessDialog() {
        progressDialogBinding = ProgressDialogBinding.inflate(LayoutInflater.from(this))
        processDialog = Dialog(this)
        processDialog.setContentView(progressDialogBinding.root)
        fixedDialogSize(processDialog)
        processDialog.setCancelable(false)
    }

    private fun showInterDiscard() {
        // The dialog is dismissed before the ad is shown. Music and selection are cleared and the
        // screen closed either immediately or after the ad closes.
        dialogDiscard.dismiss()
        // With the interstitial preference on, leaving waits for the ad to close; the used ad is
        // then dropped and another requested for the next discard.
        if (SharePrefUtils.getShowAdsInterDiscard(this)) {
            FirebaseAnalyticsUtils.showAdsInterDiscard()
            Admod.getInstance().forceShowInterstitial(
                this,
                AppConstants.interDiscard,
                object : AdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        App.getInstance().musicModel = null
                        App.getInstance().clearAllSelection()
                        finish()
                        AppConstants.interDiscard = null
                        loadInterDiscard()
                    }
                })
        } else {
            App.getInstance().musicModel = null
            App.getInstance().clearAllSelection()
            finish()
        }

    }

    /**
     * Shows the remove-watermark dialog over a blurred picture of the screen. Playback is paused,
     * the view tree is drawn to a bitmap, and the GL texture frame is read separately because the
     * texture view's content is not drawn into a software canvas.
     */
    private fun initDialogRemoveWatermark(isFromExportStream: Boolean) {
        if (mPhotoMoviePlayer?.isPlaying!!) {
            mPhotoMoviePlayer?.pause()
        }
        val bitmapScreen = Bitmap.createBitmap(
            binding.cslParent.width,
            binding.cslParent.height, Bitmap.Config.ARGB_8888
        )
        val bitmapVideo = binding.viewControlVideo.glTexture.getBitmap(
            binding.viewControlVideo.glTexture.width,
            binding.viewControlVideo.glTexture.height
        )
        val canvas = Canvas(bitmapScreen)
        binding.cslParent.draw(canvas)
        val bitmapFullScreen = Watermark.resizeBitmap(
            bitmapScreen,
            binding.cslParent.width,
            binding.cslParent.height
        )
        val bitmapVideoResize =
            Watermark.resizeBitmap(
                bitmapVideo,
                binding.viewControlVideo.glTexture.width,
                binding.viewControlVideo.glTexture.height
            )
        // The combined picture is shrunk to 300 px and blurred before being handed to the dialog;
        // isFromExportStream is passed on so watchAd later knows whether to export or just close
        // the dialog.
        Glide.with(this)
            .asBitmap()
            .load(overlay(bitmapFullScreen, bitmapVideoResize))
            .override(300)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 15)))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                ) {
                    removeWatermark = DialogRemoveWatermark(
                        this@VideoMakerActivity,
                        RemoveWatermarkCallback(this@VideoMakerActivity),
                        resource, isFromExportStream
                    )
                    removeWatermark.show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Returns a copy of the screen picture with the video frame drawn on top at x 0 and at the top
     * of linearLayout2, in the screen picture's size and pixel config.
     */
    private fun overlay(bitmapFullScreen: Bitmap, bitmapVideo: Bitmap): Bitmap {
        val bmOverlay = Bitmap.createBitmap(
            bitmapFullScreen.width, bitmapFullScreen.height,
            bitmapFullScreen.config
        )
        val canvas = Canvas(bmOverlay)
        val paint = Paint()
        canvas.drawBitmap(bitmapFullScreen, 0f, 0f, paint)
        canvas.drawBitmap(
            bitmapVideo,
            0f,
            binding.linearLayout2.y, paint
        )
        return bmOverlay
    }


    /**
     * Play toggles playback and redraws the overlay when starting; next and previous jump 5000 ms,
     * clamped to the movie: at 3000 ms previous goes to 0, and within 5 s of the end next goes to
     * the end.
     */
    private fun videoControl() {
        binding.viewControlVideo.imgPlay.setOnClickListener {
            if (mPhotoMoviePlayer?.isPlaying!!) {
                mPhotoMoviePlayer?.pause()
            } else {
                mPhotoMoviePlayer?.start()
                genFrameAndWatermarkAddToVideo()
            }
        }

        binding.viewControlVideo.imgNext.setOnClickListener {
            var seekPosition = mPhotoMoviePlayer!!.currentPlayTime + 5000
            if (seekPosition > mPhotoMoviePlayer!!.duration) {
                seekPosition = mPhotoMoviePlayer!!.duration
            }
            mPhotoMoviePlayer?.seekTo(seekPosition)
        }

        binding.viewControlVideo.imgPrev.setOnClickListener {
            var seekPosition = mPhotoMoviePlayer!!.currentPlayTime - 5000

            if (seekPosition < 0) {
                seekPosition = 0
            }
            mPhotoMoviePlayer?.seekTo(seekPosition)
        }
    }

    /**
     * Creates the player on the GL texture view, with this activity as timer listener. Looping is
     * turned on here, but startMoviePlayer turns it off again on every rebuild.
     */
    private fun initMoviePlayer() {
        mMovieRenderer = GLTextureMovieRender(binding.viewControlVideo.glTexture)
        mPhotoMoviePlayer = PhotoMoviePlayer(applicationContext)
        mPhotoMoviePlayer!!.setMovieRenderer(mMovieRenderer)
        mPhotoMoviePlayer!!.setMovieListener(this@VideoMakerActivity)
        mPhotoMoviePlayer!!.setLoop(true)
        mPhotoMoviePlayer!!.setOnPreparedListener(object : PhotoMoviePlayer.OnPreparedListener {
            override fun onPrepared(moviePlayer: PhotoMoviePlayer, prepared: Int, total: Int) {
                Log.d(TAG, "onPrepared: " + total + "     timeEditPhoto:" + timeEditPhoto + "   autoRestart "+ autoRestart)

                // onPrepared is called by the player, so the seek and start are posted to the UI
                // thread.
                runOnUiThread {

                    if (timeEditPhoto > 0) {
                        mPhotoMoviePlayer?.seekTo(timeEditPhoto)
                    }
                    mPhotoMoviePlayer?.start()
                    // Only on the first prepare, playback is paused again 50 ms after starting so
                    // the screen opens on the first frame.
                    if (!isFirstOpen) {
                        isFirstOpen = true
                        Handler().postDelayed({
                            if (mPhotoMoviePlayer?.isPlaying!!) {
                                mPhotoMoviePlayer?.pause()
                            }
                        }, 50)
                    }

                }

            }

            override fun onPreparing(moviePlayer: PhotoMoviePlayer, progress: Float) {
                Log.d(TAG, "onPreparing: $progress")
            }

            override fun onError(moviePlayer: PhotoMoviePlayer) {
                MLog.i("onPrepare", "onPrepare error")
            }
        })

        // Purchasers never see the remove-watermark button.
        if (AppPurchase.getInstance().isPurchased) {
            binding.viewControlVideo.imgRemoveWatermark.visibility = View.GONE
        }

        // Opening the dialog from preview clears isExport, so closing a purchase dialog opened
        // from here does not start an export.
        binding.viewControlVideo.imgRemoveWatermark.setOnClickListener {
            isExport = false
            FirebaseAnalyticsUtils.trackEvent("watermark")
            FirebaseAnalyticsUtils.clickWatermark()
            SharePrefUtils.getShowPopupWaterMark(this)
            initDialogRemoveWatermark(false)
        }
    }

    /**
     * Paints the "add music" text with a horizontal gradient exactly as wide as the text, clamped
     * at both ends.
     */
    private fun initMusicButtonClickEvent() {
        val startColor = getColor(R.color.button_start_color)
        val endColor = getColor(R.color.button_end_color)
        val textWidth: Float =
            binding.viewBotOptionsVideo.txtAddMusic.paint.measureText(binding.viewBotOptionsVideo.txtAddMusic.text.toString())
        val textShader: Shader = LinearGradient(
            0F,
            0F,
            textWidth,
            0F,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )

        binding.viewBotOptionsVideo.txtAddMusic.paint.setShader(textShader)
        binding.viewBotOptionsVideo.layoutStartLocal.setOnClickListener {
            startMusicActivity(0)
        }
        // The dot on the selected song opens the bottom sheet with edit and delete.
        binding.viewBotOptionsVideo.musicSelected.imgDot.setOnClickListener {
            bottomSheetMusic.show()
        }
    }

    /**
     * Sizes a dialog window to 80% of the screen width, height wrapping its content, on a
     * transparent background.
     */
    private fun fixedDialogSize(dialog: Dialog) {
        val widthLcd: Int = resources.displayMetrics.widthPixels
        dialog.window!!.setLayout((widthLcd * .8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Builds the leave-without-saving dialog. bindingDialogDiscard must already be inflated
     * (initView does this first), and the native ad is requested only when online, not purchased
     * and allowed by preference.
     */
    private fun initDialogDiscard() {
        dialogDiscard = Dialog(this)
        fixedDialogSize(dialogDiscard)
        val isConnected = AppConstants.haveNetworkConnection(this)
        if (isConnected && !AppPurchase.getInstance()
                .isPurchased && SharePrefUtils.getShowAdsNativeDiscard(this)
        ) {
            loadAndShowNativeDiscard(bindingDialogDiscard)

        } else {
            bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
        }

        dialogDiscard.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogDiscard.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogDiscard.setContentView(bindingDialogDiscard.root)

        bindingDialogDiscard.txtCancel.setOnClickListener {
            dialogDiscard.dismiss()
        }

        bindingDialogDiscard.txtDiscard.setOnClickListener {
            showInterDiscard()
        }

    }

    /**
     * Set when the user earns a reward and never cleared here, so from then on
     * genFrameAndWatermarkAddToVideo leaves out the watermark.
     */
    private var isEarnReward = false
    /**
     * Shows a rewarded ad to remove the watermark if one is loaded and allowed; otherwise shows a
     * "no ads" toast. App-resume handling is disabled while the ad is up and re-enabled on close
     * or on failure.
     */
    internal fun watchAd(isFromExportStream: Boolean) {
        FirebaseAnalyticsUtils.clickWatchAdsPopupWatermark()
        if (Admod.getInstance().rewardedAd != null && SharePrefUtils.getShowAdsInterReward(this)) {
            if (mPhotoMoviePlayer?.isPlaying!!) {
                mPhotoMoviePlayer?.pause()
            }
            AppOpenManager.getInstance().disableAppResume()
            Admod.getInstance().showRewardAds(this@VideoMakerActivity, object : RewardCallback() {
                // On close, an earned reward redraws the video without watermark and hides the
                // button; then export continues, or the preview dialog is dismissed.
                // isRemovedWatermark is set on every close, so later export taps skip the dialog.
                override fun onRewardedAdClosed() {
                    FirebaseAnalyticsUtils.showAdsInterReward()
                    if (isEarnReward) {
                        genFrameAndWatermarkAddToVideo()
                        binding.viewControlVideo.imgRemoveWatermark.visibility = View.GONE
                    }

                    if (isFromExportStream) {
                        FirebaseAnalyticsUtils.clickWatchAdsFromExportVideo()
                        exportVideo()
                    } else {
                        FirebaseAnalyticsUtils.clickWatchAdsFromPreview()

                        removeWatermark.dismiss()
                    }
                    isRemovedWatermark = true
                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }

                override fun onRewardedAdFailedToShow(errorCode: Int) {
                    Log.e(TAG, "onRewardedAdFailedToShow: $errorCode")

                    loadRewardAd()
                    AppOpenManager.getInstance().enableAppResume()
                }

                override fun onUserEarnedReward(rewardItem: RewardItem?) {
                    isEarnReward = true
                }
            })
        } else {
            Toast.makeText(this, getString(R.string.No_ads), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the music screen; position 1 adds the FRAGMENT_START extra and any other value adds
     * none, and a song name, when given, goes along as SONG_DISPLAY_NAME.
     */
    private fun startMusicActivity(
        startFragmentPosition: Int,
        songDisplayName: String? = null
    ) {
        val intent = Intent(
            this@VideoMakerActivity,
            MusicActivity::class.java
        )
        if (startFragmentPosition == 1) {
            intent.putExtra(AppConstants.FRAGMENT_START, 1)
        }
        songDisplayName?.let {
            intent.putExtra(AppConstants.SONG_DISPLAY_NAME, it)
        }
        selectMusicLauncher.launch(intent)
    }

    /**
     * Builds the bottom sheet that edits or deletes the chosen song.
     */
    private fun initBottomSheetDialog() {
        // Create a new instance of the BottomSheetDialog class
        bottomSheetMusic =
            BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        // Set the layout of the dialog
        bottomSheetMusicBinding = BottomSheetVideoMakerBinding.inflate(LayoutInflater.from(this))

        bottomSheetMusic.setContentView(bottomSheetMusicBinding.root)

        bottomSheetMusic.setDismissWithAnimation(true)


        bottomSheetMusic.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // Delete clears the app-wide music, gives the player an empty music path and restarts it,
        // and shows the "add music" row again.
        bottomSheetMusicBinding.layoutDelete.setOnClickListener {
            binding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility = View.GONE
            binding.viewBotOptionsVideo.layoutStartLocal.visibility = View.VISIBLE
            bottomSheetMusic.dismiss()
            App.getInstance().musicModel = null
            mPhotoMoviePlayer?.setMusic("")
            mPhotoMoviePlayer?.releaseAndRestart()
        }

        // Edit reopens the music screen at position 0 for a local file and 1 otherwise, passing
        // the current song name.
        bottomSheetMusicBinding.layoutEdit.setOnClickListener {
            startMusicActivity(
                if (App.getInstance().musicModel.isLocalFile) {
                    0
                } else {
                    1
                }, App.getInstance().musicModel.trackDisplayName
            )
            bottomSheetMusic.dismiss()
        }
    }

    /**
     * Starts an export. When the export purchase preference is on, a purchase dialog comes first
     * and the save happens later in onCloseDialogPurchase or onProductPurchased; otherwise the
     * video is saved right away. isExport marks this path for those callbacks.
     */
    internal fun exportVideo() {
        FirebaseAnalyticsUtils.clickExportVideo()
        isExport = true
        if (SharePrefUtils.isShowPurchaseWhenExport(this)) {
            AppOpenManager.getInstance().disableAppResume()
            InAppPurchaseDialog.newInstance(this, true).show(supportFragmentManager, "IN_APP_PURCHASE_DIALOG")
        } else {
            saveVideo()
        }
        App.getInstance().musicModel = null
    }

    /**
     * Lets the export button skip the remove-watermark dialog once a reward ad has been closed.
     */
    private var isRemovedWatermark = false
    private lateinit var removeWatermark: DialogRemoveWatermark

    private lateinit var bottomSheetMusic: BottomSheetDialog
    private lateinit var bottomSheetMusicBinding: BottomSheetVideoMakerBinding

    /**
     * Sets up the screen. Order matters: the static speed is reset, the discard binding is
     * inflated before initDialogDiscard uses it, and processImageData runs last because it needs
     * the strip geometry and the effect adapter created above.
     */
    override fun initView() {
        FirebaseAnalyticsUtils.trackEvent("screen_view_edit_video")
        loadInterDiscard()
        resetSpeed()
        bindingDialogDiscard = DialogEditVideoDiscardBinding.inflate(LayoutInflater.from(this))
        dialogLoading = CustomDialogProcess(
            this,
            getString(R.string.processing_data),
            getString(R.string.please_wait_a_minute)
        )
        dialogLoading.setCancelable(false)
        dialogLoading.show()
        loadRewardAd()
        Utils.setStatusBarColor(this, R.color.video_maker_background)
        Watermark().drawWatermarkBitmap(this)

        // With the watermark popup preference on, users who have not purchased or removed the
        // watermark see the remove-watermark dialog; everyone else exports directly.
        binding.toolbarCreateVideo!!.btnExport.setOnClickListener {

            val isShowDialog = SharePrefUtils.getShowPopupDeleteWatermarkExport(this)
            Log.e(TAG, "initView: $isShowDialog")
            if (isShowDialog) {
                if (isRemovedWatermark || AppPurchase.getInstance().isPurchased) {
                    exportVideo()
                } else {
                    initDialogRemoveWatermark(true)
                }
            } else {
                exportVideo()
            }
        }

        // Toolbar back behaves like the system back: refresh the ad slot and ask before
        // discarding.
        binding.toolbarCreateVideo!!.toolbar.setNavigationOnClickListener {
            removeViewOfNativeDiscard()
            dialogDiscard.show()
        }

        // The edit-image tutorial shows on the first visit only; the preference is cleared at once
        // so it does not show again.
        if (SharePrefUtils.getShowEditImageTutorial(this)) {
            SharePrefUtils.setShowEditImageTutorial(this@VideoMakerActivity, false)
            binding.viewEditImageTutorial!!.root.visibility = View.VISIBLE
        } else {
            binding.viewHideTutorial.visibility = View.GONE
            binding.viewEditImageTutorial!!.root.visibility = View.GONE
        }
        initRecyclerViewVideoSpeed()
        initMoviePlayer()
        videoControl()
        initViewBottomOptions()
        setClickBtnAllAndCustom()
        initMusicButtonClickEvent()
        initBottomSheetDialog()
        AppPurchase.getInstance().setPurchaseListioner(this)
        initDialogDiscard()
        initProcessDialog()
        initThumbnail()

        setClickHideEditImageTutorial()

        this.initOnClickCloseTransition()
        this.checkRemoteForAdsBannerAndNativeEditor()

        processImageData(App.getInstance().selectedImages)
    }

    /**
     * The remote placement value "top" selects a native ad at the top; any other value selects a
     * banner at the bottom. When the matching preference is off both slots are hidden.
     */
    private fun checkRemoteForAdsBannerAndNativeEditor() {
        if (SharePrefUtils.getShowEditVideoLocationAds(this) == "top") {
            if (SharePrefUtils.getShowEditVideoAdsNative(this)) {
                binding.layoutAdsTop.visibility = View.VISIBLE
                binding.layoutAdsBottom.visibility = View.GONE

                loadAdNativeEditor(binding.layoutAdsTop)
            } else {
                binding.layoutAdsTop.visibility = View.GONE
                binding.layoutAdsBottom.visibility = View.GONE
            }
        } else {
            if (SharePrefUtils.getShowEditVideoAdsBanner(this)) {
                binding.layoutAdsTop.visibility = View.GONE
                binding.layoutAdsBottom.visibility = View.VISIBLE

                loadBannerAd(binding.layoutAdsBottom)
            } else {
                binding.layoutAdsTop.visibility = View.GONE
                binding.layoutAdsBottom.visibility = View.GONE
            }
        }
    }

    /**
     * Loads the native editor ad into the given frame when online, not purchased and allowed; the
     * loaded view replaces any earlier one. Otherwise the frame is hidden and emptied.
     */
    private fun loadAdNativeEditor(frAds: FrameLayout) {
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased
            && SharePrefUtils.getShowEditVideoAdsNative(this)
        ) {
            Admod.getInstance()
                .loadNativeAd(this, "YOUR_NATIVE_EDITOR_AD_UNIT_ID", object : AdCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        FirebaseAnalyticsUtils.editVideoAdsNativeClick()
                    }

                    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                        super.onUnifiedNativeAdLoaded(unifiedNativeAd)
                        val currAdView: NativeAdView = LayoutInflater.from(this@VideoMakerActivity)
                            .inflate(R.layout.layout_native_editor, null) as NativeAdView
                        frAds.removeAllViews()
                        frAds.addView(currAdView)
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, currAdView)
                        FirebaseAnalyticsUtils.showEditVideoAdsNativeView()
                    }
                })
        } else {
            frAds.visibility = View.GONE
            frAds.removeAllViews()
        }
    }

    /**
     * Requests the edit-screen banner when online, not purchased and the rearrange banner
     * preference allows; otherwise the given layout is hidden and emptied.
     */
    private fun loadBannerAd(llBanner: LinearLayout) {
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased
            && SharePrefUtils.getShowAdsBannerRearrange(this)
        ) {
            FirebaseAnalyticsUtils.showAdsBannerRearrange()
            Admod.getInstance().loadBanner(this, "YOUR_BANNER_EDIT_VIDEO_AD_UNIT_ID", object : AdCallback() {
            })

            FirebaseAnalyticsUtils.showEditVideoAdsBannerView()
        } else {
            llBanner.visibility = View.GONE
            llBanner.removeAllViews()
        }
    }

    /**
     * Tapping the overlay hides both the tutorial and the overlay itself.
     */
    private fun setClickHideEditImageTutorial() {
        binding.viewHideTutorial.setOnClickListener {
            binding.viewEditImageTutorial!!.root.visibility = View.GONE
            binding.viewHideTutorial.visibility = View.GONE
        }
    }

    /**
     * All and custom switch the transition mode, tell the strip whether per-image selection is on,
     * restyle the buttons and reload the current tab, since custom mode lists fewer transitions.
     */
    private fun setClickBtnAllAndCustom() {
        binding.viewBotOptionsVideo.btnAll.setOnClickListener {
            isSelectMultiTransition = false
            switchBtnAllAndCustom(true)
            binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
            initializeDataForTransitionEffect(tabPosition)
            FirebaseAnalyticsUtils.clickTransitionAllEditVideo()
        }
        binding.viewBotOptionsVideo.btnCustom.setOnClickListener {
            isSelectMultiTransition = true
            switchBtnAllAndCustom(false)
            binding.viewControlVideo.thumbnailList.setIsMultiTransition(true)
            initializeDataForTransitionEffect(tabPosition)
            FirebaseAnalyticsUtils.clickTransitionCustomEditVideo()
        }
    }

    /**
     * Swaps the selected and unselected looks of the two buttons; in all mode the list highlight
     * goes back to transitionSelected, in custom mode it is cleared.
     */
    private fun switchBtnAllAndCustom(isAll: Boolean) {
        if (isAll) {
            effectListAdapter?.resetSelectedItem(transitionSelected)
            binding.viewBotOptionsVideo.btnAll.setBackgroundResource(R.drawable.bg_button_transition_selected)
            binding.viewBotOptionsVideo.btnAll.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.video_maker_background
                )
            )

            binding.viewBotOptionsVideo.btnCustom.setBackgroundResource(R.drawable.bg_button_transition_unselected)
            binding.viewBotOptionsVideo.btnCustom.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.video_maker_item_selected_stroke
                )
            )
        } else {
            effectListAdapter?.resetSelectedItem("")
            binding.viewBotOptionsVideo.btnAll.setBackgroundResource(R.drawable.bg_button_transition_unselected)
            binding.viewBotOptionsVideo.btnAll.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.video_maker_item_selected_stroke
                )
            )

            binding.viewBotOptionsVideo.btnCustom.setBackgroundResource(R.drawable.bg_button_transition_selected)
            binding.viewBotOptionsVideo.btnCustom.setTextColor(
                AppCompatResources.getColorStateList(
                    this,
                    R.color.video_maker_background
                )
            )
        }
    }

    /**
     * Creates both bottom lists, hooks the tab listener and then loads the first option, so the
     * style list is filled before any user tap.
     */
    private fun initViewBottomOptions() {
        // init adapter bottom options
        listOptionsCreateVideo = getViewModel().getListBottomOptions(this)
        optionsCreateVideoAdapter = OptionsCreateVideoAdapter(this, listOptionsCreateVideo.toMutableList())
        optionsCreateVideoAdapter?.optionsCreateVideoAdapterCallback = this

        binding.viewBotOptionsVideo.recyclerViewListOption.adapter = optionsCreateVideoAdapter

        // init adapter effect
        effectListAdapter = EffectListAdapter(this)

        effectListAdapter?.effectListAdapterCallback = this
        binding.viewBotOptionsVideo.recyclerViewListStyle.adapter = effectListAdapter

        (binding.viewBotOptionsVideo.recyclerViewListStyle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding.viewBotOptionsVideo.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            // Tab changes reload the style list for the current option with the new tab's
            // position.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    initializeDataForTransitionEffect(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        dumpDataTabLayoutAndListStyle(listOptionsCreateVideo[0])
    }

    /**
     * Rebuilds every slide from listImage, one SimplePhotoData per image with its transition and
     * blur bitmap, then restarts the movie. With no images the loop does not run and the movie is
     * built from an empty list.
     */
    private fun onPhotoPick() {
        photoDataList.clear()
        for (i in 0..listImage.size - 1) {
            photoDataList.add(SimplePhotoData(
                this,
                listImage[i].getTransition(),
                listImage[i].getBitmapBlur(),
                2
            ))
            // Runs only on the first pass, so the adapter's transition is set once per rebuild.
            if (i == 0) {
                effectListAdapter?.transitionSelected = transitionSelected
            }
        }
        startMoviePlayer(isSelectMultiTransition)
    }

    /**
     * Replaces the strip and listImage with the given images: each file is decoded, stored in both
     * the image model and App's selection at the same index, and added as its own strip group with
     * its saved transition icon.
     */
    private fun processImageData(listImage: List<ImageModel>) {
        binding.viewControlVideo.thumbnailList.clear()
        this.listImage.clear()
        this.listImage.addAll(listImage)

        val borderSizePx = DensityUtil.dip2px(this, SIZE_THUMBNAIL_VIDEO)
        val list: MutableList<HorizontalThumbnailListView.ImageItem> = ArrayList()
        var isLoadData = false
        if (listImage.isNotEmpty()) {
            listImage.forEachIndexed { i, imageItem ->
                val bitmap = BitmapFactory.decodeFile(imageItem.imagePath)
                App.getInstance().selectedImages[i].bitmap = bitmap
                list.clear()
                list.add(HorizontalThumbnailListView.ImageItem(bitmap, borderSizePx, 0, borderSizePx))
                imageItem.bitmap = bitmap
                imageItem.bitmapBlur = null

                binding.viewControlVideo.thumbnailList.newImageGroup(list)
                binding.viewControlVideo.thumbnailList.addTransitionSaved(
                    imageItem.transitionIcon,
                    i
                )

                // isLoadData becomes true only after the last image, so an empty list schedules no
                // movie build.
                if (i == listImage.size - 1) {
                    isLoadData = true
                }
            }

        }
        if (isLoadData) {
            // After 100 ms onPhotoPick runs on a new thread; the loading dialog closes when it
            // finishes, and an error also shows a toast on the UI thread.
            Handler().postDelayed({
                Observable.fromCallable {
                    onPhotoPick()
                    true
                }
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(
                        { result: Boolean? ->
                            dialogLoading.dismiss()
                        }) { throwable: Throwable ->
                        runOnUiThread {
                            Toast.makeText(this, "load data error", Toast.LENGTH_SHORT).show()
                            dialogLoading.dismiss()
                        }
                        throwable.printStackTrace()
                    }
            }, 100)
        }
    }

    /**
     * Handles the bottom options by id: 0 to 3 open the style list for transitions, effects, masks
     * and frames; 4 shows speed; 5 shows music; 6 and 7 only turn off per-image transition
     * selection.
     */
    override fun onItemOptionsClickListener(item: OptionsCreateVideoModel) {
        when (item.id) {
            0 -> {
                FirebaseAnalyticsUtils.clickTransitionEditVideo()

                // Transitions slide up their panel over the option list; the close button in
                // initOnClickCloseTransition slides it back.
                AppConstants.slideUpAnimation(this, binding.viewBotOptionsVideo.layoutListTransition)
                binding.viewBotOptionsVideo.recyclerViewListOption.visibility = View.GONE
                // The strip keeps custom selection only in the transition option; every other
                // option turns it off.
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(isSelectMultiTransition)
                setVisibleOfTitleTabTransition(true)
                dumpDataTabLayoutAndListStyle(item)
            }
            1 -> {
                FirebaseAnalyticsUtils.clickEffectEditVideo()
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                binding.viewBotOptionsVideo.layoutListTransition.visibility = View.VISIBLE
                binding.viewBotOptionsVideo.recyclerViewListStyle.visibility = View.VISIBLE
                setVisibleOfTitleTabTransition(false)
                dumpDataTabLayoutAndListStyle(item)
            }
            2 -> {
                FirebaseAnalyticsUtils.clickMaskEditVideo()
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                binding.viewBotOptionsVideo.layoutListTransition.visibility = View.VISIBLE
                setVisibleOfTitleTabTransition(false)
                dumpDataTabLayoutAndListStyle(item)
            }
            3 -> {
                FirebaseAnalyticsUtils.clickFrameEditVideo()
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
                binding.viewBotOptionsVideo.layoutListTransition.visibility = View.VISIBLE
                setVisibleOfTitleTabTransition(false)
                dumpDataTabLayoutAndListStyle(item)
            }
            4 -> {
                FirebaseAnalyticsUtils.clickSpeedEditVideo()
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)

                binding.viewBotOptionsVideo.llVideoSpeed.visibility = View.VISIBLE
                binding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
                binding.viewBotOptionsVideo.layoutListTransition.visibility = View.GONE
                binding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility = View.GONE
            }
            5 -> {
                FirebaseAnalyticsUtils.clickMusicEditVideo()
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)

                binding.viewBotOptionsVideo.llVideoSpeed.visibility = View.GONE
                binding.viewBotOptionsVideo.layoutListTransition.visibility = View.GONE
                // Shows the selected-song row if App already has music, otherwise the "add music"
                // row.
                if (App.getInstance().musicModel != null) {
                    binding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
                        View.VISIBLE
                    binding.viewBotOptionsVideo.layoutStartLocal.visibility = View.GONE
                } else {
                    binding.viewBotOptionsVideo.musicSelected.layoutMusicSelected.visibility =
                        View.GONE
                    binding.viewBotOptionsVideo.layoutStartLocal.visibility = View.VISIBLE
                }
            }
            6 -> {
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
            }
            7 -> {
                binding.viewControlVideo.thumbnailList.setIsMultiTransition(false)
            }
        }
    }

    /**
     * Builds the overlay drawn over every frame: chosen frame, mask and static effect bitmaps are
     * stacked in that order and combined with the watermark unless it has been removed. The
     * overlay covers the whole configured video size.
     */
    private fun genFrameAndWatermarkAddToVideo() {
        if (AppPurchase.getInstance().isPurchased || isEarnReward) {
            addWatermark = false
        }
        Log.i(TAG, "genFrameAndWatermarkAddToVideo: " + ConfigValue.WIDTH_VIDEO + "/" + ConfigValue.HEIGHT_VIDEO)
        val watermarkBounds = RectF(0f, 0f, ConfigValue.WIDTH_VIDEO.toFloat(), ConfigValue.HEIGHT_VIDEO.toFloat())
        val decoList: MutableList<Bitmap> = ArrayList()
        if (frameSelected != 0) {
            decoList.add(BitmapFactory.decodeResource(resources, frameSelected))
        }

        if (maskSelected != 0) {
            decoList.add(BitmapFactory.decodeResource(resources, maskSelected))
        }

        if (effectSelected != 0) {
            decoList.add(BitmapFactory.decodeResource(resources, effectSelected))
        }

        // Null when nothing is chosen, so only the watermark, if any, is drawn.
        val bitmapBuild: Bitmap? = if (decoList.size != 0) {
            BitmapUtils.overlayMultiBitmap(decoList)
        } else {
            null
        }

        mMovieRenderer!!.setWaterMark(
            Watermark.drawBitmapFrame(bitmapBuild, addWatermark),
            watermarkBounds,
            1.0f
        )

        // A prepared player is nudged so a paused preview shows the new overlay at once.
        if (mPhotoMoviePlayer != null && mPhotoMoviePlayer!!.isPrepared) {
            applyEffectWhenPause()
        }
    }

    /**
     * Applies a tapped style according to the current option. isSelect false clears the choice:
     * resource ids go back to 0 and the dynamic filter to null.
     */
    override fun onItemStyleClickListener(style: Style, isSelect: Boolean, position: Int) {
        Log.d(
            TAG,
            "onItem select transition:" + style.key + "  == isSelect:" + isSelect + "    == isSelectMultiTransition:" + isSelectMultiTransition
        )
        when (positionOptionsSelected) {
            0 -> {
                setTransitionToPosition(style)
            }
            1 -> {
                FirebaseAnalyticsUtils.clickChooseEffect()
                startMovie()
                // Tab 0 of effects holds animated filters chosen by list position, so position 5
                // gives LIGHT_DOT_CIRLCE; the mapping depends on the order of that list, and a
                // position above 17 gives no filter. Other tabs hold static bitmaps drawn by the
                // overlay.
                if (tabPosition == 0) {
                    effectDynamicSelected = if (isSelect) style.icon else 0
                    effectListAdapter?.effectDynamicSelected = effectDynamicSelected
                    var movieFilter: IMovieFilter? = null
                    when (position) {
                        0 -> {
                            movieFilter = FilterItem.initFilter("SNOW_VERTICAL")
                        }
                        1 -> {
                            movieFilter = FilterItem.initFilter("STAR_THROWN")
                        }
                        2 -> {
                            movieFilter = FilterItem.initFilter("HEART_CENTER")
                        }
                        3 -> {
                            movieFilter = FilterItem.initFilter("HEART_CYCLE")
                        }
                        4 -> {
                            movieFilter = FilterItem.initFilter("HEART_ZOOMOUT")
                        }
                        5 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_DOT_CIRLCE")
                        }
                        6 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_RIVER")
                        }
                        7 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_STAGE")
                        }
                        8 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_TWIST")
                        }
                        9 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_ELECTRIC_BOARD")
                        }
                        10 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_UNIVERSE")
                        }
                        11 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_ELECTRIC")
                        }
                        12 -> {
                            movieFilter = FilterItem.initFilter("SNOW")
                        }
                        13 -> {
                            movieFilter = FilterItem.initFilter("RAY_LIGHT_BLACK")
                        }
                        14 -> {
                            movieFilter = FilterItem.initFilter("FLASH_OUT")
                        }
                        15 -> {
                            movieFilter = FilterItem.initFilter("FLASH_IN")
                        }
                        16 -> {
                            movieFilter = FilterItem.initFilter("GLITCH_BACKGROUND")
                        }
                        17 -> {
                            movieFilter = FilterItem.initFilter("LIGHT_RAINBOW")
                        }
                    }

                    mMovieRenderer?.setMovieFilter(if (isSelect) movieFilter else null)
                    FirebaseAnalyticsUtils.trackEvent("effect_dynamic")
                    Log.d("FirebaseAnalyticsUtils", "effect_dynamic")
                    Log.d(TAG, "movieFilter: " + isSelect + " ")
                    if (mPhotoMoviePlayer != null && mPhotoMoviePlayer!!.isPrepared) {
                        applyEffectWhenPause()
                    }
                } else {
                    effectSelected = if (isSelect) style.icon else 0
                    effectListAdapter?.effectSelected = effectSelected
                    FirebaseAnalyticsUtils.trackEvent("effect_static")
                    Log.d("FirebaseAnalyticsUtils", "effect_static")
                    genFrameAndWatermarkAddToVideo()
                }
            }
            2 -> {
                FirebaseAnalyticsUtils.clickChooseMask()
                startMovie()
                FirebaseAnalyticsUtils.trackEvent("mask")
                Log.d("FirebaseAnalyticsUtils", "mask")
                maskSelected = if (isSelect) style.icon else 0
                effectListAdapter?.maskSelected = maskSelected
                genFrameAndWatermarkAddToVideo()
            }
            3 -> {
                FirebaseAnalyticsUtils.clickChooseFrame()
                startMovie()
                FirebaseAnalyticsUtils.trackEvent("frame")
                Log.d("FirebaseAnalyticsUtils", "frame")
                frameSelected = if (isSelect) style.icon else 0
                effectListAdapter?.frameSelected = frameSelected
                genFrameAndWatermarkAddToVideo()
            }
            else -> {}
        }
    }

    /**
     * In all mode the key becomes the shared transition and the movie is rebuilt. In custom mode
     * the key and icon go to every selected strip position in photoDataList and listImage, the
     * selection is emptied, and the movie is rebuilt with per-image transitions.
     */
    private fun setTransitionToPosition(style: Style) {
        if (!isSelectMultiTransition) {
            transitionSelected = style.key
            effectListAdapter?.transitionSelected = transitionSelected
            startMoviePlayer(false)
            timeEditPhoto = 0
            FirebaseAnalyticsUtils.trackEvent("transition_all")
            FirebaseAnalyticsUtils.clickChooseTransitionAll()
        } else {
            isRestartMultiTransition = true
            mPhotoMoviePlayer?.stop()
            // The strip draws the picked icon on its currently selected positions.
            binding.viewControlVideo.thumbnailList.addTransitionSelected(style.icon)

            if (listPosTransitionSelect.size > 0) {
                listPosTransitionSelect.forEach { pos ->
                    Log.d(TAG, "setTransitionToPosition: " + pos + "  ==  " + style.key)
                    photoDataList[pos].setTransition(style.key)
                    listImage[pos].setTransitionIcon(style.icon)
                }
                listPosTransitionSelect.clear()
                listPosTransitionSelectTemp.addAll(listPosTransitionSelect)

                // Copies every non-empty transition key from the slides back into listImage so a
                // later onPhotoPick rebuild keeps them.
                photoDataList.forEachIndexed { index, photoData ->
                    if (photoData.transition != "") {
                        listImage[index].setTransition(photoData.transition)
                    }
                }
                startMoviePlayer(true)
                FirebaseAnalyticsUtils.trackEvent("transition_custom")
                FirebaseAnalyticsUtils.clickChooseTransitionCustom()
            }
        }
    }

    override fun onMovieStarted() {
        binding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_pause_video_03)
    }

    /**
     * Called from the player's timer, so UI updates are posted to the main thread; the strip
     * follows playback through ratioTimeBar.
     */
    override fun onMovieUpdate(elapsedTime: Int) {
        runOnUiThread {
            binding.viewControlVideo.progressBar.progress = elapsedTime
            val timeCurrent = Utils.convertTimeInMillis(
                elapsedTime
            )
            binding.viewControlVideo.txtTimeVideo.text = "$timeCurrent / $totalTime"
            val posScroll = (elapsedTime / ratioTimeBar).toInt()
            binding.viewControlVideo.thumbnailList.scrollToX(posScroll)
        }
    }

    override fun onMovieResumed() {
        binding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_pause_video_03)
    }

    override fun onMoviedPaused() {
        binding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_play_video_03)
    }

    override fun onMovieEnd() {
        binding.viewControlVideo.imgPlay.setImageResource(R.drawable.ic_play_video_03)
    }

    /**
     * Rebuilds the movie from photoDataList with the current transition and mode, prepares the
     * player, then derives progress max, total time and the time-per-pixel ratio from its duration
     * and redraws the overlay.
     */
    private fun startMoviePlayer(isMultiTransition: Boolean) {
        val photoSource = PhotoSource(photoDataList)
        mPhotoMoviePlayer?.stop()
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(
            photoSource,
            transitionSelected, isMultiTransition
        )
        mPhotoMoviePlayer?.setLoop(false)
        mPhotoMoviePlayer?.setDataSource(mPhotoMovie)
        mPhotoMoviePlayer?.prepare()

        binding.viewControlVideo.progressBar.max = mPhotoMoviePlayer!!.duration
        totalTime = Utils.convertTimeTotal(
            mPhotoMoviePlayer!!.duration
        )

        ratioTimeBar =
            mPhotoMoviePlayer!!.duration.toFloat() / binding.viewControlVideo.thumbnailList.getTotalGroupWidth()
        Log.i(
            TAG,
            "ratioTimeBar: $ratioTimeBar duration:${mPhotoMoviePlayer?.duration} / ${binding.viewControlVideo.thumbnailList.getTotalGroupWidth()}"
        )

        genFrameAndWatermarkAddToVideo()
    }

    /**
     * Same rebuild as startMoviePlayer without redrawing the overlay, used when only the speed
     * changed.
     */
    private fun startMoviePlayerForSetSpeed(isMultiTransition: Boolean) {
        val photoSource = PhotoSource(photoDataList)
        mPhotoMoviePlayer!!.stop()
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(
            photoSource,
            transitionSelected, isMultiTransition
        )
        mPhotoMoviePlayer!!.setLoop(false)
        mPhotoMoviePlayer!!.setDataSource(mPhotoMovie)

        mPhotoMoviePlayer!!.prepare()
        binding.viewControlVideo.progressBar.max = mPhotoMoviePlayer!!.duration
        totalTime = Utils.convertTimeTotal(
            mPhotoMoviePlayer!!.duration
        )

        ratioTimeBar =
            mPhotoMoviePlayer!!.duration.toFloat() / binding.viewControlVideo.thumbnailList.getTotalGroupWidth()
    }

    /**
     * Opens the progress screen with the output path, then records the movie: 720p for purchasers,
     * 360p otherwise. The preview player is released first, and the overlay is rescaled to the
     * output size.
     */
    private fun saveVideo() {
        val outputFile = initVideoFile()
        val intent = Intent(this@VideoMakerActivity, ProcessSaveVideoActivity::class.java)

        intent.putExtra("TRANSITION_PATH_FILE", outputFile.absolutePath)
        startActivity(intent)
        AppOpenManager.getInstance().disableAppResume()

        val videoQuality: Point = if (AppPurchase.getInstance().isPurchased) {
            VideoQuality.RESOLUTION_720P
        } else {
            VideoQuality.RESOLUTION_360P
        }
        updateWatermark(videoQuality)

        mPhotoMoviePlayer?.pause()
        mPhotoMoviePlayer?.release()
        val videoRecorder = GLMovieRecorder(
            this@VideoMakerActivity
        )
        // Frames above 1,500,000 pixels get 8,000,000 bit/s, others 4,000,000: 1920×1080 =
        // 2,073,600 gives 8,000,000, while 1280×720 = 921,600 gives 4,000,000.
        val bitrate: Int = if (videoQuality.x * videoQuality.y > 1500000) {
            8000000
        } else {
            4000000
        }
        videoRecorder.configOutput(
            videoQuality.x,
            videoQuality.y, bitrate, 30, 1,
            outputFile.absolutePath
        )

        // A fresh movie is generated from the preview's photo source with the current transition
        // and mode, so the recorder does not share the released player's movie.
        val photoMovie: PhotoMovie<*>? = PhotoMovieFactory.generatePhotoMovie(
            mPhotoMovie?.photoSource, transitionSelected, isSelectMultiTransition
        )

        val movieRenderer = GLSurfaceMovieRenderer(mMovieRenderer)
        movieRenderer.setPhotoMovie(photoMovie)

        val pathMusic: String?

        if (App.getInstance().musicModel != null) {
            pathMusic = App.getInstance().musicModel.trackData
        } else {
            pathMusic = null
        }

        // Music is added only when App holds a music model with a non-empty track path.
        if (!TextUtils.isEmpty(pathMusic)) {
            videoRecorder.setMusic(pathMusic)
        }
        videoRecorder.setDataSource(movieRenderer)
        videoRecorder.startRecord(
            SaveVideoRecordListener(System.currentTimeMillis(), this, outputFile, videoRecorder)
        )
    }

    /**
     * Back never finishes directly; it opens the discard dialog, which decides whether to leave.
     */
    override fun onBackPressed() {
        removeViewOfNativeDiscard()
        dialogDiscard.show()
    }

    /**
     * Empties the native ad slot when its conditions no longer hold (offline, purchased or
     * preference off) before the discard dialog is shown again.
     */
    private fun removeViewOfNativeDiscard() {
        if (!AppConstants.haveNetworkConnection(this) || AppPurchase.getInstance().isPurchased
            || !SharePrefUtils.getShowAdsNativeDiscard(this)
        ) {
            bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
        }
    }

    /**
     * Fills the discard dialog's ad frame when a native ad loads; a load error empties the frame.
     */
    private fun loadAndShowNativeDiscard(bindingDialogDiscard: DialogEditVideoDiscardBinding) {
        try {
            if (SharePrefUtils.getShowAdsNativeDiscard(this)) {
                Admod.getInstance()
                    .loadNativeAd(this, "YOUR_NATIVE_DISCARD_AD_UNIT_ID",  object : AdCallback() {

                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            val inflater = LayoutInflater.from(
                                this@VideoMakerActivity
                            )
                            val currAdView: NativeAdView =
                                inflater.inflate(R.layout.layout_native_dialog_discard, null) as NativeAdView
                            bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
                            bindingDialogDiscard.frAdsNativeDiscard.addView(currAdView)
                            Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, currAdView)

                            FirebaseAnalyticsUtils.showAdsNativeDiscard()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            bindingDialogDiscard.frAdsNativeDiscard.removeAllViews()
        }
    }

    private var isCallFromRemoveWaterMark = false

    /**
     * Maps the chosen package to a subscription product id; any other value starts no purchase.
     * Whether the dialog came from watermark removal is kept for onProductPurchased.
     */
    override fun onContinue(packageSelect: String, isCallFromRemoveWaterMark: Boolean) {
        AppOpenManager.getInstance().disableAppResume()
        this.isCallFromRemoveWaterMark = isCallFromRemoveWaterMark
        if (packageSelect == "MONTH_PACKAGE") {
            AppPurchase.getInstance().subscribe(this, "mecut.monthly.premium")
        } else if (packageSelect == "YEAR_PACKAGE") {
            AppPurchase.getInstance().subscribe(this, "mecut.yearly.premium")
        }
    }

    override fun onUserCancelBilling() {
        AppOpenManager.getInstance().enableAppResume()
    }

    override fun displayErrorMessage(errorMsg: String?) {
        AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * Closing the purchase dialog opened by an export still saves the video when the export
     * purchase preference is on.
     */
    override fun onCloseDialogPurchase() {
        AppOpenManager.getInstance().enableAppResume()
        if (SharePrefUtils.isShowPurchaseWhenExport(this) && isExport) {
            saveVideo()
        }
    }

    /**
     * After a purchase from watermark removal in preview, the overlay is redrawn without watermark
     * and the remove button and ad slots are cleared. A purchase during export saves the video;
     * any other purchase restarts at the main screen in a new task.
     */
    override fun onProductPurchased(productId: String?, transactionDetails: String?) {
        AppOpenManager.getInstance().enableAppResume()
        if (isCallFromRemoveWaterMark && isExport.not()) {
            genFrameAndWatermarkAddToVideo()
            binding.viewControlVideo.imgRemoveWatermark.visibility = View.GONE
            binding.layoutAdsTop.removeAllViews()
            binding.layoutAdsBottom.removeAllViews()
            binding.layoutAdsTop.visibility = View.GONE
            binding.layoutAdsBottom.visibility = View.GONE
        } else {
            if (isExport) {
                saveVideo()
            } else {
                val mainIntent =
                    Intent(this@VideoMakerActivity, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(mainIntent)
            }
        }
    }

    /**
     * Pauses playback, opens the purchase dialog and closes the remove-watermark dialog, which
     * must already exist.
     */
    internal fun unlockPremium() {
        if (mPhotoMoviePlayer?.isPlaying!!) {
            mPhotoMoviePlayer?.pause()
        }

        AppOpenManager.getInstance().disableAppResume()

        InAppPurchaseDialog.newInstance(this, true).show(supportFragmentManager, "IN_APP_PURCHASE_DIALOG")
        removeWatermark.dismiss()

    }

    /**
     * postValue may be called off the main thread, so recording progress can be reported from the
     * recorder's thread.
     */
    internal fun updateProcess(percent: Int) {
        App.getInstance().progressExportVideoLiveData.postValue(percent)
    }

    /**
     * Scales the current overlay to the export size and draws it again with the current watermark
     * flag; nothing happens when the renderer has no watermark yet.
     */
    private fun updateWatermark(videoSize: Point) {
        if (mMovieRenderer?.watermark != null) {
            val watermarkBounds = RectF(
                0f,
                0f,
                videoSize.x.toFloat(),
                videoSize.y.toFloat()
            )
            val bitmapBuild = Watermark.resizeBitmap(
                mMovieRenderer!!.watermark, videoSize.x,
                videoSize.y
            )
            mMovieRenderer?.setWaterMark(
                Watermark.drawBitmapFrame(bitmapBuild, addWatermark),
                watermarkBounds,
                1.0f
            )
        }
    }

    /**
     * Shows or hides the transition panel's title and close button together.
     */
    private fun setVisibleOfTitleTabTransition(isVisible: Boolean) {
        if (isVisible) {
            binding.viewBotOptionsVideo.txtTitle.visibility = View.VISIBLE
            binding.viewBotOptionsVideo.imgClose.visibility = View.VISIBLE
        } else {
            binding.viewBotOptionsVideo.txtTitle.visibility = View.GONE
            binding.viewBotOptionsVideo.imgClose.visibility = View.GONE
        }
    }

    private fun initOnClickCloseTransition() {
        binding.viewBotOptionsVideo.imgClose.setOnClickListener {
            AppConstants.slideDownAnimation(this, binding.viewBotOptionsVideo.layoutListTransition)
            binding.viewBotOptionsVideo.recyclerViewListOption.visibility = View.VISIBLE
        }
    }

    /**
     * Pauses a playing preview whenever the screen loses focus; any error from the player is only
     * printed.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mPhotoMoviePlayer?.isPlaying == true) {
                mPhotoMoviePlayer?.pause()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Stops a playing preview when the screen is no longer visible; any error from the player is
     * only printed.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (mPhotoMoviePlayer?.isPlaying == true) {
                mPhotoMoviePlayer?.stop()
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Static flag shared by all instances; it tells the purchase callbacks whether an export
         * started the dialog.
         */
        var isExport = false
        fun startVideoMaker(context: Context) {
            context.startActivity(Intent(context, VideoMakerActivity::class.java))
        }
    }
}
