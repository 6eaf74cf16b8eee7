/*
 * Prepares the video-building stage as an IntentService. onHandleIntent fetches the App instance,
 * registers a notification channel on Android O and later, and configures the notification
 * builder. Helpers append lines to audio.txt and video.txt in the temp directory, turn an elapsed
 * time in milliseconds into a percent, name the output by timestamp, and merge bitmaps.
 * setProgress posts the percent to App's receiver on the main thread and shows it in the upper
 * three quarters of the notification bar.
 */
package com.pribelio.music.videomaker.editing.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.utils.FileUtils;
import com.pribelio.music.videomaker.editing.utils.callbacks.OnProgressReceiver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoCreateService extends IntentService {
    public static String TAG = VideoCreateService.class.getCanonicalName();

    App application;

    File audio_ip;
    private File audio_file;
    private NotificationManager notify_manager;
    private NotificationCompat.Builder builder;
    String CHANNEL_ID = "channelForCreateVideo";
    /**
     * Length of the output in seconds; getPercentages divides by its int part, so values below 1
     * truncate to zero.
     */
    private float totalSeconds;


    public VideoCreateService() {
        this(VideoCreateService.class.getName());
    }

    public VideoCreateService(String name) {
        super(name);
    }

    /**
     * Creates the temp directory and audio.txt if missing, then appends text as one line; IO
     * errors are printed and otherwise ignored.
     */
    private void appendAudioLog(String text) {
        if (!FileUtils.getTempFileDirectory(getApplicationContext()).exists()) {
            FileUtils.getTempFileDirectory(getApplicationContext()).mkdirs();
        }
        File logFile = new File(FileUtils.getTempFileDirectory(getApplicationContext()), "audio.txt");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes only to logcat at error level, not to any file.
     */
    public static void appendLog(String text) {
        Log.e(TAG, text);
    }

    /**
     * Works like appendAudioLog but writes to video.txt, and also echoes each line to logcat under
     * the tag FFMPEG.
     */
    private void appendVideoLog(String text) {
        if (!FileUtils.getTempFileDirectory(getApplicationContext()).exists()) {
            FileUtils.getTempFileDirectory(getApplicationContext()).mkdirs();
        }
        File logFile = new File(FileUtils.getTempFileDirectory(getApplicationContext()), "video.txt");
        Log.d("FFMPEG", "File append " + text);
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

      /**
       * Pattern for a "time=" token followed by two-digit hours, minutes, seconds and hundredths,
       * as in time=00:01:05.40.
       */
      String time = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";

    /**
     * Last raw percentage, stored before clamping, so it can exceed 100.
     */
    private int last = 0;

    private int getPercentages(int currentTime) {
        // currentTime is in milliseconds: with totalSeconds 20, 5000 ms gives 5000/20*100/1000 =
        // 25.
        int percentage = (int) ((float) currentTime / (int) totalSeconds * 100f / 1000f);
        if (percentage >= 100) {
            last = percentage;
            return 100;
        }
        last = percentage;
        return percentage;
    }

    private String getVideoName() {
        // Locale.ENGLISH keeps the month abbreviations the same whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH);

        return "video_" + dateFormat.format(new Date()) + ".mp4";
    }

    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        // Both inputs are recycled, so callers must not use them after this returns.
        bmp1.recycle();
        bmp2.recycle();
        return bmOverlay;
    }

    private void setProgress(final int incr) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnProgressReceiver onProgressReceiver = application.getOnProgressReceiver();
                if (onProgressReceiver != null) {
                    onProgressReceiver.onVideoProgressFrameUpdate(incr);
                }
            }
        });


        // The image stage fills 0-25 of the bar, so this maps 0-100 onto 25-100: 40 becomes 30+25
        // = 55.
        builder.setProgress(100, (int) (75f * incr / 100f) + 25, false);

        // Reusing ID 1001 replaces the existing notification instead of adding a new one.
        notify_manager.notify(1001, builder.build());
    }

    public Bitmap combineImages(Bitmap c, Bitmap s) {
        Bitmap cs = null;

        int width, height = 0;

        // Width is c plus s when c is wider and twice s otherwise. Height always comes from c, so
        // a taller s is cut off.
        if (c.getWidth() > s.getWidth()) {
            width = c.getWidth() + s.getWidth();
            height = c.getHeight();
        } else {
            width = s.getWidth() + s.getWidth();
            height = c.getHeight();
        }

        cs = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas comboImage = new Canvas(cs);

        comboImage.drawBitmap(c, 0f, 0f, null);
        // s is drawn to the right of c, starting at c's width.
        comboImage.drawBitmap(s, c.getWidth(), 0f, null);

        return cs;
    }

    @Override
    public void onCreate() {
        SystemUtil.setLocale(this);

        super.onCreate();
    }


    @Override
    public void onHandleIntent(Intent intent) {
        application = App.getInstance();

        notify_manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O; earlier versions ignore the channel id
        // passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notify_manager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setContentTitle(getResources().getString(R.string.Creating_Video))
                .setContentText(getResources().getString(R.string.Making_in_progress))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setColor(getApplicationContext().getResources().getColor(R.color.color_FF865E))
                .setOnlyAlertOnce(true);
    }

}
