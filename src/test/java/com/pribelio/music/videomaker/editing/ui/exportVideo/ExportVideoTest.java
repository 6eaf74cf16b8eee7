/*
 * Runs the export path from the video maker to the export screen under Robolectric. A maker with
 * two photos is told to export; the watermark dialog's export button starts the progress screen.
 * That screen records the movie and shows a "saved" dialog, whose buttons lead on to
 * ExportVideoActivity. Three helpers split the flow: exportTwoPhotos reaches the progress screen,
 * untilSaved polls until the success dialog appears while logging the bar's values, and
 * exportScreen builds the export screen on a small file. The export flag on VideoMakerActivity's
 * companion is static, so tearDown clears it after every test.
 */
package com.pribelio.music.videomaker.editing.ui.exportVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hw.photomovie.PhotoMovieFactory;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.dialog.DialogExportSuccessFully;
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark;
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The maker's Export, the progress screen, the "saved" dialog and the export screen. */
@RunWith(RobolectricTestRunner.class)
public class ExportVideoTest {
    @Before
    public void setUp() {
        Device.install();
    }

    @After
    public void tearDown() {
        // One test sets the flag to true; left set, it would carry into the tests that run after
        // it.
        VideoMakerActivity.Companion.setExport(false);
    }

    /** The maker on two photos, Export, "export with watermark": returns the progress screen. */
    private static ProcessSaveVideoActivity exportTwoPhotos() throws Exception {
        VideoMakerActivity maker = Device.makerWith(2);
        maker.findViewById(R.id.btnExport).performClick();
        // The dialog appears only after some work, so the test waits until the latest dialog has
        // this type.
        Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRemoveWatermark);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtExportVideo).performClick();
        // The maker's started intent is built into the progress activity by hand, because
        // Robolectric does not launch it.
        Intent progress = shadowOf(maker).getNextStartedActivity();
        return Robolectric.buildActivity(ProcessSaveVideoActivity.class, progress).setup().get();
    }

    /** Runs the recording until the "saved" dialog shows; returns the progress values the bar showed. */
    private static List<Integer> untilSaved(ProcessSaveVideoActivity process) throws Exception {
        ProgressBar bar = process.findViewById(R.id.progress_bar);
        List<Integer> shown = new ArrayList<>();
        Device.waitFor(() -> {
            // Records only changes: a value is added when the list is empty or the value differs
            // from the last one. E.g. polls reading 0, 0, 30, 30, 100 give [0, 30, 100].
            if (shown.isEmpty() || shown.get(shown.size() - 1) != bar.getProgress()) {
                shown.add(bar.getProgress());
            }
            // The poll ends once the success dialog is the latest dialog.
            return ShadowDialog.getLatestDialog() instanceof DialogExportSuccessFully;
        });
        return shown;
    }

    @Test
    public void twoPhotosExportedWithWatermarkAreSavedAndShown() throws Exception {
        ProcessSaveVideoActivity process = exportTwoPhotos();
        File recorded = new File(process.getIntent().getStringExtra("TRANSITION_PATH_FILE"));
        // The movie is recorded in cache/PhotoSlideMaker under a name like
        // Mecut_movie_<anything>.mp4.
        assertEquals(new File(App.getInstance().getCacheDir(), "PhotoSlideMaker"), recorded.getParentFile());
        assertTrue(recorded.getName().matches("Mecut_movie_.*\\.mp4"));

        List<Integer> shown = untilSaved(process);
        // More than two distinct values, each above the one before, means the bar climbed in steps
        // and never fell back.
        assertTrue("climbs: " + shown, shown.size() > 2);
        for (int i = 1; i < shown.size(); i++) {
            assertTrue("climbs: " + shown, shown.get(i) > shown.get(i - 1));
        }
        assertEquals(100, shown.get(shown.size() - 1).intValue());
        assertEquals("100%", ((TextView) process.findViewById(R.id.txt_percent)).getText().toString());
        Device.save(process, "export-progress");
        Dialog saved = ShadowDialog.getLatestDialog();
        Device.save(saved, "export-saved-dialog");

        // The export folder exists once the app has exported, joined or cut a video before.
        File exportFolder = new File(Constants.INSTANCE.getExternalStorage());
        // mkdirs makes sure the copy has a target folder.
        exportFolder.mkdirs();
        saved.findViewById(R.id.tvSaveToLocal).performClick();
        // The copy is done when the file in the export folder is as long as the recorded one; a
        // missing file reports length 0.
        Device.waitFor(() -> recorded.length() == new File(exportFolder, recorded.getName()).length());

        Intent next = shadowOf(process).getNextStartedActivity();
        assertEquals(ExportVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(recorded.getPath(), next.getStringExtra("URI_VIDEO"));
        // mp4parser reads the recorded file; its first track must be 640×400 video.
        Movie movie = MovieCreator.build(recorded.getPath());
        Track video = movie.getTracks().get(0);
        assertEquals(640, (int) video.getTrackMetaData().getWidth());
        assertEquals(400, (int) video.getTrackMetaData().getHeight());
        // The length in seconds is the track duration divided by its timescale. It must match one
        // transition per photo: 2 × timeForEachTransition ms, converted to seconds, within 0.1.
        double seconds = video.getDuration() / (double) video.getTrackMetaData().getTimescale();
        assertEquals(2 * PhotoMovieFactory.timeForEachTransition / 1000.0, seconds, 0.1);

        ExportVideoActivity export = Robolectric.buildActivity(ExportVideoActivity.class, next).setup().get();
        assertEquals(process.getString(R.string.video_save),
                ((TextView) export.findViewById(R.id.tv_top_content)).getText().toString());
        Device.save(export, "export-done");
    }

    /** An exported video in the maker's folder, and the export screen showing it. */
    private static ExportVideoActivity exportScreen() throws Exception {
        File video = new File(App.getInstance().getCacheDir(), "PhotoSlideMaker/Mecut_movie_1.mp4");
        // FileOutputStream does not create parent folders, so the folder is made first.
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        Intent intent = new Intent(App.getInstance(), ExportVideoActivity.class)
                .putExtra("URI_VIDEO", video.getPath()).putExtra("STATUS_SAVE_VIDEO", "Video saved");
        return Robolectric.buildActivity(ExportVideoActivity.class, intent).setup().get();
    }

    @Test
    public void shareSendsTheVideoAsAContentUriOfTheProvider() throws Exception {
        ExportVideoActivity export = exportScreen();
        export.findViewById(R.id.img_more_share).performClick();
        Intent send = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(App.getInstance().getPackageName() + ".provider", uri.getAuthority());
        assertEquals("video/*", send.getType());
    }

    // The rules the job rests on.

    @Test
    public void laterLeavesTheVideoInMyProjectsOnly() throws Exception {
        ProcessSaveVideoActivity process = exportTwoPhotos();
        File recorded = new File(process.getIntent().getStringExtra("TRANSITION_PATH_FILE"));
        untilSaved(process);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLater).performClick();
        // Runs the main-thread work posted by the Later tap before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(process).getNextStartedActivity();
        assertEquals(ExportVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(recorded.getPath(), next.getStringExtra("URI_VIDEO"));
        // Later still opens the export screen on the recorded file, but puts no copy in the export
        // folder.
        assertFalse(new File(Constants.INSTANCE.getExternalStorage(), recorded.getName()).exists());
    }

    @Test
    public void backWhileRecordingAsksToWait() {
        // Setting the flag marks a recording as running; the progress screen is built without an
        // intent.
        VideoMakerActivity.Companion.setExport(true);
        ProcessSaveVideoActivity process = Robolectric.buildActivity(ProcessSaveVideoActivity.class).setup().get();
        process.onBackPressed();
        // Back is refused while recording: the screen stays open and shows the
        // wait_for_video_finish toast.
        assertFalse(process.isFinishing());
        assertEquals(process.getString(R.string.wait_for_video_finish), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createAnotherOpensThePickerFromHome() throws Exception {
        ExportVideoActivity export = exportScreen();
        export.findViewById(R.id.tv_create_video).performClick();
        Intent next = shadowOf(export).getNextStartedActivity();
        // Create another starts a screen with IS_MAIN set, and the export screen closes itself.
        assertTrue(next.getBooleanExtra("IS_MAIN", false));
        assertTrue(export.isFinishing());
    }
}
