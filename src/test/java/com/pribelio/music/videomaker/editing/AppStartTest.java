/*
 * Robolectric test of a first launch: the application object is App's instance, the launcher
 * intent opens SplashActivity, the splash shows its app icon, and after 5 seconds of main-looper
 * time it starts LanguageActivity.
 */
package com.pribelio.music.videomaker.editing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsSplashThenLanguageOnFirstRun() {
        App app = (App) RuntimeEnvironment.getApplication();
        // App.getInstance must already point at the application Robolectric created.
        assertSame(app, App.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.imgIconApp).getVisibility());
        // Advances the main looper's clock 5 s, so work the splash posted within that time runs
        // before the started activity is checked.
        Device.idle(5000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }
}
