/*
 * Shows the device's videos in a grid for the user to pick one to cut, switching to an empty-state
 * layout when there are none. It asks the view model to load the video list, observes the
 * resulting live data, copies each new list into its own field and hands it to the grid adapter.
 * It also colors the status bar, loads a native ad into its frame and wires the back button.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter.cut;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityListVideoAndMyAlbumBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.SelectVideoAdapter;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CutVideoActivity extends BaseActivity<ActivityListVideoAndMyAlbumBinding, CutVideoViewModel> {
    /**
     * Holds a copy of the latest observed list; it is the list passed to the adapter.
     */
    List<VideoData> listVideo = new ArrayList<>();
    SelectVideoAdapter selectVideoAdapter;

    private void initObserver() {
        // Observed with the activity as lifecycle owner, so updates arrive only while it is active
        // and stop when it is destroyed.
        mViewModel.getListVideo().observe(CutVideoActivity.this, data -> {
            listVideo.clear();
            listVideo.addAll(data);
            if (listVideo.size() > 0) {
                mViewDataBinding.grVideo.setVisibility(View.VISIBLE);
                mViewDataBinding.llEmpty.setVisibility(View.GONE);
            } else {
                mViewDataBinding.grVideo.setVisibility(View.GONE);
                mViewDataBinding.llEmpty.setVisibility(View.VISIBLE);
            }
            // The adapter is set only for a non-empty list, so selectVideoAdapter must already
            // exist by then; an empty list just shows the placeholder.
            if (data.size() > 0) {
                selectVideoAdapter.setListVideo(listVideo);
                mViewDataBinding.grVideo.setAdapter(selectVideoAdapter);
            }
        });
    }

    @Override
    protected void bindViewModel() {
        // Starts loading before the observer is registered; live data still hands the observer the
        // latest value once it becomes active.
        mViewModel.getVideoData(CutVideoActivity.this);
        initObserver();
    }

    @Override
    protected int getBindingVariable() {
        // 0 is returned as the binding variable id.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_video_and_my_album;
    }

    @Override
    protected CutVideoViewModel getViewModel() {
        // Scoped to this activity, so the same view model and its loaded list survive
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(CutVideoViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        Utils.setStatusBarColor(CutVideoActivity.this, R.color.video_cut_background);
        // Created here because the observer reuses this one adapter for each non-empty list.
        selectVideoAdapter = new SelectVideoAdapter(this);
        AdsLoader.loadAndShowNative3Button(CutVideoActivity.this, mViewDataBinding.frAds);
        mViewDataBinding.imgBack.setOnClickListener(view -> onBackPressed());
    }


}
