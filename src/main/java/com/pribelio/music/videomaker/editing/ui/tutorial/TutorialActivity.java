/*
 * Shows a three-page onboarding pager and then opens MainActivity. Before super.onCreate, onCreate
 * turns app-open resume ads on or off for this activity depending on Utils.checkPermission and
 * sets the status bar colour and locale. It then builds the page models, attaches TutorialAdapter
 * and styles ViewPager2 with visible neighbours, margins, scaling and fading. A page-change
 * callback rewires the Next button on each selection. Both the last page's button and Skip call
 * startMain.
 */
package com.pribelio.music.videomaker.editing.ui.tutorial;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.control.ads.AppOpenManager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.util.ArrayList;

public class TutorialActivity extends AppCompatActivity {
    ViewPager2 viewPager2;
    DotsIndicator dotsIndicator;
    AppCompatButton btnNext;
    TutorialAdapter tutorialAdapter;
    TextView tvSkip;
    ArrayList<HelpGuidModel> mHelpGuid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (!Utils.checkPermission(this)) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(TutorialActivity.class);
        } else {
            AppOpenManager.getInstance().enableAppResumeWithActivity(TutorialActivity.class);
        }
        Utils.setStatusBarColor(this, R.color.white);
        // Runs before setContentView and the getString calls below, so the layout and page texts
        // load after the locale is applied.
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        viewPager2 = findViewById(R.id.viewPager2);
        dotsIndicator = findViewById(R.id.dotsIndicator);
        btnNext = findViewById(R.id.btnNext);
        tvSkip = findViewById(R.id.tvSkip);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.be_vietnam_pro);
        btnNext.setTypeface(typeface);
        tvSkip.setTypeface(typeface);
        mHelpGuid = new ArrayList<>();
        // The order here is the page order, and the switch in onPageSelected expects exactly three
        // pages at positions 0 to 2.
        mHelpGuid.add(new HelpGuidModel(R.drawable.img_guide1, getString(R.string.Create_Video), getString(R.string.content_tutorial_create_video)));
        mHelpGuid.add(new HelpGuidModel(R.drawable.img_guide2, getString(R.string.cut_and_merge), getString(R.string.content_tutorial_cut_and_merge)));
        mHelpGuid.add(new HelpGuidModel(R.drawable.img_guide3, getString(R.string.share_creation), getString(R.string.content_tutorial_share_creation)));
        tutorialAdapter = new TutorialAdapter(mHelpGuid, this);
        viewPager2.setAdapter(tutorialAdapter);
        // With clipping off, neighbouring pages can draw into the padding; an offscreen limit of 3
        // keeps all three pages built.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        viewPager2.setOffscreenPageLimit(3);
        // ViewPager2's first child is its internal RecyclerView, which is where the over-scroll
        // effect is set.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(100));
        compositePageTransformer.addTransformer((page, position) -> {
            // r is 1 for the centred page and falls off with distance: position 0 gives scaleY 1
            // and alpha 1, 0.5 gives 0.9 and 0.65, and ±1 gives 0.8 and 0.3.
            float r = 1 - Math.abs(position);
            page.setScaleY(0.8f + r * 0.2f);
            page.setAlpha(1 - (Math.abs(position) * 0.7f));
        });
        viewPager2.setPageTransformer(compositePageTransformer);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The click listener is replaced on every selection because the button's action
                // depends on the page; each lambda captures that page's position.
                switch (position) {
                    case 0:
                        btnNext.setText(getString(R.string.Next));
                        tvSkip.setVisibility(View.VISIBLE);
                        btnNext.setOnClickListener(view -> viewPager2.setCurrentItem(position + 1));
                        break;
                    case 1:
                        btnNext.setText(getString(R.string.Next));
                        tvSkip.setVisibility(View.VISIBLE);
                        btnNext.setOnClickListener(view -> {
                            viewPager2.setCurrentItem(position + 1);
                            // Page 2 also sets this background on selection, so swiping to the
                            // last page gets the same look as tapping Next.
                            btnNext.setBackgroundResource(R.drawable.bg_next_tutorial_first_open_app);
                        });
                        break;
                    case 2:
                        btnNext.setBackgroundResource(R.drawable.bg_next_tutorial_first_open_app);
                        btnNext.setText(getString(R.string.get_start));
                        tvSkip.setVisibility(View.INVISIBLE);
                        // On the last page the button ends the tutorial instead of advancing.
                        btnNext.setOnClickListener(view -> startMain());
                        break;
                }
            }
        });
        // Bound after the adapter is set, so the indicator draws one dot per page.
        dotsIndicator.setViewPager2(viewPager2);

        tvSkip.setOnClickListener(view -> startMain());
    }

    /**
     * Calls finish() after starting MainActivity, so Back from there does not return to the
     * tutorial.
     */
    private void startMain() {
        Intent intent = new Intent(TutorialActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The resume-ads analytics event is logged only when the stored preference enables it.
        if (SharePrefUtils.getShowAdsResume(this)){
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }
}
