/*
 * Lets the user pick device videos to join, keeping the picks in static lists on ListFileUtils
 * that outlive this screen. The view model's video list arrives through a LiveData observer, which
 * fills listVideo and builds the source list. Tapping a source row checks for an audio track, then
 * appends to listVideoSelect and myVideoJoinModels together. Tapping a selected row decrements the
 * count of matching source items and removes that index from both selection lists. After each
 * change the adapters are rebuilt and their click listeners set again; Apply moves on only with
 * two or more picks, and back clears all three lists.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.merge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityListVideoBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.MergeSelectedVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.VideoJoinModel;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.WrapContentLinearLayoutManager;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter.SelectVideoToJoinerAdapter;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter.SelectedVideoJoinAdapter;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.Utils;

/**
 * Silences lint about the wake lock tag string used in initView.
 */
@SuppressLint("InvalidWakeLockTag")
public class MergeVideoActivity extends BaseActivity<ActivityListVideoBinding, MergeVideoViewModel> {
    /**
     * Both adapters are replaced by new instances on every list change and in onResume, so these
     * fields always hold the latest one.
     */
    SelectVideoToJoinerAdapter selectVideoToJoinerAdapter;
    SelectedVideoJoinAdapter selectedVideoJoinAdapter;

    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Set up in initView and handed to every adapter for thumbnails.
     */
    ImageLoader imageLoader;

