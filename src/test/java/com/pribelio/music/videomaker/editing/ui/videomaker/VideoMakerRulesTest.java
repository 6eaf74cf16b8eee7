/*
 * Opens a VideoMakerActivity with three photos before each test through Device.makerWith, then
 * reaches each option the way a user does, through the option and style lists. The private fields
 * mPhotoMovie and mMovieRenderer are read with ReflectionHelpers to check transitions, the overlay
 * and the filter. Speed is checked through PhotoMovieFactory's static per-photo time, and
 * discarding through App's shared image selection and music model.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker;

import static com.pribelio.music.videomaker.editing.Device.idle;
import static com.pribelio.music.videomaker.editing.Device.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.segment.MergeSegment;
import com.hw.photomovie.thumbnail.HorizontalThumbnailListView;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.model.MusicModel;
import com.pribelio.music.videomaker.editing.utils.DensityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The maker's options, each as a user reaches it, on three photos. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakerRulesTest {
    private VideoMakerActivity maker;
    /**
     * Option rows used below: 0 opens transitions, 1 effects, 3 frames and 4 speed.
     */
    private RecyclerView options;
    /**
     * Lists the items of whichever option is open, so its contents depend on the last option row
     * tapped.
     */
    private RecyclerView styles;

    @Before
    public void open() throws Exception {
        Device.install();
        maker = Device.makerWith(3);
        options = maker.findViewById(R.id.recyclerViewListOption);
        styles = maker.findViewById(R.id.recyclerViewListStyle);
    }

    @Test
    public void transitionAllGoesToEveryPhotoAndCustomOnlyToTheTappedOne() throws Exception {
        // Open the transition option, switch to tab 2 and apply style 6 to all photos.
        tapRow(options, 0, 0);
        ((TabLayout) maker.findViewById(R.id.tabLayout)).getTabAt(2).select();
        tapRow(styles, 6, R.id.layoutStyle); // Faded, for all
        // After applying to all, segments 1 and 2 are MergeSegments; segment 0 is not checked.
        for (int i = 1; i < 3; i++) {
            assertTrue(movie().getSegments().get(i) instanceof MergeSegment);
        }

        // In Custom mode only the transition after photo 0 changes, while photos 1 and 2 keep the
        // default left-to-right.
        maker.findViewById(R.id.btnCustom).performClick();
        tapTransitionIcon(0);
        tapRow(styles, 1, R.id.layoutStyle); // vertical split (Custom's split list has no window)
        PhotoSource photos = movie().getPhotoSource();
        assertEquals("TRANSITION_WINDOW_VERTICAL_SPLIT", photos.get(0).getTransition());
        assertEquals("TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", photos.get(1).getTransition());
        assertEquals("TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", photos.get(2).getTransition());
        Device.save(maker, "video_maker_transitions");
    }

    @Test
    public void aFrameGoesIntoTheWatermarkAndDeselectingTheDynamicEffectClearsTheFilter() throws Exception {
        GLSurfaceMovieRenderer renderer = ReflectionHelpers.getField(maker, "mMovieRenderer");
        // With no frame chosen the watermark's centre is fully transparent; choosing frame style 0
        // must put opaque pixels there.
        assertEquals(0, Color.alpha(centre(renderer.getWatermark())));
        tapRow(options, 3, 0);
        tapRow(styles, 0, R.id.layoutStyle);
        assertTrue(Color.alpha(centre(renderer.getWatermark())) > 0);
        Device.save(maker, "video_maker_frame");

        tapRow(options, 1, 0);
        tapRow(styles, 0, R.id.layoutStyle);
        // The first tap on effect 0 selects SNOW_VERTICAL, and a second tap on the same item
        // deselects it and sets the filter to null.
        assertEquals("SNOW_VERTICAL", renderer.getMovieFilter().getKey());
        tapRow(styles, 0, R.id.layoutStyle);
        assertNull(renderer.getMovieFilter());
    }

    @Test
    public void speedOnePointFiveGivesEachPhoto1500Ms() throws Exception {
        tapRow(options, 4, 0);
        tapRow(maker.findViewById(R.id.rvVideoSpeed), 1, 0);
        // Speed row 1 gives 1500 ms per photo, so three photos last 3 × 1500 = 4500 ms, which is
        // also the progress bar's maximum.
        assertEquals(1500, PhotoMovieFactory.timeForEachTransition);
        assertEquals(4500, Device.player(maker).getDuration());
        assertEquals(4500, ((ProgressBar) maker.findViewById(R.id.progressBar)).getMax());
        Device.save(maker, "video_maker_speed");
    }

    @Test
    public void backThenCancelKeepsPhotosAndSong_backThenDiscardClearsThem() {
        MusicModel song = new MusicModel("Song.mp3", "/music/Song.mp3", 5000);
        // A song is set on App so the test can check whether back plus discard clears it.
        App.getInstance().setMusicModel(song);
        maker.onBackPressed();
        Dialog discard = ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing());
        // Cancel keeps the activity open, the 3 selected images and the same song object.
        discard.findViewById(R.id.txtCancel).performClick();
        assertFalse(maker.isFinishing());
        assertEquals(3, App.getInstance().getSelectedImages().size());
        assertSame(song, App.getInstance().getMusicModel());

        maker.onBackPressed();
        // The same dialog instance is shown again by the second back press.
        assertTrue(discard.isShowing());
        discard.findViewById(R.id.txtDiscard).performClick();
        // Idle so the finish started by Discard is carried out before isFinishing is checked.
        idle(100);
        assertTrue(maker.isFinishing());
        assertTrue(App.getInstance().getSelectedImages().isEmpty());
        assertNull(App.getInstance().getMusicModel());
    }

    private PhotoMovie<?> movie() {
        return ReflectionHelpers.getField(maker, "mPhotoMovie");
    }

    private static int centre(Bitmap bitmap) {
        // Reads the pixel at integer half the width and height.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Taps the transition icon after photo {@code index} on the strip, where the maker puts it. */
    private void tapTransitionIcon(int index) {
        HorizontalThumbnailListView strip = maker.findViewById(R.id.thumbnailList);
        int group = DensityUtil.dip2px(maker, 68f);
        // x is half the display width plus (index + 1) groups, minus the strip's scroll, so index
        // 0 lands one group past the centre, after the first photo. y is 2 dp plus (group − 11) /
        // 2.
        float x = maker.getWindowManager().getDefaultDisplay().getWidth() / 2f + (index + 1) * group - strip.getScrollX();
        float y = DensityUtil.dip2px(maker, 2f) + (group - 11) / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap; the idle lets the strip
        // handle it.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }
}
