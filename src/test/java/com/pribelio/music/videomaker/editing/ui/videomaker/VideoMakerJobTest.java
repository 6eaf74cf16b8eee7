/*
 * Runs the photo-to-movie path across two activities. Device helpers put three photos in a "Trip"
 * album; the picker then selects three grid cells, and Next must start VideoMakerActivity. The
 * maker is built from that intent, and the test checks the thumbnail strip width. It then toggles
 * play with imgPlay and compares the time label before playing, while playing and while paused.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker;

import static com.pribelio.music.videomaker.editing.Device.idle;
import static com.pribelio.music.videomaker.editing.Device.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hw.photomovie.thumbnail.HorizontalThumbnailListView;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.utils.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Three photos picked from the device play as a movie in the maker. */
@RunWith(RobolectricTestRunner.class)
public class VideoMakerJobTest {
    @Test
    public void threePickedPhotosPlayAndPauseInTheMaker() throws Exception {
        Device.install();
        Device.photos("Trip", 0xFF3366CC, "photo0.jpg", "photo1.jpg", "photo2.jpg");
        App.getInstance().getFolderList();
        Intent pick = new Intent(App.getInstance(), PictureSelectActivity.class).putExtra("IS_MAIN", true);
        PictureSelectActivity picker = Robolectric.buildActivity(PictureSelectActivity.class, pick).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvImageAlbum);
        for (int i = 0; i < 3; i++) {
            tapRow(grid, i, R.id.cvPhoto);
        }
        // Next with three photos selected must lead to VideoMakerActivity; the intent is captured
        // and used to build the maker below.
        picker.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(VideoMakerActivity.class.getName(), next.getComponent().getClassName());

        VideoMakerActivity maker = Device.ready(Robolectric.buildActivity(VideoMakerActivity.class, next).setup().get());
        HorizontalThumbnailListView strip = maker.findViewById(R.id.thumbnailList);
        // Each photo takes one 68 dp group on the strip, so three photos give 3 × dip2px(68).
        assertEquals(3 * DensityUtil.dip2px(maker, 68f), strip.getTotalGroupWidth());
        Device.save(maker, "video_maker_tutorial");
        // Hide the tutorial overlay before using the play control.
        maker.findViewById(R.id.viewHideTutorial).performClick();

        TextView time = maker.findViewById(R.id.txtTimeVideo);
        String before = time.getText().toString();
        maker.findViewById(R.id.imgPlay).performClick();
        idle(1500);
        String playing = time.getText().toString();
        assertNotEquals(before, playing);
        // The label ends with the total " / 00:06", which is six seconds for three photos, 2 s
        // each.
        assertTrue(playing, playing.endsWith(" / 00:06"));

        // The second tap pauses, so the label read right after must stay the same through the next
        // 1.5 s.
        maker.findViewById(R.id.imgPlay).performClick();
        String paused = time.getText().toString();
        idle(1500);
        assertEquals(paused, time.getText().toString());
        assertFalse(Device.player(maker).isPlaying());
        Device.save(maker, "video_maker");
    }
}
