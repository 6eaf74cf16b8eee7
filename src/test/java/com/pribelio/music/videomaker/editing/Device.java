package com.pribelio.music.videomaker.editing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaStoreProvider;
import com.hw.photomovie.PhotoMoviePlayer;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the tests share: the device of a run, files on it, next screens, waiting, taps, screenshots. */
public final class Device {
    private Device() {
    }

    /**
     * The device of a test: storage granted, the stand-in media store, public folders inside the
     * external storage root, a signed package (Main reads its signature) and no Play store, so
     * Play's review service can't be bound.
     */
    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        grantStorage();
        mediaStore();
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getParentFile().toPath());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        // FileProvider keeps each authority's roots in a static cache, while each test gets a new data dir.
        Map<?, ?> roots = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        synchronized (roots) {
            roots.clear();
        }
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Registers the stand-in media store, empty. */
    public static void mediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
    }

    /** Puts a photo of the given colour in DCIM/folder for each name, and on the media store. */
    public static File[] photos(String folder, int color, String... names) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folder);
        dir.mkdirs();
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(dir, names[i]);
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color + i * 0x202020);
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            MediaStoreProvider.add(files[i]);
        }
        return files;
    }

    /** A silent MP3 song of durationMs in the Music folder, on the media store with that length. */
    public static File song(String name, long durationMs) throws Exception {
        File file = TestVideos.mp3(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC), name), (int) ((durationMs + 999) / 1000));
        MediaStoreProvider.add(file, durationMs);
        return file;
    }

    /** The maker opened on {@code count} photos (the picker's selection) once its movie is ready, tutorial closed. */
    public static VideoMakerActivity makerWith(int count) throws Exception {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = "photo" + i + ".jpg";
        }
        photos("Trip", 0xFF3366CC, names);
        App app = App.getInstance();
        app.getFolderList();
        for (int i = 0; i < count; i++) {
            app.addSelectedImage(app.getImageByAlbum(App.ALL_MEDIA_ID).get(i));
        }
        VideoMakerActivity maker = ready(Robolectric.buildActivity(VideoMakerActivity.class).setup().get());
        maker.findViewById(R.id.viewHideTutorial).performClick();
        return maker;
    }

    /** Runs the clock until the maker's movie, built off the main thread, is prepared and the loading dialog gone. */
    public static VideoMakerActivity ready(VideoMakerActivity maker) throws InterruptedException {
        waitFor(() -> player(maker).isPrepared() && !maker.dialogLoading.isShowing());
        idle(100);
        return maker;
    }

    public static PhotoMoviePlayer player(VideoMakerActivity maker) {
        return ReflectionHelpers.getField(maker, "mPhotoMoviePlayer");
    }

    /** Opens the activity {@code from} started last, as the system would (with window focus); it must be a {@code type}. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
    }

    /** Runs the main looper, 50 ms at a time, until {@code done} holds, letting worker threads work (at most 60 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            idle(50);
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper and its clock for {@code ms}. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Scrolls to the row at {@code position} and taps it, or its view {@code childId} when not 0. */
    public static void tapRow(RecyclerView list, int position, int childId) throws InterruptedException {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            idle(50);
            row = list.findViewHolderForAdapterPosition(position);
            Thread.sleep(row == null ? 20 : 0);
        }
        if (row == null) {
            throw new AssertionError("row " + position + " is not shown");
        }
        (childId == 0 ? row.itemView : row.itemView.findViewById(childId)).performClick();
        idle(500);
    }

    public static void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    public static void save(Dialog dialog, String name) throws Exception {
        save(dialog.getWindow().getDecorView(), name);
    }

    /** Saves a window's root view (an activity's or a dialog's) as target/screens/NAME.png. */
    public static void save(View root, String name) throws Exception {
        save(root, new File("target/screens", name + ".png"));
    }

    public static void save(View root, File png) throws Exception {
        png.getParentFile().mkdirs();
        if (root.getWidth() == 0) {
            // A dialog's window that no traversal has laid out yet.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
