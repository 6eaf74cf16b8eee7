/*
 * Application object that holds process-wide state for the video maker: an index of the device's
 * MediaStore images, the user's picked images, the chosen music, theme and timing settings, and
 * channels for export progress. On start, onCreate applies the locale before calling the
 * superclass, publishes the instance for getInstance, scans images when no permission check is
 * needed, then runs Dagger injection and ad, analytics and billing setup. getFolderList groups
 * each non-GIF image by bucket id into allAlbum and then builds a combined entry under
 * ALL_MEDIA_ID from those groups. Picking screens keep two lists, selectedImages and
 * currentSelectedImages, and each add or remove also moves the image's own count, which the clear
 * methods reset to zero.
 */
package com.pribelio.music.videomaker.editing;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.ads.application.AdsApplication;
import com.ads.control.billing.AppPurchase;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.di.component.DaggerAppComponent;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.model.MusicModel;
import com.pribelio.music.videomaker.editing.ui.createVideo.themes.THEMES;
import com.pribelio.music.videomaker.editing.ui.splash.SplashActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.PermissionUtil;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.callbacks.OnProgressReceiver;
import com.pribelio.music.videomaker.editing.utils.callbacks.OnProgressReceiverComplete;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements HasAndroidInjector so Dagger can inject activities and fragments through
 * androidInjector, which is filled by the inject call in onCreate.
 */
public class App extends AdsApplication implements HasAndroidInjector {
    /**
     * Key in allAlbum for the combined list of every scanned image; each scan that finds images
     * makes it the selected folder.
     */
    public static final String ALL_MEDIA_ID = "ahihi do ngok";
    private static App instance;
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    public boolean isEditModeEnable = false;
    public boolean isFromSdCardAudio = false;
    /**
     * Bucket ids in the order first met during the scan, with no duplicates; setAllMediaFolder
     * walks it to build the combined album.
     */
    ArrayList<String> allFolder = new ArrayList<>();
    /**
     * Maps bucket id to its images; rebuilt by getFolderList, and null only between
     * clearAllSelection's reset and its rescan.
     */
    public HashMap<String, ArrayList<ImageModel>> allAlbum = new HashMap<>();
    public ArrayList<String> videoImages = new ArrayList<>();
    public int min_pos = Integer.MAX_VALUE;
    public static boolean isBreak = false;
    /**
     * These settings are static, so they are shared by every caller and outlive any one screen;
     * frame and effect start at -1.
     */
    public static THEMES selectedTheme=THEMES.Shine;
    public static float second = 2;
    public static int frame = -1;
    public static int effect = -1;
    /**
     * id của folder để biết pick ảnh ở đâu
     */
    public static String selectedFolderId = "PhotoVideoMaker";

    /**
     * list các ảnh đả chọn để xử lý
     */
    private final ArrayList<ImageModel> selectedImages = new ArrayList<>();
    /**
     * tạm lưu anh khi add hìnhr
     */
    private ArrayList<ImageModel> currentSelectedImages = new ArrayList<>();

    private MusicModel musicModel;
    private OnProgressReceiver onProgressReceiver;
    private OnProgressReceiverComplete onProgressReceiverComplete;
    /**
     * Export progress and the final output URI are exposed as LiveData so observers receive
     * updates; the objects are final and only their values change.
     */
    private final MutableLiveData<Integer> progressExportVideoLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> uriVideoExportDoneLiveData = new MutableLiveData<>();
    private SharedPreferences sharedPreferences;

    public static App getInstance() {
        return instance;
    }


    /**
     * Scans the gallery at start only when PermissionUtil reports no check is needed; otherwise
     * allAlbum stays empty until getFolderList is called again.
     */
    private void init() {
        PermissionUtil permissionUtil = new PermissionUtil(this);
        if (!permissionUtil.needPermissionCheck()) {
            getFolderList();
        }
    }

    public MusicModel getMusicModel() {
        return musicModel;
    }

