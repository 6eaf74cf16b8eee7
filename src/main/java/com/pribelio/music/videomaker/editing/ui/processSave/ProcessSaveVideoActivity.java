/*
 * Shows the progress of a video export that runs elsewhere in the app and moves the user on to the
 * result screen once it finishes. initView starts loading an interstitial ad, may fill a native ad
 * slot, and observes two app-wide LiveData values: an integer progress and the URI of the finished
 * video. When a non-empty URI arrives, the screen either shows a success dialog or opens
 * ExportVideoActivity at once. The dialog's buttons set statusSaveVideo and show the interstitial,
 * and exportDone then observes the URI again to open the result screen. Posting an empty string
 * afterwards resets the shared value, which every observer here skips.
 */
package com.pribelio.music.videomaker.editing.ui.processSave;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityProcessSaveVideoBinding;
import com.pribelio.music.videomaker.editing.dialog.DialogExportSuccessFully;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;

public class ProcessSaveVideoActivity extends BaseActivity<ActivityProcessSaveVideoBinding, ProcessSaveVideoViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_save_video;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected ProcessSaveVideoViewModel getViewModel() {
        // The provider is scoped to this activity, so it returns the same instance across
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(ProcessSaveVideoViewModel.class);
        return mViewModel;
    }

    /**
     * Assigned in initDialogExport and dismissed in showInterExport. showInterExport is called
     * only from the dialog's buttons, so the dialog always exists by then.
     */
    DialogExportSuccessFully dialog;

    @Override
    protected void initView() {
        FirebaseAnalyticsUtils.trackEvent("screen_view_exporting");
        loadInterExport();
        Utils.setStatusBarColor(this, R.color.dialog_export_success_bg_color);
        // Stops the display from sleeping while the user watches the export progress.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The native ad loads only with a network connection, no purchase and the preference
        // switched on. In every other case the ad container is emptied so the layout shows no ad
        // slot.
        if (AppConstants.haveNetworkConnection(this) && !AppPurchase.getInstance().isPurchased() && SharePrefUtils.getShowAdsNativeExporting(this)) {
            try {
                Admod.getInstance().loadNativeAd(this, "YOUR_NATIVE_AD_UNIT_ID", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(ProcessSaveVideoActivity.this).inflate(R.layout.layout_native_save, null);
                        // Clearing before adding keeps repeated loads from stacking several ad
                        // views in the container.
                        mViewDataBinding.frAds.removeAllViews();
                        mViewDataBinding.frAds.addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        FirebaseAnalyticsUtils.showAdsNativeExporting();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // On a load failure the container is emptied, so no half-built ad view stays on
                // screen.
                mViewDataBinding.frAds.removeAllViews();
            }
        } else
            mViewDataBinding.frAds.removeAllViews();


        mViewDataBinding.toolbarProcessSaveVideo.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        App.getInstance().getProgressExportVideoLiveData().observe(this, integer -> {
            // The value is a whole percentage: 42 moves the bar to 42 with animation and shows
            // "42%".
            mViewDataBinding.progressBar.setProgress(integer, true);
            mViewDataBinding.txtPercent.setText(integer + "%");
        });

        App.getInstance().getUriVideoExportDoneLiveData().observe(this, uriVideo -> {
            // Set before the check on the next lines, so the isSaveSuccess test in that branch
            // always passes here.
            isSaveSuccess = true;
            if (!uriVideo.isEmpty()) {
                // With the popup enabled, this observer does no navigation; the dialog's buttons
                // lead to exportDone, which opens the result screen.
                if (SharePrefUtils.isShowPopupSaveSuccess(ProcessSaveVideoActivity.this) && isSaveSuccess) {
                    initDialogExport();
                } else {
                    Intent in = new Intent(this, ExportVideoActivity.class);
                    in.putExtra("URI_VIDEO", uriVideo);
                    in.putExtra("STATUS_SAVE_VIDEO", getString(R.string.video_save));
                    startActivity(in);
                    finish();
                    // LiveData hands its last value to every new observer. Resetting it to empty
                    // keeps the next opening of this screen from acting on the old URI at once.
                    App.getInstance().getUriVideoExportDoneLiveData().postValue("");
                }
            }
        });

        // Gradient fill for the cancel label and the percent text
        float width = mViewDataBinding.tvCancel.getPaint().measureText(mViewDataBinding.tvCancel.getText().toString());
        // The gradient runs from the origin to the cancel label's measured width and text size.
        // CLAMP repeats the end colours beyond that span, and the percent text reuses the same
        // shader, sized from the label.
        Shader textShader = new LinearGradient(0, 0, width, mViewDataBinding.tvCancel.getTextSize(),
                new int[]{
                        Color.parseColor("#8362F5"),
                        Color.parseColor("#EE88C5")
                }, null, Shader.TileMode.CLAMP);
        mViewDataBinding.tvCancel.getPaint().setShader(textShader);
        mViewDataBinding.txtPercent.getPaint().setShader(textShader);
    }

    @Override
    protected void bindViewModel() {

    }


    private void initDialogExport() {
        // Each button stores the status label before showInterExport, so exportDone passes the
        // label that matches the user's choice to ExportVideoActivity.
        dialog = new DialogExportSuccessFully(this, new DialogExportSuccessFully.IClickAfterExport() {
            @Override
            public void onClickLater() {
                statusSaveVideo = getString(R.string.video_is_now_in_projects);
                showInterExport();
            }

            @Override
            public void onClickSaveToLocalFile() {
                statusSaveVideo = getString(R.string.video_save);
                FirebaseAnalyticsUtils.clickSaveLocalActionMyProject();
                showInterExport();
                // Copies the file named by the "TRANSITION_PATH_FILE" extra into the external
                // storage folder under the same name, on a thread of its own so a large video
                // doesn't hold up the screen. It is then scanned so the copy appears in media
                // listings.
                String PATH_FILE = getIntent().getStringExtra("TRANSITION_PATH_FILE");
                File source = new File(PATH_FILE);
                File direct = new File(Constants.INSTANCE.getExternalStorage());
                File destination = new File(direct, source.getName());
                new Thread(() -> {
                    Utils.copyFile(source, destination);
                    // A null MIME type list lets the scanner infer the type from the file
                    // extension; the completion callback does nothing.
                    MediaScannerConnection.scanFile(ProcessSaveVideoActivity.this, new String[]{destination.getPath()}, null, (path, uri) -> {
                    });
                }).start();
            }
        });
        dialog.show();
        // Not cancelable, so the dialog closes only through a button, and a button is what leads
        // to exportDone and navigation.
        dialog.setCancelable(false);
    }

    @Override
    public void onBackPressed() {
        // While the export still runs, back only shows a toast. Afterwards MainActivity starts
        // with NEW_TASK and CLEAR_TASK, which empties the back stack so the editing screens can't
        // be reached with back.
        if (VideoMakerActivity.Companion.isExport()) {
            Toast.makeText(this, getText(R.string.wait_for_video_finish), Toast.LENGTH_SHORT).show();
        } else {
            Intent homeIntent = new Intent(this, MainActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeIntent);
            finish();
        }
    }

    /**
     * Stays null until a dialog button sets it; exportDone sends it as the STATUS_SAVE_VIDEO
     * extra.
     */
    String statusSaveVideo = null;
    Boolean isSaveSuccess = false;

    private void exportDone() {
        // Adds a second observer. If the URI was already posted, LiveData delivers it right away
        // and the result screen opens without waiting for another export event.
        App.getInstance().getUriVideoExportDoneLiveData().observe(this, uriVideo -> {
            if (!uriVideo.isEmpty()) {
                Intent in = new Intent(this, ExportVideoActivity.class);
                in.putExtra("URI_VIDEO", uriVideo);
                in.putExtra("STATUS_SAVE_VIDEO", statusSaveVideo);
                startActivity(in);
                finish();
                App.getInstance().getUriVideoExportDoneLiveData().postValue("");
            }
        });
    }

    private void loadInterExport() {
        // The shared static AppConstants.interExpordone caches the ad across visits. A new load
        // starts only when nothing is cached, and the callback fills the cache.
        if (AppConstants.haveNetworkConnection(this) || !AppPurchase.getInstance().isPurchased()) {
            try {
                if (AppConstants.interExpordone == null) {
                    Admod.getInstance().getInterstitalAds(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdCallback() {
                        @Override
                        public void onInterstitialLoad(InterstitialAd interstitialAd) {
                            super.onInterstitialLoad(interstitialAd);
                            AppConstants.interExpordone = interstitialAd;
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showInterExport() {
        // Dismissed first so the dialog is gone whichever branch runs. Both branches end in
        // exportDone, one straight away and one after the ad closes.
        dialog.dismiss();
        if (!AppPurchase.getInstance().isPurchased() || SharePrefUtils.getShowAdsInterExportDone(this)) {
            FirebaseAnalyticsUtils.showInterExportDone();
            Admod.getInstance().forceShowInterstitial(this, AppConstants.interExpordone, new AdCallback() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // After the ad closes: open the result screen, clear the app's selection, drop
                    // the used ad and load another. The null is needed because loadInterExport
                    // only loads when the cache is empty.
                    exportDone();
                    App.getInstance().clearAllSelection();
                    AppConstants.interExpordone = null;
                    loadInterExport();
                }
            });
        } else {
            exportDone();
        }

    }


}
