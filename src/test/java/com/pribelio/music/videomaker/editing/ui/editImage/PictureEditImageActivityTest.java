/*
 * Exercises the photo editor through its tool lists and buttons. Each test opens the editor on a
 * generated 40×20 photo, taps rows of the option lists by position, and checks the shown bitmap,
 * the result code and extras, toasts or dialogs. Save finishes the activity later rather than
 * during the click, so tests poll with Device.waitFor before reading the result. The crop bitmaps
 * in AppConstants are process-wide statics, so setUp clears them. One test recreates the activity
 * in the middle of a save and checks that the view model lets go of the old progress dialog.
 */
package com.pribelio.music.videomaker.editing.ui.editImage;

import static com.pribelio.music.videomaker.editing.Device.idle;
import static com.pribelio.music.videomaker.editing.Device.save;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.editorController;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.openEditor;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.photo;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.shown;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.dialog.DialogSaveChangeImage;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PictureEditImageActivityTest {

    /** A fresh start, as in a new process: the editor's shared bitmaps are empty. */
    @Before
    public void setUp() {
        // Statics outlive a single test, so a bitmap from an earlier test would otherwise still be
        // set.
        AppConstants.bitmapReplace = null;
        AppConstants.bitmapReplaceStraighten = null;
    }

    /** A filter, then Save returns RESULT_EDIT_IMAGE with the saved file under uri_new. */
    @Test
    public void editPhoto_filterThenSave_returnsTheEditedImage() throws Exception {
        PictureEditImageActivity editor = openEditor(photo(40, 20));
        save(editor, "edit-1-opened");
        // (5, 5) lies in the left half, which the generated photo paints red.
        int before = shown(editor).getPixel(5, 5);
        assertEquals(Color.RED, before);   // the photo as the file holds it, not a blank placeholder

        tap(editor, R.id.rvOptions, 0);   // Filter
        // The check does not depend on which filter this row is; it only needs the red pixel to
        // change.
        tap(editor, R.id.rvFilter, 2);
        save(editor, "edit-2-filter");
        assertNotEquals(before, shown(editor).getPixel(5, 5));

        editor.findViewById(R.id.btnSave).performClick();
        // The save completes after the click returns, so the test waits until the activity
        // finishes.
        Device.waitFor(editor::isFinishing);
        assertEquals(AppConstants.RESULT_EDIT_IMAGE, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getStringExtra("uri_new");
        // The path is used as the failure message, so a wrong folder shows up in the report.
        assertTrue(path, path.startsWith(new File(RuntimeEnvironment.getApplication().getCacheDir(), "temp").getPath()));
        // Decoding proves that a readable image was written at that path, not just that a path was
        // returned.
        assertNotNull(BitmapFactory.decodeFile(path));
    }

    /**
     * Rotate right once swaps the sides: 40×20 becomes 20×40.
     */
    @Test
    public void rotate_turnsA40x20PhotoTo20x40() throws Exception {
        PictureEditImageActivity editor = openEditor(photo(40, 20));
        tap(editor, R.id.rvOptions, 2);   // crop tools
        tap(editor, R.id.rvCrop, 1);      // rotate
        editor.findViewById(R.id.imgRightPool).performClick();
        save(editor, "edit-3-rotated");
        assertEquals(20, shown(editor).getWidth());
        assertEquals(40, shown(editor).getHeight());
    }

    /**
     * Types HELLO into the text dialog, picks a colour on the colour bar, and checks that the
     * single sticker is drawn in that colour.
     */
    @Test
    public void textSticker_inTheChosenColour_appearsOnThePhoto() throws Exception {
        PictureEditImageActivity editor = openEditor(photo(40, 20));
        tap(editor, R.id.rvOptions, 3);   // Text: the input dialog opens
        // The Text option opens a dialog rather than a new screen, so the test fetches the dialog
        // from ShadowDialog.
        Dialog input = ShadowDialog.getLatestDialog();
        save(input, "edit-4-text-input");
        ((EditText) input.findViewById(R.id.et_input_txt)).setText("HELLO");
        input.findViewById(R.id.tv_done).performClick();
        idle(500);

        editor.findViewById(R.id.imgColor).performClick();
        idle(500);
        ColorSeekBar bar = editor.findViewById(R.id.seekbarColor);
        // Touches at 30% of the bar's width and halfway down, e.g. x = 90 on a bar 300 px wide.
        // The bar must already be laid out, or the width would be 0.
        touch(bar, bar.getWidth() * 0.3f, bar.getHeight() / 2f);
        idle(500);
        int colour = editor.getDefaultTxtColor();
        // A colour other than white shows that the touch changed the text colour.
        assertNotEquals(Color.WHITE, colour);
        save(editor, "edit-5-text-colour");

        StickerView stickers = editor.findViewById(R.id.stickerView);
        assertEquals(1, stickers.getStickers().size());
        // More than 20 matching pixels are required, so a few stray pixels near the colour cannot
        // pass the check alone.
        assertTrue("no pixel of the chosen colour", countPixels(stickers, colour) > 20);
    }

    /** Adjust: a photo turned grey by saturation stays grey when contrast moves. */
    @Test
    public void saturationStaysWhenContrastMoves() throws Exception {
        PictureEditImageActivity editor = openEditor(photo(40, 20));
        tap(editor, R.id.rvOptions, 1);   // Adjust
        tap(editor, R.id.rvAdjust, 3);    // Saturation
        SeekBar bar = editor.findViewById(R.id.sbAdjust);
        // Saturation at 0 turns the photo grey.
        bar.setProgress(0);
        tap(editor, R.id.rvAdjust, 1);    // Contrast
        // Contrast uses the same seek bar, so moving it to 100 must not undo the saturation
        // setting.
        bar.setProgress(100);
        save(editor, "edit-7-grey-then-contrast");
        int pixel = shown(editor).getPixel(5, 5);
        // Grey means red, green and blue are equal.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }

    /** A save whose write or copy fails says so and keeps the editor open; the next save goes through. */
    @Test
    public void aFailedSaveKeepsTheEditorOpen() throws Exception {
        PictureEditImageActivity editor = openEditor(photo(40, 20));
        // The app's Documents folder and cache/temp are each replaced by a plain file in turn, so
        // creating a folder at that path fails.
        File documents = editor.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        for (File blocked : new File[]{documents, new File(editor.getCacheDir(), "temp")}) {
            // delete removes a folder only if it is empty; if the folder stays, createNewFile
            // returns false and the assert stops the test.
            blocked.delete();
            assertTrue(blocked.createNewFile());   // a plain file where the folder goes
            // The count is taken before the click, so the wait only ends on a new toast, not an
            // older one.
            int toasts = ShadowToast.shownToastCount();
            editor.findViewById(R.id.btnSave).performClick();
            Device.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(editor.getString(R.string.save_file_failed), ShadowToast.getTextOfLatestToast());
            assertFalse(editor.isFinishing());
            // Removing the blocker tests each path alone and leaves the last save free to succeed.
            blocked.delete();
        }
        // After both failures, a normal save still finishes with the result, so the editor was not
        // left broken.
        editor.findViewById(R.id.btnSave).performClick();
        Device.waitFor(editor::isFinishing);
        assertEquals(AppConstants.RESULT_EDIT_IMAGE, shadowOf(editor).getResultCode());
    }

    /** Turned while a save runs: the view model lets go of the old screen's dialog, and the new screen gets the image. */
    @Test
    public void turningWhileSavingLetsGoOfTheOldDialog() throws Exception {
        // The controller is kept so the activity can be recreated, as on a rotation.
        ActivityController<PictureEditImageActivity> controller = editorController(photo(40, 20));
        controller.get().findViewById(R.id.btnSave).performClick();
        // The progress dialog is already showing when the click returns.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // recreate destroys and rebuilds the activity; its ViewModel store survives.
        controller.recreate();
        assertFalse(progress.isShowing());
        PictureEditImageActivity turned = controller.get();
        // The provider returns the view model that survived the recreate, and it must no longer
        // hold a dialog.
        assertNull(new ViewModelProvider(turned).get(PictureEditImageViewModel.class).getProgressDialog());
        // The save started before the turn still finishes the new activity with the result.
        Device.waitFor(turned::isFinishing);
        assertEquals(AppConstants.RESULT_EDIT_IMAGE, shadowOf(turned).getResultCode());
    }

    /** Back asks through the save dialog; its No leaves with no result. */
    @Test
    public void back_asksToSave_andNoLeavesWithoutAResult() throws Exception {
        PictureEditImageActivity editor = openEditor(photo(40, 20));
        tap(editor, R.id.rvOptions, 2);
        tap(editor, R.id.rvCrop, 2);      // reflect
        // The photo is edited before Back, so the save dialog is tested with an unsaved change.
        editor.findViewById(R.id.imgLeftPool).performClick();

        editor.onBackPressed();
        idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogSaveChangeImage);
        assertTrue(dialog.isShowing());
        save(dialog, "edit-6-save-dialog");

        dialog.findViewById(R.id.txtWatchAd).performClick();   // No
        assertTrue(editor.isFinishing());
        // With No, no result is set, so the code stays RESULT_CANCELED, which is the activity
        // default, and no result intent is attached.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertNull(shadowOf(editor).getResultIntent());
    }

    /**
     * A tap: DOWN, then UP 50 ms later at the same point, with no move in between. Both events are
     * sent straight to the bar.
     */
    private static void touch(ColorSeekBar bar, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        bar.dispatchTouchEvent(down);
        bar.dispatchTouchEvent(up);
    }

    /** Pixels of the view's drawing within 8 of colour on each channel. */
    private static int countPixels(StickerView view, int colour) {
        // The bitmap matches the view's size; a view that is not laid out has a zero side, and
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // Only fully opaque pixels count, and each channel must be within 8. E.g. for
                // colour (200, 50, 50), (195, 55, 48) matches but (190, 50, 50) does not.
                if (Color.alpha(p) == 255 && Math.abs(Color.red(p) - Color.red(colour)) <= 8
                        && Math.abs(Color.green(p) - Color.green(colour)) <= 8
                        && Math.abs(Color.blue(p) - Color.blue(colour)) <= 8) {
                    count++;
                }
            }
        }
        return count;
    }
}
