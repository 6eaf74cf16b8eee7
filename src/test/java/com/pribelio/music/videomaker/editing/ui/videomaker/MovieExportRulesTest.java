/*
 * Records a two-photo movie with GLMovieRecorder and checks the file it writes. recorder builds a
 * preview renderer with an overlay, then an export renderer taken from it, and configures 360p
 * output at 30 fps with optional music. record starts the recording and blocks until the finish
 * callback sets finished, collecting progress on the main looper as it goes. The tests read the
 * MP4 back through mp4parser tracks and jcodec frame grabs to check size, duration, colours,
 * overlay and sound. PhotoMovieFactory.timeForEachTransition is static: recorder lowers it and
 * tearDown restores it.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Point;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.model.SimplePhotoData;
import com.hw.photomovie.record.GLMovieRecorder;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.render.GLTextureMovieRender;
import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.util.VideoQuality;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.TestVideos;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Picture;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.muxer.Track;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules the export rests on, driven through the photomovie recorder the way
 * VideoMakerActivity.saveVideo drives it: the unpaid 360p preset, 30 fps, the export renderer built from
 * the preview's (with its overlay), optional music; the file is an MP4 of the preset's size lasting
 * photos × time per photo, each photo shown for its share, progress reaching the total.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieExportRulesTest {
    private Context context;
    /**
     * Each entry is one progress callback's {recordedDuration, totalDuration}, kept in call order.
     */
    private final List<int[]> progress = new ArrayList<>();
    /**
     * Stays null until onRecordFinish runs. A Boolean lets "not finished yet" be told apart from a
     * failed recording.
     */
    private Boolean finished;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Put the static back to 2000, since it is shared by every test in the JVM and recorder
        // changes it.
        PhotoMovieFactory.timeForEachTransition = 2000;
    }

    private GLMovieRecorder recorder(File output, String music) {
        // 1000 ms per photo, so the two photos below make a 2000 ms movie; the export test checks
        // that total.
        PhotoMovieFactory.timeForEachTransition = 1000;
        List<PhotoData> photos = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            photos.add(new SimplePhotoData(context, "", bitmap, 2));
        }
        // Preview movie. The export movie below is generated again from this movie's photo source
        // rather than reusing this movie.
        PhotoMovie<?> preview = PhotoMovieFactory.generatePhotoMovie(new PhotoSource(photos),
                "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", false);
        GLSurfaceMovieRenderer previewRenderer = new GLTextureMovieRender(new GLTextureView(context));
        previewRenderer.setPhotoMovie(preview);

        // x and y are used as width and height for both the overlay and the output; the test
        // expects 640 by 400.
        Point videoQuality = VideoQuality.RESOLUTION_360P; // billing answers unpaid
        // updateWatermark: the overlay at the export size, here a white block in the bottom-right corner
        Bitmap overlay = Bitmap.createBitmap(videoQuality.x, videoQuality.y, Bitmap.Config.ARGB_8888);
        // Whitens a 64 by 64 block that reaches the right and bottom edges, leaving the rest of
        // the overlay transparent.
        for (int x = videoQuality.x - 64; x < videoQuality.x; x++) {
            for (int y = videoQuality.y - 64; y < videoQuality.y; y++) {
                overlay.setPixel(x, y, Color.WHITE);
            }
        }
        // The overlay rectangle covers the whole frame at an alpha of 1.0.
        previewRenderer.setWaterMark(overlay, new RectF(0, 0, videoQuality.x, videoQuality.y), 1.0f);

        GLMovieRecorder videoRecorder = new GLMovieRecorder(context);
        // Output size from the preset, a bit rate of 4000000 and 30 frames per second, written to
        // the given path.
        videoRecorder.configOutput(videoQuality.x, videoQuality.y, 4000000, 30, 1, output.getAbsolutePath());
        PhotoMovie<?> photoMovie = PhotoMovieFactory.generatePhotoMovie(preview.getPhotoSource(),
                "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT", false);
        // Built from the preview renderer, so the export renderer takes over its overlay, as
        // MoviePreviewRulesTest also checks.
        GLSurfaceMovieRenderer movieRenderer = new GLSurfaceMovieRenderer(previewRenderer);
        movieRenderer.setPhotoMovie(photoMovie);
        // When music is null no audio source is set, and the video is recorded without music.
        if (music != null) {
            videoRecorder.setMusic(music);
        }
        videoRecorder.setDataSource(movieRenderer);
        return videoRecorder;
    }

    /**
     * Blocks in Device.waitFor until onRecordFinish has set finished, so the progress and finished
     * values are complete when it returns.
     */
    private void record(GLMovieRecorder videoRecorder) throws InterruptedException {
        videoRecorder.startRecord(new GLMovieRecorder.OnRecordListener() {
            @Override
            public void onRecordProgress(int recordedDuration, int totalDuration) {
                // Both callbacks must arrive on the main looper; a failing assertion here is
                // thrown inside the callback.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                progress.add(new int[]{recordedDuration, totalDuration});
            }

            @Override
            public void onRecordFinish(boolean succeed) {
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                finished = succeed;
            }
        });
        Device.waitFor(() -> finished != null);
    }

    /** Mean Y, Cb, Cr (jcodec's signed samples) of a 16×16 block at (x, y) of frame {@code index}. */
    private static int[] yuvAt(File file, int index, int x, int y) throws Exception {
        // Frame index counts from the start. Sums 256 samples per plane, and the chroma planes are
        // read at half the coordinates, so a block at (312, 192) covers luma 312 to 327 and chroma
        // 156 to 163.
        SeekableByteChannel channel = NIOUtils.readableChannel(file);
        try {
            Picture picture = FrameGrab.createFrameGrab(channel).seekToFramePrecise(index).getNativeFrame();
            int[] sums = new int[3];
            for (int dy = 0; dy < 16; dy++) {
                for (int dx = 0; dx < 16; dx++) {
                    sums[0] += picture.getPlaneData(0)[(y + dy) * picture.getPlaneWidth(0) + x + dx];
                    sums[1] += picture.getPlaneData(1)[((y + dy) / 2) * picture.getPlaneWidth(1) + (x + dx) / 2];
                    sums[2] += picture.getPlaneData(2)[((y + dy) / 2) * picture.getPlaneWidth(2) + (x + dx) / 2];
                }
            }
            // Dividing by 256, the 16 by 16 sample count, gives the mean for each plane.
            return new int[]{sums[0] / 256, sums[1] / 256, sums[2] / 256};
        } finally {
            // The channel is closed even when the grab or the sampling throws.
            NIOUtils.closeQuietly(channel);
        }
    }

    @Test
    public void exportWritesAnMp4OfThePresetSizeLastingPhotosTimesTimePerPhoto() throws Exception {
        File output = new File(context.getCacheDir(), "PhotoSlideMaker/Mecut_movie_test.mp4");
        output.getParentFile().mkdirs();
        GLMovieRecorder videoRecorder = recorder(output, null);
        record(videoRecorder);

        assertEquals(Boolean.TRUE, finished);
        assertTrue(output.isFile());
        // Final progress: total 2000 = 2 photos × 1000 ms, and recorded equals total. The percent
        // is then 2000 / 2000 × 100 = 100.
        int[] last = progress.get(progress.size() - 1);
        assertEquals(2000, last[1]);
        assertEquals(last[1], last[0]);
        assertEquals(100, (int) (last[0] / (float) last[1] * 100)); // SaveVideoRecordListener's percent
        assertNull(videoRecorder.getAudioRecordException());

        Track track = TestVideos.track(output, "vide");
        // The 360p preset gives 640 by 400.
        assertEquals(640, (int) track.getTrackMetaData().getWidth());
        assertEquals(400, (int) track.getTrackMetaData().getHeight());
        assertEquals(2.0, TestVideos.seconds(track), 0.1);

        // each photo for its share of the time, under the overlay
        int[] first = yuvAt(output, 15, 312, 192);
        // At 30 fps, frame 15 is 0.5 s into the first photo's second and frame 45 is 0.5 s into
        // the second photo's. The block at (312, 192) spans 312 to 327 and 192 to 207, around the
        // centre of a 640 by 400 frame.
        int[] second = yuvAt(output, 45, 312, 192);
        // On jcodec's signed scale neutral chroma sits at zero, so red shows as strong Cr and blue
        // as strong Cb.
        assertTrue("red " + first[2], first[2] > 60);   // strong Cr
        assertTrue("blue " + second[1], second[1] > 60); // strong Cb
        // The block at 608 to 623 and 368 to 383 lies inside the white overlay square (576 to 639,
        // 336 to 399), so its luma must be high.
        int[] corner = yuvAt(output, 45, 640 - 32, 400 - 32);
        assertTrue("overlay " + corner[0], corner[0] > 90); // white
    }

    @Test
    public void musicSetOnTheRecorderBecomesTheVideosSound() throws Exception {
        // A 5-second tone, longer than the 2-second movie.
        File music = TestVideos.mp3(new File(context.getCacheDir(), "tone.mp3"), 5);
        File output = new File(context.getCacheDir(), "PhotoSlideMaker/Mecut_movie_music.mp4");
        output.getParentFile().mkdirs();
        GLMovieRecorder videoRecorder = recorder(output, music.getAbsolutePath());
        record(videoRecorder);

        assertEquals(Boolean.TRUE, finished);
        assertNull(videoRecorder.getAudioRecordException());
        // "soun" is the handler type of the audio track, and the test requires that such a track
        // exists.
        Track sound = TestVideos.track(output, "soun");
        assertTrue(sound != null);
        // The sound lasts 2 s although the tone lasts 5, so the audio matches the video length.
        assertEquals(2.0, TestVideos.seconds(sound), 0.1);
        assertEquals(2.0, TestVideos.videoSeconds(output), 0.1);
    }
}
