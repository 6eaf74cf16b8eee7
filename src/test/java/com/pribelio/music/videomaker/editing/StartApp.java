package com.pribelio.music.videomaker.editing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The device's part of a run, for `mvn test -Dtest=StartApp`: Robolectric creates the real App from
 * the manifest; this sets up the device ({@link Device#install}: storage granted as a user would),
 * puts photos in two folders, two videos and a song on its media store, starts the launcher activity the
 * manifest names, runs the main looper, and follows each next activity the app starts (at most
 * eight), tapping through the first-run screens as a user would (a language row and Done, the
 * tutorial's Next). Each screen's class is printed and its screenshot saved in target/start/.
 * -Dstart.guided=true starts as a later run (the guide already seen).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        Device.install();
        Device.photos("Holiday", 0xFF3366CC, "sea.jpg", "sun.jpg", "boat.jpg");
        Device.photos("Party", 0xFFCC3366, "cake.jpg", "friends.jpg");
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        MediaStoreProvider.add(TestVideos.make(new File(camera, "holiday.mp4"), 5, 0x3366CC), 5000);
        MediaStoreProvider.add(TestVideos.make(new File(camera, "party.mp4"), 3, 0xCC3366), 3000);
        Device.song("Beach Walk.mp3", 20000);
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.guided")) {
            app.getSharedPreferences("MY_PREFS_GUIDE", Context.MODE_PRIVATE).edit().putBoolean("guided", true).commit();
        }
        File dir = new File("target/start");
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 1; next != null && i <= 8; i++) {
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            Device.idle(3000);
            System.out.println("screen " + i + ": " + activity.getClass().getName());
            Device.save(activity.getWindow().getDecorView(),
                    new File(dir, i + "-" + activity.getClass().getSimpleName() + ".png"));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                actAsUser(activity);
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** The taps a user makes on the screens that wait for one on a first run. */
    private static void actAsUser(Activity activity) {
        View list = find(activity, "rclLanguage");
        if (list instanceof RecyclerView && ((RecyclerView) list).getChildCount() > 0) {
            ((RecyclerView) list).getChildAt(0).performClick();
            Device.idle(1000);
            find(activity, "ivDone").performClick();
        }
        View nextButton = find(activity, "btnNext");
        for (int page = 0; nextButton != null && page < 3; page++) {
            nextButton.performClick();
            Device.idle(1000);
        }
        Device.idle(3000);
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
