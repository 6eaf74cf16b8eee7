/*
 * Starts ImageCreateService and VideoCreateService through Robolectric's service controller, with
 * the intents the app would send. Because the work ends later, each test then polls until a result
 * shows: a static flag, or a notification channel. The frame test seeds App's selected images and
 * its static theme fields before the service is built. It judges the output by counting the
 * written JPEGs and sampling one pixel in the first and last frame.
 */
package com.pribelio.music.videomaker.editing.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.createVideo.lastmask.FinalMaskBitmap3D;
import com.pribelio.music.videomaker.editing.ui.createVideo.themes.THEMES;
import com.pribelio.music.videomaker.editing.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The services declared in the manifest, started as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class ImageCreateServiceTest {

    @Test
    public void writesTheShineTransitionFramesOfTwoPhotos() throws Exception {
        App app = App.getInstance();
        // Two single-colour photos, red then blue, make every frame's source readable from one
        // pixel: red means the first photo, blue the second.
        app.addSelectedImage(photo(app, "red.jpg", Color.RED));
        app.addSelectedImage(photo(app, "blue.jpg", Color.BLUE));
        App.selectedTheme = THEMES.Shine;
        App.isBreak = false; // static: an earlier Arrange test in this JVM may have set it
        Intent intent = new Intent(app, ImageCreateService.class)
                .putExtra(ImageCreateService.EXTRA_SELECTED_THEME, THEMES.Shine.toString());

        // startCommand passes flags 0 and start id 1. The loop below then checks the static
        // isCheckSuccessImage flag every 50 ms, for at most 400 tries, about 20 seconds, before
        // the assertion decides.
        Robolectric.buildService(ImageCreateService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 400 && !ImageCreateService.isCheckSuccessImage; i++) {
            Thread.sleep(50);
        }

        assertTrue("the frames were not finished", ImageCreateService.isCheckSuccessImage);
        File dir = FileUtils.getImageDirectory("Shine", 0, app);
        assertEquals(FinalMaskBitmap3D.ANIMATED_FRAME, dir.listFiles().length);
        // 22 frames of the transition, the last one held 8 more times.
        assertEquals(30, app.videoImages.size());
        // The first frame is still mostly the first photo; the last one is the second photo.
        Bitmap first = BitmapFactory.decodeFile(new File(dir, "img00.jpg").getPath());
        Bitmap last = BitmapFactory.decodeFile(new File(dir, "img21.jpg").getPath());
        // Pixel (2, 2) lies near the corner. The limits of 200 and 60 leave room for JPEG loss at
        // quality 95 and for the blend of the first transition frame.
        assertTrue(Color.red(first.getPixel(2, 2)) > 200 && Color.blue(first.getPixel(2, 2)) < 60);
        assertTrue(Color.blue(last.getPixel(2, 2)) > 200 && Color.red(last.getPixel(2, 2)) < 60);
    }

    @Test
    public void videoCreateServiceRunsWhenStarted() throws Exception {
        Context app = App.getInstance();
        Intent intent = new Intent(app, VideoCreateService.class);
        Robolectric.buildService(VideoCreateService.class, intent).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // VideoCreateService is judged only by its notification channel appearing. The loop waits
        // at most 100 tries of 50 ms, about five seconds.
        for (int i = 0; i < 100 && nm.getNotificationChannel("channelForCreateVideo") == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(nm.getNotificationChannel("channelForCreateVideo"));
    }

    private static ImageModel photo(Context context, String name, int color) throws Exception {
        // A 320x200 bitmap filled with one colour and saved as a quality-95 JPEG in the app's
        // files directory; the returned model carries only its path.
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ImageModel model = new ImageModel();
        model.setImagePath(file.getPath());
        return model;
    }
}
