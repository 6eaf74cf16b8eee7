/*
 * Plays the video whose path arrives in the "song" extra through three separate players: a
 * VideoView, a MediaPlayer that draws into a SurfaceView, and an ExoPlayer bound to a PlayerView
 * that starts as soon as it is prepared. The MediaPlayer gets its source only once its surface
 * exists. It then drives the seek bar and the elapsed and remaining labels through a handler loop,
 * and the overlay button toggles it. Lifecycle callbacks pause both the MediaPlayer and the
 * ExoPlayer, and onDestroy releases them. Static and instance helpers format times and look up or
 * delete media store entries by file path.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.ui.studio.StudioActivity;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class VideoPlayer extends AppCompatActivity implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener {

    static final boolean enabled = true;
    int position = 0;
    /**
     * Path of the video, read from the "song" extra; the players, the thumbnail, the file name
     * label and the media store lookup all use it, and it stays "" when there are no extras.
     */
    String songPath = "";
    String titleToolbar = "";
    private FrameLayout fl_loading;
    /**
     * Both hold the same content URI once GetVideo finds a matching row, and stay null otherwise.
     */
    Uri uri, uri2;
    /**
     * Set to null by releaseMediaPlayer, which is why the lifecycle methods and the update loop
     * check it before use.
     */
    MediaPlayer mediaPlayer;
    Bundle extras;
    ImageView imgPlay, imgVideo, imgBack;
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    TextView filename, leftPointer, rightPointer, dur;
    VideoView videoView;
    SeekBar sbVideo;
    ImageView btnPlayVideo;
    TextView tvStart, tvEnd;
    SeekBar seekBar;
    PlayerView playerView;
    SimpleExoPlayer simpleExoPlayer;
    Handler videoHandler;
    Runnable videoRunnable;

    @Override
    public void onCreate(Bundle bundle) {
        SystemUtil.setLocale(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_player);
        Utils.setStatusBarColor(VideoPlayer.this, R.color.video_maker_bottom_bar);
        StudioActivity.isClickItem = false;
        this.extras = getIntent().getExtras();
        // With no extras, songPath stays "" and position stays 0.
        if (extras != null) {
            songPath = extras.getString("song");
            titleToolbar = this.extras.getString("name");
            this.position = extras.getInt("position", 0);
        }
        // Runs before any view is found, and any exception is swallowed so that a failed media
        // store query cannot stop the activity from opening.
        try {
            GetVideo(getApplicationContext(), songPath);
        } catch (Exception e) {
        }
        this.fl_loading = findViewById(R.id.fl_loading);
        this.filename = findViewById(R.id.Filename);
        this.videoView = findViewById(R.id.videoView);
        this.sbVideo = findViewById(R.id.sbVideo);
        this.leftPointer = findViewById(R.id.left_pointer);
        this.rightPointer = findViewById(R.id.right_pointer);
        this.btnPlayVideo = findViewById(R.id.btnPlayVideo);
        this.dur = findViewById(R.id.dur);
        this.filename.setText(new File(this.songPath).getName());
        this.videoView.setVideoPath(this.songPath);
        this.videoView.seekTo(100);
        // Returning true marks the error as handled, so VideoView shows only this toast instead of
        // its own error dialog.
        this.videoView.setOnErrorListener((mediaPlayer1, i, i2) -> {
            Toast.makeText(getApplicationContext(), getString(R.string.Video_Player_Not_Supporting), Toast.LENGTH_SHORT).show();
            return true;
        });
        this.imgBack = findViewById(R.id.imgBack);
        // Stays idle until surfaceCreated gives it a data source and prepares it.
        this.mediaPlayer = new MediaPlayer();
        this.surfaceView = findViewById(R.id.surface_view);
        this.surfaceHolder = this.surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceView.setKeepScreenOn(true);
        this.imgPlay = findViewById(R.id.img_play);
        this.imgVideo = findViewById(R.id.img_video);
        // The overlay hides 3 s after launch; a tap on the surface shows it again.
        new Handler().postDelayed(() -> imgPlay.setVisibility(View.GONE), 3000);
        this.surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPlay.setVisibility(View.VISIBLE);
            }
        });
        this.imgPlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Pausing shows the play icon; starting hides the thumbnail and shows the pause
                // icon.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    imgPlay.setImageResource(R.drawable.ic_play_video_03);
                    imgPlay.setBackgroundResource(R.drawable.ic_play_video_03);
                } else {
                    mediaPlayer.start();
                    imgVideo.setVisibility(View.GONE);
                    imgPlay.setImageResource(R.drawable.ic_pause_video_03);
                    imgPlay.setBackgroundResource(R.drawable.ic_pause_video_03);
                }
                // Each tap posts a new hide and none are cancelled, so a hide left over from an
                // earlier tap can hide the overlay sooner than 3 s after the latest tap.
                new Handler().postDelayed(() -> imgPlay.setVisibility(View.GONE), 3000);

            }
        });
        this.tvStart = findViewById(R.id.tv_start);
        this.tvEnd = findViewById(R.id.tv_end);
        this.seekBar = findViewById(R.id.seek_bar);
        // The runnable is posted to the main looper, so its first run comes after onCreate returns
        // and all the views it touches have been assigned.
        setHandler();
        initializeSeekBar();
        // Glide loads a frame of the video file into imgVideo as a thumbnail, which stays until
        // playback starts.
        Glide.with(this).load(songPath).into(this.imgVideo);
        DefaultLoadControl defaultLoadControl = new DefaultLoadControl();
        DefaultBandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
        this.simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(this,
                new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(defaultBandwidthMeter)),
                defaultLoadControl);
        // A bare file path has no scheme, which DefaultDataSource reads as a local file.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(this.songPath),
                new DefaultDataSourceFactory(getBaseContext(), getApplicationContext().getPackageName()),
                new DefaultExtractorsFactory(), null, null);
        this.playerView = findViewById(R.id.player_view);
        this.playerView.setPlayer(this.simpleExoPlayer);
        this.playerView.setKeepScreenOn(true);
        this.simpleExoPlayer.prepare(mediaSource);
        // Playback begins as soon as enough data is buffered, without waiting for a tap.
        this.simpleExoPlayer.setPlayWhenReady(true);

        imgBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * The runnable posts itself again with no delay, so it runs on each pass of the main looper
     * until mediaPlayer becomes null or releaseMediaPlayer removes it.
     */
    private void setHandler() {
        this.videoHandler = new Handler();
        this.videoRunnable = new Runnable() {

            @Override
            public void run() {
                if (mediaPlayer != null) {
                    // Labels update only after the player reports a positive duration; for
                    // example, with a duration of 90000 and a position of 30000, tvStart shows
                    // "00:30" and tvEnd shows the remaining "01:00".
                    if (mediaPlayer.getDuration() > 0) {
                        int currentTime = mediaPlayer.getCurrentPosition();
                        seekBar.setProgress(currentTime);
                        tvStart.setText("" + convertIntoTime(currentTime));
                        tvEnd.setText(convertIntoTime(mediaPlayer.getDuration() - currentTime) + "");
                    }
                    videoHandler.postDelayed(this, 0);
                }
            }
        };
        this.videoHandler.postDelayed(this.videoRunnable, 0);
    }

    /**
     * The seek bar works in milliseconds because onPrepared sets its max to the MediaPlayer
     * duration.
     */
    private void initializeSeekBar() {
        this.seekBar.setProgress(0);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A user drag seeks the MediaPlayer and refreshes both labels at once instead of
                // waiting for the update loop.
                if (seekBar.getId() == R.id.seek_bar && fromUser) {
                    mediaPlayer.seekTo(progress);
                    int currentTime = mediaPlayer.getCurrentPosition();
                    tvStart.setText("" + convertIntoTime(currentTime));
                    tvEnd.setText(convertIntoTime(mediaPlayer.getDuration() - currentTime) + "");
                    if (progress == mediaPlayer.getDuration()) {
                        mediaPlayer.start();
                        mediaPlayer.seekTo(0);
                    }
                }
                // This check also fires for progress set by the update loop, so reaching the full
                // duration restarts playback from 0.
                if (progress == mediaPlayer.getDuration()) {
                    mediaPlayer.start();
                    mediaPlayer.seekTo(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once more to where the thumb was released.
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });
    }

    /**
     * Shows hours only when they are non-zero, and hours wrap at 24; for example, 3725000 ms gives
     * 3725 s, so seconds 5, minutes 62 % 60 = 2 and hours 1, giving "01:02:05", while 65000 ms
     * gives "01:05".
     */
    private String convertIntoTime(int milliseconds) {
        int totalSeconds = milliseconds / 1000;
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        int minutes = totalMinutes % 60;
        int hours = totalMinutes / 60 % 24;
        if (hours != 0) {
            return String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
        }
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    /**
     * Always shows three fields with no wrap on hours; seconds are the total seconds minus whole
     * minutes, so 3725000 ms gives 3725 - 3720 = 5 and the result "01:02:05".
     */
    public static String formatTimeUnit(long millis) throws ParseException {
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                     TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                     TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    /**
     * Throws IllegalArgumentException when the cursor has no "_id" column.
     */
    public static String getIdString(Cursor cursor) {
        return String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onDestroy calls releaseMediaPlayer again later; the null check makes that second call do
        // nothing.
        releaseMediaPlayer();
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            // Callbacks are removed before release so the loop never queries a released player.
            videoHandler.removeCallbacks(videoRunnable);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Acts only on user changes. progress is a position in milliseconds, shown in the left label
     * as hh:mm:ss.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            this.videoView.seekTo(progress);
            try {
                this.leftPointer.setText(formatTimeUnit(progress));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void Delete() {
    }

    /**
     * Takes the newest matching row (highest _id) whose path contains path. Any '%' or '_' in path
     * acts as a LIKE wildcard. With no match, uri and uri2 are left unchanged. The activity
     * manages the cursor's lifecycle.
     */
    public void GetVideo(Context context, String path) {
        Cursor cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_data", "_display_name", "_size", "duration", "date_added", "album"}, "_data  like ?",
                new String[]{"%" + path + "%"}, " _id DESC");
        if (cursor.moveToFirst()) {
            try {
                // The row id is appended as a path segment, for example id 42 gives
                // EXTERNAL_CONTENT_URI followed by "/42".
                this.uri2 = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        getIdString(cursor));
                this.uri = this.uri2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when there is no active network, and true while it is connected or still
        // connecting.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Landscape makes the window fullscreen, portrait forces it out of fullscreen, and any
        // other orientation leaves the flags as they are.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            return;
        }
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts the field rather than the parameter, then sizes the seek bar so its progress
        // equals the position in milliseconds.
        this.mediaPlayer.start();
        this.seekBar.setMax(this.mediaPlayer.getDuration());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pausePlayer stops the ExoPlayer; the MediaPlayer is paused only if it has not been
        // released.
        pausePlayer();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // startPlayer only reads the playback state and does not set playWhenReady, so an
        // ExoPlayer paused in onPause stays paused on return.
        startPlayer();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
        // The MediaPlayer was paused above, so the overlay is reset to a play icon.
        this.imgPlay.setImageResource(R.drawable.ic_play_video);
        this.imgPlay.setBackgroundResource(R.drawable.ic_play_video);
    }

    @Override
    protected void onDestroy() {
        // The MediaPlayer is released first, which also stops the update loop, and then the
        // ExoPlayer.
        releaseMediaPlayer();
        this.simpleExoPlayer.release();
        super.onDestroy();
    }

    /**
     * Asks the media scanner to rescan the path so the media store matches the file on disk, for
     * example after the file is deleted.
     */
    public void refreshGallery(String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(intent);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The display is attached before prepare so video frames go to this surface. On an
        // IOException the player stays unprepared. When the surface is created again, the player
        // already has its source, and the IllegalStateException leaves its state as it was.
        this.mediaPlayer.setDisplay(surfaceHolder);
        try {
            this.mediaPlayer.setDataSource(this.songPath);
            this.mediaPlayer.prepare();
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }


    private void pausePlayer() {
        // Clearing playWhenReady pauses the ExoPlayer but keeps its position and loaded media.
        simpleExoPlayer.setPlayWhenReady(false);
        simpleExoPlayer.getPlaybackState();

    }

    private void startPlayer() {
        simpleExoPlayer.getPlaybackState();
    }

    /**
     * Looks up the exact path in the image media store table; a matching row is deleted through
     * the content resolver, and otherwise the file is deleted from disk and the path rescanned.
     */
    public void deleteFromGallery(String Path) {
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {Path};
        ContentResolver contentResolver = getContentResolver();
        Uri filesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor c = contentResolver.query(filesUri, projection, selection, selectionArgs, null);

        if (c.moveToFirst()) {
            // Found in the media store: delete the entry through the content resolver
            try {
                long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                // Builds the row's content URI by appending the numeric id to the images
                // collection URI.
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                contentResolver.delete(deleteUri, null, null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } else {
            // File not found in media store DB
            try {
                File imageFile = new File(Path);
                imageFile.delete();
                refreshGallery(Path);

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        c.close();
    }


}
