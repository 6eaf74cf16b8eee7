/*
 * Drives the music picker end to end under Robolectric, from the video maker's music button
 * through the local page, which lists device songs, and the trending page, which lists tracks from
 * a feed. Trending tests write two MP3s into a temporary folder, serve them with MusicFeedServer
 * and point the app at it through a system property; tearDown clears that property and stops the
 * server. Helpers open the screen, find each pager page by fragment tag and read rows from its
 * RecyclerView. Each test asserts what the maker or the App's music model holds after Done, or
 * what the page shows when the feed cannot be reached.
 */
package com.pribelio.music.videomaker.editing.ui.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.TestVideos;
import com.pribelio.music.videomaker.editing.dialog.DialogRemoveWatermark;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import musicfeed.MusicFeedServer;

/** The maker's music option, the local page from MediaStore and the trending page from the feed. */
@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    /**
     * Fresh per test, so the feed's MP3s and anything downloaded from them never carry over to
     * another test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set only by feedOnline, so tearDown must check it for null when a test never started a
     * server.
     */
    private MusicFeedServer feed;

    @Before
    public void setUp() {
        Device.install();
    }

    @After
    public void tearDown() {
        // Cleared before stopping, so a later test that starts no server does not read a URL that
        // points at a stopped one.
        System.clearProperty(MusicFeedServer.BASE_URL_PROPERTY);
        if (feed != null) {
            feed.stop();
        }
    }

    /** The feed of a folder with two MP3s: Evening Glow (3 s) and Morning Breeze (2 s). */
    private void feedOnline() throws Exception {
        // Durations of 3 s and 2 s give the "00:03" and "00:02" labels the trending test checks.
        TestVideos.mp3(new File(folder.getRoot(), "Evening Glow.mp3"), 3);
        TestVideos.mp3(new File(folder.getRoot(), "Morning Breeze.mp3"), 2);
        // Port 0 is passed in and the base URL is read back from the server, so the property gets
        // whatever address it actually listens on.
        feed = MusicFeedServer.start(folder.getRoot(), 0);
        // Must be set before the music screen opens, because the unreachable-feed test shows the
        // trending page reads this property for its feed address.
        System.setProperty(MusicFeedServer.BASE_URL_PROPERTY, feed.getBaseUrl());
    }

    /** The music screen as the maker opens it, on the trending page when {@code trending}. */
    private static MusicActivity open(Intent intent, boolean trending) {
        // setup() runs create, start, resume and visible, so both pages can be created and begin
        // loading.
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        // Tab 1 is the trending page, matching page index 1 used by page() and rows().
        if (trending) {
            ((TabLayout) music.findViewById(R.id.tab_layout)).getTabAt(1).select();
        }
        return music;
    }

    /** Page 0 (local) or 1 (trending): the pager names its fragments "f" + position. */
    private static Fragment page(MusicActivity music, int page) {
        // Returns null until the pager has attached that page, which is why rows() checks for it.
        return music.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    /**
     * Returns -1 while the page, its view or its adapter is missing, so waitFor polls can tell
     * "not loaded yet" apart from an empty list of 0 rows.
     */
    private static int rows(MusicActivity music, int page) {
        Fragment fragment = page(music, page);
        if (fragment == null || fragment.getView() == null) {
            return -1;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.rvMusicList);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Expects a page that is already laid out; findViewHolderForAdapterPosition gives null for
     * rows that are not bound, so call this only after rows() reports enough items.
     */
    private static View row(MusicActivity music, int page, int position) {
        RecyclerView list = page(music, page).getView().findViewById(R.id.rvMusicList);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvtName)).getText().toString();
    }

    /** A user's tap: rows ignore taps within 500 ms of the previous one. */
    private static void tap(View view) {
        // Advancing 1000 ms clears the 500 ms window, so back-to-back taps in one test are never
        // dropped as repeats.
        Device.idle(1000);
        view.performClick();
        // Runs the click's posted work before the test checks the row state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLocalSongChosenInTheMusicScreenPlaysWithTheMovie() throws Exception {
        // Registers two device songs; 125000 ms is the length that becomes "02:05" in the maker.
        Device.song("Beach Walk.mp3", 95000);
        File city = Device.song("City Lights.mp3", 125000);
        VideoMakerActivity maker = Device.makerWith(2);

        // The maker starts the music screen for a result; the intent it built is reused so the
        // screen opens exactly as the maker asked.
        maker.findViewById(R.id.layoutStartLocal).performClick();
        Intent opened = shadowOf(maker).getNextStartedActivityForResult().intent;
        MusicActivity music = open(opened, false);
        // The songs load asynchronously, so the test waits for both rows before it touches them.
        Device.waitFor(() -> rows(music, 0) == 2);
        assertEquals("Beach Walk.mp3", name(row(music, 0, 0)));
        // Row 1 is City Lights, since row 0 is asserted to be Beach Walk.
        tap(row(music, 0, 1));
        assertEquals(View.VISIBLE, row(music, 0, 1).findViewById(R.id.imgSelected).getVisibility());
        Device.save(music, "music-local");
        music.findViewById(R.id.tv_done).performClick();

        assertTrue(music.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
        // Robolectric does not hand results back by itself, so the music screen's result intent is
        // delivered to the maker by hand and the looper is then idled.
        shadowOf(maker).receiveResult(opened, Activity.RESULT_OK, shadowOf(music).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(city.getAbsolutePath(), App.getInstance().getMusicModel().getTrackData());
        assertEquals("City Lights.mp3", ((TextView) maker.findViewById(R.id.songName)).getText().toString());
        // 125000 ms is 2 min 5 s, so the range runs from "00:00" to the song's end at "02:05".
        assertEquals("00:00 - 02:05", ((TextView) maker.findViewById(R.id.songTime)).getText().toString());
        Device.save(maker, "music-maker-song");
    }

    @Test
    public void aTrendingTrackIsDownloadedSelectedAndExportedWithTheMovie() throws Exception {
        feedOnline();
        VideoMakerActivity maker = Device.makerWith(2);
        maker.findViewById(R.id.layoutStartLocal).performClick();
        Intent opened = shadowOf(maker).getNextStartedActivityForResult().intent;
        // Reuses the maker's intent but opens on the trending tab.
        MusicActivity music = open(opened, true);
        Device.waitFor(() -> rows(music, 1) == 2);
        assertEquals("Evening Glow", name(row(music, 1, 0)));
        // Durations come from the served files: 3 s reads as "00:03".
        assertEquals("00:03", ((TextView) row(music, 1, 0).findViewById(R.id.txtDuration)).getText().toString());
        assertEquals("Morning Breeze", name(row(music, 1, 1)));
        assertEquals("00:02", ((TextView) row(music, 1, 1).findViewById(R.id.txtDuration)).getText().toString());
        // The download icon shows because no copy of Morning Breeze exists in the app's storage
        // yet.
        assertEquals(View.VISIBLE, row(music, 1, 1).findViewById(R.id.imgDownload).getVisibility());
        Device.save(music, "music-trending");

        // The tap starts the download; selection shows only once it has finished, so the test
        // waits for that rather than asserting at once.
        tap(row(music, 1, 1));
        Device.waitFor(() -> row(music, 1, 1).findViewById(R.id.imgSelected).getVisibility() == View.VISIBLE);
        // Downloads land in the "File Protection" folder under the app's files dir, named after
        // the track title plus ".mp3".
        File downloaded = new File(music.getFilesDir(), "File Protection/Morning Breeze.mp3");
        // A byte-for-byte match shows the served file was saved whole.
        assertArrayEquals(Files.readAllBytes(new File(folder.getRoot(), "Morning Breeze.mp3").toPath()),
                Files.readAllBytes(downloaded.toPath()));
        Device.save(music, "music-trending-downloaded");
        music.findViewById(R.id.tv_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(music).getResultCode());
        assertEquals(downloaded.getAbsolutePath(), App.getInstance().getMusicModel().getTrackData());
        // The end time the result carries is just under 2 s for this 2 s MP3, so later checks
        // compare against 1.985 with a tolerance and not against 2.0.
        assertEquals(1.985, shadowOf(music).getResultIntent().getDoubleExtra("endTime", 0), 0.001);

        // Export: the 4 s movie carries the whole 2 s song.
        shadowOf(maker).receiveResult(opened, Activity.RESULT_OK, shadowOf(music).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        maker.findViewById(R.id.btnExport).performClick();
        // Export first shows DialogRemoveWatermark; its export action starts the recorder screen,
        // whose output path is taken from the intent extra.
        Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogRemoveWatermark);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtExportVideo).performClick();
        File recorded = new File(shadowOf(maker).getNextStartedActivity().getStringExtra("TRANSITION_PATH_FILE"));
        // Export is finished when the App's live data reports this same path.
        Device.waitFor(() -> recorded.getPath().equals(App.getInstance().getUriVideoExportDoneLiveData().getValue()));
        // The exported file's sound track lasts about as long as the chosen end time, within 0.03
        // s.
        assertEquals(1.985, TestVideos.seconds(TestVideos.track(recorded, "soun")), 0.03);
    }

    @Test
    public void anUnreachableFeedShowsTheEmptyPage() throws Exception {
        // Binding port 0 gets a free port and closing it leaves nothing listening there, so the
        // feed request fails to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(MusicFeedServer.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/feed/");
        // A plain intent suffices, since only the trending page's response to a failed feed is
        // under test.
        MusicActivity music = open(new Intent(), true);
        // Waits on the visible empty layout, because the page and its view may not exist yet on
        // the first polls.
        Device.waitFor(() -> page(music, 1) != null && page(music, 1).getView() != null
                && page(music, 1).getView().findViewById(R.id.layoutEmptyMusic).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page(music, 1).getView().findViewById(R.id.rvMusicList).getVisibility());
        Device.save(music, "music-trending-offline");
    }

    // The rules the job rests on.

    @Test
    public void aTrackDownloadedBeforeIsListedAsLocalAndChosenWithoutDownloading() throws Exception {
        feedOnline();
        // Pre-creates the download folder with a 100-byte file under the track title, standing in
        // for an earlier download.
        File folder = new File(App.getInstance().getFilesDir(), "File Protection");
        folder.mkdirs();
        File kept = new File(folder, "Evening Glow.mp3");
        try (FileOutputStream out = new FileOutputStream(kept)) {
            out.write(new byte[100]);
        }
        MusicActivity music = open(new Intent(), true);
        Device.waitFor(() -> rows(music, 1) == 2);
        View row = row(music, 1, 0);
        // An existing file with the track's name is enough to hide the download icon; its contents
        // are not checked.
        assertEquals(View.GONE, row.findViewById(R.id.imgDownload).getVisibility());

        tap(row);
        music.findViewById(R.id.tv_done).performClick();
        assertEquals(kept.getAbsolutePath(), App.getInstance().getMusicModel().getTrackData());
        // The length is still 100 after selection, so no download replaced the kept file.
        assertEquals(100, kept.length());
    }

    @Test
    public void theCurrentSongIsMarkedAgainWhenTheMakerChangesIt() throws Exception {
        Device.song("Beach Walk.mp3", 95000);
        File city = Device.song("City Lights.mp3", 125000);
        // The maker passes the current song's display name when it reopens the screen to change
        // the song.
        Intent change = new Intent().putExtra(AppConstants.SONG_DISPLAY_NAME, "City Lights.mp3");
        MusicActivity music = open(change, false);
        Device.waitFor(() -> rows(music, 0) == 2);
        // Row 1 is City Lights, found by name and shown as selected before any tap.
        assertEquals(View.VISIBLE, row(music, 0, 1).findViewById(R.id.imgSelected).getVisibility());

        music.findViewById(R.id.tv_done).performClick();
        assertEquals(city.getAbsolutePath(), App.getInstance().getMusicModel().getTrackData());
    }

    @Test
    public void onlyMp3SongsNotTitledTempAreListed() throws Exception {
        // Lists only "Song.mp3", so a song titled temp is left out even though it is an MP3.
        Device.song("temp.mp3", 1000);
        Device.song("Song.mp3", 1000);
        MusicActivity music = open(new Intent(), false);
        Device.waitFor(() -> rows(music, 0) == 1);
        assertEquals("Song.mp3", name(row(music, 0, 0)));
    }

    @Test
    public void doneWithoutASongKeepsTheScreenOpen() {
        // No songs are registered, so Done runs with nothing selected.
        MusicActivity music = open(new Intent(), false);
        music.findViewById(R.id.tv_done).performClick();
        assertFalse(music.isFinishing());
        // The music model stays null, so nothing was stored for the maker.
        assertNull(App.getInstance().getMusicModel());
        assertEquals(music.getString(R.string.music_choose_a_song), ShadowToast.getTextOfLatestToast());
    }
}
