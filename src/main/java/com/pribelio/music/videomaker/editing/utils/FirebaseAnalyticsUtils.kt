/*
 * Sends analytics events to Firebase Analytics through one shared object. init stores the
 * FirebaseAnalytics instance for a context, and every other method logs a fixed or given event
 * name through that stored instance. Event names are string constants grouped into screen views,
 * clicks, chosen options, ad placements and flow markers. Each dedicated method pairs one constant
 * with a fresh Bundle that holds a single "src" entry set to null. trackEvent is the one generic
 * path: it takes any name and sends no parameters. init must run before any dedicated method,
 * because those read the stored instance with a non-null assertion, while trackEvent returns
 * quietly when the instance is missing.
 */
package com.pribelio.music.videomaker.editing.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * As a Kotlin object this has a single instance, so the stored FirebaseAnalytics reference is
 * shared by every caller in the process. Each const val below is inlined where it is used, so
 * changing a string changes the event name Firebase receives, and Firebase counts it as a
 * different event.
 */
object FirebaseAnalyticsUtils {

    const val TAG = "FirebaseAnalyticsUtils"

    // region Event Key

    const val SCREEN_VIEW_HOME = "screen_view_home"
    /**
     * Like SCREEN_VIEW_HOME above, these screen-view names and SCREEN_VIEW_LANGUAGE below are not
     * used by any method in this object, so they can reach Firebase only when a caller passes them
     * to trackEvent.
     */
    const val SCREEN_VIEW_ARRANGE = "screen_view_arrange"
    const val SCREEN_VIEW_EDIT_IMAGE = "screen_view_edit_image"
    const val SCREEN_VIEW_EDIT_VIDEO = "screen_view_edit_video"
    const val SCREEN_VIEW_EXPORTING = "screen_view_exporting"
    const val SCREEN_VIEW_EXPORT_DONE = "screen_view_export_done"

    const val SCREEN_VIEW_LANGUAGE = "screen_view_language"
    /**
     * Home-screen and project-saving click names; each constant from here through
     * CLICK_MY_PROJECT_HOME is logged by exactly one click method below.
     */
    const val CLICK_CREATE_HOME = "click_create_home"
    const val CLICK_PREMIUM_HOME = "click_premium_home"
    const val CLICK_SETTING_HOME = "click_setting_home"
    /**
     * The logged strings write savelocal and myproject as single words, unlike the constant names,
     * so dashboards show the string values, not the Kotlin identifiers.
     */
    const val CLICK_SAVE_LOCAL_ACTION_MY_PROJECT = "click_savelocal_action_my_project"
    const val CLICK_SAVE_LOCAL_POPUP_SAVE_SUCCESS = "click_savelocal_popup_save_success"
    const val CLICK_CUT_HOME = "click_cut_home"
    const val CLICK_MERGE_HOME = "click_merge_home"
    const val CLICK_MY_PROJECT_HOME = "click_myproject_home"

    /**
     * Edit-video click names; each one from here through CLICK_WATCH_ADS_FROM_PREVIEW has its own
     * click method below.
     */
    const val CLICK_IMPORT_IMAGE_EDIT_VIDEO = "click_importimage_editvideo"
    const val CLICK_MUSIC_EDIT_VIDEO = "click_music_editvideo"
    /**
     * These two are not the same events as CLICK_CHOOSE_MUSIC_LOCAL and
     * CLICK_CHOOSE_MUSIC_TRENDING further down; Firebase counts click_music_local and
     * click_choose_music_local separately.
     */
    const val CLICK_MUSIC_LOCAL = "click_music_local"
    const val CLICK_MUSIC_TRENDING = "click_music_trending"
    const val CLICK_TRANSITION_EDIT_VIDEO = "click_transition_editvideo"
    const val CLICK_TRANSITION_ALL_EDIT_VIDEO = "click_transition_all_editvideo"
    const val CLICK_TRANSITION_CUSTOM_EDIT_VIDEO = "click_transition_custom_editvideo"
    const val CLICK_EDIT_IMAGE_EDIT_VIDEO = "click_edit_image_editvideo"
    const val CLICK_FRAME_EDIT_VIDEO = "click_frame_editvideo"
    const val CLICK_SPEED_EDIT_VIDEO = "click_speed_editvideo"
    const val CLICK_EFFECT_EDIT_VIDEO = "click_effect_editvideo"
    const val CLICK_MASK_EDIT_VIDEO = "click_mask_editvideo"
    const val CLICK_EXPORT_VIDEO = "click_export_video"
    const val CLICK_WATERMARK = "click_watermark"
    const val CLICK_WATCH_ADS_FROM_EXPORT_VIDEO = "click_watch_ads_from_export_video"
    const val CLICK_WATCH_ADS_POPUP_WATERMARK = "click_watch_ads_popup_watermark"
    const val CLICK_WATCH_ADS_FROM_PREVIEW = "click_watch_ads_from_preview"