    private void initObserver() {
        // Clear then addAll keeps the same static list object, so anything else holding
        // ListFileUtils.listVideo sees the new items.
        mViewModel.getListVideo().observe(this, videos -> {
            ListFileUtils.listVideo.clear();
            ListFileUtils.listVideo.addAll(videos);

            mViewDataBinding.videoGridView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            selectVideoToJoinerAdapter = new SelectVideoToJoinerAdapter(getBaseContext(), ListFileUtils.listVideo, imageLoader);
            // Shows the llEmpty placeholder instead of the grid when the loaded list has no
            // videos.
            if (ListFileUtils.listVideo.size() > 0) {
                mViewDataBinding.llEmpty.setVisibility(View.GONE);
                mViewDataBinding.videoGridView.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mViewDataBinding.videoGridView.setVisibility(View.GONE);
            }
            mViewDataBinding.videoGridView.setAdapter(selectVideoToJoinerAdapter);
            // Both selection lists grow in the same call, so index i in listVideoSelect and index
            // i in myVideoJoinModels describe the same pick; removal by position depends on this.
            selectVideoToJoinerAdapter.setOnClickItemToJoin(position -> {
                boolean haveAudio = isVideoHaveAudioTrack(ListFileUtils.listVideo.get(position).getVideoPath());
                if (haveAudio) {
                    ListFileUtils.listVideoSelect.add(ListFileUtils.listVideo.get(position));
                    // The model gets a file path resolved from the content URI through the
                    // MediaStore DATA column, which is null when the query returns no row.
                    ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(getRealPathFromURI(Uri.parse(ListFileUtils.listVideo.get(position).videouri.toString()))));

                    mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    selectedVideoJoinAdapter = new SelectedVideoJoinAdapter(getBaseContext(), ListFileUtils.listVideoSelect, imageLoader);
                    selectedVideoJoinAdapter.notifyDataSetChanged();

                    mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoJoinAdapter);
                    // The new selected adapter needs its removal listener set again.
                    onClickListSelectedVideo();
                    if (ListFileUtils.listVideoSelect.size() > 0) {
                        mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                        mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
                    } else {
                        mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                        mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
                    }
                } else {
                    // A video without an audio track is refused and nothing is added.
                    Toast.makeText(getBaseContext(), getString(R.string.Cannot_select_because), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }


    /**
     * Returns true only when METADATA_KEY_HAS_AUDIO reads exactly "yes"; a missing key gives null
     * and so false. An exception from setDataSource still propagates, but the finally block
     * releases the retriever first, and any failure in release is only logged so it cannot replace
     * the result.
     */
    private boolean isVideoHaveAudioTrack(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(path);
            String hasAudio =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
            return hasAudio != null && hasAudio.equals("yes");
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void bindViewModel() {
        // Loading is started before observing; LiveData hands its latest value to the observer
        // once it is active, so data that arrives first is not lost.
        mViewModel.getVideoData(this);
        initObserver();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_video;
    }


    /**
     * Queries only the DATA column and reads the first row; with no rows the cursor is still
     * closed and null is returned.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String path = null;
        if (cursor.moveToFirst()) {
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
        }
        cursor.close();
        return path;
    }

    @Override
    protected MergeVideoViewModel getViewModel() {
        // Uses an activity-scoped provider, so the same view model comes back after a
        // configuration change; it is also stored in mViewModel for the rest of the class.
        mViewModel = new ViewModelProvider(this).get(MergeVideoViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        Utils.setStatusBarColor(this, R.color.video_cut_background);
        AdsLoader.loadAndShowNative3Button(this, mViewDataBinding.frAds);
        mViewDataBinding.btnApply.setVisibility(View.VISIBLE);
        mViewDataBinding.btnApply.setOnClickListener(view -> {
            // Needs more than one model: one pick shows the toast, two or more open the merge
            // screen.
            if (ListFileUtils.myVideoJoinModels.size() > 1) {
                // The intent carries no extras, so the selection reaches the next screen through
                // ListFileUtils, which must stay filled until then.
                Intent intent = new Intent(this, MergeSelectedVideoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Toast.makeText(getBaseContext(), getString(R.string.at_least_2_videos), Toast.LENGTH_SHORT).show();

            }
        });
        powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");


        // Weak references let cached bitmaps be collected under memory pressure; RGB_565 uses 2
        // bytes per pixel instead of 4 for ARGB_8888, and images fade in over 400 ms.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getBaseContext()).memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(400)).build()).build();
        // ImageLoader is a process-wide singleton configured here before any adapter uses it.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        mViewDataBinding.imgBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }


    /**
     * Clears the shared selection state so a later visit starts empty, then finishes without
     * calling super.
     */
    @Override
    public void onBackPressed() {
        try {
            ListFileUtils.listVideo.clear();
            ListFileUtils.listVideoSelect.clear();
            ListFileUtils.myVideoJoinModels.clear();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called after each new SelectedVideoJoinAdapter is created, since the tap handler is
     * set on that instance only.
     */
    public void onClickListSelectedVideo() {
        selectedVideoJoinAdapter.setOnClickItemListToJoin1(position -> {
            // Reads the tapped selection before it is removed below; doing the removal first would
            // compare against the next item or run past the end.
            for (int i = 0; i < ListFileUtils.listVideo.size(); i++) {
                String path = ListFileUtils.listVideo.get(i).getVideoPath();
                if (path.equals(ListFileUtils.listVideoSelect.get(position).getVideoPath())) {
                    // Every source item with the same path gets its count lowered by one,
                    // including duplicates in listVideo.
                    ListFileUtils.listVideo.get(i).setCount(ListFileUtils.listVideo.get(i).getCount() - 1);
                    mViewDataBinding.videoGridView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    // The source adapter is rebuilt for each match so the changed count is shown,
                    // and its join listener is set again.
                    selectVideoToJoinerAdapter = new SelectVideoToJoinerAdapter(getBaseContext(), ListFileUtils.listVideo, imageLoader);
                    mViewDataBinding.videoGridView.setAdapter(selectVideoToJoinerAdapter);
                    // Same add logic as in initObserver, bound to the rebuilt source adapter.
                    selectVideoToJoinerAdapter.setOnClickItemToJoin(position1 -> {
                                boolean haveAudio = isVideoHaveAudioTrack(ListFileUtils.listVideo.get(position1).getVideoPath());
                                if (haveAudio) {
                                    ListFileUtils.listVideoSelect.add(ListFileUtils.listVideo.get(position1));
                                    ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(getRealPathFromURI(Uri.parse(ListFileUtils.listVideo.get(position1).videouri.toString()))));
                                    mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                    selectedVideoJoinAdapter = new SelectedVideoJoinAdapter(getBaseContext(), ListFileUtils.listVideoSelect, imageLoader);
                                    mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoJoinAdapter);
                                    onClickListSelectedVideo();
                                    if (ListFileUtils.listVideoSelect.size() > 0) {
                                        mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                                        mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
                                    } else {
                                        mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                                        mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
                                    }
                                } else {
                                    Toast.makeText(getBaseContext(), getString(R.string.Cannot_select_because), Toast.LENGTH_SHORT).show();
                                }
                            }
                    );
                }
            }
            // An int argument removes by index. For example, with picks [A, B, A], tapping
            // position 2 lowers A's count and leaves [A, B].
            ListFileUtils.listVideoSelect.remove(position);
            mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
            selectedVideoJoinAdapter = new SelectedVideoJoinAdapter(getBaseContext(), ListFileUtils.listVideoSelect, imageLoader);
            mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoJoinAdapter);
            // Removes the same index from the models so both lists stay aligned with each other.
            ListFileUtils.myVideoJoinModels.remove(position);
            // The rebuilt selected adapter needs its removal listener again.
            onClickListSelectedVideo();
            // Shows tvEmpty once the last pick is removed.
            if (ListFileUtils.listVideoSelect.size() > 0) {
                mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Rebuilds both lists from the static state on every return to the screen, so picks made or
     * cleared elsewhere are shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mViewDataBinding.videoGridView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        selectVideoToJoinerAdapter = new SelectVideoToJoinerAdapter(getBaseContext(), ListFileUtils.listVideo, imageLoader);
        mViewDataBinding.videoGridView.setAdapter(selectVideoToJoinerAdapter);

        mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        selectedVideoJoinAdapter = new SelectedVideoJoinAdapter(getBaseContext(), ListFileUtils.listVideoSelect, imageLoader);
        mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoJoinAdapter);
        onClickListSelectedVideo();
        if (ListFileUtils.listVideoSelect.size() > 0) {
            mViewDataBinding.tvEmpty.setVisibility(View.GONE);
            mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
        }

        // The join listener is set on the new source adapter; without this, taps on the rebuilt
        // list would do nothing.
        selectVideoToJoinerAdapter.setOnClickItemToJoin(position -> {
            boolean haveAudio = isVideoHaveAudioTrack(ListFileUtils.listVideo.get(position).getVideoPath());
            if (haveAudio) {
                ListFileUtils.listVideoSelect.add(ListFileUtils.listVideo.get(position));
                ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(getRealPathFromURI(Uri.parse(ListFileUtils.listVideo.get(position).videouri.toString()))));
                mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                selectedVideoJoinAdapter = new SelectedVideoJoinAdapter(getBaseContext(), ListFileUtils.listVideoSelect, imageLoader);
                mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoJoinAdapter);
                onClickListSelectedVideo();
                if (ListFileUtils.listVideoSelect.size() > 0) {
                    mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                    mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(getBaseContext(), getString(R.string.Cannot_select_because), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
