/*
 * Lets the user review, reorder and prune the clips in ListFileUtils.myVideoJoinModels, then joins
 * every listed clip into one MP4 with EpEditor and opens SavedActivity with the result. onCreate
 * copies the shared list into listVideoToJoin and shows it in a RecyclerView; dragging rows swaps
 * both lists. The first two clips play in two VideoViews, each with a VideoSliceSeekBar and a
 * handler that polls playback every 50 ms. Tapping Apply builds the output options and runs the
 * merge on background threads. When the merge ends, isMergeSuccess and isActivityRunning decide
 * whether the result screen opens at once or waits for onResume.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ParseException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.hw.photomovie.util.VideoQuality;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogGuideReorderVideoToJoin;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogProcess;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogResolution;
import com.pribelio.music.videomaker.editing.ui.SavedActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayerState;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoSliceSeekBar;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter.ListVideoToJoinAdapter;
import com.pribelio.music.videomaker.editing.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Implementing View.OnClickListener lets both play/pause buttons share onClick, which tells them
 * apart by object identity.
 */
public class MergeSelectedVideoActivity extends AppCompatActivity implements View.OnClickListener {

    public static final boolean ENABLED = true;
    SharedPreferences.Editor editor;
    private ListVideoToJoinAdapter listVideoToJoinAdapter;
    private EpEditor.OutputOption outputOption;
    private AppCompatButton btnDone;
    private RecyclerView recyclerView;
    public VideoPlayerState playerState1 = new VideoPlayerState();
    private File outputFile;
    private ArrayList<EpVideo> epVideos;
    private final Handler handler = new Handler();
    /**
     * Row order here is the order clips are merged in. Drag swaps apply to both this list and
     * ListFileUtils.myVideoJoinModels, while the delete callback edits only this one.
     */
    private final ArrayList<VideoJoinModel> listVideoToJoin = new ArrayList<>();
    private VideoSliceSeekBar seekBar2;
    private TextView leftPointer2, rightPointer2;
    TextView rightPointer1;
    public VideoPlayerState playerState2 = new VideoPlayerState();
    /**
     * Drives the progress polling loop for the first preview, stopping it at the right thumb.
     */
    private final MyHandler myHandler = new MyHandler();
    Runnable pendingRunnable = () -> {
    };
    private String currentPath;
    private String dOld;
    private ImageView playPauseButton1, playPauseButton2;
    VideoView videoView1;
    private VideoView videoView2;
    VideoSliceSeekBar seekBar1;
    int endSeconds1 = 0;
    private int endSeconds2 = 0;
    /**
     * Same polling loop as myHandler, for the second preview.
     */
    private final SecondPlayerHandler secondPlayerHandler = new SecondPlayerHandler();
    TextView leftPointer1;
    int startSeconds1 = 0;
    private int startSeconds2 = 0;
    private final ArrayList<String> myOldUris = new ArrayList<>();
    private int count = 1;
    /**
     * The resolution dialog writes these and onResume resets them, but the Apply handler sets the
     * merge output size from purchase state instead.
     */
    String width = "240", height = "426";
    private final String resolution = "";
    private final String resolution2 = "";
    private final String commandResolution = "";
    private CustomDialogGuideReorderVideoToJoin customDialogGuideReorderVideoToJoin;

    CustomDialogProcess customDialogProcess;
    CustomDialogResolution customDialogResolution;

    /**
     * Written from the merge callback, so that onResume can still deliver a result that finished
     * while the activity was not in the foreground.
     */
    private boolean
            isMergeSuccess = false;
    private String outputPath = "";


    /**
     * True from onResume until onPause or onStop, and read by the merge success callback.
     */
    private boolean isActivityRunning = false;

