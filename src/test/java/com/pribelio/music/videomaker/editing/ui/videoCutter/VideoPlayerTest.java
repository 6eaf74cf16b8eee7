/*
 * Plays a video from "My projects" and checks VideoPlayer's time labels, then tests TimeUtils
 * formatting on its own. The file's length is registered with both the metadata retriever and the
 * media player shadow, since Robolectric reads neither from the file. Because the player keeps
 * rescheduling itself on the main looper, the test advances the clock by hand and runs tasks one
 * at a time, up to a fixed limit.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.GridView;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.TestVideos;
import com.pribelio.music.videomaker.editing.ui.studio.StudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /** A tap in My projects plays the video; the time labels follow the player. */
    @Test
    public void playsTheVideoTappedInMyProjects() throws Exception {
        Device.install();
        // A static flag persists across tests in the same JVM, so it is cleared before the studio
        // row is tapped.
        StudioActivity.isClickItem = false;
        File video = TestVideos.make(new File(RuntimeEnvironment.getApplication().getCacheDir(),
                "PhotoSlideMaker/Mecut_movie_1.mp4"), 3, 0x3366CC);
        // What a device's retriever and player report for this file.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(video)), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        // The player shadow needs this 3000 ms entry too, or preparing the player with this path
        // finds no media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));

        StudioActivity studio = Robolectric.buildActivity(StudioActivity.class).setup().get();
        GridView grid = studio.findViewById(R.id.grVideo);
        // The studio lists the video once its background load sets the adapter; position 0 is the
        // only file.
        Device.waitFor(() -> grid.getAdapter() != null);
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent play = shadowOf(studio).getNextStartedActivity();

        // The player polls its MediaPlayer with a delay of 0 for as long as it lives, so from here
        // the looper is advanced by time, one task at a time, and never idled to the end.
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, play).create().start().resume().get();
        assertEquals("Mecut_movie_1.mp4", ((TextView) player.findViewById(R.id.Filename)).getText().toString());
        SurfaceView surface = player.findViewById(R.id.surface_view);
        // The fake surface holder never reports creation by itself, so its callbacks are called by
        // hand to let playback reach the surface.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        player.findViewById(R.id.img_play).performClick();
        // One second of device time passes, so the next polls read a position of about 1000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        TextView start = player.findViewById(R.id.tv_start);
        // Capped at 100 tasks, so the loop ends even if the label never updates.
        for (int i = 0; i < 100 && !start.getText().toString().equals("00:01"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("00:01", start.getText().toString());
        // With 3 s total and 1 s played, the end label shows "00:02", the time left.
        assertEquals("00:02", ((TextView) player.findViewById(R.id.tv_end)).getText().toString());
        Device.save(player, "player");
        // Pressing back ends the screen, so its polling stops.
        player.findViewById(R.id.imgBack).performClick();
    }

    @Test
    public void timeFormats() {
        // 999 ms shows as "00:00", so part of a second is dropped; hours appear only when present,
        // as in 3725000 ms = 1 h 2 min 5 s giving "01:02:05".
        assertEquals("00:00", TimeUtils.toFormattedTime(999));
        assertEquals("01:05", TimeUtils.toFormattedTime(65000));
        assertEquals("01:02:05", TimeUtils.toFormattedTime(3725000));
    }
}
