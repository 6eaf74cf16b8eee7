package com.pribelio.music.videomaker.editing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.pribelio.music.videomaker.editing";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "appRelease";

  public static final int VERSION_CODE = 118;

  public static final String VERSION_NAME = "2.0.7";

  public static final String BASE_URL = "https://static.cdn.example/app/";

  public static final String ads_resume = "YOUR_ADS_RESUME_AD_UNIT_ID";

  public static final String banner = "YOUR_BANNER_AD_UNIT_ID";

  public static final String banner_edit = "YOUR_BANNER_EDIT_AD_UNIT_ID";

  public static final String inter_create = "YOUR_INTER_CREATE_AD_UNIT_ID";

  public static final String inter_discard = "YOUR_INTER_DISCARD_AD_UNIT_ID";

  public static final String inter_expordone = "YOUR_INTER_EXPORT_DONE_AD_UNIT_ID";

  public static final Boolean is_build_debug = false;

  public static final String inter_reward = "YOUR_INTER_REWARD_AD_UNIT_ID";

  public static final String inter_save = "YOUR_INTER_SAVE_AD_UNIT_ID";

  public static final String inter_splash = "YOUR_INTER_SPLASH_AD_UNIT_ID";

  public static final String native_3button = "YOUR_NATIVE_3BUTTON_AD_UNIT_ID";

  public static final String native_addimage = "YOUR_NATIVE_ADDIMAGE_AD_UNIT_ID";

  public static final String native_backimage = "YOUR_NATIVE_BACKIMAGE_AD_UNIT_ID";

  public static final String native_create = "YOUR_NATIVE_CREATE_AD_UNIT_ID";

  public static final String native_discard = "YOUR_NATIVE_DISCARD_AD_UNIT_ID";

  public static final String native_editor = "YOUR_NATIVE_EDITOR_AD_UNIT_ID";

  public static final String native_export = "YOUR_NATIVE_EXPORT_AD_UNIT_ID";

  public static final String native_home = "YOUR_NATIVE_HOME_AD_UNIT_ID";

  public static final String native_language = "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";

  public static final String native_save = "YOUR_NATIVE_SAVE_AD_UNIT_ID";
}