    /**
     * Once the first preview is prepared, this installs the slider listener and sets the slider
     * range from the clip's duration. Each slider change updates the time labels, playerState1 and
     * the whole-second copies. For example, a left thumb at 75500 ms shows "01:15" and sets
     * startSeconds1 to 75.
     */
    private void setupVideo1Prepared() {
        videoView1.setOnPreparedListener(mp -> {

            seekBar1.setSeekBarChangeListener(new VideoSliceSeekBar.SeekBarChangeListener() {
                @Override
                public void SeekBarValueChanged(int leftThumb, int rightThumb) {
                    // Only while thumb 1 is being dragged does the preview follow the left edge,
                    // so moving the right thumb does not move the playhead.
                    if (seekBar1.getSelectedThumb() == 1) {
                        videoView1.seekTo(seekBar1.getLeftProgress());
                    }

                    leftPointer1.setText(formatTimeUnit(leftThumb));
                    rightPointer1.setText(formatTimeUnit(rightThumb));
                    playerState1.setStart(leftThumb);
                    playerState1.setStop(rightThumb);

                    startSeconds1 = leftThumb / 1000;
                    endSeconds1 = rightThumb / 1000;
                }

                @Override
                public void onChangedSeekBar() {

                }


            });

            // set the range in which your thumb can be dragged
            seekBar1.setMaxValue(mp.getDuration());
            // The selection starts as the whole clip, and a minimum difference of 0 lets both
            // thumbs meet.
            seekBar1.setLeftProgress(0);
            seekBar1.setRightProgress(mp.getDuration());
            seekBar1.setProgressMinDiff(0);
        });
    }


    /**
     * Every message does one update: it moves the playing marker, then either queues the next tick
     * 50 ms later or ends the loop. Playback stops when the position reaches the right thumb or
     * the video is no longer playing. When the loop ends it pauses the video, resets the button
     * icon, unblocks the slider and removes the marker.
     */
    private class MyHandler extends Handler {

        /**
         * Guards against stacking duplicate messages when scheduleProgressUpdate is called while a
         * tick is already queued.
         */
        private boolean isScheduled = false;


        /**
         * Sends an immediate message only if none is pending. The delayed runnable comes back
         * through here, so a tick is always queued through this guard.
         */
        public void scheduleProgressUpdate() {
            if (!isScheduled) {
                isScheduled = true;
                // Chỉ lên lịch một lần nếu có thay đổi
                sendEmptyMessage(0);
            }
        }

        private final Runnable runnable = () -> scheduleProgressUpdate();

        @Override
        public void handleMessage(Message msg) {
            // Cleared first, so that the repost below can schedule the next tick.
            isScheduled = false;
            // Cập nhật tiến trình trên SeekBar
            seekBar1.videoPlayingProgress(videoView1.getCurrentPosition());
            // Kiểm tra xem video có đang phát và tiếp tục sau ... mili giây
            if (videoView1.isPlaying() && videoView1.getCurrentPosition() < seekBar1.getRightProgress()) {
                // Lập lịch cập nhật tiếp theo sau ... mili giây
                postDelayed(runnable, 50);
            } else {
                // Xử lý khi video kết thúc hoặc khi không ở trạng thái phát
                if (videoView1.isPlaying()) {
                    videoView1.pause();
                    playPauseButton1.setBackgroundResource(R.drawable.play2);
                }
                seekBar1.setSliceBlocked(false);
                seekBar1.removeVideoStatusThumb();
            }
        }
    }

    /**
     * Mirrors MyHandler for the second preview and seekBar2, with the same 50 ms tick and stop at
     * the right thumb.
     */
    private class SecondPlayerHandler extends Handler {
        private boolean isScheduled = false;


        public void scheduleProgressUpdate() {
            if (!isScheduled) {
                isScheduled = true;
                // Chỉ lên lịch một lần nếu có thay đổi
                sendEmptyMessage(0);
            }
        }


        /**
         * Posted with a 50 ms delay, and it re-enters through scheduleProgressUpdate so the
         * isScheduled guard still applies.
         */
        private final Runnable progressTask = () -> scheduleProgressUpdate();

        @Override
        public void handleMessage(Message msg) {
            isScheduled = false;
            // Cập nhật tiến trình trên SeekBar
            seekBar2.videoPlayingProgress(videoView2.getCurrentPosition());
            // Kiểm tra xem video có đang phát và tiếp tục sau 0.05 giây
            if (videoView2.isPlaying() && videoView2.getCurrentPosition() < seekBar2.getRightProgress()) {
                // Lập lịch cập nhật tiếp theo sau 50 mili giây
                postDelayed(progressTask, 50);
            } else {
                // Xử lý khi video kết thúc hoặc khi không ở trạng thái phát
                if (videoView2.isPlaying()) {
                    videoView2.pause();
                    playPauseButton2.setBackgroundResource(R.drawable.play2);
                }
                seekBar2.setSliceBlocked(false);
                seekBar2.removeVideoStatusThumb();
            }
        }
    }


