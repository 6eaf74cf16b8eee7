/*
 * Static helpers for the app's screens. They check storage permissions, style the status bar,
 * format sizes, durations and file ages as display text, copy files, share a video through a
 * FileProvider URI and give text a gradient fill. The helpers keep no shared state, and the only
 * call between them is checkPermission walking the list that getPermission builds.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pribelio.music.videomaker.editing.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class Utils {
    /**
     * Returns false as soon as one permission from getPermission is not granted, and true only
     * when every one is; Context.checkSelfPermission needs API level 23 or higher.
     */
    public static boolean checkPermission(Context context) {
        for (String per : getPermission()) {
            if (context.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a new array on each call, so callers can pass it on to a permission request without
     * sharing state.
     */
    public static String[] getPermission() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,

        };
    }

    /**
     * Rounds to the nearest whole number, except that exact halves go down. For 2.5, x + 0.5 is
     * 3.0 with a fractional part of 0.0, which passes the test, so the result is (int) 2.5 = 2.
     * For 2.7, x + 0.5 is 3.2 with a fraction of 0.2, so the result is (int) 3.2 = 3. For 2.3, x +
     * 0.5 is 2.8, which gives 2.
     */
    public static int roundHalfDown(float x) {
        return (x + 0.5f - (int) (x + 0.5f)) % 2 == 0 ? (int) x : (int) (x + 0.5f);
    }

    /**
     * Makes the status bar transparent and sets the drawable as the window background, so the
     * drawable shows through behind the bar; without the system-bar flag, setStatusBarColor has no
     * effect.
     */
    public static void setStatusBarGradiant(Activity activity, int resId) {
        Window window = activity.getWindow();
        Drawable background = ContextCompat.getDrawable(activity, resId);

        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(
                ContextCompat.getColor(activity, android.R.color.transparent));
        window.setBackgroundDrawable(background);
    }

    public static void setStatusBarColor(Activity activity, int colorOfStatusBar) {
        Window window = activity.getWindow();

        // setStatusBarColor is ignored while translucent status is set, so that flag is cleared
        // first.
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // colorOfStatusBar is a color resource id that Activity.getColor resolves, not a packed
        // color value.
        window.setStatusBarColor(activity.getColor(colorOfStatusBar));
    }

    /**
     * Uses the largest unit the size stays under and shows two decimals in the default locale:
     * 1536 bytes gives 1.50 KB, and 5,242,880 gives 5.00 MB. Sizes of 1024 GB or more return an
     * empty string, and negative sizes fall into the KB branch.
     */
    public static String convertByteToMB(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float KB = 1024;
        float MB = (KB * KB);
        float GB = (MB * KB);

        if (size < MB) {
            return decimalFormat.format(size / KB) + " KB";
        } else if (size < GB) {
            return decimalFormat.format(size / MB) + " MB";
        } else if (size < (GB * KB)) {
            return decimalFormat.format(size / GB) + " GB";
        }
        return "";
    }

    @SuppressLint("DefaultLocale")
    public static String convertTimeInMillis(int timeInMillis) {
        int seconds = timeInMillis / 1000;
        // A remainder above 500 ms rounds up, but exactly 500 does not: 61,501 ms becomes 62 s and
        // shows as "01:02".
        if (timeInMillis % 1000 > 500) {
            seconds++;
        }
        String second, minute;
        int secondInt = seconds % 60;
        // Minutes wrap at 60 and hours are dropped, so 3,661,000 ms shows as "01:01".
        int minuteInt = ((seconds / 60) % 60);
        if (secondInt < 10) second = "0" + secondInt;
        else second = Integer.toString(secondInt);
        if (minuteInt < 10) minute = "0" + minuteInt;
        else minute = Integer.toString(minuteInt);
        return minute + ":" + second;
    }

    @SuppressLint("DefaultLocale")
    public static String convertTimeTotal(int timeInMilis) {
        // Unlike convertTimeInMillis, this drops any part below a second: 61,999 ms shows as
        // "01:01".
        int seconds = timeInMilis / 1000;
        String second, minute;
        int secondInt = seconds % 60;
        int minuteInt = ((seconds / 60) % 60);
        if (secondInt < 10) second = "0" + secondInt;
        else second = Integer.toString(secondInt);
        if (minuteInt < 10) minute = "0" + minuteInt;
        else minute = Integer.toString(minuteInt);
        return minute + ":" + second;
    }

    /**
     * Copies in 1 KB chunks, and try-with-resources closes both streams. Any exception is only
     * logged, so callers cannot tell a failed copy from a successful one, and a failure partway
     * leaves des partly written.
     */
    public static void copyFile(File src, File des) {
        try (InputStream is = new FileInputStream(src);
             OutputStream os = new FileOutputStream(des)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (Exception e) {
            Log.e("TAG", "copyFile: ", e);
        }
    }

    public static String formatLastTimeModified(File file, Context context) {
        // Takes the time elapsed since the last modification and splits it into remainders for
        // seconds, minutes and hours plus a count of whole days.
        long diff = System.currentTimeMillis() - file.lastModified();
        int sec = (int) (diff / 1000) % 60;
        int min = (int) ((diff / (1000 * 60)) % 60);
        int hours = (int) ((diff / (1000 * 60 * 60)) % 24);
        int day = (int) (diff / (1000 * 60 * 60 * 24));

        String _updateOn = context.getString(R.string.update_on);
        String _minAgo = context.getString(R.string.minutes_ago);

        // The branches run from finest to coarsest. An age of 45 s gives the seconds text with
        // "45"; 90 s has min 1, so it takes the minutes branch with "01"; 3 h 10 min gives "3
        // hours"; ages up to 30 days give days; anything older shows its day and month as dd_MM.
        // Only the minutes branch builds its text from string resources.
        if (min < 1 && hours == 0 && day == 0) {
            return "Updated on " + String.format("%02d", sec) + " seconds ago";
        } else if (hours < 1 && day == 0) {
            return _updateOn + " " + String.format("%02d", min) + " " + _minAgo;
        } else if (day < 1) {
            return "Updated on " + String.format("%d", hours) + " hours ago";
        } else if (day <= 30) {
            return "Updated on " + String.format("%d", day) + " days ago";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM");
        return "Updated on " + dateFormat.format(file.lastModified());
    }

    public static void shareVideo(String videoPath, Context context) {
        // The authority is the package name plus ".provider"; getUriForFile throws an
        // IllegalArgumentException if no FileProvider with that authority covers the path.
        Uri videoURI = FileProvider.getUriForFile(context,
                context.getPackageName() + ".provider",
                new File(videoPath));

        Intent share = new Intent(Intent.ACTION_SEND);
        PackageManager pm = context.getPackageManager();

        List<ResolveInfo> resInfoList = pm.queryIntentActivities(
                share,
                PackageManager.MATCH_DEFAULT_ONLY
        );

        // Every package that resolves the send intent gets read and write access to the URI before
        // the intent is started.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(
                    packageName,
                    videoURI,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
        }

        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, videoURI);

        context.startActivity(share);
    }

    public static void setGradientColorForTextView(TextView textView, Context context) {
        // The gradient runs horizontally from x 0 to the measured width of the text at this
        // moment, so text set later keeps the old span; CLAMP repeats the end colors beyond that
        // span.
        LinearGradient linearGradient = new LinearGradient(
                0,
                0,
                textView.getPaint().measureText(textView.getText().toString()),
                0,
                context.getColor(R.color.button_start_color),
                context.getColor(R.color.button_end_color),
                Shader.TileMode.CLAMP
        );

        textView.getPaint().setShader(linearGradient);
    }
}
