/*
 * Covers the cutter flow from Main's Cut button: listing device videos from the media store,
 * opening one, moving both ends of the slice bar and saving the trimmed copy. Test videos are
 * written under DCIM/Camera and added to the media store provider with a duration. Robolectric's
 * VideoView decodes nothing, so the test prepares a MediaPlayer with registered media info and
 * hands it to the view's prepared listener. A second test shows which rows the list leaves out.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.providers.media.MediaStoreProvider;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.TestVideos;
import com.pribelio.music.videomaker.editing.ui.SavedActivity;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CutVideoTest {
    @Before
    public void setUp() {
        Device.install();
    }

    private static File camera(String name) {
        // DCIM/Camera under public external storage, where the test's device videos are written.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the window's decor view so ids are found anywhere in the activity's view tree.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static CutVideoActivity cutList(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.lnCut).performClick();
        CutVideoActivity list = Device.next(main, CutVideoActivity.class);
        View empty = list.findViewById(R.id.ll_empty);
        GridView grid = list.findViewById(R.id.grVideo);
        // Either outcome ends the wait: an adapter when videos are found, or the empty view when
        // there are none.
        Device.waitFor(() -> grid.getAdapter() != null || empty.getVisibility() == View.VISIBLE);
        return list;
    }

    /** Drags the slice bar's thumb at {@code fromMs} to {@code toMs} as a finger would. */
    private static void drag(VideoSliceSeekBar bar, int maxMs, int fromMs, int toMs) {
        int pad = bar.getResources().getDimensionPixelOffset(R.dimen.default_margin);
        int track = bar.getWidth() - 2 * pad;
        // Math.ceil rounds up so the touch lands on or just past the target pixel, never short of
        // it.
        float from = pad + (float) Math.ceil((double) track * fromMs / maxMs);
        float to = pad + (float) Math.ceil((double) track * toMs / maxMs);
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down, move and up with rising event times, 50 ms apart, make a single drag gesture.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** Main's Cut lists the device's videos; a tap opens the cutter; 1 s to 3 s is saved. */
    @Test
    public void cutsTwoSecondsOutOfAFiveSecondVideo() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File holiday = TestVideos.make(camera("holiday.mp4"), 5, 0x3366CC);
        File party = TestVideos.make(camera("party.mp4"), 3, 0xCC3366);
        // The durations given here are what the list reports, for example 3000 ms as "00:03".
        MediaStoreProvider.add(holiday, 5000);
        MediaStoreProvider.add(party, 3000);

        CutVideoActivity list = cutList(main);
        GridView grid = list.findViewById(R.id.grVideo);
        assertEquals(2, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        // party.mp4, added second, is row 0, so holiday.mp4 is row 1.
        assertEquals("party.mp4", text(first, R.id.file_name));
        assertEquals("00:03", text(first, R.id.duration));
        Device.save(list, "cut-list");

        grid.getAdapter().getView(1, null, grid).performClick();
        VideoCutter cutter = Device.next(list, VideoCutter.class);
        // Robolectric's VideoView decodes nothing: the device's player reports the video ready.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(holiday.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(holiday.getPath());
        player.prepare();
        // Calling the VideoView's prepared listener by hand gives the cutter the video's length,
        // which the slice bar needs before it can be dragged.
        shadowOf((VideoView) cutter.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(player);

        VideoSliceSeekBar bar = cutter.findViewById(R.id.videoSliceSeekBar);
        // Moves the left thumb from 0 to 1 s, then the right thumb from the end at 5 s to 3 s,
        // leaving a 2 s slice.
        drag(bar, 5000, 0, 1000);
        drag(bar, 5000, 5000, 3000);
        assertEquals("00:00:01", text(cutter, R.id.left_pointer));
        assertEquals("00:00:03", text(cutter, R.id.right_pointer));
        Device.save(cutter, "cutter");

        cutter.findViewById(R.id.btnSave).performClick();
        Intent[] saved = new Intent[1];
        // Saving finishes in the background; the one-element array holds the started intent found
        // inside the lambda.
        Device.waitFor(() -> (saved[0] = shadowOf(cutter).getNextStartedActivity()) != null);
        File out = new File(saved[0].getStringExtra("song"));
        assertEquals(new File(Constants.INSTANCE.getExternalStorage()), out.getParentFile());
        assertTrue(out.getName().startsWith("Mecut_video_cut_"));
        // The output should be the 2 s slice, within 0.2 s, and still have an audio track.
        assertEquals(2.0, TestVideos.videoSeconds(out), 0.2);
        assertTrue(TestVideos.hasSound(out));

        // The saved screen, opened with the same intent, shows the output's file name.
        SavedActivity savedScreen = Robolectric.buildActivity(SavedActivity.class, saved[0]).setup().get();
        assertEquals(out.getName(), text(savedScreen, R.id.tv_video_name));
    }

    /** Left out: the app's own folder and rows without a length; with nothing left, the empty view. */
    @Test
    public void leavesOutTheAppFolderAndVideosWithoutLength() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A video in the app's own folder under Movies is left out even though it has a length.
        MediaStoreProvider.add(TestVideos.make(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES), main.getString(R.string.MainFolderName) + "/own.mp4"), 1, 0x808080), 1000);
        // A length of 0 marks a row without a length, so this camera video is left out as well.
        MediaStoreProvider.add(TestVideos.make(camera("broken.mp4"), 1, 0x808080), 0);

        CutVideoActivity list = cutList(main);
        // With both rows dropped, the list shows the empty view and hides the grid.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.grVideo).getVisibility());
    }
}
