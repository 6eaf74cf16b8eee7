/*
 * Lists the app's finished videos in a grid and lets the user delete, rename, copy out or share
 * each one. onCreate finds the views and starts VideoLoadTask. That task fills listVideo off the
 * UI thread, then hands it to a StudioVideoAdapter whose popup-menu callbacks act on the files and
 * on listVideo by index. Removals go to both the adapter and listVideo before the adapter is
 * notified. After each change the grid, llEmpty and llEmpty01 are toggled so that an empty list
 * shows only llEmpty01. onActivityResult handles rename and delete results using the position and
 * newName fields.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.control.ads.AppOpenManager;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.ui.videoCutter.TimeUtils;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.FileUtils;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class StudioActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult compares against requestCode to pick a branch.
     */
    private static final int REQUEST_DELETE = 103;
    private static final int REQUEST_RENAME = 102;
    private static final int REQUEST_SAVE_TO_LOCAL_FILE = 104;
    CustomDialogDeleteVideo customDialogDeleteVideo;
    CustomDialogRenameVideo customDialogRenameVideo;
    EditText edt_search;
    private FrameLayout fl_loading;
    GridView gridView;
    private InputMethodManager inputMethodManager;
    ImageView imgSearch;
    private CharSequence inputSearch;
    public static boolean isClickItem = false;
    LinearLayout llEmpty, llEmpty01;
    private RelativeLayout layoutBackground;
    /**
     * Read by onActivityResult after a rename result, as the new file name within the same folder.
     */
    public String newName = "";
    /**
     * Index into listVideo that onActivityResult reads for rename and delete results, so it must
     * be a valid index by then; the initial -1 would make listVideo.get throw.
     */
    public int position = -1;
    private PowerManager powerManager;
    StudioVideoAdapter studioVideoAdapter;
    /**
     * Videos backing the grid, filled once by VideoLoadTask in the order the folder listing
     * returns them.
     */
    ArrayList<VideoData> listVideo = new ArrayList<>();
    ArrayList<VideoData> listVideoSearch = new ArrayList<>();
    String uri1 = "";

    private PowerManager.WakeLock wakeLock;
    /**
     * Set when a share starts so onStart can turn app-open resume handling back on once the user
     * returns.
     */
    private boolean isSharing = false;

    /**
     * Loads the list on a background thread, then sets visibility and builds the adapter on the UI
     * thread in onPostExecute.
     */
    private class VideoLoadTask extends AsyncTask<Void, Void, Boolean> {
        public Boolean doInBackground(Void... voidArr) {
            return loadVideoFromInternalStorage();
        }

        public void onPreExecute() {
        }

        /**
         * bool is the value of loadVideoFromInternalStorage, which returns true whenever it
         * completes, so the adapter is built even for an empty list.
         */
        public void onPostExecute(Boolean bool) {
            if (listVideo.size() <= 0) {
                gridView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.GONE);
                llEmpty01.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                llEmpty01.setVisibility(View.GONE);
            }
            if (bool) {
                setUpList();
            }
        }

        /**
         * Asks the media scanner to index one path and ignores the completion callback; it runs
         * only on KitKat or later.
         */
        public void scanFile(String str) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(StudioActivity.this, new String[]{str}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String str, Uri uri) {
                    }
                });
            }
        }

        /**
         * Builds the adapter over listVideo and wires its popup menu; the index i each callback
         * receives is used directly against listVideo, so the two must stay in the same order.
         */
        public void setUpList() {
            studioVideoAdapter = new StudioVideoAdapter(StudioActivity.this, listVideo);
            gridView.setAdapter(studioVideoAdapter);
            studioVideoAdapter.setOnClickPopupMenuStudio(new IonClickPopupMenuStudio() {
                public void onClickDelete(String str, int i) {
                    customDialogDeleteVideo = new CustomDialogDeleteVideo(StudioActivity.this, new IonClickDialogDeleteVideo() {
                        public void onClickBtnCancel() {
                            customDialogDeleteVideo.dismiss();
                        }

                        public void onClickBtnDeleteVideo() {
                            customDialogDeleteVideo.dismiss();
                            // Runs only after the user confirms in the dialog: the file is deleted
                            // first, then its entry is dropped from the adapter and from
                            // listVideo.
                            File file = new File(Uri.fromFile(new File(str)).getPath());
                            file.delete();
                            // The adapter removes by object before listVideo.remove(i), since
                            // after that removal get(i) would return the next item instead.
                            studioVideoAdapter.removeItem(listVideo.get(i));
                            listVideo.remove(i);
                            studioVideoAdapter.notifyDataSetChanged();
                            if (listVideo.size() <= 0) {
                                gridView.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.GONE);
                                llEmpty01.setVisibility(View.VISIBLE);
                            } else {
                                gridView.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                                llEmpty01.setVisibility(View.GONE);
                            }
                        }
                    });
                    customDialogDeleteVideo.show();
                }

                public void onClickRename(String str, int i) {
                    customDialogRenameVideo = new CustomDialogRenameVideo(StudioActivity.this, new IonClickDialogRenameVideo() {
                        public void onClickBtnCancel() {
                            customDialogRenameVideo.dismiss();
                        }

                        public void onClickBtnRenameVideo(String name) {
                            // Rejects blank names and any name holding one of these characters,
                            // including '.', '-' and backslash; space is allowed, so "my clip"
                            // passes while "my.clip" and "a-b" fail.
                            Pattern invalidChars = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                            if (name.trim().equals("") || invalidChars.matcher(name).find()) {
                                Toast.makeText(StudioActivity.this, StudioActivity.this.getString(R.string.Name_invalid), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Because '.' was rejected above, a name reaching here never contains
                            // ".mp4", so the extension is appended: "clip" becomes "clip.mp4".
                            String fileName = name.contains(".mp4") ? name : name + ".mp4";
                            // rename returns the original file when the target exists or renameTo
                            // fails, so the adapter is updated from whatever file comes back.
                            File renamedFile = StudioActivity.this.rename(new File(str), fileName.trim());
                            scanFile(fileName.trim());
                            // Scanning the new path lets the media index pick up the renamed file.
                            scanFile(renamedFile.getPath());
                            studioVideoAdapter.renameVideo(i, renamedFile.getName(), renamedFile.getPath());
                            customDialogRenameVideo.dismiss();
                            if (inputSearch != null) {
                                studioVideoAdapter.getFilter().filter(inputSearch);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    customDialogRenameVideo.show();
                }

                public void onClickSaveToLocalFile(String str, int i) {
                    FirebaseAnalyticsUtils.clickSaveLocalPopupSaveSuccess();
                    File file = new File(str);
                    // Picks a free name in the export folder: "clip.mp4" is kept if unused,
                    // otherwise "clip (0).mp4", "clip (1).mp4" and so on are tried until one
                    // doesn't exist.
                    File exportDir = new File(Constants.INSTANCE.getExternalStorage());
                    File target = new File(exportDir, file.getName());
                    int copyIndex = 0;
                    while (target.exists()) {
                        target = new File(exportDir, file.getName().replace(".mp4", "") + " (" + copyIndex + ").mp4");
                        copyIndex++;
                    }
                    // The copy runs on a thread of its own so a large video doesn't hold up the
                    // screen; the scan and the toast follow on the UI thread.
                    File copy = target;
                    new Thread(() -> {
                        Utils.copyFile(file, copy);
                        runOnUiThread(() -> {
                            scanFile(copy.getPath());
                            Toast.makeText(StudioActivity.this, R.string.alert_title_success, Toast.LENGTH_SHORT).show();
                        });
                    }).start();
                }

                public void onClickShare(String str) {
                    // App-open resume handling is disabled while the share sheet is open;
                    // isSharing tells onStart to enable it again on return.
                    isSharing = true;
                    AppOpenManager.getInstance().disableAppResume();
                    Utils.shareVideo(str,StudioActivity.this);
                }
            });
        }
    }

    /**
     * Reads the duration in milliseconds from the file's metadata and returns 0 when reading fails
     * or the key is absent. release sits in finally so the retriever is freed even when
     * setDataSource throws.
     */
    private Long getDurationVideo(File videoFile) {
        String duration = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Uri uri = Uri.fromFile(videoFile);
            retriever.setDataSource(this, uri);
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return duration != null ? Long.parseLong(duration) : 0L;
    }

    private void intentFile(File file) {
        if (file.exists()) {
            Uri uriForFile = FileProvider.getUriForFile(this, "com.pribelio.music.videomaker.editing.provider", file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT", "Video Maker");
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", uriForFile);
            intent.putExtra("android.intent.extra.TEXT", "video");
            startActivity(Intent.createChooser(intent, "Where to Share?"));
        }
    }

    private boolean isAddVideo(Cursor cursor) {
        if (cursor.getInt(cursor.getColumnIndexOrThrow("duration")) <= 0) {
            return false;
        }
        return cursor.getString(cursor.getColumnIndex("_data")).contains(getResources().getString(R.string.RootFolderName));
    }

    /**
     * Adds one VideoData per entry of the PhotoSlideMaker folder under the cache directory, with
     * its formatted duration; there is no filter on type or extension. listFiles gives null for a
     * missing folder, which leaves the list empty. Each call appends, so a second run would
     * duplicate entries.
     */
    private Boolean loadVideoFromInternalStorage() {
        File[] listFiles = new File(getCacheDir(), "/PhotoSlideMaker").listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                listVideo.add(new VideoData(file.getName(), Uri.fromFile(file), file.getPath(), TimeUtils.toFormattedTime(getDurationVideo(file))));
            }
        }
        return true;
    }

    private void shareFileVideo(String str) {
        if (str.contains("content://com.")) {
            intentFile(new File(Uri.parse(str).getPath()));
        } else if (str.contains("content://")) {
            uri1 = str;
            uri1 = "file://" + str;
            intentFile(new File(Uri.parse(uri1).getPath()));
        } else {
            uri1 = "file://" + str;
            intentFile(new File(Uri.parse(uri1).getPath()));
        }
    }

    /**
     * Acts only on RESULT_OK.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri videoUri;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_RENAME) {
                // REQUEST_RENAME: renames through MediaStore, using the row id looked up from the
                // current path at position.
                File oldFile = new File(listVideo.get(position).videoPath);
                File newFile = new File(oldFile.getParent(), newName);
                // An existing file with the new name only shows a toast, and a missing old file
                // changes nothing.
                if (newFile.exists()) {
                    Toast.makeText(this, getText(R.string.File_exist), Toast.LENGTH_SHORT).show();
                } else if (oldFile.exists()) {
                    videoUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(FileUtils.getIdVideo(listVideo.get(position).videoPath, this)));
                    ContentValues contentValues = new ContentValues();
                    // On Android 10 and later the row is first marked pending, then a second
                    // update sets the display name and clears pending; below Q no row or list
                    // entry is changed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.put("is_pending", 1);
                        getContentResolver().update(videoUri, contentValues, null, null);
                        contentValues.clear();
                        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, newName);
                        contentValues.put("is_pending", 0);
                        getContentResolver().update(videoUri, contentValues, null, null);
                        Toast.makeText(this, getText(R.string.Rename_file_successfully), Toast.LENGTH_SHORT).show();
                        // The entry is updated in place to the new name and to a path in the same
                        // folder as the old file.
                        listVideo.get(position).videoName = newName;
                        listVideo.get(position).videoPath = newFile.getPath();
                        studioVideoAdapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == REQUEST_DELETE) {
                // REQUEST_DELETE: the item at position leaves the adapter, then every entry whose
                // file has length 0 is dropped from listVideo; File.length returns 0 for a file
                // that no longer exists, so deleted files go too.
                studioVideoAdapter.removeItem(listVideo.get(position));
                for (int i = 0; i < listVideo.size(); i++) {
                    if (new File(listVideo.get(i).getVideoPath()).length() <= 0) {
                        listVideo.remove(i);
                        // stay on this index, the next item has moved into it
                        i--;
                    }
                    studioVideoAdapter.notifyDataSetChanged();
                }
                if (listVideo.size() <= 0) {
                    gridView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.GONE);
                    llEmpty01.setVisibility(View.VISIBLE);
                    return;
                }
                gridView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                llEmpty01.setVisibility(View.GONE);
            }
        }
    }

    public void onCreate(Bundle bundle) {
        SystemUtil.setLocale(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_studio);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        layoutBackground = findViewById(R.id.layoutBackground);
        // Tapping the background hides the keyboard opened by the search field.
        layoutBackground.setOnClickListener(view -> inputMethodManager.hideSoftInputFromWindow(edt_search.getWindowToken(), 0));

        Utils.setStatusBarColor(this, R.color.video_cut_background);

        llEmpty = findViewById(R.id.llEmpty);
        llEmpty01 = findViewById(R.id.ll_empty_01);
        edt_search = findViewById(R.id.edt_search);
        // tapping the clear icon at the right end hides the search field
        edt_search.setOnTouchListener((view, motionEvent) -> {
            // Acts only on ACTION_UP where the raw x lies within the width of the right compound
            // drawable (index 2), measured back from the field's right edge: with right 1000 and
            // width 48, x from 952 on counts. Other touches return false and reach the EditText as
            // usual.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP || motionEvent.getRawX() < edt_search.getRight() - edt_search.getCompoundDrawables()[2].getBounds().width()) {
                return false;
            }
            edt_search.setVisibility(View.GONE);
            edt_search.setText("");
            // Reads the adapter's static list, not listVideo, to choose between the grid and
            // llEmpty01.
            if (StudioVideoAdapter.listVideo.size() <= 0) {
                gridView.setVisibility(View.GONE);
                llEmpty01.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                llEmpty01.setVisibility(View.GONE);
            }
            llEmpty.setVisibility(View.GONE);
            inputMethodManager.hideSoftInputFromWindow(edt_search.getWindowToken(), 0);
            return true;
        });
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        gridView = findViewById(R.id.grVideo);
        // Returns false so the grid still scrolls and handles taps after the keyboard is hidden.
        gridView.setOnTouchListener((view, motionEvent) -> {
            inputMethodManager.hideSoftInputFromWindow(edt_search.getWindowToken(), 0);
            return false;
        });
        fl_loading = findViewById(R.id.fl_loading);
        // Loading starts only after gridView and the empty views are found, since onPostExecute
        // uses them.
        new VideoLoadTask().execute();

        AdsLoader.loadAndShowNative3Button(this, (FrameLayout) findViewById(R.id.fr_ads));

        findViewById(R.id.imgBack).setOnClickListener(view -> onBackPressed());
    }

    public void onResume() {
        super.onResume();
        if (SharePrefUtils.getShowAdsResume(this) && SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After a share, app-open resume handling comes back one second later through a Handler on
        // the main thread, where onStart runs.
        if(isSharing) {
            isSharing = false;
            new Handler().postDelayed(()->{
                AppOpenManager.getInstance().enableAppResume();
            },1000);
        }
    }

    /**
     * Renames within the same folder and returns the new File on success. It returns the original
     * when the target name exists or renameTo fails, so callers must read the name from the
     * result: /x/a.mp4 with "b.mp4" gives /x/b.mp4 unless that file already exists.
     */
    public File rename(File file, String newFileName) {
        File target = new File(file.getParent() + "/" + newFileName);
        if (target.exists()) {
            return file;
        }
        return file.renameTo(target) ? target : file;
    }

}
