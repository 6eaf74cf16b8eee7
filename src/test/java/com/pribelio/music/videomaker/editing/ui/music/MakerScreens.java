package com.pribelio.music.videomaker.editing.ui.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.android.providers.media.MediaStoreProvider;
import com.hw.photomovie.PhotoMoviePlayer;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the music and export tests share: files on the stand-in MediaStore, the open maker, waiting, screenshots. */
public final class MakerScreens {
    private MakerScreens() {
    }

    /** The device's media store, empty. */
    public static void mediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
    }

    /** The maker opened on {@code count} photos of distinct colours, as the picker leaves them in App, once its movie is ready. */
    public static VideoMakerActivity makerWith(int count) throws Exception {
        App app = App.getInstance();
        File folder = new File(app.getCacheDir(), "DCIM/Trip");
        folder.mkdirs();
        int[] colours = {0xFFE53935, 0xFF1E88E5, 0xFF43A047};
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i % colours.length]);
            File file = new File(folder, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaStoreProvider.add(file);
        }
        app.getFolderList();
        for (int i = 0; i < count; i++) {
            app.addSelectedImage(app.getImageByAlbum(App.ALL_MEDIA_ID).get(i));
        }
        VideoMakerActivity maker = Robolectric.buildActivity(VideoMakerActivity.class).setup().get();
        PhotoMoviePlayer player = ReflectionHelpers.getField(maker, "mPhotoMoviePlayer");
        waitFor(() -> player.isPrepared() && !maker.dialogLoading.isShowing());
        return maker;
    }

    /** Runs the main looper (and its clock) until {@code done} holds, letting worker threads finish (at most 30 s). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Draws {@code root} into target/screens/{@code name}.png. */
    public static void screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow().getDecorView(), name);
    }
}