    public void setMusicModel(MusicModel musicModel) {
        // Resets the SD-card flag before storing the model, so a caller that wants the flag set
        // must set it after this call.
        isFromSdCardAudio = false;
        this.musicModel = musicModel;
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for up to Integer.MAX_VALUE running services and matches on the fully qualified
        // class name; returns false when no entry matches.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the combined album from new models that carry only the path and the localized
     * all-media folder name, so image counts are not copied; folders with 3 and 2 images give a
     * list of 5.
     */
    private void setAllMediaFolder() {
        ArrayList<ImageModel> arrayList = new ArrayList<>();
        for (String id : allFolder) {
            ArrayList<ImageModel> models = getImageByAlbum(id);
            for (ImageModel imageData : models) {
                ImageModel imageModel = new ImageModel();
                imageModel.setImagePath(imageData.getImagePath());
                imageModel.setFolderName(getString(R.string.all_media));
                arrayList.add(imageModel);
            }
        }
        allAlbum.put(ALL_MEDIA_ID, arrayList);
        // Every successful scan therefore resets selectedFolderId to the combined album.
        setSelectedFolderId(ALL_MEDIA_ID);
    }

    /**
     * Appends the whole list without touching image counts, unlike addSelectedImage.
     */
    public void addCurrentListToSelectedList(List<ImageModel> images) {
        selectedImages.addAll(images);
    }

    /**
     * add anh đang chọn vào list
     */
    public void addCurrentSelectedImage(ImageModel image) {
        // Each add bumps the model's count, so one image added twice holds two list entries and a
        // count of 2.
        image.increaseImageCount();
        currentSelectedImages.add(image);
    }

    /**
     * thêm 1 anh vào list
     */
    public void addSelectedImage(ImageModel imageData) {
        selectedImages.add(imageData);
        imageData.increaseImageCount();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public Boolean buildDebug() {
        return BuildConfig.is_build_debug;
    }

    /**
     * clear tat ca the count cua ca anh
     */
    public void clearAllSelectedImages() {
        // Counts are zeroed before the clear, since afterwards the models can no longer be reached
        // from this list.
        for (ImageModel model : selectedImages) {
            model.setImageCount(0);
        }
        selectedImages.clear();
    }

    public void clearAllSelection() {
        videoImages.clear();
        // getFolderList assigns a new map, so this null does not outlive the method; the album is
        // rebuilt from scratch.
        allAlbum = null;
        clearAllSelectedImages();
        System.gc();
        getFolderList();
    }

    /**
     * clear count và list anh đang chọn
     */
    public void clearCurrentSelectedImageList() {
        for (ImageModel model : currentSelectedImages) {
            model.setImageCount(0);
        }
        currentSelectedImages.clear();
    }

    @Override
    public boolean enableAdjust() {
        return true;
    }

    @Override
    public boolean enableAdsResume() {
        return true;
    }

    @Override
    public String getAdjustToken() {
        return "YOUR_ADJUST_APP_TOKEN";
    }

    public HashMap<String, ArrayList<ImageModel>> getAllAlbum() {
        return allAlbum;
    }

    /**
     * lấy list ảnh đang chọn
     */
    public ArrayList<ImageModel> getCurrentSelectedImages() {
        return currentSelectedImages;
    }

    public String getCurrentTheme(){
        // The theme name lives in its own preferences file and defaults to the Shine name when
        // nothing was saved.
        SharedPreferences pref = getSharedPreferences("theme", MODE_PRIVATE);
        return pref.getString("current_theme",
                THEMES.Shine.toString());
    }

    public int getEffect(){
        return effect;
    }

    public void getFolderList() {
        // Folder list, album map and the device image counter are reset first, so repeated scans
        // don't accumulate.
        allFolder = new ArrayList<>();
        allAlbum = new HashMap<>();
        AppConstants.countImageDevice = 0;
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_id", "bucket_display_name", "bucket_id", "datetaken"};
        ContentResolver cr = getContentResolver();
        // Rows come sorted by bucket name descending, which fixes the order of allFolder and so of
        // the combined album.
        Cursor cursor = cr.query(mImageUri, projection, null, null, "bucket_display_name DESC");
        if (cursor != null && cursor.getCount() > 0) {
            int data_col = cursor.getColumnIndex("_data");
            // Without the _data column or any row, setAllMediaFolder is skipped and allAlbum stays
            // empty.
            if (data_col != -1 && cursor.moveToFirst()) {
                int folder_col = cursor.getColumnIndex("bucket_display_name");
                int bucket_col = cursor.getColumnIndex("bucket_id");
                int date_col = cursor.getColumnIndex("datetaken");

                do {
                    ImageModel imageData = new ImageModel();
                    imageData.setImagePath(cursor.getString(data_col));
                    // GIFs are skipped; inside a do-while, continue still jumps to moveToNext, so
                    // the loop advances to the next row.
                    if (imageData.getImagePath().endsWith(".gif")) {
                        continue;
                    }
                    String date = cursor.getString(date_col);
                    String folder = cursor.getString(folder_col);
                    String folderid = cursor.getString(bucket_col);

                    // The list keeps first-seen order; contains is a linear search, so each row
                    // scans the folders found so far.
                    if (!allFolder.contains(folderid)) {
                        allFolder.add(folderid);
                    }

                    ArrayList<ImageModel> folderImages = allAlbum.get(folderid);

                    if (folderImages == null) {
                        folderImages = new ArrayList<>();
                    }
                    imageData.setFolderName(folder);
                    folderImages.add(imageData);
                    allAlbum.put(folderid, folderImages);
                    // Counts only the non-GIF images that were placed in an album.
                    AppConstants.countImageDevice++;
                } while (cursor.moveToNext());
                setAllMediaFolder();
            }
        }
        // Closed whenever a cursor was returned, including when it had no rows.
        if (cursor != null) {
            cursor.close();
        }
    }

    public int getFrame(){
        return frame;
    }

    /**
     * Never returns null: an unknown id yields a new empty list that is not stored in allAlbum, so
     * adding to it changes nothing.
     */
    public ArrayList<ImageModel> getImageByAlbum(String folderId) {
        ArrayList<ImageModel> models = getAllAlbum().get(folderId);
        if (models == null) {
            models = new ArrayList<>();
        }
        return models;
    }

    @Override
    public List<String> getListTestDeviceId() {
        return null;
    }

    public OnProgressReceiver getOnProgressReceiver() {
        return onProgressReceiver;
    }

    public OnProgressReceiverComplete getOnProgressReceiverComplete() {
        return onProgressReceiverComplete;
    }

    @Override
    public String getOpenAppAdId() {
        return BuildConfig.ads_resume;
    }

    public MutableLiveData<Integer> getProgressExportVideoLiveData() {
        return progressExportVideoLiveData;
    }

    public float getSecond(){
        return second;
    }

    public String getSelectedFolderId() {
        return selectedFolderId;
    }

    public ArrayList<ImageModel> getSelectedImages() {
        return selectedImages;
    }

    public MutableLiveData<String> getUriVideoExportDoneLiveData() {
        return uriVideoExportDoneLiveData;
    }

    public void initArray() {
        videoImages = new ArrayList<>();
    }

    @Override
    public void onCreate() {
        // Reads the language flag and applies the locale before super.onCreate, ahead of every
        // other setup step.
        sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("nativeLanguageSetting", false)) {
            SystemUtil.setLocale(this);
        }
        super.onCreate();
        SharePrefUtils.init(this);
        // getInstance returns null until this line runs.
        instance = this;
        init();

        // Injection fills androidInjector; before this call androidInjector() returns null.
        DaggerAppComponent.builder().application(this).build().inject(this);
        if (enableAdsResume()) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
            Admod.getInstance().setOpenActivityAfterShowInterAds(true);

        }
        FirebaseAnalyticsUtils.init(this);
        AppPurchase.getInstance().initBilling(App.this);
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
    }

