/*
 * Screen where the user picks the app language from a fixed list of six, with a native ad shown
 * above it. initView opens the "MY_PRE" preferences, loads the ad, builds the list from the saved
 * language and hands it to LanguageAdapter. Taps come back through onClick, which records the
 * chosen model for the Done button. Done saves the choice, goes to the tutorial or back to the
 * main screen, and sets the flags that mark language setup as finished. That flag also changes how
 * later visits order the list.
 */
package com.pribelio.music.videomaker.editing.ui.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.databinding.ActivityLanguageBinding;
import com.pribelio.music.videomaker.editing.model.LanguageModel;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivityV2;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.tutorial.TutorialActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickLanguage;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivityV2<ActivityLanguageBinding, LanguageViewModel> implements IClickLanguage {
    /**
     * Ends up either "KEY_MAIN_START" or empty after bindViewModel, and picks where Done leads.
     */
    private String keyScreen = "";
    private SharedPreferences sharedPreferences;

    private LanguageAdapter adapter;

    /**
     * Starts as an empty model, so Done saves nothing until the user taps a row.
     */
    private LanguageModel model = new LanguageModel();

    /**
     * The ad container is cleared when there is no network, when the purchase is active, or when
     * the native-language ad flag is off. Otherwise the ad is requested, and the container stays
     * as it is until the load callback fills it.
     */
    private void loadAndShowNativeLanguage() {
        if (!AppConstants.haveNetworkConnection(LanguageActivity.this)) {
            mViewDataBinding.frAds.removeAllViews();
        } else if (AppPurchase.getInstance().isPurchased()) {
            mViewDataBinding.frAds.removeAllViews();
        } else if (SharePrefUtils.getShowAdsNativeLanguage(this)) {
            try {
                Admod.getInstance().loadNativeAd(LanguageActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // The layout is inflated without a parent and added to frAds by hand. Any
                        // earlier content is removed first, so only one ad view is shown.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageActivity.this).inflate(R.layout.layout_native_language, null);
                        mViewDataBinding.frAds.removeAllViews();
                        mViewDataBinding.frAds.addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        FirebaseAnalyticsUtils.showAdsNativeLanguage();
                    }
                });

            } catch (Exception ex) {
                ex.printStackTrace();
                mViewDataBinding.frAds.removeAllViews();
            }
        } else {
            mViewDataBinding.frAds.removeAllViews();
        }
    }

    /**
     * Needs sharedPreferences set first; initView does that before it calls this method.
     */
    private List<LanguageModel> setLanguageDefault() {
        List<LanguageModel> list = new ArrayList<>();
        String pre = SystemUtil.getPreLanguage(this);
        list.add(new LanguageModel(R.drawable.ic_english, "English", "en",false));
        list.add(new LanguageModel(R.drawable.ic_japanese, "Japanese", "ja",false));
        list.add(new LanguageModel(R.drawable.ic_korean, "Korean", "ko",false));
        list.add(new LanguageModel(R.drawable.ic_spanish, "Spanish", "es",false));
        list.add(new LanguageModel(R.drawable.ic_portuguese, "Portuguese", "pt",false));
        list.add(new LanguageModel(R.drawable.ic_hindi, "Hindi", "hi",false));
        Log.e("", "setLanguageDefault: "+pre );
        for (int i = 0; i < list.size(); i++) {
            // Before setup is finished ("nativeLanguage" false), the saved language is marked
            // selected and moved to the top. For example, a saved "ko" gives Korean, English,
            // Japanese, Spanish, Portuguese, Hindi. Once setup is finished, the saved language is
            // only marked, in its own place. The break right after the remove keeps the loop from
            // going on over the shifted indices.
            if (!sharedPreferences.getBoolean("nativeLanguage", false)){
                if (pre.equals(list.get(i).getKeyLang())) {
                    LanguageModel languageModel = list.get(i);
                    languageModel.setSelect(true);
                    list.remove(list.get(i));
                    list.add(0, languageModel);
                    break;
                }
            }
            else {
                if (pre.equals(list.get(i).getKeyLang())){
                    list.get(i).setSelect(true);
                }
            }


        }
        return list;

    }

    @Override
    protected void bindViewModel() {

        try {
            // If the extra is missing, getStringExtra returns null and equals throws. The catch
            // then leaves keyScreen empty, so any value other than "KEY_MAIN_START" ends up as "".
            keyScreen = getIntent().getStringExtra("KEY_MAIN_START");
            if (keyScreen.equals("KEY_MAIN_START")) {
                keyScreen = getIntent().getStringExtra("KEY_MAIN_START");
            } else {
                keyScreen = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            keyScreen = "";
        }

        mViewDataBinding.ivDone.setOnClickListener(view -> {
            // TextUtils.isEmpty covers both null and "", so with no tap the saved language stays
            // as it was.
            if (model != null && !TextUtils.isEmpty(model.getKeyLang())){
                SystemUtil.setPreLanguage(LanguageActivity.this, model.getKeyLang());
            }
            // An empty keyScreen means the first-run flow, which goes on to the tutorial.
            // Otherwise the new locale is applied and MainActivity starts in a fresh task, with
            // the old task cleared so no screen keeps the previous language.
            if (keyScreen.equals("")) {
                Intent intent = new Intent(LanguageActivity.this, TutorialActivity.class);
                startActivity(intent);
            } else {
                SystemUtil.setLocale(LanguageActivity.this);
                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

            // These writes mark both the guide and the language step as done. With
            // "nativeLanguage" true, the next setLanguageDefault keeps the list order instead of
            // moving the saved language to the top.
            SharedPreferences.Editor editorMain = getSharedPreferences("MY_PREFS_GUIDE", MODE_PRIVATE).edit();
            editorMain.putBoolean("guided", true);
            editorMain.apply();

            SharedPreferences.Editor edit = getSharedPreferences("MY_PRE", MODE_PRIVATE).edit();
            edit.putBoolean("nativeLanguage", true);
            edit.putBoolean("nativeLanguageSetting", true);
            edit.apply();

            finish();

        });
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected LanguageViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(LanguageViewModel.class);
        return mViewModel;

    }

    @Override
    protected void initView() {
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        loadAndShowNativeLanguage();
        // The preselected item from setLanguageDefault is not copied into model. Only a real tap
        // through onClick changes what Done saves.
        adapter = new LanguageAdapter(this, setLanguageDefault(), this);
        mViewDataBinding.rclLanguage.setAdapter(adapter);

    }
    @Override
    public void onClick(LanguageModel data) {
        adapter.setSelectLanguage(data);
        model = data;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }
}
