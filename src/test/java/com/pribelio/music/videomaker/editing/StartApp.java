package com.pribelio.music.videomaker.editing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The device's part of a run, for `mvn test -Dtest=StartApp`: Robolectric creates the real App from
 * the manifest; this grants the storage permissions a user would, starts the launcher activity the
 * manifest names, runs the main looper, and follows each next activity the app starts (at most
 * eight), tapping through the first-run screens as a user would (a language row and Done, the
 * tutorial's Next). Each screen's class is printed and its screenshot saved in target/start/.
 * -Dstart.guided=true starts as a later run (the guide already seen).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Boolean.getBoolean("start.guided")) {
            app.getSharedPreferences("MY_PREFS_GUIDE", 0).edit().putBoolean("guided", true).commit();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 1; next != null && i <= 8; i++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(activityClass(next), next).setup();
            Activity activity = controller.get();
            idle(3);
            System.out.println("screen " + i + ": " + activity.getClass().getName());
            save(activity, new File(dir, i + "-" + activity.getClass().getSimpleName() + ".png"));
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
            idle(1);
            find(activity, "ivDone").performClick();
        }
        View nextButton = find(activity, "btnNext");
        for (int page = 0; nextButton != null && page < 3; page++) {
            nextButton.performClick();
            idle(1);
        }
        idle(3);
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
