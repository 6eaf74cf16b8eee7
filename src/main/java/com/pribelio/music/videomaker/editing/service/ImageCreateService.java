/*
 * Renders the transition frames of a slideshow on a worker thread. For each pair of neighbouring
 * selected images, both are cropped to the video size and the theme's effect for that position
 * blends them into a run of masked frames. Each frame is saved as a JPEG, and its path is appended
 * to the shared App.videoImages list. onHandleIntent must set up the notification builder, theme
 * and image list before createImages runs. Progress and completion are posted to the main thread
 * through App's receivers, and the static flags tell other code when work ended or fully
 * succeeded.
 */
package com.pribelio.music.videomaker.editing.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.createVideo.lastmask.FinalMaskBitmap3D;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FileUtils;
import com.pribelio.music.videomaker.editing.utils.ImageUtilities;
import com.pribelio.music.videomaker.editing.utils.callbacks.OnProgressReceiver;
import com.pribelio.music.videomaker.editing.utils.callbacks.OnProgressReceiverComplete;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageCreateService extends IntentService {
    public static final String EXTRA_SELECTED_THEME = "selected_theme";

    /**
     * Set only when the last pair has been rendered, just before the finish callback is posted;
     * nothing in this class resets it.
     */
    public static boolean isCheckSuccessImage = false;

    /**
     * Set whenever rendering stops, whether by finishing, a theme change, App.isBreak or a break
     * during edit mode; onHandleIntent clears it before each run.
     */
    public static boolean isImageComplete = false;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    String CHANNEL_ID = "channelForCreateImage";
    App application;
    ArrayList<ImageModel> arrayList;
    /**
     * Theme name taken from the intent; it is compared with the app's current theme at each step
     * so that a theme switch ends this run.
     */
    private String selectedTheme;

    int totalImages;


    public ImageCreateService() {
        this(ImageCreateService.class.getName());
    }

    public ImageCreateService(String name) {
        super(name);
    }

    private void calculateProgress() {
        // Treats each transition as 30 frame paths: with 4 images the denominator is 30*3 = 90, so
        // 45 stored paths give 50.
        final int progress = (int) ((application.videoImages.size() * 100f / (30 * (totalImages - 1))));
        updateNotification(progress);
        // onHandleIntent runs on a worker thread, so the receiver callback is posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnProgressReceiver onProgressReceiver = application.getOnProgressReceiver();
                if (onProgressReceiver != null) {
                    onProgressReceiver.onImageProgressFrameUpdate(progress);
                }
            }
        });
    }

    private void createImages() {
        Bitmap keepBitmap = null;
        totalImages = arrayList.size();
        int current_img_pos=0;
        int imageCount = 0;
        Glide.get(this).clearDiskCache();
        isSameTheme();

        for (int n = 0; n < totalImages; n++) {

            // Stops work when the current image has no successor, the theme changed or App.isBreak
            // is set; the outer loop still runs out its count but renders nothing more.
            if (current_img_pos >= arrayList.size() - 1 || !isSameTheme()||App.isBreak) {
                Glide.get(this).clearDiskCache();
                isImageComplete = true;
                stopSelf();
                isSameTheme();
                continue;
            }

            // Frames for each transition go into their own directory, keyed by theme and image
            // position.
            File frameDir = FileUtils.getImageDirectory(App.selectedTheme.toString(), current_img_pos, getApplicationContext());
            Bitmap temp = null;
            // The first image is always loaded here; later pairs reuse the previous pair's second
            // bitmap unless it is null or recycled.
            if (current_img_pos == 0) {

                temp = ImageUtilities.checkBitmap(arrayList.get(current_img_pos).getImagePath());
                Bitmap scaledBytesBitmap = ImageUtilities.scaleCenterCrop(temp, AppConstants.VIDEO_WIDTH, AppConstants.VIDEO_HEIGHT);
                keepBitmap = ImageUtilities.ConvertSameSizeNew(temp, scaledBytesBitmap, AppConstants.VIDEO_WIDTH, AppConstants.VIDEO_HEIGHT);
                scaledBytesBitmap.recycle();
                temp.recycle();
                System.gc();


            } else if (keepBitmap == null || keepBitmap.isRecycled()) {

                temp = ImageUtilities.checkBitmap(arrayList.get(current_img_pos).getImagePath());
                Bitmap scaledBytesBitmap = ImageUtilities.scaleCenterCrop(temp, AppConstants.VIDEO_WIDTH, AppConstants.VIDEO_HEIGHT);
                keepBitmap = ImageUtilities.ConvertSameSizeNew(temp, scaledBytesBitmap, AppConstants.VIDEO_WIDTH, AppConstants.VIDEO_HEIGHT);
                scaledBytesBitmap.recycle();
                temp.recycle();


            }

            // Second image of the pair, cropped the same way; it becomes keepBitmap for the next
            // pair.
            Bitmap temp2 = ImageUtilities.checkBitmap(arrayList.get(current_img_pos + 1).getImagePath());
            Bitmap scaledBytesBitmap = ImageUtilities.scaleCenterCrop(temp2, AppConstants.VIDEO_WIDTH, AppConstants.VIDEO_HEIGHT);
            Bitmap b2 = ImageUtilities.ConvertSameSizeNew(temp2, scaledBytesBitmap, AppConstants.VIDEO_WIDTH, AppConstants.VIDEO_HEIGHT);
            scaledBytesBitmap.recycle();
            temp2.recycle();
            System.gc();

            // Effects cycle through the theme's list: with 3 effects, position 4 uses the effect
            // at index 1.
            FinalMaskBitmap3D.EFFECT frameEffect = App.selectedTheme.getTheme().get(current_img_pos%App.selectedTheme.getTheme().size());

            frameEffect.initBitmaps(keepBitmap, b2);
            for (int i = 0; (i < FinalMaskBitmap3D.ANIMATED_FRAME)&&isSameTheme()&&!App.isBreak; i++) {
                Bitmap maskBitmap = frameEffect.getMask(keepBitmap, b2, i);

                if (!isSameTheme())
                    break;

                // Names run img00, img01 and so on within this pair's directory, and any old file
                // of the same name is deleted first.
                File frameFile = new File(frameDir, String.format("img%02d.jpg", i));
                try {
                    if (frameFile.exists()) {
                        frameFile.delete();
                    }
                    OutputStream fOutputStream = new FileOutputStream(frameFile);
                    maskBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                    fOutputStream.close();

                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }

                boolean isUndone = false;

                // Busy-waits while edit mode is on. A min_pos other than Integer.MAX_VALUE marks
                // the image to restart from and rewinds current_img_pos to it, and App.isBreak
                // ends the service from inside the wait.
                while (application.isEditModeEnable) {
                            if (application.min_pos != Integer.MAX_VALUE) {
                                current_img_pos = application.min_pos;
                                isUndone = true;
                            }
                   if(App.isBreak){
                        isImageComplete = true;
                        stopSelf();
                       return;
                   }
                }

                if (isUndone) {
                    ArrayList<String> duplicate_array = new ArrayList<>();

                    duplicate_array.addAll(application.videoImages);

                    application.videoImages.clear();

                    // Keeps only the paths of pairs before the rewind point: rewinding to position
                    // 2 keeps the first 60 paths, or fewer if fewer exist.
                    int size = Math.min(duplicate_array.size(), Math.max(0, current_img_pos) * 30);

                    for (int o = 0; o < size; o++) {
                        application.videoImages.add(duplicate_array.get(o));
                    }
                    // Restores the sentinel so the same rewind is not applied twice.
                    application.min_pos = Integer.MAX_VALUE;
                }

                if (!isSameTheme() || App.isBreak)
                    break;

                application.videoImages.add(frameFile.getAbsolutePath());
                calculateProgress();

                // The last frame is added up to 8 more times, so the finished transition is held
                // for extra frames.
                if (i == FinalMaskBitmap3D.ANIMATED_FRAME - 1) {
                    int j = 0;
                    while (j < 8&&isSameTheme()&&!App.isBreak) {
                        application.videoImages.add(frameFile.getAbsolutePath());
                        calculateProgress();
                        j++;
                    }
                }
            }
            current_img_pos++;
            imageCount++;
            // After totalImages-1 pairs every transition is done; until then the second bitmap
            // carries over as the next pair's first.
            if (imageCount != totalImages - 1) {
                keepBitmap = b2;
                continue;
            } else {
                isCheckSuccessImage = true;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        OnProgressReceiverComplete onProgressReceiverComplete = application.getOnProgressReceiverComplete();
                        if (onProgressReceiverComplete != null) {
                            onProgressReceiverComplete.onProgressFinish();
                        }
                    }
                });

                stopSelf();
                break;
            }
        }

    }

    /**
     * selectedTheme must already be set from the intent, since equals is called on it.
     */
    private boolean isSameTheme() {
        return selectedTheme.equals(application.getCurrentTheme());
    }

    private void updateNotification(int progress) {
        // Scales 0-100 into the first quarter of the bar, so 60 becomes 15; VideoCreateService
        // fills 25-100.
        mBuilder.setProgress(100, (int) (25f * progress / 100f), false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // The locale is applied before super.onCreate, so the service's resources use the app's
        // language.
        SystemUtil.setLocale(this);

        super.onCreate();
        application = App.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopSelf();
    }

    @Override
    public void onHandleIntent(Intent intent) {

        mNotifyManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mNotifyManager.createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        mBuilder.setContentTitle(getResources().getString(R.string.Preparing_Video))
                .setContentText(getResources().getString(R.string.Making_in_progress))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setColor(getApplicationContext().getResources().getColor(R.color.color_FF865E))
                .setOnlyAlertOnce(true);

        // The theme and the image list are captured, App.initArray is called and the completion
        // flag is cleared before rendering starts.
        selectedTheme = intent.getStringExtra(EXTRA_SELECTED_THEME);
        arrayList = application.getSelectedImages();
        application.initArray();
        isImageComplete = false;
        createImages();
    }

    @Override
    @Deprecated
    public void onStart(final Intent intent, int startId) {
        super.onStart(intent, startId);

    }
}
