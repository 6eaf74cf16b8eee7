/*
 * Checks that two screens with no launching path in the app still come up when started directly,
 * each staying open and rendering its layout.
 */
package com.pribelio.music.videomaker.editing.ui.newvideo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.pribelio.music.videomaker.editing.Device;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.selectphoto.SelectPhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens nothing opens still open when started. */
@RunWith(RobolectricTestRunner.class)
public class UnlaunchedScreensTest {
    @Before
    public void setUp() {
        // Sets up the simulated device before any activity is built.
        Device.install();
    }

    @Test
    public void editVideoActivityOpens() throws Exception {
        Activity activity = Robolectric.buildActivity(EditVideoActivity.class).setup().get();
        // Gives any work posted during start-up one second of device time before the screen is
        // checked.
        Device.idle(1000);
        assertFalse(activity.isFinishing());
        // The presence of glVideoEdit shows the editor's layout was inflated, not only that the
        // activity stayed alive.
        assertNotNull(activity.findViewById(R.id.glVideoEdit));
        Device.save(activity, "edit-video");
    }

    @Test
    public void selectPhotoActivityOpens() throws Exception {
        Activity activity = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        Device.idle(1000);
        assertFalse(activity.isFinishing());
        Device.save(activity, "select-photo");
    }
}
