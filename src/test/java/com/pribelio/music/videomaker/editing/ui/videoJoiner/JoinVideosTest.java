/*
 * Exercises the video-joining flow end to end under Robolectric, from picking clips through
 * reordering to the saved screen. Setup writes three generated clips into DCIM/Clips, registers
 * them with the media store, and gives only two of them an audio flag. The tests then drive the
 * pick screen, the join screen and the saved screen through their views, and read selection state
 * from the static lists in ListFileUtils. Those lists are static and so outlive a single test,
 * which is why setup empties them first. The tap and idle helpers find rows by file name and pump
 * the main looper between steps.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaStoreProvider;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.TestVideos;
import com.pribelio.music.videomaker.editing.ui.SavedActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.muxer.Track;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Main's Merge → pick videos with sound → reorder → Join → the saved screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class JoinVideosTest {
    /**
     * Created fresh in setup for each test. Only two and three carry the audio flag, so silent is
     * the clip that must be refused.
     */
    private File two, three, silent;

    @Before
    public void videosOnTheDevice() throws Exception {
        // Empty the shared static lists first; otherwise videos listed or selected by an earlier
        // test would still be present in this one.
        ListFileUtils.listVideo.clear();
        ListFileUtils.listVideoSelect.clear();
        ListFileUtils.myVideoJoinModels.clear();
        Device.install();
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Clips");
        // The length argument matches the duration given to MediaStoreProvider below, in
        // milliseconds: 2 here pairs with 2000.
        two = TestVideos.make(new File(dir, "two.mp4"), 2, 0xff2020);
        three = TestVideos.make(new File(dir, "three.mp4"), 3, 0x20ff20);
        silent = TestVideos.make(new File(dir, "silent.mp4"), 2, 0x2020ff);
        MediaStoreProvider.add(two, 2000);
        MediaStoreProvider.add(three, 3000);
        MediaStoreProvider.add(silent, 2000);
        // Only two and three get METADATA_KEY_HAS_AUDIO. Leaving silent without it is what
        // aVideoWithoutSoundCannotBeChosen depends on.
        for (File withSound : new File[]{two, three}) {
            ShadowMediaMetadataRetriever.addMetadata(withSound.getPath(),
                    MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        }
    }

    @Test
    public void joinsTheChosenVideosInTheNewOrder() throws Exception {
        // setup() runs the activity through create, start and resume; the idle that follows gives
        // the background list load time to finish before rows are tapped.
        MergeVideoActivity pick = Robolectric.buildActivity(MergeVideoActivity.class).setup().get();
        idle();
        tap(pick, "two.mp4");
        tap(pick, "three.mp4");
        Device.save(pick, "join-1-pick");
        // With two videos selected, Apply must start MergeSelectedVideoActivity. The intent is
        // only recorded here, so the next screen is built by hand from it.
        pick.findViewById(R.id.btnApply).performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(MergeSelectedVideoActivity.class.getName(), next.getComponent().getClassName());

        // Building the join screen from the captured intent gives it the same extras the pick
        // screen sent.
        MergeSelectedVideoActivity join = Robolectric.buildActivity(MergeSelectedVideoActivity.class, next).setup().get();
        idle();
        // The join screen opens with a guide dialog, and its relative_layout is tapped before the
        // list is used.
        Dialog guide = ShadowDialog.getLatestDialog();
        Device.save(guide, "join-2-guide");
        guide.findViewById(R.id.relative_layout).performClick();
        RecyclerView list = join.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        Device.save(join, "join-3-list");
        // The user drags the second video above the first.
        join.simpleCallback.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        idle();
        join.findViewById(R.id.btnApply).performClick();
        // Joining finishes off the main thread, so poll up to 300 times at 50 ms each, about 15 s
        // in all. Each pass idles the looper so that a posted start of the saved screen can be
        // seen.
        Intent saved = null;
        for (int i = 0; i < 300 && saved == null; i++) {
            Thread.sleep(50);
            idle();
            saved = shadowOf(join).getNextStartedActivity();
        }
        assertNotNull("Join never opened the saved screen", saved);
        assertEquals(SavedActivity.class.getName(), saved.getComponent().getClassName());

        // The saved screen receives the output path in the "song" extra.
        File out = new File(saved.getStringExtra("song"));
        assertEquals(new File(Constants.INSTANCE.getExternalStorage()), out.getParentFile());
        assertTrue(out.getName().matches("Mecut_video_merge_.*\\.mp4"));
        // Two clips of 2 s and 3 s give 5 s, with a tolerance of 0.2 s.
        assertEquals(5.0, TestVideos.videoSeconds(out), 0.2);
        assertTrue(TestVideos.hasSound(out));
        // Order check: joined sample 0 must equal three's first sample, and the joined sample at
        // index three's sample count must equal two's first sample, which is where two's frames
        // begin.
        Track joined = TestVideos.track(out, "vide");
        Track first = TestVideos.track(three, "vide"), second = TestVideos.track(two, "vide");
        assertEquals(first.getSamples().get(0).asByteBuffer(), joined.getSamples().get(0).asByteBuffer());
        assertEquals(second.getSamples().get(0).asByteBuffer(),
                joined.getSamples().get(first.getSamples().size()).asByteBuffer());

        // The saved screen is built from the same intent, and its name label must show the output
        // file's name.
        SavedActivity savedScreen = Robolectric.buildActivity(SavedActivity.class, saved).setup().get();
        idle();
        assertEquals(out.getName(), ((TextView) savedScreen.findViewById(R.id.tv_video_name)).getText().toString());
        Device.save(savedScreen, "join-4-saved");
    }

    @Test
    public void applyNeedsTwoVideos() throws Exception {
        // Selecting only one video: Apply shows the at_least_2_videos toast and starts no
        // activity.
        MergeVideoActivity pick = Robolectric.buildActivity(MergeVideoActivity.class).setup().get();
        idle();
        tap(pick, "two.mp4");
        pick.findViewById(R.id.btnApply).performClick();
        assertEquals(pick.getString(R.string.at_least_2_videos), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pick).getNextStartedActivity());
    }

    @Test
    public void aVideoWithoutSoundCannotBeChosen() throws Exception {
        MergeVideoActivity pick = Robolectric.buildActivity(MergeVideoActivity.class).setup().get();
        idle();
        // silent has no audio flag, so tapping it shows the Cannot_select_because toast and adds
        // nothing to myVideoJoinModels.
        tap(pick, "silent.mp4");
        assertEquals(pick.getString(R.string.Cannot_select_because), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ListFileUtils.myVideoJoinModels.size());
    }

    @Test
    public void theJoinListKeepsAtLeastTwoVideos() {
        // Fills the join list directly instead of going through the pick screen; the join screen
        // is then started without any intent extras.
        ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(two.getPath()));
        ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(three.getPath()));
        MergeSelectedVideoActivity join = Robolectric.buildActivity(MergeSelectedVideoActivity.class).setup().get();
        idle();
        RecyclerView list = join.findViewById(R.id.recycler_view);
        // Cancelling one item of a two-item list is refused with the Minimum_2_videos toast, and
        // the adapter still holds 2 items.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_cancel).performClick();
        assertEquals(join.getString(R.string.Minimum_2_videos), ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Scrolls the device's video list to the row of {@code name} and taps it. */
    private static void tap(Activity activity, String name) throws InterruptedException {
        // The row index comes from matching videoName against listVideo, so the list must already
        // be loaded by an idle. If no row matches, an AssertionError is thrown.
        for (int i = 0; i < ListFileUtils.listVideo.size(); i++) {
            if (name.equals(ListFileUtils.listVideo.get(i).videoName)) {
                Device.tapRow(activity.findViewById(R.id.video_grid_view), i, R.id.rl_item);
                return;
            }
        }
        throw new AssertionError("no row shows " + name);
    }

    /**
     * Ten rounds, each a 30 ms real sleep followed by Device.idle(100), so work posted back from
     * the background thread can arrive between idles. An interrupt during a sleep is rethrown as
     * an unchecked exception.
     */
    private static void idle() {
        // The video list is read on a background dispatcher: give it time between the idles.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            Device.idle(100);
        }
    }
}
