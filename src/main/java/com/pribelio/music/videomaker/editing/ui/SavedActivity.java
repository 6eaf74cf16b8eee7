/*
 * Shows a video that was just saved, taking its location from the "song" extra and displaying the
 * file name, full path, a thumbnail and a native ad. After onCreate starts it, a Handler runs
 * updateStatus once a second until onDestroy removes it. Each run reloads the thumbnail and tries
 * to read the duration. That stored duration decides whether tapping the card opens VideoPlayer or
 * shows a wait toast. Home and back both reset the shared App and ListFileUtils selection state,
 * then restart MainActivity as a fresh task.
 */
package com.pribelio.music.videomaker.editing.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.ui.createVideo.themes.THEMES;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayer;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.io.IOException;

public class SavedActivity extends AppCompatActivity {
    Bundle bundle;
    ImageView imgVideo;
    /**
     * Starts empty and is replaced by the "song" extra when the intent has extras; every display,
     * preview and share step reads this field.
     */
    String uri = "";
    String uri1 = "";
    TextView tvVideoName, tvVideoPath, tvHome, tvShare;
    LinearLayout ll_video_saved;
    private boolean isSharing = false;
    /**
     * Milliseconds, and it stays 0 until a metadata read succeeds; the card's click handler needs
     * at least 1000 here before it opens the player.
     */
    long videoDuration = 0;
    /**
     * Delay in milliseconds between status checks, so the thumbnail and duration are refreshed
     * about once a second.
     */
    private int mInterval = 1000;
    private Handler mHandler;

    /**
     * Does nothing when the file is missing. Otherwise it wraps the file in a content URI through
     * FileProvider, whose authority string must match a provider the app declares, and opens a
     * share chooser for video.
     */
    private void intentFile(File file) {
        if (file.exists()) {
            Uri photoURI = FileProvider.getUriForFile(this, "com.pribelio.music.videomaker.editing.provider", file);
            Intent share = new Intent("android.intent.action.SEND");
            share.setType("video/*");
            share.putExtra("android.intent.extra.STREAM", photoURI);
            share.putExtra("android.intent.extra.SUBJECT", "Sharing File...");
            share.putExtra("android.intent.extra.TEXT", "Sharing File...");
            // The grant flags let whichever app the user picks open the content URI without
            // holding storage permission itself.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SavedActivity.this.startActivity(Intent.createChooser(share, "Share File"));
            return;
        }
    }