    /**
     * Edit-image and option-choice click names; each has a matching click method, from
     * clickAdjustEditImage to clickTextEditImage.
     */
    const val CLICK_ADJUST_EDIT_IMAGE = "click_adjust_edit_image"
    const val CLICK_BACK_EDIT_IMAGE = "click_back_edit_image"
    const val CLICK_CHOOSE_EFFECT = "click_choose_effect"
    const val CLICK_CHOOSE_FRAME = "click_choose_frame"
    const val CLICK_CHOOSE_MASK = "click_choose_mask"
    const val CLICK_CHOOSE_MUSIC_LOCAL = "click_choose_music_local"
    const val CLICK_CHOOSE_MUSIC_TRENDING = "click_choose_music_trending"
    const val CLICK_CHOOSE_SPEED = "click_choose_speed"
    const val CLICK_CHOOSE_TRANSITION_ALL = "click_choose_transition_all"
    const val CLICK_CHOOSE_TRANSITION_CUSTOM = "click_chooser_transiton_custom"
    const val CLICK_FILTER_EDIT_IMAGE = "click_filter_edit_image"
    const val CLICK_SAVE_CHANGE_EDIT_IMAGE = "click_save_change_editimage"
    const val CLICK_STICKER_EDIT_IMAGE = "click_sticker_edit_image"
    const val CLICK_STRAIGHTEN_EDIT_IMAGE = "click_straighten_edit_image"
    const val CLICK_TEXT_EDIT_IMAGE = "click_text_edit_image"

    /**
     * Option names for music source, transition kind, frame, mask, effect type and watermark; no
     * method here logs them, so they go out only through trackEvent.
     */
    const val MUSIC_LOCAL = "music_local"
    const val MUSIC_TRENDING = "music_trending"

    const val TRANSITION_ALL = "transition_all"
    const val TRANSITION_CUSTOM = "transition_custom"

    const val FRAME = "frame"
    const val MASK = "mask"
    const val EFFECT_STATIC = "effect_static"
    const val EFFECT_DYNAMIC = "effect_dynamic"
    const val WATERMARK = "watermark"

    /**
     * Ad event names. Each one from here through INTER_EXPORT_DONE has one show or editVideo
     * method below that logs it.
     */
    const val ADS_NATIVE_EXPORTING = "ads_native_exporting"
    const val ADS_NATIVE_EXPORT_SUCCESS = "ads_native_export_success"
    const val ADS_NATIVE_HOME = "ads_native_home"
    const val ADS_NATIVE_LANGUAGE = "ads_native_language"
    const val ADS_INTER_SPLASH = "ads_inter_splash"
    const val ADS_INTER_CREATE = "ads_inter_create"
    const val ADS_INTER_DISCARD = "ads_inter_discard"
    const val ADS_NATIVE_DISCARD = "ads_native_discard"
    const val ADS_INTER_REWARD = "ads_inter_reward"
    const val ADS_RESUME = "ads_resume"
    const val ADS_NATIVE_3BUTTON = "ads_native_3button"
    const val ADS_NATIVE_BACKIMAGE = "ads_native_backimage"
    const val ADS_NATIVE_ADDIMAGE = "ads_native_addimage"
    const val ADS_BANNER_REARRANGE = "ads_banner_rearrange"
    const val ADS_BANNER_EDIT = "ads_banner_edit"
    const val EDIT_VIDEO_ADS_BANNER_VIEW = "edit_video_ads_banner_view"
    const val EDIT_VIDEO_ADS_BANNER_CLICK = "edit_video_ads_banner_click"
    const val EDIT_VIDEO_ADS_NATIVE_VIEW = "edit_video_ads_native_view"
    const val EDIT_VIDEO_ADS_NATIVE_CLICK = "edit_video_ads_native_click"
    const val INTER_EXPORT_DONE = "inter_export_done"

    /**
     * Flow markers with no dedicated method; they can be logged only through trackEvent.
     */
    const val EXPORT_DONE = "export_done"
    const val ARRANGE_OPEN = "arrange_open"
    const val EDIT_OPEN = "edit_open"
    // end region

    private var firebaseAnalytics: FirebaseAnalytics? = null

