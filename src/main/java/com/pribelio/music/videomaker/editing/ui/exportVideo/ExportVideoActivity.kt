/*
 * Shows the finished video after export, with a thumbnail, tap-to-play preview, share buttons, an
 * optional native ad and links to start a new project or return home. initView reads the video
 * path from the launching intent and wires up the thumbnail, the preview and the ad. bindViewModel
 * attaches the click and player listeners. The activity lifecycle carries playback across
 * interruptions: onPause records the position, onResume shows that frame and seeks near it, and
 * onStart re-enables app-resume handling a second after a share returns. The share buttons share
 * one debounce timestamp and pause playback before handing the file to another app.
 */
package com.pribelio.music.videomaker.editing.ui.exportVideo

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.ads.control.ads.Admod
import com.ads.control.ads.AppOpenManager
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.pribelio.music.videomaker.editing.App
import com.pribelio.music.videomaker.editing.R
import com.pribelio.music.videomaker.editing.databinding.ActivityExportVideoBinding
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity
import com.pribelio.music.videomaker.editing.ui.main.MainActivity
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExportVideoActivity : BaseActivity<ActivityExportVideoBinding, ExportVideoViewModel>() {
    /**
     * File path from the "URI_VIDEO" extra; every thumbnail, preview, retriever and share call
     * reads from it.
     */
    private var path: String = ""
    /**
     * Set by each share button and cleared in onStart, so app resume is re-enabled only after
     * returning from a share.
     */
    private var isShare = false
    private val mediaRetriever = MediaMetadataRetriever()
    /**
     * Playback position in milliseconds saved in onPause; -1 (or 0) means onResume has nothing to
     * restore.
     */
    private var currentMilliSec = -1L
    /**
     * Stays null until the VideoView reports it is prepared, so taps before then do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var packName = ""
    /**
     * Time of the last accepted share tap. All five share buttons check it, so any share blocks
     * the others for one second.
     */
    var lastTimeSent: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_export_video
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): ExportVideoViewModel {
        // Scoped to this activity through ViewModelProvider, so the same instance survives
        // configuration changes.
        mViewModel = ViewModelProvider(this)[ExportVideoViewModel::class.java]
        return mViewModel
    }

    /**
     * A missing "STATUS_SAVE_VIDEO" extra sets the text to null, which replaces the default set in
     * initView.
     */
    private fun getExtraSaveVideo() {
        val typeVideo = intent.getStringExtra("STATUS_SAVE_VIDEO")
        mViewDataBinding!!.tvTopContent.text = typeVideo
    }

    @SuppressLint("CheckResult")
    private fun loadVideoThumb() {
        // Glide's frame option is in microseconds, so 6000000 asks for the frame six seconds into
        // the video.
        val requestOptions = RequestOptions().frame(6000000)
        Glide.with(this)
            .asBitmap()
            .load(path)
            .apply(requestOptions)
            .into(mViewDataBinding!!.videoThumbnail)
    }
    private fun openHomeActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops this activity and everything under it, so back from home
        // cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    @SuppressLint("ResourceAsColor", "ResourceType")
    private fun setTextColor(textView: TextView) {
        val paint = textView.paint
        val width = paint.measureText(textView.text.toString())
        // The gradient runs horizontally from x=0 to the measured text width; CLAMP keeps the end
        // colour for any pixels past that width.
        val textShader: Shader = LinearGradient(
            0f,
            0f,
            width,
            0f, intArrayOf(
                ContextCompat.getColor(this, R.color.button_start_color),
                ContextCompat.getColor(this, R.color.button_end_color)
            ),
            null, Shader.TileMode.CLAMP
        )
        textView.getPaint().shader = textShader
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14ssp))
    }

    override fun initView() {
        mViewDataBinding = ActivityExportVideoBinding.inflate(LayoutInflater.from(this))
        // The !! throws if the launching intent lacks "URI_VIDEO", so callers must always supply
        // the path.
        path = intent.getStringExtra("URI_VIDEO")!!
        setContentView(mViewDataBinding!!.root)
        Utils.setStatusBarColor(this@ExportVideoActivity, R.color.video_cut_background)
        mViewDataBinding!!.tvTopContent.text = getString(R.string.video_save)
        // Runs after the default title is set, so the intent's label wins whenever it is present.
        getExtraSaveVideo()
        setTextColor(mViewDataBinding!!.tvCreateVideo)
        setTextColor(mViewDataBinding!!.tvBackToHome)
        try {
            // The retriever is only used in onResume to rebuild the paused frame.
            mediaRetriever.setDataSource(path)
        } catch (e: Exception) {
            // Without a readable source the resume frame is simply unavailable.
        }
        FirebaseAnalyticsUtils.trackEvent("screen_view_export_done")
        loadVideoThumb()
        mViewDataBinding!!.videoView.setVideoPath(path)
        // The native ad loads only when there is a network connection, the user has not purchased,
        // and the preference allows it. Otherwise the container is emptied so no placeholder
        // shows.
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance()
                .isPurchased && SharePrefUtils.getShowAdsNativeExportSuccess(this)) {
            try {
                Admod.getInstance().loadNativeAd(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    object : AdCallback() {
                        override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@ExportVideoActivity)
                                .inflate(R.layout.custom_native_ads_export_success, null) as NativeAdView
                            // Clearing first means a second load callback replaces the earlier ad
                            // rather than stacking on top of it.
                            mViewDataBinding!!.frAds.removeAllViews()
                            mViewDataBinding!!.frAds.addView(adView)
                            Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView)
                            FirebaseAnalyticsUtils.showAdsNativeExportSuccess()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                mViewDataBinding!!.frAds.removeAllViews()
            }
        } else {
            mViewDataBinding!!.frAds.removeAllViews()
        }
    }

    /**
     * Back always goes to a fresh home screen instead of the previous editing screen.
     */
    override fun onBackPressed() {
        openHomeActivity()
    }

    override fun bindViewModel() {
        mViewDataBinding!!.imgFace.setOnClickListener {
            // Debounce: with lastTimeSent at 10,000 ms, a tap at 10,800 ms is ignored and one at
            // 11,001 ms goes through.
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                // App-resume handling is disabled before leaving for the share target; onStart
                // turns it back on once isShare brings the user back.
                AppOpenManager.getInstance().disableAppResume()
                if (this.mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
                isShare = true
                packName = "com.facebook.katana"
                shareSocial("com.facebook.katana")
                lastTimeSent = System.currentTimeMillis()
            }
        }
        mViewDataBinding!!.imgMess.setOnClickListener {
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                AppOpenManager.getInstance().disableAppResume()
                AppOpenManager.getInstance().disableAppResume()
                if (this.mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
                isShare = true
                packName = "com.facebook.orca"
                shareSocial("com.facebook.orca")
                lastTimeSent = System.currentTimeMillis()
            }

        }
        mViewDataBinding!!.imgInsta.setOnClickListener {
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                AppOpenManager.getInstance().disableAppResume()
                if (this.mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
                isShare = true
                packName = "com.instagram.android"
                shareSocial("com.instagram.android")
                lastTimeSent = System.currentTimeMillis()
            }
        }
        mViewDataBinding!!.imgTele.setOnClickListener {
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                AppOpenManager.getInstance().disableAppResume()
                if (this.mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
                isShare = true
                packName = "org.telegram.messenger"
                shareSocial("org.telegram.messenger")
                lastTimeSent = System.currentTimeMillis()
            }
        }
        // Uses the generic share helper rather than a fixed target package, so packName is not
        // updated here.
        mViewDataBinding!!.imgMoreShare.setOnClickListener {
            if (System.currentTimeMillis() > lastTimeSent + 1000) {
                if (this.mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
                AppOpenManager.getInstance().disableAppResume()
                Utils.shareVideo(this.path, this)
                isShare = true
                lastTimeSent = System.currentTimeMillis()
            }
        }

        // Opens picture selection flagged with IS_MAIN and finishes this screen. Selected images
        // are not cleared on this path.
        mViewDataBinding!!.tvCreateVideo.setOnClickListener {
            val intent = Intent(this@ExportVideoActivity, PictureSelectActivity::class.java)
            intent.putExtra("IS_MAIN", true)
            startActivity(intent)
            finish()
        }
        mViewDataBinding!!.tvBackToHome.setOnClickListener {
            // Selected images are cleared only on the home path, so the next project starts empty.
            App.getInstance().clearAllSelectedImages()
            openHomeActivity()
        }
        mViewDataBinding!!.videoView.setOnClickListener {
            // Toggles playback. Starting hides both the play icon and the thumbnail overlay, while
            // pausing shows only the play icon.
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                    mViewDataBinding!!.imgPlay.visibility = View.VISIBLE
                } else {
                    mediaPlayer!!.start()
                    setVideoThumbnailVisibility(View.GONE)
                }
            }
        }
        mViewDataBinding!!.videoView.setOnPreparedListener { mp: MediaPlayer? ->
            mediaPlayer = mp
        }
        // On completion, the thumbnail is reloaded and shown again, and the saved position is
        // reset so the next onResume does not restore a finished video.
        mViewDataBinding!!.videoView.setOnCompletionListener {
            loadVideoThumb()
            setVideoThumbnailVisibility(View.VISIBLE)
            currentMilliSec = -1
        }

        mViewDataBinding!!.toolbar.setNavigationOnClickListener {
            onBackPressed();
        }

    }

    private fun setVideoThumbnailVisibility(status: Int) {
        mViewDataBinding!!.imgPlay.visibility = status
        mViewDataBinding!!.videoThumbnail.visibility = status
    }

    /**
     * Shares the file only with the given package. getPackageInfo throws NameNotFoundException
     * when that app is not installed, which ends in the toast below.
     */
    private fun shareSocial(pack: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        try {
            val videoFileToShare = File(path)
            shareIntent.type = "video/*"
            val videoURI = Uri.fromFile(videoFileToShare)
            shareIntent.addFlags(0)
            // Below API 23 a raw file Uri is attached. From API 23 up, a content Uri is issued by
            // the FileProvider whose authority is this app's package name plus ".provider".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI)
            } else {
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".provider",
                        videoFileToShare
                    )
                )
            }
            val pm = packageManager
            val packageInfo = pm.getPackageInfo(pack, 0)
            // Restricting the intent to one package limits the chooser to that app.
            shareIntent.setPackage(packageInfo!!.applicationInfo.packageName)
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    (getString(R.string.share))
                )
            )
        } catch (anfe: PackageManager.NameNotFoundException) {
            Toast.makeText(this, getString(R.string.no_such_app_found), Toast.LENGTH_SHORT).show()
            anfe.printStackTrace()
        }
    }


    override fun onPause() {
        // A visible thumbnail means playback is stopped or has finished, so the position is only
        // saved while the overlay is hidden.
        if (mViewDataBinding!!.videoThumbnail.visibility != View.VISIBLE) {
            currentMilliSec = mViewDataBinding!!.videoView.currentPosition.toLong()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the native retriever held for the whole activity lifetime.
        mediaRetriever.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Only logs an analytics event here; the ad itself is handled elsewhere.
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume()
        }
        lifecycleScope.launch {
            // Example: paused at 3,200 ms gives the frame at 3,200,000 µs, shown over the view,
            // with the player seeking to 3,700 ms.
            if (currentMilliSec > 0) {
                // getFrameAtTime expects microseconds
                val frameRaw2 = mediaRetriever.getFrameAtTime((currentMilliSec * 1000))
                mViewDataBinding!!.videoThumbnail.setImageBitmap(frameRaw2)
                setVideoThumbnailVisibility(View.VISIBLE)
                // The seek lands 500 ms past the saved position.
                mViewDataBinding!!.videoView.seekTo(currentMilliSec.toInt() + 500)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only a return from a share takes this path; the one-second delay keeps app-resume
        // handling off while control comes back from the other app.
        if (isShare) {
            isShare = false
            lifecycleScope.launch {
                delay(1000)
                AppOpenManager.getInstance().enableAppResume()
            }
        }
    }

}
