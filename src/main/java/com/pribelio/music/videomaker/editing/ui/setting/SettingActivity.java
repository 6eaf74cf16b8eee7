/*
 * Settings screen whose rows open language selection, a rating flow, the store developer page, the
 * privacy policy and the system share sheet. bindViewModel wires the click listeners. Rows that
 * leave the app call disableResume first to turn off AppOpenManager's resume handling, and only
 * sharing turns it back on, one second into onStart. Rating goes through RatingDialog and the Play
 * review API. isCheckMenuRate marks a dialog opened from this menu: its outcomes then just close
 * it, while other outcomes end the process with System.exit.
 */
package com.pribelio.music.videomaker.editing.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.AppOpenManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivitySettingBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.utils.RatingDialog;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected SettingViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        // Sets the slide animation for this screen's entry, since it runs while the activity is
        // first shown.
        overridePendingTransition(R.anim.anim_slide_in_left_setting, R.anim.anim_slide_out_left_setting);
        Utils.setStatusBarColor(this, R.color.setting_background);
    }

    @Override
    protected void bindViewModel() {
        mViewDataBinding.ivCloseDrawer.setOnClickListener(view -> finish());
        mViewDataBinding.layoutRateUs.setOnClickListener(view -> {
            // Set before the dialog shows so its callbacks take the close-only path instead of
            // exiting the app.
            isCheckMenuRate = true;
            showRateDialog();
        });
        mViewDataBinding.layoutMoreApps.setOnClickListener(view -> {
            disableResume();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(browserIntent);
        });
        mViewDataBinding.layoutLanguage.setOnClickListener(view -> {
            Intent intent = new Intent(this, LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY_MAIN_START", "KEY_MAIN_START");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        mViewDataBinding.layoutPrivacyPolicy.setOnClickListener(view -> {
            disableResume();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.INSTANCE.getPrivacyPolicy()));
            startActivity(browserIntent);
        });
        mViewDataBinding.layoutShareApp.setOnClickListener(view -> {
            disableResume();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The shared text is the app name, a blank line, the recommendation string, a blank
            // line, then the store link.
            String sAux = getString(R.string.app_name) + "\n\n";
            sAux = sAux + getString(R.string.Let_me_recommend) + "\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=com.pribelio.music.videomaker.editing\n\n";
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Marks the share so onStart, when the user returns, switches app resume back on.
            isShare = true;
            startActivity(sendIntent);
        });
    }

    // handle luồng rate
    private ReviewInfo reviewInfo;
    /**
     * Kept as a field because the asynchronous completion listener launches the review flow
     * through it.
     */
    private ReviewManager manager;
    private boolean isCheckMenuRate = false;

    private void showRateDialog() {
        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.init(this, new RatingDialog.OnPress() {
            @Override
            public void later() {
                // Opened from the menu: reset the flag and close. Opened elsewhere: record the app
                // open through SharePrefUtils and end the process.
                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                    ratingDialog.dismiss();
                } else {
                    SharePrefUtils.increaseCountOpenApp(SettingActivity.this, false);
                    System.exit(0);
                }
            }

            @Override
            public void cancel() {
                later();
            }

            @Override
            public void send() {
                ratingDialog.dismiss();
                // Same outcome split as later(): exit unless opened from the menu, which only
                // resets the flag.
                if (!isCheckMenuRate) {
                    System.exit(0);
                }
                if (isCheckMenuRate) {
                    isCheckMenuRate = false;
                }
            }

            @Override
            public void rating() {
                manager = ReviewManagerFactory.create(SettingActivity.this);
                // Asks Play for a ReviewInfo asynchronously; the review sheet can launch only
                // after that request succeeds. A successful launch marks the app as rated in
                // preferences, and a failed request closes the dialog and exits unless it came
                // from the menu.
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        reviewInfo = task.getResult();
                       Log.e("ReviewInfo", "" + reviewInfo);
                        com.google.android.play.core.tasks.Task<Void> flow = manager.launchReviewFlow(SettingActivity.this, reviewInfo);
                        flow.addOnSuccessListener(unused -> {
                            SharePrefUtils.forceRated(SettingActivity.this);
                            ratingDialog.dismiss();
                            if (!isCheckMenuRate) {
                                System.exit(0);
                            }
                            if (isCheckMenuRate) {
                                isCheckMenuRate = false;
                            }
                        });
                    } else {
                        ratingDialog.dismiss();
                        if (!isCheckMenuRate) {
                            System.exit(0);
                        }
                    }
                });
            }
        });
        // show() throws BadTokenException when the activity window is no longer valid; catching it
        // keeps the app running without the dialog.
        try {
            ratingDialog.show();
        }  catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    boolean isShare = false;

    @Override
    protected void onStart() {
        if (isShare) {
            // Re-enables app resume after 1000 ms instead of at once.
            new Handler().postDelayed(() -> AppOpenManager.getInstance().enableAppResume(), 1000);
            isShare = false;
        }
        super.onStart();

    }

    boolean checkAdsResume = false;

    /**
     * Turns off AppOpenManager's resume handling before leaving for another app and records that
     * in checkAdsResume.
     */
    private void disableResume() {
        AppOpenManager.getInstance().disableAppResume();
        checkAdsResume = true;
    }

}