    /**
     * Requests a native ad only when online and not purchased; in every other case the ad frame is
     * emptied, so no stale ad stays on screen.
     */
    private void loadAndShowNativeSave() {
        FrameLayout frAds = findViewById(R.id.fr_ads);
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased()) {
            Admod.getInstance().loadNativeAd(SavedActivity.this, "YOUR_NATIVE_AD_UNIT_ID", new AdCallback() {

                @Override
                public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                    super.onUnifiedNativeAdLoaded(unifiedNativeAd);
                    LayoutInflater inflater = (LayoutInflater) SavedActivity.this
                            .getSystemService(LAYOUT_INFLATER_SERVICE);
                    NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.layout_native_save, null);
                    // Clearing first keeps exactly one ad view in the frame if the callback fires
                    // more than once.
                    frAds.removeAllViews();
                    frAds.addView(adView);

                    Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                }

            });
        } else {
            frAds.removeAllViews();
        }
    }

    private void shareFileVideo(String uri) {
        if (uri.contains("content://com.")) {
            intentFile(new File(Uri.parse(uri).getPath()));
        } else if (uri.contains("content://")) {
            uri1 = uri;

            uri1 = "file://" + this.uri;
            intentFile(new File(Uri.parse(uri1).getPath()));
        } else {
            uri1 = "file://" + this.uri;
            intentFile(new File(Uri.parse(uri1).getPath()));
        }
    }

    /**
     * Posts itself through mHandler, so mHandler must be assigned before the first run; onCreate
     * creates it just before calling startRepeatingTask.
     */
    Runnable mStatusChecker = new Runnable() {

        @Override
        public void run() {
            try {
                updateStatus();
            } finally {
                // 100% guarantee that this always happens, even if
                // your update method throws an exception
                mHandler.postDelayed(mStatusChecker, mInterval);
            }
        }
    };

    /**
     * Loads the thumbnail from this.uri with a placeholder, then reads the duration metadata. The
     * retriever is released in the finally block whether the read works or not. The
     * RuntimeException branch also covers setDataSource failing on a bad path, so a failed tick is
     * only logged and the next tick tries again.
     */
    private void updateStatus() {
        try {
            Glide.with(this).load(this.uri).placeholder(R.drawable.ic_merge_video_01).into(imgVideo);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(this, Uri.parse(this.uri));
                // A null result makes parseLong throw NumberFormatException, and videoDuration keeps
                // its last value.
                this.videoDuration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first run happens directly on the calling thread; only the runs after it are posted
     * through the handler.
     */
    void startRepeatingTask() {
        mStatusChecker.run();
    }

    /**
     * Removes the pending post so polling stops; without this the runnable would keep re-posting
     * after the activity is gone.
     */
    void stopRepeatingTask() {
        mHandler.removeCallbacks(mStatusChecker);
    }

    /**
     * Resets the shared state for the next project before leaving. It clears the selection, sets
     * effect and frame back to -1, sets the per-image second value to 2, restores the Shine theme
     * and empties the three static video lists.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SavedActivity.this, MainActivity.class);
        // Clearing the task makes MainActivity the only activity left, so back from there will not
        // return to this screen or the editing screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getInstance().clearAllSelection();
        App.getInstance().setEffect(-1);
        App.getInstance().setFrame(-1);
        App.getInstance().setSecond(2f);
        App.selectedTheme = THEMES.Shine;
        ListFileUtils.listVideo.clear();
        ListFileUtils.listVideoSelect.clear();
        ListFileUtils.myVideoJoinModels.clear();
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // App-resume handling is switched off and the locale is set before super.onCreate and
        // setContentView run.
        AppOpenManager.getInstance().disableAppResume();
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        loadAndShowNativeSave();
        Utils.setStatusBarColor(this, R.color.video_maker_background);
        this.ll_video_saved = findViewById(R.id.ll_video_saved);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Bundle extras = getIntent().getExtras();
        this.bundle = extras;
        if (extras != null) {
            this.uri = extras.getString("song");
        }
        this.imgVideo = findViewById(R.id.img_video);
        this.tvVideoName = findViewById(R.id.tv_video_name);
        this.tvVideoPath = findViewById(R.id.tv_video_path);
        tvHome = findViewById(R.id.tv_home);
        tvShare = findViewById(R.id.tv_share);
        // Takes everything after the last "/". For example, "/storage/Movies/a.mp4" gives "a.mp4";
        // with no "/", lastIndexOf returns -1, so the whole string is shown.
        String fileUri = this.uri.substring(this.uri.lastIndexOf("/") + 1, this.uri.length());
        this.tvVideoName.setText(fileUri);
        this.tvVideoPath.setText(getString(R.string.save_to) + ": " + uri);
        // Must be created before startRepeatingTask, because the runnable re-posts itself through
        // this handler.
        mHandler = new Handler();
        startRepeatingTask();
        this.ll_video_saved.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A duration under one second means metadata has not been read yet, for example
                // while the first checks still fail, so the user is asked to wait.
                if (SavedActivity.this.videoDuration >= 1000) {
                    Intent videoPreview = new Intent(SavedActivity.this, VideoPlayer.class);
                    videoPreview.putExtra("song", SavedActivity.this.uri);
                    SavedActivity.this.startActivity(videoPreview);
                } else {
                    Toast.makeText(SavedActivity.this.getBaseContext(), SavedActivity.this.getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvHome.setOnClickListener(v -> onBackPressed());
        // The share button goes through Utils.shareVideo with the stored path.
        tvShare.setOnClickListener(v -> Utils.shareVideo(SavedActivity.this.uri, SavedActivity.this));
    }


    protected void onDestroy() {
        super.onDestroy();
        // Stops the once-a-second polling started in onCreate.
        stopRepeatingTask();
    }


    protected void onResume() {
        super.onResume();
        // Calls FirebaseAnalyticsUtils.showAdsResume only when the resume-ads preference is on.
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }
}
