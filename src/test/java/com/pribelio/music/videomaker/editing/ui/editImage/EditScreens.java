package com.pribelio.music.videomaker.editing.ui.editImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/** What the editor's tests add to {@link Device}: a photo made for the run, the opened editor, the shown bitmap. */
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

    /** The editor as the maker opens it on a tap on a photo: extra "editImage" = the photo's path. */
    static PictureEditImageActivity openEditor(File photo) {
        return editorController(photo).get();
    }

    /** {@link #openEditor}'s editor, held by its controller so a test can turn it. */
    static ActivityController<PictureEditImageActivity> editorController(File photo) {
        Device.install();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditImageActivity.class)
                .putExtra("editImage", photo.getPath());
        ActivityController<PictureEditImageActivity> controller = Robolectric.buildActivity(PictureEditImageActivity.class, intent).setup();
        Device.idle(500);
        return controller;
    }

    /** The bitmap the editor shows. */
    static Bitmap shown(Activity editor) {
        PhotoEditorView view = editor.findViewById(R.id.photoViewer);
        return ((BitmapDrawable) view.getSource().getDrawable()).getBitmap();
    }

    /** Taps the row at position of the list with this id. */
    static void tap(Activity activity, int listId, int position) throws InterruptedException {
        Device.tapRow(activity.findViewById(listId), position, 0);
    }
}
