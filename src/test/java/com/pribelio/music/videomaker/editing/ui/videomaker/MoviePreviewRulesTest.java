/*
 * Drives PhotoMoviePlayer and a GLTextureMovieRender on a 320 by 200 GLTextureView with no
 * activity. setUp wires the player's movie listener into the updates and events lists. It also
 * sets an OnPreparedListener that stores the total and starts playback, so prepare() followed by a
 * main-looper idle leaves the movie playing. startMoviePlayer builds a movie from the photos with
 * a fixed transition and prepares it. The tests check time advance, pausing, seek bounds, the end
 * event, rendered pixels under the overlay, and passing the filter to an export renderer.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker;

import static com.pribelio.music.videomaker.editing.Device.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.model.SimplePhotoData;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.render.GLTextureMovieRender;
import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.timer.IMovieTimer;
import com.pribelio.music.videomaker.editing.utils.FilterItem;
import com.pribelio.music.videomaker.editing.utils.ShaderUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the video maker's preview rests on, driven through the photomovie player and renderer the
 * way VideoMakerActivity drives them (onPhotoPick, startMoviePlayer, setSpeed, videoControl,
 * the effect options).
 */
@RunWith(RobolectricTestRunner.class)
public class MoviePreviewRulesTest {
    private Context context;
    private GLTextureView textureView;
    private GLSurfaceMovieRenderer renderer;
    private PhotoMoviePlayer player;
    /**
     * Timestamps from onMovieUpdate in order; the last one must equal the player's current time.
     */
    private final List<Integer> updates = new ArrayList<>();
    /**
     * Lifecycle callback names in the order they arrived.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Total photo count reported by onPrepared.
     */
    private int prepared;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // 2000 ms per photo, so two photos make the 4000 ms movie that the seek and end assertions
        // rely on.
        PhotoMovieFactory.timeForEachTransition = 2000; // resetSpeed
        textureView = new GLTextureView(context);
        // Measured and laid out at exactly 320 by 200, so getWidth, getHeight and the pixel
        // coordinates in the tests match the overlay size.
        textureView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        textureView.layout(0, 0, 320, 200);
        // initMoviePlayer
        renderer = new GLTextureMovieRender(textureView);
        player = new PhotoMoviePlayer(context);
        player.setMovieRenderer(renderer);
        player.setMovieListener(new IMovieTimer.MovieListener() {
            @Override
            public void onMovieUpdate(int timeStamp) {
                updates.add(timeStamp);
            }

            @Override
            public void onMovieStarted() {
                events.add("started");
            }

            @Override
            public void onMovieEnd() {
                events.add("end");
            }

            @Override
            public void onMoviedPaused() {
                events.add("paused");
            }

            @Override
            public void onMovieResumed() {
                events.add("resumed");
            }
        });
        player.setOnPreparedListener(new PhotoMoviePlayer.OnPreparedListener() {
            @Override
            public void onPreparing(PhotoMoviePlayer moviePlayer, float progress) {
            }

            @Override
            public void onPrepared(PhotoMoviePlayer moviePlayer, int preparedCount, int total) {
                prepared = total;
                // Starting here means playback begins as soon as preparation ends, so the tests
                // never call start after prepare.
                moviePlayer.start();
            }

            @Override
            public void onError(PhotoMoviePlayer moviePlayer) {
                events.add("error");
            }
        });
    }

    @After
    public void tearDown() {
        PhotoMovieFactory.timeForEachTransition = 2000;
    }

    /** onPhotoPick: one SimplePhotoData per picked image, with its transition and bitmap. */
    private List<PhotoData> photos(int... colors) {
        List<PhotoData> list = new ArrayList<>();
        for (int color : colors) {
            Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            list.add(new SimplePhotoData(context, "", bitmap, 2));
        }
        return list;
    }

    /** startMoviePlayer / startMoviePlayerForSetSpeed. */
    private void startMoviePlayer(List<PhotoData> photoDataList, boolean isMultiTransition) {
        PhotoMovie<?> movie = PhotoMovieFactory.generatePhotoMovie(new PhotoSource(photoDataList),
                "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", isMultiTransition);
        // Stop any movie already loaded before swapping the source. setLoop(false) makes the movie
        // stop at its duration, which the end assertions need.
        player.stop();
        player.setLoop(false);
        player.setDataSource(movie);
        player.prepare();
    }

    @Test
    public void playAdvancesTimePauseHoldsItAndTheEndIsReported() {
        startMoviePlayer(photos(Color.RED, Color.BLUE), false);
        // Idling the main looper delivers the preparation callbacks; onPrepared then starts the
        // player.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, prepared);
        assertTrue(player.isPlaying());
        assertEquals("started", events.get(0));

        idle(1000);
        int played = player.getCurrentPlayTime();
        // About 1000 ms of idling should give between 900 and 1000 ms of play time.
        assertTrue("played " + played, played >= 900 && played <= 1000);
        assertEquals(played, (int) updates.get(updates.size() - 1));

        player.pause();
        assertFalse(player.isPlaying());
        assertTrue(events.contains("paused"));
        int pausedAt = player.getCurrentPlayTime();
        // Counts taken at the pause; a further second of idling must change neither the time nor
        // the number of updates.
        int updatesAtPause = updates.size();
        idle(1000);
        assertEquals(pausedAt, player.getCurrentPlayTime());
        assertEquals(updatesAtPause, updates.size());

        // imgNext: +5 s, capped at the duration
        int post = Math.min(player.getCurrentPlayTime() + 5000, player.getDuration());
        player.seekTo(post);
        assertEquals(4000, player.getCurrentPlayTime());
        // imgPrev: -5 s, floored at 0
        player.seekTo(Math.max(player.getCurrentPlayTime() - 5000, 0));
        assertEquals(0, player.getCurrentPlayTime());

        player.start();
        // 4500 ms is more than the 4000 ms movie, so playback stops at 4000 and the last event is
        // "end".
        idle(4500);
        assertFalse(player.isPlaying());
        assertEquals(4000, player.getCurrentPlayTime());
        assertEquals("end", events.get(events.size() - 1));
    }

    @Test
    public void thePreviewShowsThePhotoOfTheCurrentTimeUnderTheOverlay() {
        startMoviePlayer(photos(Color.RED, Color.BLUE), false);
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing keeps the time fixed, so only seekTo below decides which photo is drawn.
        player.pause();

        // genFrameAndWatermarkAddToVideo: the overlay bitmap on the renderer
        Bitmap overlay = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        overlay.eraseColor(Color.TRANSPARENT);
        // A 20 by 20 white square in the bottom-right corner; the rest of the overlay stays
        // transparent.
        for (int x = 300; x < 320; x++) {
            for (int y = 180; y < 200; y++) {
                overlay.setPixel(x, y, Color.WHITE);
            }
        }
        renderer.setWaterMark(overlay, new RectF(0, 0, 320, 200), 1.0f);
        assertNotNull(renderer.getWatermark());

        // 500 ms falls within the first photo's 2000 ms, so the centre is red, and (315, 195) lies
        // inside the white square.
        player.seekTo(500);
        Bitmap frame = textureView.getBitmap(textureView.getWidth(), textureView.getHeight());
        assertEquals(Color.RED, frame.getPixel(160, 100));
        assertEquals(Color.WHITE, frame.getPixel(315, 195));

        // 2500 ms falls within the second photo's span, so the centre turns blue.
        player.seekTo(2500);
        frame = textureView.getBitmap(textureView.getWidth(), textureView.getHeight());
        assertEquals(Color.BLUE, frame.getPixel(160, 100));
    }

    @Test
    public void aDynamicEffectIsSetOnTheRendererAndDeselectingClearsIt() {
        // onItemStyleClickListener, effect tab 0, position 0 selected then deselected
        renderer.setMovieFilter(FilterItem.initFilter(ShaderUtils.SNOW_VERTICAL));
        assertNotNull(renderer.getMovieFilter());
        assertEquals(ShaderUtils.SNOW_VERTICAL, renderer.getMovieFilter().getKey());
        // the export renderer is built from the preview's and keeps its effect and overlay
        Bitmap overlay = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        renderer.setWaterMark(overlay, new RectF(0, 0, 4, 4), 1f);
        // The export renderer takes the filter and the overlay from the preview renderer. The
        // overlay check uses ==, so it must be the same bitmap object.
        GLSurfaceMovieRenderer export = new GLSurfaceMovieRenderer(renderer);
        assertEquals(ShaderUtils.SNOW_VERTICAL, export.getMovieFilter().getKey());
        assertTrue(export.getWatermark() == overlay);

        // Setting null removes the effect; this is what deselecting an effect does.
        renderer.setMovieFilter(null);
        assertNull(renderer.getMovieFilter());
    }
}
