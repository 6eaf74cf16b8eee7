/*
 * Drives the saved-result screen under Robolectric. A two-second video is made in the app's export
 * folder, its duration is registered with the shadow metadata retriever, and the screen is opened
 * with the video's path. The test reads the name and path labels, then taps the saved row and the
 * share button. The shadow activity keeps the intents the screen starts in order, so each
 * getNextStartedActivity call returns the intent from the tap just before it.
 */
package com.pribelio.music.videomaker.editing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.TestVideos;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {
    /** The result of a join or cut: its name and path, a tap plays it, share sends it. */
    @Test
    public void showsTheResultPlaysAndShares() throws Exception {
        Device.install();
        File video = TestVideos.make(new File(Constants.INSTANCE.getExternalStorage(), "Mecut_video_merge_1.mp4"), 2, 0x33CC66);
        // The shadow retriever holds no real media, so the duration is bound to the DataSource
        // built from the application context and the path as a Uri; a retriever opened on another
        // source finds no entry.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse(video.getPath())), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The path goes in the "song" extra, the same key the play intent is checked for below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedActivity.class).putExtra("song", video.getPath());
        SavedActivity saved = Robolectric.buildActivity(SavedActivity.class, intent).setup().get();
        // Lets work the screen posts during setup run before the labels are read.
        Device.idle(1000);

        assertEquals("Mecut_video_merge_1.mp4", ((TextView) saved.findViewById(R.id.tv_video_name)).getText().toString());
        // The label is the save_to string, a colon, a space and the full path, e.g. "<save_to>:
        // …/Mecut_video_merge_1.mp4".
        assertEquals(saved.getString(R.string.save_to) + ": " + video.getPath(),
                ((TextView) saved.findViewById(R.id.tv_video_path)).getText().toString());
        Device.save(saved, "saved");

        saved.findViewById(R.id.ll_video_saved).performClick();
        // The tap on the row must start VideoPlayer and pass the same path on in "song".
        Intent play = shadowOf(saved).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("song"));

        saved.findViewById(R.id.tv_share).performClick();
        Intent share = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only checks that a stream Uri is attached, not its scheme or authority.
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