    /**
     * xóa 1 anh khỏi list
     */
    public void removeItemFromCurrentSelectedList(ImageModel image) {
        // The count drops only while positive, so it never goes below zero; the list entry is
        // removed even when the count was already 0.
        if (image.getImageCount() > 0) {
            image.decreaseImageCount();
        }
        currentSelectedImages.remove(image);
    }

    /**
     * xoa 1 anh khỏi list
     */
    public void removeSelectedImage(ImageModel imageData) {
        // The count drops only when the image was in the list and its count is positive; remove
        // drops only the first equal entry.
        if (selectedImages.remove(imageData)) {
            if (imageData.getImageCount() > 0) {
                imageData.decreaseImageCount();
            }
        }
    }

    public void replaceSelectedImage(final int pos, ImageModel imageData) {
        // Positions at or past the end of the list are ignored.
        if (pos < selectedImages.size()) {
            selectedImages.set(pos, imageData);
        }
    }

    /**
     * thay đường dẫn ảnh tại vị trí pos
     */
    public void replaceSelectedImage(int pos, String uriPath) {
        if (pos < selectedImages.size()) {
            // Only the entry at pos changes; the path is set on the model itself, so any other
            // list holding the same object sees it too.
            for (int i = 0; i < selectedImages.size(); i++) {
                if (i == pos)
                    selectedImages.get(i).setImagePath(uriPath);
            }
        }
    }

    public void resetStateImageModel() {
        // Zeroes counts only in the selected album; for ALL_MEDIA_ID that means the copies, not
        // the per-folder models.
        ArrayList<ImageModel> imageData = getAllAlbum().get(getSelectedFolderId());
        if (imageData != null) {
            for (ImageModel model : imageData) {
                model.setImageCount(0);
            }
        }
    }

    public void setCurrentTheme(String theme){
        SharedPreferences pref = getSharedPreferences("theme", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("current_theme",theme);
        // commit writes synchronously, so getCurrentTheme called right afterwards returns the new
        // value.
        editor.commit();
    }

    public void setEffect(int effect){
        // Writes the static field, so the value is shared by every caller until the process ends.
        App.effect = effect;
    }

    public void setFrame(int data){
        frame = data;
    }

    public void setOnProgressReceiver(OnProgressReceiver onProgressReceiver) {
        this.onProgressReceiver = onProgressReceiver;
    }

    public void setOnProgressReceiverComplete(OnProgressReceiverComplete onProgressReceiverComplete) {
        this.onProgressReceiverComplete = onProgressReceiverComplete;
    }

    public void setSecond(float second){
        App.second = second;
    }

    public void setSelectedFolderId(String selectedFolderId) {
        App.selectedFolderId = selectedFolderId;
    }
}
