package com.pribelio.music.videomaker.editing.ui.editImage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaStoreProvider;
import com.pribelio.music.videomaker.editing.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** What the editor's tests share: a photo made for the run, opening the editor, taps, screenshots. */
final class EditScreens {
    private EditScreens() {
    }

    /** A w×h PNG in the cache folder: red left half, blue right half. */
    static File photo(int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        canvas.clipRect(w / 2, 0, w, h);
        canvas.drawColor(Color.BLUE);
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The editor as the maker opens it on a tap on a photo: extra "editImage" = the photo's path.
     * The device's media store is the stand-in.
     */
    static PictureEditImageActivity openEditor(File photo) {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditImageActivity.class)
                .putExtra("editImage", photo.getPath());
        PictureEditImageActivity editor = Robolectric.buildActivity(PictureEditImageActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    /** The bitmap the editor shows. */
    static Bitmap shown(Activity editor) {
        PhotoEditorView view = editor.findViewById(R.id.photoViewer);
        return ((BitmapDrawable) view.getSource().getDrawable()).getBitmap();
    }

    /** Taps the row at position of the list with this id, scrolling it into view first. */
    static void tap(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position + " in " + activity.getResources().getResourceEntryName(listId));
        }
        row.itemView.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper until done holds, letting worker threads finish (at most 20 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Saves a window's root view as target/screens/NAME.png. */
    static void save(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
