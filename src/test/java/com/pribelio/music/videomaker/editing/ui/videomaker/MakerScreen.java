package com.pribelio.music.videomaker.editing.ui.videomaker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaStoreProvider;
import com.hw.photomovie.PhotoMoviePlayer;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** What the maker's tests share: photos on the stand-in MediaStore, the open maker, taps, the clock. */
final class MakerScreen {
    private MakerScreen() {
    }

    /** Writes {@code count} photos of distinct colours into one folder and puts them on the MediaStore. */
    static void photosOnDevice(int count) throws Exception {
        Context context = App.getInstance();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        File folder = new File(context.getCacheDir(), "DCIM/Trip");
        folder.mkdirs();
        int[] colours = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835};
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i % colours.length]);
            File file = new File(folder, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaStoreProvider.add(file);
        }
        App.getInstance().getFolderList();
    }

    /** The maker opened on {@code count} photos, as the picker leaves them in App, once its movie is ready (tutorial closed). */
    static VideoMakerActivity openWith(int count) throws Exception {
        photosOnDevice(count);
        App app = App.getInstance();
        for (int i = 0; i < count; i++) {
            app.addSelectedImage(app.getImageByAlbum(App.ALL_MEDIA_ID).get(i));
        }
        VideoMakerActivity maker = ready(Robolectric.buildActivity(VideoMakerActivity.class).setup().get());
        maker.findViewById(R.id.viewHideTutorial).performClick();
        return maker;
    }

    /** Runs the clock until the movie, built off the main thread, is prepared and the loading dialog gone. */
    static VideoMakerActivity ready(VideoMakerActivity maker) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle(100);
            if (player(maker).isPrepared() && !maker.dialogLoading.isShowing()) {
                idle(100);
                return maker;
            }
            Thread.sleep(20);
        }
        fail("the maker's movie was never prepared");
        return maker;
    }

    static PhotoMoviePlayer player(VideoMakerActivity maker) {
        return ReflectionHelpers.getField(maker, "mPhotoMoviePlayer");
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the row at {@code position}, or the view {@code childId} inside it. */
    static void tapRow(RecyclerView list, int position, int childId) throws InterruptedException {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 50 && holder == null; i++) {
            idle(50);
            holder = list.findViewHolderForAdapterPosition(position);
            Thread.sleep(holder == null ? 20 : 0);
        }
        if (holder == null) {
            fail("row " + position + " is not shown");
        }
        View row = childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
        row.performClick();
        idle(50);
    }

    /** Draws the activity's window into target/screens/{@code name}.png. */
    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
