/*
 * Stores and reads app settings in SharedPreferences. The home ad position lives in the default
 * preferences, which init caches in a static field; every other value lives in the private file
 * "data", which each method opens from the Context it is given. Most entries are show-or-hide
 * flags, each read by a getter with a default and written by a setter under the same key; the rest
 * are a few string variants, a rated flag and an app-open counter. init must run before the two
 * home ad position methods, while the "data" methods need no particular order. Every write uses
 * apply except the counter, which commits synchronously.
 */
package com.pribelio.music.videomaker.editing.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {
    /**
     * These three strings are public, static and non-final, so any code can reassign them at
     * runtime; no method in this class reads them.
     */
    public static String subject = "Feedback MeCut";
    public static String email = "info@mail.example";
    public static String email1 = "help@mail.example";
    /**
     * Holds the default shared preferences cached by init and is used only by the two home ad
     * position methods; it stays null until init has run.
     */
    private static SharedPreferences mSharePref;

    /**
     * Only the first call stores the preferences; later calls keep the cached instance, even when
     * passed a different Context. This must be called before getPositionAdsHome or
     * setPositionAdsHome, which otherwise throw a NullPointerException on the null field.
     */
    public static void init(Context context) {
        if (mSharePref == null) {
            mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Reads "home_ads" from the default preferences, not from the "data" file the other methods
     * use, so a value written to "data" under this key would never be seen here; with nothing
     * stored it gives "bottom".
     */
    public static String getPositionAdsHome() {
        return mSharePref.getString("home_ads", "bottom");
    }

    /**
     * Writes to the same store and key that getPositionAdsHome reads; apply updates the in-memory
     * value at once and writes to disk in the background, so a read straight after sees the new
     * position.
     */
    public static void setPositionAdsHome(String position) {
        SharedPreferences.Editor editor = mSharePref.edit();
        editor.putString("home_ads", position);
        editor.apply();
    }

    /**
     * Stores true under "rated" in "data"; no method in this class writes false to that key, so
     * once set it stays set.
     */
    public static void forceRated(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }

    /**
     * False until forceRated has stored true.
     */
    public static boolean isRated(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("rated", false);
    }

    /**
     * Gives 1 when no count is stored, the same default that increaseCountOpenApp starts from, so
     * the first increment stores 2.
     */
    public static int getCountOpenApp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getInt("counts", 1);
    }

    /**
     * Reads the old count and writes the new one through a single editor. With isRated true it
     * stores 10 whatever the old count was; otherwise it adds one, so a stored 4 becomes 5 and an
     * empty store becomes 2.
     */
    public static void increaseCountOpenApp(Context context, boolean isRated) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (isRated) {
            // A fixed 10 replaces the count rather than adding to it, so a count already above 10
            // goes down to 10.
            editor.putInt("counts", 10);
        } else {
            editor.putInt("counts", prefs.getInt("counts", 1) + 1);
        }
        // commit writes synchronously, unlike the apply calls elsewhere in the class, so the new
        // count is on disk when the method returns; its success flag is not checked here.
        editor.commit();
    }

    /**
     * Defaults to false, unlike the ad and popup flags further down, which default to true; only
     * setShowPurchaseWhenExport writes this key.
     */
    public static boolean isShowPurchaseWhenExport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("REMOTE_SHOW_PURCHASE_WHEN_EXPORT", false);
    }

    /**
     * Uses the same key that isShowPurchaseWhenExport reads; renaming it in one method but not the
     * other would leave the getter stuck on its default.
     */
    public static void setShowPurchaseWhenExport(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("REMOTE_SHOW_PURCHASE_WHEN_EXPORT", isShow);
        editor.apply();
    }

    /**
     * A string variant that is "v0" when nothing is stored; the stored text is returned as it is,
     * with no check against a fixed set of values.
     */
    public static String getShowSelectImage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getString("select_image", "v0");
    }

    /**
     * Any string is accepted. SharedPreferences treats a null value like removing the key, so
     * after storing null the getter falls back to "v0" again.
     */
    public static void setShowSelectImage(Context context, String variant) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("select_image", variant);
        editor.apply();
    }

    /**
     * Defaults to "v1", unlike the "v0" default of getShowSelectImage.
     */
    public static String getShowPopupWaterMark(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getString("popup_watermark_ui", "v1");
    }

    /**
     * Overwrites "popup_watermark_ui", the key that getShowPopupWaterMark reads back.
     */
    public static void setShowPopupWaterMark(Context context, String showPopupWaterMark) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("popup_watermark_ui", showPopupWaterMark);
        editor.apply();
    }

    /**
     * True when nothing is stored, so the popup stays on until setShowPopupSaveSuccess saves
     * false.
     */
    public static boolean isShowPopupSaveSuccess(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("popup_save_success", true);
    }

    /**
     * Writes the same key that isShowPopupSaveSuccess reads.
     */
    public static void setShowPopupSaveSuccess(Context context, boolean isShowPopupSave) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("popup_save_success", isShowPopupSave);
        editor.apply();
    }

    /**
     * The return type is a boxed Boolean, autoboxed from the primitive result of getBoolean, so it
     * is never null; the default is true.
     */
    public static Boolean getShowPopupDeleteWatermarkExport(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("popup_delete_watermark_export", true);
    }

    /**
     * Pairs with getShowPopupDeleteWatermarkExport through the key
     * "popup_delete_watermark_export".
     */
    public static void setShowPopupDeleteWatermarkExport(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("popup_delete_watermark_export", isShow);
        editor.apply();
    }

    /**
     * Each ad flag from here on defaults to true, so with an empty "data" file every ad placement
     * counts as enabled until its setter stores false.
     */
    public static boolean getShowAdsInterSplash(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_splash", true);
    }

    /**
     * Each setter below writes to the same "data" file and key that its getter reads, and applies
     * the change in memory at once.
     */
    public static void setShowAdsInterSplash(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_inter_splash", isShow);
        editor.apply();
    }

    /**
     * On when unset; false only after setShowAdsInterReward has stored false.
     */
    public static boolean getShowAdsInterReward(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_reward", true);
    }

    public static void setShowAdsInterReward(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_inter_reward", isShow);
        editor.apply();
    }

    /**
     * Same pattern under "ads_resume", on when unset.
     */
    public static boolean getShowAdsResume(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_resume", true);
    }

    public static void setShowAdsResume(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_resume", isShow);
        editor.apply();
    }

    /**
     * Read from "ads_banner_edit"; this key is separate from "edit_video_ads_banner", which
     * getShowEditVideoAdsBanner reads.
     */
    public static boolean getShowAdsBannerEdit(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_banner_edit", true);
    }

    public static void setShowAdsBannerEdit(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_banner_edit", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_banner_rearrange".
     */
    public static boolean getShowAdsBannerRearrange(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_banner_rearrange", true);
    }

    public static void setShowAdsBannerRearrange(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_banner_rearrange", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_inter_discard".
     */
    public static boolean getShowAdsInterDiscard(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_discard", true);
    }

    public static void setShowAdsInterDiscard(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_inter_discard", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_inter_create".
     */
    public static boolean getShowAdsInterCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_inter_create", true);
    }

    public static void setShowAdsInterCreate(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_inter_create", isShow);
        editor.apply();
    }

    /**
     * The key is "inter_export_done", without the "ads_" prefix that the neighbouring ad keys
     * carry, so stored data must use exactly that name.
     */
    public static boolean getShowAdsInterExportDone(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("inter_export_done", true);
    }

    public static void setShowAdsInterExportDone(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("inter_export_done", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_native_discard".
     */
    public static boolean getShowAdsNativeDiscard(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_discard", true);
    }

    public static void setShowAdsNativeDiscard(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_discard", isShow);
        editor.apply();
    }

    /**
     * The key spells "addimage" in lower case, just as the method name does.
     */
    public static boolean getShowAdsNativeAddimage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_addimage", true);
    }

    public static void setShowAdsNativeAddimage(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_addimage", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_native_backimage".
     */
    public static boolean getShowAdsNativeBackimage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_backimage", true);
    }

    public static void setShowAdsNativeBackimage(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_backimage", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_native_exporting".
     */
    public static boolean getShowAdsNativeExporting(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_exporting", true);
    }

    public static void setShowAdsNativeExporting(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_exporting", isShow);
        editor.apply();
    }

    /**
     * This native home flag is stored in "data", while the home ad position is stored in the
     * default preferences.
     */
    public static boolean getShowAdsNativeHome(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_home", true);
    }

    public static void setShowAdsNativeHome(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_home", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_native_3button".
     */
    public static boolean getShowAdsNative3Button(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_3button", true);
    }

    public static void setShowAdsNative3Button(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_3button", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "edit_video_ads_banner".
     */
    public static boolean getShowEditVideoAdsBanner(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("edit_video_ads_banner", true);
    }

    public static void setShowEditVideoAdsBanner(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("edit_video_ads_banner", isShow);
        editor.apply();
    }

    /**
     * This is the only string among the edit-video ad settings and is "top" when unset;
     * getPositionAdsHome, by contrast, defaults to "bottom" and reads a different store.
     */
    public static String getShowEditVideoLocationAds(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getString("edit_video_location_ads", "top");
    }

    /**
     * Any string is stored as given, with no check against a fixed set of locations.
     */
    public static void setShowEditVideoLocationAds(Context context, String location) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("edit_video_location_ads", location);
        editor.apply();
    }

    /**
     * On when unset, under "edit_video_ads_native".
     */
    public static boolean getShowEditVideoAdsNative(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("edit_video_ads_native", true);
    }

    public static void setShowEditVideoAdsNative(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("edit_video_ads_native", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_native_language".
     */
    public static boolean getShowAdsNativeLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_language", true);
    }

    public static void setShowAdsNativeLanguage(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_language", isShow);
        editor.apply();
    }

    /**
     * On when unset, under "ads_native_export_success".
     */
    public static boolean getShowAdsNativeExportSuccess(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("ads_native_export_success", true);
    }

    public static void setShowAdsNativeExportSuccess(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("ads_native_export_success", isShow);
        editor.apply();
    }

    /**
     * The key is "show_edit_tutorial" rather than a name built from the method name; the matching
     * setter uses that same key. True when unset, so the tutorial shows until false is saved.
     */
    public static boolean getShowEditImageTutorial(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("show_edit_tutorial", true);
    }

    public static void setShowEditImageTutorial(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_edit_tutorial", isShow);
        editor.apply();
    }

    /**
     * True when unset, under "show_edit_cut_tutorial".
     */
    public static boolean getShowEditCutTutorial(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        return prefs.getBoolean("show_edit_cut_tutorial", true);
    }

    /**
     * Has the same effect as the other setters, with the editor calls chained in one statement.
     */
    public static void setShowEditCutTutorial(Context context, boolean isShow) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("show_edit_cut_tutorial", isShow).apply();
    }
}