    @JvmStatic
    fun init(context: Context?) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
    }

    /**
     * Logs any name, including the screen-view, option and flow constants that have no method of
     * their own. It is the only method that tolerates a missing init: when the field is null the
     * event is dropped without an error. It passes a null bundle, so the event carries no "src"
     * key.
     */
    @JvmStatic
    fun trackEvent(eventName: String) {
        if (firebaseAnalytics == null) return

        // The assertion cannot fail here, because the null case has already returned and the field
        // is never reset to null.
        firebaseAnalytics!!.logEvent(eventName, null)
    }

    /**
     * Like every method from here to the end of the object, it builds a new Bundle, adds "src"
     * with a null value and logs one constant. Called before init, it throws NullPointerException
     * at the !! instead of skipping the way trackEvent does. Example: clickAdjustEditImage() logs
     * click_adjust_edit_image with a bundle whose only key is src.
     */
    @JvmStatic
    fun clickAdjustEditImage() {
        val bundle = Bundle()
        // No dedicated method takes an argument, so "src" is always null. Giving it a real value
        // means changing this line in each method separately.
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_ADJUST_EDIT_IMAGE, bundle)
    }

    @JvmStatic
    fun clickBackEditImage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_BACK_EDIT_IMAGE, bundle)
    }

    @JvmStatic
    fun clickChooseEffect() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_EFFECT, bundle)
    }

    @JvmStatic
    fun clickChooseFrame() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_FRAME, bundle)
    }

    @JvmStatic
    fun clickChooseMask() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_MASK, bundle)
    }

    /**
     * Logs click_choose_music_local, which is a separate event from click_music_local, the one
     * clickMusicLocal sends.
     */
    @JvmStatic
    fun clickChooseMusicLocal() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_MUSIC_LOCAL, bundle)
    }

    @JvmStatic
    fun clickChooseMusicTrending() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_MUSIC_TRENDING, bundle)
    }

    @JvmStatic
    fun clickChooseSpeed() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_SPEED, bundle)
    }

    /**
     * Sends click_choose_transition_all, which is distinct from click_transition_all_editvideo,
     * the event sent by clickTransitionAllEditVideo.
     */
    @JvmStatic
    fun clickChooseTransitionAll() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_TRANSITION_ALL, bundle)
    }

    @JvmStatic
    fun clickChooseTransitionCustom() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CHOOSE_TRANSITION_CUSTOM, bundle)
    }

    /**
     * Home-screen clicks: this method, clickCutHome, clickMergeHome, clickMyProjectHome,
     * clickPremiumHome and clickSettingHome are told apart in Firebase only by their event names.
     */
    @JvmStatic
    fun clickCreateHome() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CREATE_HOME, bundle)
    }

    @JvmStatic
    fun clickCutHome() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_CUT_HOME, bundle)
    }

    @JvmStatic
    fun clickEditImageEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_EDIT_IMAGE_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickEffectEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_EFFECT_EDIT_VIDEO, bundle)
    }

    /**
     * Logs the click that starts an export. It does not log export_done; that name can only be
     * sent through trackEvent.
     */
    @JvmStatic
    fun clickExportVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_EXPORT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickFilterEditImage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_FILTER_EDIT_IMAGE, bundle)
    }

    @JvmStatic
    fun clickFrameEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_FRAME_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickImportImageEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_IMPORT_IMAGE_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickMaskEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_MASK_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickMergeHome() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_MERGE_HOME, bundle)
    }

    /**
     * Sends click_music_editvideo, which is a different event from the click_music_local and
     * click_music_trending events sent by the two methods after it.
     */
    @JvmStatic
    fun clickMusicEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_MUSIC_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickMusicLocal() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_MUSIC_LOCAL, bundle)
    }

    @JvmStatic
    fun clickMusicTrending() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_MUSIC_TRENDING, bundle)
    }

    @JvmStatic
    fun clickMyProjectHome() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_MY_PROJECT_HOME, bundle)
    }

    @JvmStatic
    fun clickPremiumHome() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_PREMIUM_HOME, bundle)
    }

    @JvmStatic
    fun clickSaveChangeEditImage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_SAVE_CHANGE_EDIT_IMAGE, bundle)
    }

    /**
     * This method and clickSaveLocalPopupSaveSuccess log two different names,
     * click_savelocal_action_my_project and click_savelocal_popup_save_success, so the two saving
     * steps are counted separately.
     */
    @JvmStatic
    fun clickSaveLocalActionMyProject() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_SAVE_LOCAL_ACTION_MY_PROJECT, bundle)
    }

    @JvmStatic
    fun clickSaveLocalPopupSaveSuccess() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_SAVE_LOCAL_POPUP_SAVE_SUCCESS, bundle)
    }

    @JvmStatic
    fun clickSettingHome() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_SETTING_HOME, bundle)
    }

    @JvmStatic
    fun clickSpeedEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_SPEED_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickStickerEditImage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_STICKER_EDIT_IMAGE, bundle)
    }

    @JvmStatic
    fun clickStraightenEditImage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_STRAIGHTEN_EDIT_IMAGE, bundle)
    }

    @JvmStatic
    fun clickTextEditImage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_TEXT_EDIT_IMAGE, bundle)
    }

    /**
     * The three transition entry points, this one, clickTransitionCustomEditVideo and
     * clickTransitionEditVideo, send three different names that all end in editvideo.
     */
    @JvmStatic
    fun clickTransitionAllEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_TRANSITION_ALL_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickTransitionCustomEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_TRANSITION_CUSTOM_EDIT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickTransitionEditVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_TRANSITION_EDIT_VIDEO, bundle)
    }

    /**
     * The three watch-ads methods differ only in their event name. Because src is null, the bundle
     * carries no other detail about where the ad was started.
     */
    @JvmStatic
    fun clickWatchAdsFromExportVideo() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_WATCH_ADS_FROM_EXPORT_VIDEO, bundle)
    }

    @JvmStatic
    fun clickWatchAdsFromPreview() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_WATCH_ADS_FROM_PREVIEW, bundle)
    }

    @JvmStatic
    fun clickWatchAdsPopupWatermark() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_WATCH_ADS_POPUP_WATERMARK, bundle)
    }

    @JvmStatic
    fun clickWatermark() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(CLICK_WATERMARK, bundle)
    }

    /**
     * Click counterpart of showEditVideoAdsBannerView; comparing edit_video_ads_banner_click with
     * edit_video_ads_banner_view gives a click-through count for the edit-video banner.
     */
    @JvmStatic
    fun editVideoAdsBannerClick() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(EDIT_VIDEO_ADS_BANNER_CLICK, bundle)
    }

    /**
     * Click counterpart of showEditVideoAdsNativeView, which logs edit_video_ads_native_view.
     */
    @JvmStatic
    fun editVideoAdsNativeClick() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(EDIT_VIDEO_ADS_NATIVE_CLICK, bundle)
    }

    /**
     * The show methods that follow log one ad placement each. Each placement name, such as
     * ads_banner_edit or ads_native_home, is its own event rather than a shared event with a
     * placement parameter.
     */
    @JvmStatic
    fun showAdsBannerEdit() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_BANNER_EDIT, bundle)
    }

    @JvmStatic
    fun showAdsBannerRearrange() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_BANNER_REARRANGE, bundle)
    }

    @JvmStatic
    fun showAdsInterCreate() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_INTER_CREATE, bundle)
    }

    /**
     * The discard placement has two ad events, ads_inter_discard here and ads_native_discard in
     * showAdsNativeDiscard, so the two ad formats are counted separately.
     */
    @JvmStatic
    fun showAdsInterDiscard() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_INTER_DISCARD, bundle)
    }

    @JvmStatic
    fun showAdsInterReward() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_INTER_REWARD, bundle)
    }

    @JvmStatic
    fun showAdsInterSplash() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_INTER_SPLASH, bundle)
    }

    @JvmStatic
    fun showAdsNative3Button() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_3BUTTON, bundle)
    }

    @JvmStatic
    fun showAdsNativeAddimage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_ADDIMAGE, bundle)
    }

    @JvmStatic
    fun showAdsNativeBackimage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_BACKIMAGE, bundle)
    }

    @JvmStatic
    fun showAdsNativeDiscard() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_DISCARD, bundle)
    }

    /**
     * Sends ads_native_export_success. showAdsNativeExporting sends ads_native_exporting, so the
     * during-export and after-export placements stay distinct.
     */
    @JvmStatic
    fun showAdsNativeExportSuccess() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_EXPORT_SUCCESS, bundle)
    }

    @JvmStatic
    fun showAdsNativeExporting() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_EXPORTING, bundle)
    }

    @JvmStatic
    fun showAdsNativeHome() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_HOME, bundle)
    }

    @JvmStatic
    fun showAdsNativeLanguage() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_NATIVE_LANGUAGE, bundle)
    }

    @JvmStatic
    fun showAdsResume() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(ADS_RESUME, bundle)
    }

    /**
     * View counterpart of editVideoAdsBannerClick; it follows the same null-src bundle pattern.
     */
    @JvmStatic
    fun showEditVideoAdsBannerView() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(EDIT_VIDEO_ADS_BANNER_VIEW, bundle)
    }

    @JvmStatic
    fun showEditVideoAdsNativeView() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(EDIT_VIDEO_ADS_NATIVE_VIEW, bundle)
    }

    /**
     * Logs inter_export_done, which is not the same event as export_done. Like the methods above,
     * it throws if init has not been called first.
     */
    @JvmStatic
    fun showInterExportDone() {
        val bundle = Bundle()
        bundle.putString("src", null)
        firebaseAnalytics!!.logEvent(INTER_EXPORT_DONE, bundle)
    }


}
