/*
 * Tests the editor's crop flow. The editor opens on a generated red/blue photo, and taps on the
 * crop tools and the canvas row start CropImageActivity for a result. Robolectric does not launch
 * that activity, so the test builds it from the captured intent. The cropped bitmap comes back
 * through the static AppConstants.bitmapReplace, not through the result intent, so setUp clears it
 * and the assertions read it directly. The editor is then handed the result with a null data
 * intent and must show that same bitmap.
 */
package com.pribelio.music.videomaker.editing.ui.editImage;

import static com.pribelio.music.videomaker.editing.Device.idle;
import static com.pribelio.music.videomaker.editing.Device.save;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.openEditor;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.photo;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.shown;
import static com.pribelio.music.videomaker.editing.ui.editImage.EditScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    /** A fresh start, as in a new process: the editor's shared bitmaps are empty. */
    @Before
    public void setUp() {
        // Statics live on between tests in one JVM; without this, a bitmap left by an earlier test
        // could pass the size checks.
        AppConstants.bitmapReplace = null;
        AppConstants.bitmapReplaceStraighten = null;
    }

    /** The editor's canvas crop, 1:1 on a 40×20 photo, Done; the editor then shows 20×20. */
    @Test
    public void cropOneToOne_givesA20x20PictureThatTheEditorShows() throws Exception {
        PictureEditImageActivity editor = openEditor(photo(40, 20));
        tap(editor, R.id.rvOptions, 2);   // crop tools
        tap(editor, R.id.rvCrop, 0);      // canvas
        // The same captured intent is used twice: to build the crop screen and to hand the result
        // back to the editor.
        Intent cropIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        idle(500);
        tap(crop, R.id.rvRatio, 1);       // 1:1
        save(crop, "crop-1-one-to-one");
        crop.findViewById(R.id.imgDone).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(AppConstants.RESULT_CROP_IMAGE, shadowOf(crop).getResultCode());
        // A 1:1 crop of a 40×20 photo takes the smaller side, so the result is 20×20.
        assertEquals(20, AppConstants.bitmapReplace.getWidth());
        assertEquals(20, AppConstants.bitmapReplace.getHeight());

        // Data is null, so the editor can only take the crop from bitmapReplace.
        shadowOf(editor).receiveResult(cropIntent, AppConstants.RESULT_CROP_IMAGE, null);
        idle(500);
        // assertSame requires the very object the crop screen stored, not an equal copy.
        assertSame(AppConstants.bitmapReplace, shown(editor));
        save(editor, "crop-2-editor-shows-crop");
    }

    /** The original ratio of a photo more than twice as tall as wide keeps the whole photo. */
    @Test
    public void originalRatioOfATallPhotoKeepsItWhole() throws Exception {
        // A 20×50 photo is 2.5 times as tall as it is wide.
        PictureEditImageActivity editor = openEditor(photo(20, 50));
        tap(editor, R.id.rvOptions, 2);
        tap(editor, R.id.rvCrop, 0);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class,
                shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
        idle(500);
        // Choosing 1:1 first and then original checks that switching back restores the full frame
        // instead of keeping the square.
        tap(crop, R.id.rvRatio, 1);       // 1:1
        tap(crop, R.id.rvRatio, 0);       // original
        crop.findViewById(R.id.imgDone).performClick();
        // Nothing is cut: the result is still 20×50.
        assertEquals(20, AppConstants.bitmapReplace.getWidth());
        assertEquals(50, AppConstants.bitmapReplace.getHeight());
    }
}