    /**
     * Splits milliseconds into whole minutes and the leftover seconds, dropping any remainder.
     * Minutes are not wrapped at 60, so 3725000 ms gives 62 minutes and 3725 - 3720 = 5 seconds,
     * shown as "62:05".
     */
    public static String formatTimeUnit(long totalDuration) throws ParseException {


        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(totalDuration),
                TimeUnit.MILLISECONDS.toSeconds(totalDuration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalDuration)));
    }

    // toggle button playback
    private void toggleVideo1Playback() {
        // The other preview is paused first, so only one clip plays at a time.
        if (videoView2.isPlaying()) {
            videoView2.pause();
            playPauseButton2.setBackgroundResource(R.drawable.play2);
        }
        if (videoView1.isPlaying()) {
            videoView1.pause();
            seekBar1.setSliceBlocked(false);
            playPauseButton1.setBackgroundResource(R.drawable.play2);
            seekBar1.removeVideoStatusThumb();
        } else {
            // Playback always restarts from the left thumb rather than where it was paused, so
            // only the selected slice is played.
            videoView1.seekTo(seekBar1.getLeftProgress());
            videoView1.start();
            seekBar1.videoPlayingProgress(seekBar1.getLeftProgress());
            playPauseButton1.setBackgroundResource(R.drawable.pause2);
            // Starts the polling loop that later stops playback at the right thumb.
            myHandler.scheduleProgressUpdate();
        }
    }

    /**
     * Same preparation logic as setupVideo1Prepared, applied to the second preview, its slider and
     * playerState2.
     */
    private void setupVideo2Listeners() {
        videoView2.setOnPreparedListener(mp -> {

            seekBar2.setSeekBarChangeListener(new VideoSliceSeekBar.SeekBarChangeListener() {
                @Override
                public void SeekBarValueChanged(int leftThumb, int rightThumb) {
                    if (seekBar2.getSelectedThumb() == 1) {
                        videoView2.seekTo(seekBar2.getLeftProgress());
                    }
                    leftPointer2.setText(formatTimeUnit(leftThumb));
                    rightPointer2.setText(formatTimeUnit(rightThumb));
                    playerState2.setStart(leftThumb);
                    playerState2.setStop(rightThumb);

                    startSeconds2 = leftThumb / 1000;
                    endSeconds2 = rightThumb / 1000;

                }

                @Override
                public void onChangedSeekBar() {

                }


            });

            // set the range in which your thumb can be dragged
            seekBar2.setMaxValue(mp.getDuration());
            seekBar2.setLeftProgress(0);
            seekBar2.setRightProgress(mp.getDuration());
            seekBar2.setProgressMinDiff(0);
        });
    }

    /**
     * Mirror of toggleVideo1Playback: it pauses the first preview, then toggles the second between
     * paused and playing from its left thumb.
     */
    private void toggleVideo2Playback() {
        if (videoView1.isPlaying()) {
            videoView1.pause();
            playPauseButton1.setBackgroundResource(R.drawable.play2);
        }
        if (videoView2.isPlaying()) {
            videoView2.pause();
            seekBar2.setSliceBlocked(false);
            playPauseButton2.setBackgroundResource(R.drawable.play2);
            seekBar2.removeVideoStatusThumb();
        } else {
            videoView2.seekTo(seekBar2.getLeftProgress());
            videoView2.start();
            seekBar2.videoPlayingProgress(seekBar2.getLeftProgress());
            playPauseButton2.setBackgroundResource(R.drawable.pause2);
            secondPlayerHandler.scheduleProgressUpdate();
        }
    }

    /**
     * Rows can be dragged in all four directions, and the swipe flags of 0 turn swiping off. Each
     * onMove call swaps the two positions it is given, so a long drag becomes a series of adjacent
     * swaps.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {

            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = viewHolder1.getAdapterPosition();
            Collections.swap(listVideoToJoin, fromPosition, toPosition);
            // Swapping the shared list at the same indices keeps its order matching, as long as
            // both lists hold the same items at the same positions.
            Collections.swap(ListFileUtils.myVideoJoinModels, fromPosition, toPosition);
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            // Both range notifications rebind the rows from each moved position onward, so
            // position-dependent content in those rows refreshes after the swap.
            recyclerView.getAdapter().notifyItemRangeChanged(fromPosition, listVideoToJoin.size());
            recyclerView.getAdapter().notifyItemRangeChanged(toPosition, listVideoToJoin.size());
            // Returning false means ItemTouchHelper does not call onMoved; the swap and the
            // notifications above have already applied the move.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }
    };

    /**
     * Observable.just takes the epVideos reference at call time, so the Apply handler has to build
     * the list before loadAllSelectVideo calls this.
     */
    private Observable<ArrayList<EpVideo>> getVideoObservable() {
        return Observable.just(epVideos);
    }

    /**
     * onNext receives the clip list on a background thread and starts EpEditor.merge there. The
     * editor callbacks then use runOnUiThread for anything that shows UI.
     */
    private Observer<ArrayList<EpVideo>> getVideoObserver() {
        return new Observer<ArrayList<EpVideo>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ArrayList<EpVideo> videos) {

                EpEditor.merge(videos, outputOption, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        if (customDialogProcess != null) {
                            customDialogProcess.dismiss();
                        }
                        // Success and the path are recorded before isActivityRunning is checked,
                        // so onResume can finish the hand-off if the activity is in the background
                        // now.
                        isMergeSuccess = true;
                        outputPath = outputFile.getAbsolutePath();
                        if (isActivityRunning) {
                            runOnUiThread(() -> {
                                Toast.makeText(MergeSelectedVideoActivity.this, "Success!", Toast.LENGTH_SHORT).show();
                                openSaveActivity(outputFile.getAbsolutePath());
                                finish();
                                // Resetting the flag keeps a later onResume from opening the
                                // result screen a second time.
                                isMergeSuccess = false;
                            });
                        }

                    }

                    @Override
                    public void onFailure() {
                        if (customDialogProcess != null) {
                            customDialogProcess.dismiss();
                        }
                        MergeSelectedVideoActivity.this.runOnUiThread(() -> Toast.makeText(MergeSelectedVideoActivity.this, "error", Toast.LENGTH_SHORT).show());
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
            }

            // Errors from the stream are only logged here.
            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("Error", "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Must run after setContentView, because it resolves every view and wires the buttons. The
     * Done button only pauses whichever preview is playing, checking the first one before the
     * second.
     */
    private void init() {
        recyclerView = findViewById(R.id.recycler_view);
        playPauseButton1 = findViewById(R.id.buttonply1);
        playPauseButton2 = findViewById(R.id.buttonply2);
        seekBar1 = findViewById(R.id.videoSliceSeekBar);
        seekBar2 = findViewById(R.id.seek_bar2);
        leftPointer1 = findViewById(R.id.left_pointer1);
        leftPointer2 = findViewById(R.id.left_pointer2);
        rightPointer1 = findViewById(R.id.right_pointer1);
        rightPointer2 = findViewById(R.id.right_pointer2);
        videoView1 = findViewById(R.id.videoView1);
        videoView2 = findViewById(R.id.videoView2);
        btnDone = findViewById(R.id.btnDone);

        playPauseButton1.setOnClickListener(this);
        playPauseButton2.setOnClickListener(this);
        btnDone.setOnClickListener(view -> {
            if (videoView1.isPlaying()) {
                videoView1.pause();
                playPauseButton1.setBackgroundResource(R.drawable.play2);
            } else if (videoView2.isPlaying()) {
                videoView2.pause();
                playPauseButton2.setBackgroundResource(R.drawable.play2);
            }
        });
    }

    /**
     * Creates the output directory if it is missing and names the file after the current time,
     * down to the second, using the pattern yyyy_MM_dd_HH_mm_ss. Each Apply tap therefore gets a
     * fresh path.
     */
    private File initVideoFile() {
        File file = new File(Constants.INSTANCE.getExternalStorage());
        if (!file.exists()) {
            file.mkdirs();
        }
        @SuppressLint("SimpleDateFormat") String name = String.format("Mecut_video_merge_%s.mp4", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis()));
        return new File(file, name);
    }

    /**
     * subscribeOn moves the emission off the main thread, and observeOn hands onNext to another
     * new thread, so the merge call never runs on the UI thread.
     */
    private void loadAllSelectVideo() {
        @NonNull Observable<ArrayList<EpVideo>> observable = getVideoObservable();
        @NonNull Observer<ArrayList<EpVideo>> observer = getVideoObserver();
        observable.observeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(observer);
    }

    @Override
    public void onClick(View v) {
        // Two independent checks compare identity, so exactly one toggle runs for each of the two
        // registered buttons.
        if (v == playPauseButton1) {
            toggleVideo1Playback();
        }
        if (v == playPauseButton2) {
            toggleVideo2Playback();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Utils.setStatusBarColor(this, R.color.language_background);
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_joiner);

// tạo shared preferences
        SharedPreferences sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
// lấy giá trị guideReorder
        boolean isFirstTimeReorder = sharedPreferences.getBoolean("guideReorder", false);
        if (!isFirstTimeReorder) {
            customDialogGuideReorderVideoToJoin = new CustomDialogGuideReorderVideoToJoin(this,
                    () -> customDialogGuideReorderVideoToJoin.dismiss()
            );
            customDialogGuideReorderVideoToJoin.show();
            // ghi lại giá trị true
            SharedPreferences.Editor editor = getSharedPreferences("MY_PRE", MODE_PRIVATE).edit();
            editor.putBoolean("guideReorder", true);
            editor.apply();
        }
        Button btnApply = findViewById(R.id.btnApply);

        // Apply shows a modal progress dialog, builds one EpVideo per row in the current list
        // order, and sets the output to 720p for purchased users or 360p otherwise, at 30 fps. It
        // then starts the merge.
        btnApply.setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAppResume();
            customDialogProcess = new CustomDialogProcess(MergeSelectedVideoActivity.this, getString(R.string.Merging), getString(R.string.Merging_videos_together));
            customDialogProcess.setCanceledOnTouchOutside(false);
            if (customDialogProcess != null) {
                customDialogProcess.show();
            }
            epVideos = new ArrayList<>();

            // The merge follows the current row order, so the user's drag reordering decides the
            // clip order in the output.
            for (int i = 0; i < this.listVideoToJoin.size(); i++) {
                epVideos.add(new EpVideo(this.listVideoToJoin.get(i).uri));
            }

            outputFile = initVideoFile();
            outputOption = new EpEditor.OutputOption(outputFile.getAbsolutePath());
            Point resolution;
            if (AppPurchase.getInstance().isPurchased()) {
                resolution = VideoQuality.RESOLUTION_720P;
            } else {
                resolution = VideoQuality.RESOLUTION_360P;
            }
            outputOption.setWidth(resolution.x);
            outputOption.setHeight(resolution.y);
            outputOption.frameRate = 30;
            outputOption.bitRate = 10;

            loadAllSelectVideo();


        });

        // This shared editor is used by the resolution dialog callbacks and by onStop.
        editor = getSharedPreferences("MY_PRE", MODE_PRIVATE).edit();
        TextView textView = findViewById(R.id.tv_resolution);
        // Each radio option sets the width and height strings and stores its number, 1 to 4, under
        // "selectResolution".
        textView.setOnClickListener(view -> {
            customDialogResolution = new CustomDialogResolution(this,
                    new IonClickDialogResolution() {
                        @Override
                        public void onClickRb1() {
                            width = "240";
                            height = "426";
                            editor.putInt("selectResolution", 1);
                            editor.apply();
                            customDialogResolution.dismiss();
                        }

                        @Override
                        public void onClickRb2() {
                            width = "360";
                            height = "640";
                            editor.putInt("selectResolution", 2);
                            editor.apply();
                            customDialogResolution.dismiss();
                        }

                        @Override
                        public void onClickRb3() {
                            width = "480";
                            height = "854";
                            editor.putInt("selectResolution", 3);
                            editor.apply();
                            customDialogResolution.dismiss();
                        }

                        @Override
                        public void onClickRb4() {
                            width = "720";
                            height = "1080";
                            editor.putInt("selectResolution", 4);
                            editor.apply();
                            customDialogResolution.dismiss();
                        }
                    });
            customDialogResolution.show();
        });


        // Must run before the RecyclerView setup below, because recyclerView is assigned inside
        // init.
        init();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        // Copies the shared selection into this screen's list.
        listVideoToJoin.addAll(ListFileUtils.myVideoJoinModels);
        listVideoToJoinAdapter = new ListVideoToJoinAdapter(MergeSelectedVideoActivity.this, listVideoToJoin, position -> {
            // At least two clips are always kept: with two rows a delete only shows a toast, and
            // with three the row is removed and the rows after it rebind.
            if (listVideoToJoin.size() <= 2) {
                Toast.makeText(getBaseContext(), getString(R.string.Minimum_2_videos), Toast.LENGTH_SHORT).show();
            } else {
                listVideoToJoin.remove(position);
                listVideoToJoinAdapter.notifyItemRemoved(position);
                listVideoToJoinAdapter.notifyItemRangeChanged(position, listVideoToJoin.size());
            }
        });
        recyclerView.setAdapter(listVideoToJoinAdapter);

        // Only the first two clips are previewed. Their paths are set once here and do not follow
        // later reordering or deletion.
        if (listVideoToJoin.size() > 1) {
            videoView1.setVideoPath(listVideoToJoin.get(0).getUri());
            videoView2.setVideoPath(listVideoToJoin.get(1).getUri());
            videoView1.seekTo(100);
            videoView2.seekTo(100);
        }


        // These listeners are registered in the same main-thread pass as setVideoPath, before the
        // asynchronous prepare can report back.
        setupVideo1Prepared();
        setupVideo2Listeners();
        // On completion only the icon resets; the polling handler ends on its own once the view
        // stops playing.
        videoView1.setOnCompletionListener(mp -> {
            playPauseButton1.setBackgroundResource(R.drawable.play2);
        });

        videoView2.setOnCompletionListener(mp -> {
            playPauseButton2.setBackgroundResource(R.drawable.play2);
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        ImageView btnBack = findViewById(R.id.imgBack);
        btnBack.setOnClickListener(v -> onBackPressed());


    }


    /**
     * Returns true without adding any items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a merge finishing in the background is deferred to onResume instead of
        // opening the result screen now.
        isActivityRunning = false;
        // At most one preview is paused, checking the first one before the second, since the
        // toggles allow only one to play.
        if (videoView1.isPlaying()) {
            videoView1.pause();
            playPauseButton1.setBackgroundResource(R.drawable.play2);
        } else if (videoView2.isPlaying()) {
            videoView2.pause();
            playPauseButton2.setBackgroundResource(R.drawable.play2);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        isActivityRunning = true;
        // Resets the resolution strings to the smallest option on every resume, matching the value
        // onStop writes back.
        width = "240";
        height = "426";
        count = 1;
        // Delivers a merge that succeeded while the activity was away. The flag is cleared inside
        // the runnable, and because onResume runs on the main thread, runOnUiThread executes the
        // runnable at once.
        if (isMergeSuccess) {
            runOnUiThread(() -> {
                isMergeSuccess = false;
                Toast.makeText(MergeSelectedVideoActivity.this, "Success!", Toast.LENGTH_SHORT).show();
                openSaveActivity(outputPath);
                finish();
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActivityRunning = false;
        // Resets the stored resolution choice to option 1 whenever the screen stops.
        editor.putInt("selectResolution", 1);
        editor.apply();
    }

    public void openSaveActivity(String path) {
        Intent intent = new Intent(MergeSelectedVideoActivity.this, SavedActivity.class);
        Bundle bundle = new Bundle();
        // The merged file's path travels to SavedActivity under the key "song".
        bundle.putString("song", path);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
