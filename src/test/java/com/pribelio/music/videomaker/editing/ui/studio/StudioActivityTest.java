/*
 * Exercises the "My projects" studio screen, which lists the maker's exported videos from the
 * PhotoSlideMaker folder in the app's cache. Robolectric's metadata retriever knows nothing of
 * real files, so exported() writes a video and registers its duration under the same data source
 * the app will query. Rows are found by file name through the grid adapter, and option() opens a
 * row's options sheet, taps an action and returns the dialog that action shows. Tests cover
 * rename, delete, copy to external storage, play, the empty view and the rules for new names.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.TestVideos;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StudioActivityTest {
    /**
     * The folder the studio lists; setUp points it at the cache dir, and exported() writes files
     * there.
     */
    private File folder;

    @Before
    public void setUp() {
        Device.install();
        folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "PhotoSlideMaker");
        // A static flag survives between tests in the same JVM, so it is reset before each one.
        StudioActivity.isClickItem = false;
    }

    /** A video the maker exported, with the length a device's retriever reports for it. */
    private File exported(String name, int seconds, int rgb) throws Exception {
        File file = TestVideos.make(new File(folder, name), seconds, rgb);
        // Durations are registered in milliseconds: 2 s becomes "2000", which the row shows as
        // "00:02".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(file)), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return file;
    }

    private static StudioActivity loaded(StudioActivity studio) throws InterruptedException {
        GridView grid = studio.findViewById(R.id.grVideo);
        // The list loads off the main thread, so tests wait until the adapter exists before
        // reading rows.
        Device.waitFor(() -> grid.getAdapter() != null);
        return studio;
    }

    private static View row(StudioActivity studio, String name) {
        GridView grid = studio.findViewById(R.id.grVideo);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((VideoData) grid.getAdapter().getItem(i)).getVideoName().equals(name)) {
                // A null convertView makes the adapter build a fresh row with its current data, so
                // text and clicks on it reflect the item at that moment.
                return grid.getAdapter().getView(i, null, grid);
            }
        }
        // Failing here makes a missing or misnamed row the reported cause, instead of a null
        // pointer later.
        throw new AssertionError("no row " + name);
    }

    /** The row's options sheet, then the sheet's action {@code actionId}; returns the dialog it opens. */
    private static Dialog option(StudioActivity studio, String name, int actionId) throws Exception {
        row(studio, name).findViewById(R.id.img_option).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Device.save(sheet, "studio-options");
        sheet.findViewById(actionId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If the action opened no new dialog the latest one is still the sheet, so null is
        // returned; the save action is used this way.
        return dialog == sheet ? null : dialog;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Main's Project lists the maker's videos; rename, delete, save to local and a tap to play. */
    @Test
    public void myProjectsFromMain() throws Exception {
        exported("Mecut_movie_1.mp4", 2, 0x3366CC);
        exported("Mecut_movie_2.mp4", 3, 0xCC6633);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lnProject).performClick();
        StudioActivity studio = loaded(Device.next(main, StudioActivity.class));

        GridView grid = studio.findViewById(R.id.grVideo);
        // Both registered videos are listed, with durations taken from the registered metadata.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("00:02", text(row(studio, "Mecut_movie_1.mp4"), R.id.duration));
        assertEquals("00:03", text(row(studio, "Mecut_movie_2.mp4"), R.id.duration));
        Device.save(studio, "studio");

        Dialog rename = option(studio, "Mecut_movie_1.mp4", R.id.txtRename);
        ((EditText) rename.findViewById(R.id.edt_rename)).setText("trip");
        Device.save(rename, "studio-rename");
        rename.findViewById(R.id.btn_rename).performClick();
        assertTrue(new File(folder, "trip.mp4").exists());
        assertFalse(new File(folder, "Mecut_movie_1.mp4").exists());

        Dialog delete = option(studio, "Mecut_movie_2.mp4", R.id.txtDelete);
        Device.save(delete, "studio-delete");
        delete.findViewById(R.id.btn_delete).performClick();
        assertFalse(new File(folder, "Mecut_movie_2.mp4").exists());
        // The grid drops the deleted row right away, leaving one item.
        assertEquals(1, grid.getAdapter().getCount());

        File export = new File(Constants.INSTANCE.getExternalStorage());
        // The toast count is taken before saving so the test can tell when the copy finishes.
        int toasts = ShadowToast.shownToastCount();
        option(studio, "trip.mp4", R.id.txtSave);
        // No toast is shown yet right after the tap, so the copy runs in the background; the
        // following wait is for its finishing toast.
        assertEquals("the copy holds up the UI thread", toasts, ShadowToast.shownToastCount());
        Device.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Equal lengths in the cache folder and the external storage folder show the copy was
        // complete.
        assertEquals(new File(folder, "trip.mp4").length(), new File(export, "trip.mp4").length());

        row(studio, "trip.mp4").performClick();
        Intent play = shadowOf(studio).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        // A tap on a row starts VideoPlayer with the file's full path in the "song" extra.
        assertEquals(new File(folder, "trip.mp4").getPath(), play.getStringExtra("song"));
    }

    @Test
    public void emptyFolderShowsTheEmptyView() throws Exception {
        // No videos are written, so the folder is empty or absent when the list loads.
        StudioActivity studio = loaded(Robolectric.buildActivity(StudioActivity.class).setup().get());
        assertEquals(View.VISIBLE, studio.findViewById(R.id.ll_empty_01).getVisibility());
        assertEquals(View.GONE, studio.findViewById(R.id.grVideo).getVisibility());
        Device.save(studio, "studio-empty");
    }

    /** A new name keeps ".mp4"; one with a dot or other mark is refused and the file stays. */
    @Test
    public void renameKeepsMp4AndRefusesMarks() throws Exception {
        exported("a.mp4", 1, 0x808080);
        StudioActivity studio = loaded(Robolectric.buildActivity(StudioActivity.class).setup().get());

        Dialog rename = option(studio, "a.mp4", R.id.txtRename);
        ((EditText) rename.findViewById(R.id.edt_rename)).setText("b.avi");
        rename.findViewById(R.id.btn_rename).performClick();
        assertEquals(studio.getString(R.string.Name_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder, "a.mp4").exists());

        ((EditText) rename.findViewById(R.id.edt_rename)).setText("b");
        rename.findViewById(R.id.btn_rename).performClick();
        assertTrue(new File(folder, "b.mp4").exists());
        assertEquals("b.mp4", text(row(studio, "b.mp4"), R.id.file_name));
    }
}
