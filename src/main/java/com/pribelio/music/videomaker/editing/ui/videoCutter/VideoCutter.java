/*
 * The prepare callback sizes the slice bar to the video and hooks a listener that keeps
 * VideoPlayerState, the two time labels and ListFileUtils' leftProgress and rightProgress in step
 * with the thumbs. cutVideo reads the start and duration back from that state, builds an EpVideo
 * clip into a fresh file from initVideoFile and runs EpEditor on a new thread. The process dialog
 * stays up until the listener reports success, which opens SavedActivity with the file under the
 * "song" extra, or failure, which shows a toast.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogProcess;
import com.pribelio.music.videomaker.editing.ui.SavedActivity;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

/**
 * Cuts the video at the "path" extra: the slice bar picks the start and end, Save writes that
 * range to a new file in the export folder and opens SavedActivity with it.
 */
public class VideoCutter extends AppCompatActivity {
    String path = "";
    VideoView videoView;
    VideoSliceSeekBar videoSliceSeekBar;
    TextView leftPointer, rightPointer;
    VideoPlayerState videoPlayerState = new VideoPlayerState();
    CustomDialogProcess customDialogProcess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cutter);
        Utils.setStatusBarColor(this, R.color.video_cut_background);
        // Without a "path" extra, path keeps its empty default.
        if (getIntent().getStringExtra("path") != null) {
            path = getIntent().getStringExtra("path");
        }
        videoPlayerState.setFilename(path);
        videoView = findViewById(R.id.videoView);
        videoSliceSeekBar = findViewById(R.id.videoSliceSeekBar);
        leftPointer = findViewById(R.id.left_pointer);
        rightPointer = findViewById(R.id.right_pointer);
        ((TextView) findViewById(R.id.tv_cut_name)).setText(new File(path).getName());
        // The range is set once the player knows the duration, as the joiner does.
        videoView.setOnPreparedListener(mp -> {
            videoSliceSeekBar.setSeekBarChangeListener(new VideoSliceSeekBar.SeekBarChangeListener() {
                @Override
                public void SeekBarValueChanged(int leftThumb, int rightThumb) {
                    // The player seeks to the left value only when getSelectedThumb returns 1; the
                    // labels, the state and the shared ListFileUtils progress follow every change.
                    if (videoSliceSeekBar.getSelectedThumb() == 1) {
                        videoView.seekTo(leftThumb);
                    }
                    leftPointer.setText(VideoPlayer.formatTimeUnit(leftThumb));
                    rightPointer.setText(VideoPlayer.formatTimeUnit(rightThumb));
                    videoPlayerState.setStart(leftThumb);
                    videoPlayerState.setStop(rightThumb);
                    ListFileUtils.leftProgress = leftThumb;
                    ListFileUtils.rightProgress = rightThumb;
                }

                @Override
                public void onChangedSeekBar() {
                }
            });
            // getDuration is in ms, so thumb values and the state's start and stop are ms too; the
            // range begins as the whole video with no minimum gap.
            videoSliceSeekBar.setMaxValue(mp.getDuration());
            videoSliceSeekBar.setLeftProgress(0);
            videoSliceSeekBar.setRightProgress(mp.getDuration());
            videoSliceSeekBar.setProgressMinDiff(0);
        });
        // The prepare listener is set first, so it is in place when this path finishes preparing.
        videoView.setVideoPath(path);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnSave).setOnClickListener(v -> cutVideo());
    }

    /** Named like the joiner's output, with a yyyy_MM_dd_HH_mm_ss time; the folder is made if missing. */
    private File initVideoFile() {
        File file = new File(Constants.INSTANCE.getExternalStorage());
        if (!file.exists()) {
            file.mkdirs();
        }
        @SuppressLint("SimpleDateFormat") String name = String.format("Mecut_video_cut_%s.mp4", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(System.currentTimeMillis()));
        return new File(file, name);
    }

    /** Cuts start..stop (ms) on a worker thread while the process dialog shows. */
    private void cutVideo() {
        // A range that VideoPlayerState rejects ends here with a toast; no dialog or file is made.
        if (!videoPlayerState.isValid()) {
            Toast.makeText(this, R.string.cut_range_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        // Playback is paused so the preview does not keep running during the cut.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        customDialogProcess = new CustomDialogProcess(this, getString(R.string.cut_cutting), getString(R.string.cut_cutting_video));
        // Taps outside cannot close the dialog while the cut runs.
        customDialogProcess.setCanceledOnTouchOutside(false);
        customDialogProcess.show();
        File outputFile = initVideoFile();
        EpVideo epVideo = new EpVideo(path);
        // clip takes seconds: a start of 5000 ms and a duration of 12000 ms give clip(5.0, 12.0).
        epVideo.clip(videoPlayerState.getStart() / 1000f, videoPlayerState.getDuration() / 1000f);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputFile.getAbsolutePath());
        // exec runs on this new thread so the main thread stays free, and the listener's work on
        // views goes through runOnUiThread.
        new Thread(() -> EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    customDialogProcess.dismiss();
                    Intent intent = new Intent(VideoCutter.this, SavedActivity.class);
                    intent.putExtra("song", outputFile.getAbsolutePath());
                    startActivity(intent);
                    // Finishing means back from SavedActivity does not return to the cutter.
                    finish();
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> {
                    // On failure the cutter stays open with its range, so Save can be tried again.
                    customDialogProcess.dismiss();
                    Toast.makeText(VideoCutter.this, R.string.cut_failed, Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onProgress(float progress) {
            }
        })).start();
    }
}
