/*
 * Builds a slideshow movie from a fixed list of image paths and plays it once on the layout's GL
 * view. initView draws the watermark bitmap and then calls initMoviePlayer, which creates the
 * renderer with a full-size overlay (a frame image with the watermark drawn on top) and the
 * player. bindViewModel passes the path list to playMovie. playMovie returns without effect until
 * initMoviePlayer has set the renderer. It wraps each path as PhotoData, sets the movie as the
 * player's data source and prepares it, and playback starts from the onPrepared callback.
 * onDestroy releases the player.
 */
package com.pribelio.music.videomaker.editing.ui.newvideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.lifecycle.ViewModelProvider;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.model.SimplePhotoData;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.render.GLTextureMovieRender;
import com.hw.photomovie.timer.IMovieTimer;
import com.hw.photomovie.util.MLog;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityEditVideoBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.utils.ConfigValue;
import com.pribelio.music.videomaker.editing.utils.Watermark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditVideoActivity extends BaseActivity<ActivityEditVideoBinding, EditVideoViewModel> implements EditVideoNavigator {
    /**
     * These four absolute paths under the Download folder are what bindViewModel plays;
     * Arrays.asList gives a fixed-size list.
     */
    final List<String> listPhoto = Arrays.asList(
            "/storage/emulated/0/Download/unnamed (1).jpg",
            "/storage/emulated/0/Download/tien-bip-dua-ban-tay-hinh-nhay-cam.jpg",
            "/storage/emulated/0/Download/artworks-000488202954-jbo5i2-t500x500.jpg",
            "/storage/emulated/0/Download/unnamed.jpg");
    /**
     * Holds a GLTextureMovieRender bound to glVideoEdit; it stays null until initMoviePlayer runs,
     * and playMovie checks for that.
     */
    private GLSurfaceMovieRenderer mMovieRenderer;
    private PhotoMoviePlayer mPhotoMoviePlayer;
    private PhotoMovie mPhotoMovie;

    /**
     * With isEnableWatermark, returns a new ARGB_8888 bitmap of video size with the frame at the
     * top-left and the watermark inset 20 px from the bottom-right corner. For example, a video
     * 720 wide and a watermark 100 wide give x = 720 - 100 - 20 = 600. Without it, returns bmFrame
     * itself, possibly null.
     */
    private Bitmap drawBitmapFrame(Bitmap bmFrame, boolean isEnableWatermark) {
        Bitmap bm;
        if (isEnableWatermark) {
            bm = Bitmap.createBitmap(ConfigValue.WIDTH_VIDEO, ConfigValue.HEIGHT_VIDEO, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // A null frame leaves the new bitmap transparent, with only the watermark drawn on it.
            if (bmFrame != null) {
                canvas.drawBitmap(bmFrame, 0, 0, paint);
            }
            //Draw watermark
            canvas.drawBitmap(Watermark.bitmapWatermark, ConfigValue.WIDTH_VIDEO - Watermark.bitmapWatermark.getWidth() - 20, ConfigValue.HEIGHT_VIDEO - Watermark.bitmapWatermark.getHeight() - 20, paint);
        } else bm = bmFrame;
        return bm;
    }

    @Override
    protected void bindViewModel() {
        playMovie(listPhoto);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_video;
    }

    @Override
    protected EditVideoViewModel getViewModel() {
        // Also stores the instance in the inherited mViewModel field as well as returning it.
        mViewModel = new ViewModelProvider(this).get(EditVideoViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        //Create Watermark Bitmap
        new Watermark().drawWatermarkBitmap(this);
        initMoviePlayer();
    }

    private void initMoviePlayer() {
        // Covers the whole output size, so the overlay spans the full video frame.
        RectF rectF = new RectF(0, 0, ConfigValue.WIDTH_VIDEO, ConfigValue.HEIGHT_VIDEO);
        mMovieRenderer = new GLTextureMovieRender(mViewDataBinding.glVideoEdit);
        // The frame_4 drawable becomes the renderer's overlay after drawBitmapFrame composites the
        // watermark onto it.
        Bitmap overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.frame_4);
        mMovieRenderer.setWaterMark(drawBitmapFrame(overlayBitmap, true), rectF, 1);
        mPhotoMoviePlayer = new PhotoMoviePlayer(getApplicationContext());
        mPhotoMoviePlayer.setMovieRenderer(mMovieRenderer);
        // Every playback callback is empty, so progress, pause and end events are ignored.
        mPhotoMoviePlayer.setMovieListener(new IMovieTimer.MovieListener() {
            @Override
            public void onMovieUpdate(int progress) {

            }

            @Override
            public void onMovieStarted() {

            }

            @Override
            public void onMoviedPaused() {

            }

            @Override
            public void onMovieResumed() {

            }

            @Override
            public void onMovieEnd() {

            }
        });

        // Plays once; onMovieEnd is empty, so nothing happens after the end.
        mPhotoMoviePlayer.setLoop(false);
        // playMovie installs its own listener, with the same start-on-prepared behaviour, before
        // calling prepare.
        mPhotoMoviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
            @Override
            public void onPrepared(PhotoMoviePlayer player, int prepared, int total) {
                // Posting to the UI thread makes start run on the main thread, whichever thread
                // reports preparation.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPhotoMoviePlayer.start();
                    }
                });
            }

            @Override
            public void onPreparing(PhotoMoviePlayer player, float progress) {

            }

            @Override
            public void onError(PhotoMoviePlayer player) {
                MLog.i("onPrepare", "onPrepare error");
            }
        });
    }

    /**
     * Index 0, 1 and 2 each get a fixed named transition, and later indices get an empty
     * transition name. With the four fixed paths, "unnamed.jpg" at index 3 gets "". Each entry
     * passes the same final argument, 2.
     */
    public void playMovie(List<String> listPhoto) {
        if (mMovieRenderer == null) {
            return;
        }
        // Presized to the number of paths, one PhotoData per path.
        List<PhotoData> simplePhotoDataList = new ArrayList<>(listPhoto.size());
        for (int i = 0; i < listPhoto.size(); i++) {
            if (i == 0) {
                simplePhotoDataList.add(new SimplePhotoData(this, "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", listPhoto.get(i), 2));
            } else if (i == 1) {
                simplePhotoDataList.add(new SimplePhotoData(this, "TRANSITION_WINDOW_VERTICAL_SPLIT", listPhoto.get(i), 2));
            } else if (i == 2) {
                simplePhotoDataList.add(new SimplePhotoData(this, "TRANSITION_WINDOW_HORIZONTAL_SPLIT", listPhoto.get(i), 2));
            } else {
                simplePhotoDataList.add(new SimplePhotoData(this, "", listPhoto.get(i), 2));
            }
        }
        PhotoSource photoSource = new PhotoSource(simplePhotoDataList);
        // The running movie is stopped before the new data source replaces it.
        mPhotoMoviePlayer.stop();

        // The movie-level transition name and the true flag go to the factory, separate from the
        // per-photo names above.
        mPhotoMovie = PhotoMovieFactory.generatePhotoMovie(photoSource, "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", true);
        mPhotoMoviePlayer.setDataSource(mPhotoMovie);

        mPhotoMoviePlayer.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {

            @Override
            public void onError(PhotoMoviePlayer moviePlayer) {
                MLog.i("onPrepare", "onPrepare error");
            }

            @Override
            public void onPrepared(PhotoMoviePlayer moviePlayer, int prepared, int total) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mPhotoMoviePlayer.start();
                    }
                });
            }

            @Override
            public void onPreparing(PhotoMoviePlayer moviePlayer, float percent) {
            }
        });
        // Playback does not begin here; it begins only when onPrepared fires and posts start to
        // the UI thread.
        mPhotoMoviePlayer.prepare();
    }

    @Override
    protected void onDestroy() {
        // Guards the case where initMoviePlayer never created the player.
        if (mPhotoMoviePlayer != null) {
            mPhotoMoviePlayer.release();
        }
        super.onDestroy();
    }

}
