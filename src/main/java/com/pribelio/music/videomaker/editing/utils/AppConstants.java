/*
 * Holds process-wide state and small helpers for the editing screens. Public static fields carry
 * values between screens: bitmaps under edit, selection indices, loaded interstitial and native
 * ads, LiveData that screens observe for ads, the current MusicModel and draft list, plus intent
 * keys and request and result codes. Most fields are public, static and not final, so any class
 * can overwrite them and a value lasts until the process ends. The helpers flip, rotate and trim
 * bitmaps, list assets, build emoji strings, check connectivity and run slide animations.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.model.DraftModel;
import com.pribelio.music.videomaker.editing.model.MusicModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AppConstants {

    public static final String EXTRA_FROM_PREVIEW = "extra_from_preview";

    public static final String EXTRA_SELECTED_THEME = "selected_theme";

    public static final String ADD_EXTRA_FROM_PREVIEW = "add_extra_from_preview";

    public static boolean isShowOK = false;

    public static Bitmap original;

    public static Bitmap bitmapRoot, bitmapReplaceStraighten, bitmapReplace;

    public static int selectedFont = 0;

    public static String videoPath = "";

    public static InterstitialAd interExport,interSave,interCreate;

    public static NativeAd nativeEditor;
    public static InterstitialAd interExpordone;
    public static InterstitialAd interDiscard;
    /**
     * LiveData lets a screen observe an ad that finishes loading later; AdsLoader.loadNativeHome
     * posts to nativeHome, including null on failure.
     */
    public static MutableLiveData<NativeAd> nativeDiscardEditImage = new MutableLiveData<>();
    public static MutableLiveData<NativeAd> nativeHome = new MutableLiveData<>();

    /**
     * 15 * 30 = 450 and 16 * 45 = 720, a 720 x 450 frame with ratio 1.6, the same ratio
     * ConfigValue uses for HEIGHT_VIDEO.
     */
    public static int VIDEO_HEIGHT = 15 * 30;
    public static int VIDEO_WIDTH = 16 * 45;

    public static int IMAGE_QUALITY_HD_1080 = 1080;
    public static int IMAGE_QUALITY_HD_720 = 720;

    public static int mAspectRatioHeight = 360;
    public static int mAspectRatioWidth = 640;
    public static int countImageDevice = 0;

    /**
     * Each result code is its request code plus 1000, e.g. REQUEST_CROP_IMAGE 5001 and
     * RESULT_CROP_IMAGE 6001.
     */
    public static int REQUEST_EDIT_IMAGE = 5000;
    public static int REQUEST_CROP_IMAGE = 5001;
    public static int REQUEST_PICK_AUDIO = 5002;
    public static int RESULT_EDIT_IMAGE = 6000;
    public static int RESULT_CROP_IMAGE = 6001;
    public static int RESULT_PICK_AUDIO = 6002;

    public static int filterPosition = 0;

    public static String editedImagePath = "editedImagePath";

    public static int _idPosAnim = 0;
    public static int _idPosFrame = 0;
    public static int _idPosEffect = 0;
    public static int _idPosEffect_v1 = 0;

    public static float _durationPosTime = 0f;

    /**
     * Both are created at class load, so they are non-null until a caller replaces them.
     */
    public static MusicModel sMusicModel = new MusicModel();
    public static ArrayList<DraftModel> sDraftModelArrayList = new ArrayList<>();

    public static String KEY_DRAFT_MODEL = "Key Draft Model";
    public static String KEY_IMAGE_MODEL = "Key Image Model";
    public static String KEY_REPLACE_A_TO_B = "KEY REPLACE A TO B";
    public static String KEY_DRAFT_ACT = "KEY DRAFT ACT";
    public static String SONG_DISPLAY_NAME = "SONG_DISPLAY_NAME";
    public static String FRAGMENT_START = "FRAGMENT_START";

    private void convertBitmapToByte(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();  // Bitmap to byte []
    }

    /**
     * Drops the first two characters and parses the rest as a hexadecimal code point, e.g.
     * "U+1F600" becomes 0x1F600 and then a two-char surrogate pair. Non-hex text gives an empty
     * string; an out-of-range code point makes Character.toChars throw, and that is not caught.
     */
    private static String convertEmoji(String emoji) {
        String returnedEmoji = "";
        try {
            int convertEmojiToInt = Integer.parseInt(emoji.substring(2), 16);
            returnedEmoji = new String(Character.toChars(convertEmojiToInt));
        } catch (NumberFormatException e) {
        }
        return returnedEmoji;
    }


    /**
     * Returns null, not an empty list, both when the folder lists no entries and when listing
     * throws IOException, so callers must check for null.
     */
    public static ArrayList<String> getAssetFiles(Context context, String folderName) {
        String[] listTemp = new String[0];
        try {
            listTemp = context.getAssets().list(folderName);
            if (listTemp.length == 0) {
                return null;
            }
            ArrayList<String> files = new ArrayList<>();
            for (int i = 0; i < listTemp.length; i++) {
                try {
                    files.add(listTemp[i]);
                } catch (Exception e) {
                    break;
                }
            }
            return files;
        } catch (IOException e) {
            return null;
        }
    }

    public static ArrayList<String> getEmojis(Context context) {
        ArrayList<String> emojiList = new ArrayList<>();
        // Every entry is added, so one that fails to parse contributes an empty string rather than
        // being skipped.
        String[] emojiUnicodeListEnglish = context.getResources().getStringArray(R.array.photo_editor_emoji);
        for (String unicode : emojiUnicodeListEnglish)
            emojiList.add(convertEmoji(unicode));
        return emojiList;
    }

    public static int getHeightMetrics(Activity act) {
        DisplayMetrics metrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        String imgName = "Img_" + System.currentTimeMillis();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, imgName, null);
        return Uri.parse(path);
    }

    public static List<String> getLanguageApp() {
        List<String> languageApp = new ArrayList<>();
        languageApp.add("en");
        languageApp.add("ja");
        languageApp.add("ko");
        languageApp.add("es");
        languageApp.add("pt");
        languageApp.add("hi");
        return languageApp;
    }

    /**
     * The view must already be laid out with nonzero width and height, since createBitmap rejects
     * a zero size; the drawing is trimmed to its visible area, so the result is null when nothing
     * visible was drawn.
     */
    public static Bitmap getMainFrameBitmap(final View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return imageBitmap(bitmap);
    }

    /**
     * Multiplying before dividing keeps whole percents: progress 1 of total 3 gives 100 / 3 = 33.
     * A total of 0 throws ArithmeticException, and progress * 100 must fit in an int.
     */
    public static int getProgressPercentage(int progress, int total) {
        return progress * 100 / total;
    }

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();

        boolean wifiAvailable = false;
        boolean mobileAvailable = false;

        // Scans every reported network; only entries typed WIFI or MOBILE count, so a connection
        // of any other type returns false.
        for (NetworkInfo networkInfo : info) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (networkInfo.isConnected()) wifiAvailable = true;
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (networkInfo.isConnected()) mobileAvailable = true;
            }

        }
        return wifiAvailable || mobileAvailable;
    }

    public static Bitmap horizontalBitmap(Bitmap srcBmp) {
        Matrix matrix = new Matrix();
        // Scaling x by -1 around the centre mirrors left to right while keeping the image in
        // place.
        matrix.postScale(-1, 1, srcBmp.getWidth() / 2f, srcBmp.getHeight() / 2f);
        return Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(), matrix, true);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    public static Bitmap imageBitmap(Bitmap srcBmp) {
        // Bounds start inverted, with top and left past the far edge and bottom and right at -1,
        // so the first visible pixel sets all four.
        int bottomMost = -1;
        int topMost = srcBmp.getHeight();
        int leftMost = srcBmp.getWidth();
        int rightMost = -1;

        for (int y = 0; y < srcBmp.getHeight(); y++) {
            for (int x = 0; x < srcBmp.getWidth(); x++) {
                int pixel = srcBmp.getPixel(x, y);
                // Bits 24 to 31 of an ARGB pixel hold alpha; any alpha above zero, even nearly
                // transparent, counts as content.
                if (((pixel >> 24) & 0xff) > 0) {
                    if (x < leftMost) {
                        leftMost = x;
                    }
                    if (x > rightMost) {
                        rightMost = x;
                    }
                    if (y < topMost) {
                        topMost = y;
                    }
                    if (y > bottomMost) {
                        bottomMost = y;
                    }
                }
            }
        }
        // With no visible pixel, rightMost stays -1, below leftMost, which marks a fully
        // transparent bitmap.
        if (rightMost < leftMost || bottomMost < topMost) {
            return null;
        } else {
            // Bounds are inclusive, hence + 1: visible pixels in x 3..7 and y 2..4 give a 5 x 3
            // crop starting at (3, 2).
            return Bitmap.createBitmap(srcBmp, leftMost, topMost, rightMost - leftMost + 1, bottomMost - topMost + 1);
        }
    }

    public static Bitmap rotateBitmap(Bitmap srcBmp, float degrees) {
        Matrix matrix = new Matrix();
        // Rotates about the origin; createBitmap sizes the output to the rotated bounds, so 90
        // degrees turns a 200 x 100 bitmap into 100 x 200.
        matrix.preRotate(degrees);
        return Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(), matrix, true);
    }

    public static void setCenterHorizontalScrollView(Activity act, final View v, final HorizontalScrollView sv) {
        Display display = act.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int widthOfButtonView = v.getWidth();

        // Subtracting half the free screen width centres v: screen 1080 and view 200 give margin
        // 440, so a view at left 1500 scrolls to 1060. getLeft is relative to v's parent, so v
        // should sit directly in the scroll view's content.
        int margin = (width - widthOfButtonView) / 2;
        sv.smoothScrollTo(v.getLeft() - margin, v.getTop());
    }

    public static void slideDownAnimation(Context ctx, View v) {
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.down);
        v.startAnimation(animation);
        v.setVisibility(View.GONE);
    }

    /**
     * Same as slideDownAnimation except INVISIBLE keeps the view's layout space where GONE
     * releases it.
     */
    public static void slideDownAnimationForInvisible(Context ctx, View v) {
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.down);
        v.startAnimation(animation);
        v.setVisibility(View.INVISIBLE);
    }

    public static void slideUpAnimation(Context ctx, View v) {
        Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.up);
        v.startAnimation(animation);
        v.setVisibility(View.VISIBLE);
    }

    public static Bitmap verticalBitmap(Bitmap srcBmp) {
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1, srcBmp.getWidth() / 2f, srcBmp.getHeight() / 2f);
        return Bitmap.createBitmap(srcBmp, 0, 0, srcBmp.getWidth(), srcBmp.getHeight(), matrix, true);
    }

    /**
     * Rows are listed with first entries 0 to 3 in order, so a row's position equals its first
     * value.
     */
    public static int[][] adjustProgressArray = {
            {0, 128},
            {1, 78},
            {2, 66},
            {3, 0}
    };
}
