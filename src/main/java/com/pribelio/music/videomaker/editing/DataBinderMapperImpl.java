/*
 * Connects Android layout resources to their generated binding classes for the 40 layouts declared
 * below, in both directions. Each R.layout id is first translated to a dense local number from 1
 * to 40 through a static SparseIntArray. getDataBinder switches on that number, checks that the
 * inflated root view carries the exact tag string expected for that layout, and constructs the
 * matching *BindingImpl. getLayoutId goes the other way, from a tag string back to the R.layout
 * id. convertBrIdToString names binding variable ids. All lookup tables are filled once in static
 * initializers and only read afterwards, so the class holds no per-instance state.
 */
package com.pribelio.music.videomaker.editing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.databinding.ActivityArrangeImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityCropImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityEditVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityExportVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityLanguageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityListVideoAndMyAlbumBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityListVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityMainBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureSelectBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityProcessSaveVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivitySelectPhotoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivitySettingBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivitySplashBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityVideoMakerBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterFolderBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoSelectedBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterVideoSpeedBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.BgSelectMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.BottomSheetVideoMakerBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogDeleteProjectBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogDeleteVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogEditVideoDiscardBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogSaveChangeEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.FragmentMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemBottomCreateVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemBottomEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemCropBottomEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemCropRatioBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemEmojiTabStickerBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemTabEffectBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemsMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.LayoutInAppPurchaseBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.LocalMusicFragmentBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.RowVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.TrendingMusicFragmentBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods. Local
 * numbers start at 1 because SparseIntArray.get yields 0 for a missing key, so 0 is kept to mean
 * "layout not handled here". Adding a layout takes four matching edits: a new constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If any one of them is missing, that layout either falls through to null or
 * is rejected as having an invalid tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers must be unique and strictly positive, because getDataBinder treats
   * any value of 0 or below as unknown. They run contiguously from 1 to 40, one per generated
   * binding class imported above. They are private to this mapper and are never compared with
   * R.layout values.
   */
  private static final int LAYOUT_ACTIVITYARRANGEIMAGE = 1;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 2;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 3;

  private static final int LAYOUT_ACTIVITYEXPORTVIDEO = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYLISTVIDEO = 6;

  private static final int LAYOUT_ACTIVITYLISTVIDEOANDMYALBUM = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMUSIC = 9;

  private static final int LAYOUT_ACTIVITYPICTUREEDITIMAGE = 10;

  private static final int LAYOUT_ACTIVITYPICTURESELECT = 11;

  private static final int LAYOUT_ACTIVITYPROCESSSAVEVIDEO = 12;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYVIDEOMAKER = 16;

  private static final int LAYOUT_ADAPTERFOLDER = 17;

  private static final int LAYOUT_ADAPTERPHOTO = 18;

  private static final int LAYOUT_ADAPTERPHOTOSELECTED = 19;

  private static final int LAYOUT_ADAPTERVIDEOSPEED = 20;

  private static final int LAYOUT_BGSELECTMUSIC = 21;

  private static final int LAYOUT_BOTTOMSHEETVIDEOMAKER = 22;

  private static final int LAYOUT_DIALOGDELETEPROJECT = 23;

  private static final int LAYOUT_DIALOGDELETEVIDEO = 24;

  private static final int LAYOUT_DIALOGEDITVIDEODISCARD = 25;

  private static final int LAYOUT_DIALOGSAVECHANGEEDITIMAGE = 26;

  private static final int LAYOUT_FRAGMENTMUSIC = 27;

  private static final int LAYOUT_ITEMBOTTOMCREATEVIDEO = 28;

  private static final int LAYOUT_ITEMBOTTOMEDITIMAGE = 29;

  private static final int LAYOUT_ITEMCROPBOTTOMEDITIMAGE = 30;

  private static final int LAYOUT_ITEMCROPRATIO = 31;

  private static final int LAYOUT_ITEMEMOJITABSTICKER = 32;

  private static final int LAYOUT_ITEMTABEFFECT = 33;

  private static final int LAYOUT_ITEMSMUSIC = 34;

  private static final int LAYOUT_LAYOUTCONTAINEROPTIONS = 35;

  private static final int LAYOUT_LAYOUTINAPPPURCHASE = 36;

  private static final int LAYOUT_LOCALMUSICFRAGMENT = 37;

  private static final int LAYOUT_ROWVIDEO = 38;

  private static final int LAYOUT_TRENDINGMUSICFRAGMENT = 39;

  private static final int LAYOUT_VIEWCONTROLVIDEO = 40;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. The initial capacity of
   * 40 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one resource id with its local constant. For example, R.layout.activity_main
    // maps to 8, and getDataBinder's case 8 then builds ActivityMainBindingImpl. A resource id
    // that is never put here reads back as 0, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrange_image, LAYOUT_ACTIVITYARRANGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_video, LAYOUT_ACTIVITYEXPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video, LAYOUT_ACTIVITYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_video_and_my_album, LAYOUT_ACTIVITYLISTVIDEOANDMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_edit_image, LAYOUT_ACTIVITYPICTUREEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_select, LAYOUT_ACTIVITYPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_save_video, LAYOUT_ACTIVITYPROCESSSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_maker, LAYOUT_ACTIVITYVIDEOMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_folder, LAYOUT_ADAPTERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo, LAYOUT_ADAPTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_photo_selected, LAYOUT_ADAPTERPHOTOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video_speed, LAYOUT_ADAPTERVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_select_music, LAYOUT_BGSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_video_maker, LAYOUT_BOTTOMSHEETVIDEOMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_project, LAYOUT_DIALOGDELETEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_video, LAYOUT_DIALOGDELETEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_video_discard, LAYOUT_DIALOGEDITVIDEODISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_change_edit_image, LAYOUT_DIALOGSAVECHANGEEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_create_video, LAYOUT_ITEMBOTTOMCREATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_edit_image, LAYOUT_ITEMBOTTOMEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_bottom_edit_image, LAYOUT_ITEMCROPBOTTOMEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_ratio, LAYOUT_ITEMCROPRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_tab_sticker, LAYOUT_ITEMEMOJITABSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_effect, LAYOUT_ITEMTABEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_music, LAYOUT_ITEMSMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_container_options, LAYOUT_LAYOUTCONTAINEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_app_purchase, LAYOUT_LAYOUTINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_music_fragment, LAYOUT_LOCALMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video, LAYOUT_ROWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_music_fragment, LAYOUT_TRENDINGMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_control_video, LAYOUT_VIEWCONTROLVIDEO);
  }

  /**
   * Declares one other mapper, the base-adapters mapper from the androidx databinding library, as
   * a dependency of this one. A new list is built on every call, sized 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one root view in three steps. It translates the resource id to a local
   * number, rejects a missing tag, and then requires the tag to equal "layout/<name>_0" for that
   * layout before constructing the class. Trace: with layoutId = R.layout.row_video the lookup
   * yields 38, the tag must be "layout/row_video_0", and the result is a new
   * RowVideoBindingImpl(component, view). A resource id absent from the table returns null without
   * the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so the test on the next line separates
    // layouts this mapper owns from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 40. A view from some other
      // layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any variant. This throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact string comparison followed by either a
      // constructor call or an exception. No case falls through, because each one either returns
      // or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARRANGEIMAGE: {
          // equals is called on the string literal, so a tag of any other type, such as an
          // Integer, simply compares unequal and reaches the throw. It never causes a
          // ClassCastException.
          if ("layout/activity_arrange_image_0".equals(tag)) {
            return new ActivityArrangeImageBindingImpl(component, view);
          }
          // A tag that names the right layout with a different suffix, for example
          // "layout/activity_arrange_image_1", is rejected here. The message quotes the received
          // tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_arrange_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          if ("layout/activity_edit_video_0".equals(tag)) {
            return new ActivityEditVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORTVIDEO: {
          if ("layout/activity_export_video_0".equals(tag)) {
            return new ActivityExportVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTVIDEO: {
          if ("layout/activity_list_video_0".equals(tag)) {
            return new ActivityListVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTVIDEOANDMYALBUM: {
          if ("layout/activity_list_video_and_my_album_0".equals(tag)) {
            return new ActivityListVideoAndMyAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_video_and_my_album is invalid. Received: " + tag);
        }
        // Local number 8 comes from the put of R.layout.activity_main in the static block. The tag
        // string must stay identical to the key "layout/activity_main_0" in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREEDITIMAGE: {
          if ("layout/activity_picture_edit_image_0".equals(tag)) {
            return new ActivityPictureEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESELECT: {
          if ("layout/activity_picture_select_0".equals(tag)) {
            return new ActivityPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCESSSAVEVIDEO: {
          if ("layout/activity_process_save_video_0".equals(tag)) {
            return new ActivityProcessSaveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_save_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new ActivitySelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAKER: {
          if ("layout/activity_video_maker_0".equals(tag)) {
            return new ActivityVideoMakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_maker is invalid. Received: " + tag);
        }
        // The adapter_*, item_* and row_* layouts go through the same single-view path as the
        // activity layouts. Each of them likewise needs its root tag set to the matching "_0"
        // string.
        case  LAYOUT_ADAPTERFOLDER: {
          if ("layout/adapter_folder_0".equals(tag)) {
            return new AdapterFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTO: {
          if ("layout/adapter_photo_0".equals(tag)) {
            return new AdapterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTOSELECTED: {
          if ("layout/adapter_photo_selected_0".equals(tag)) {
            return new AdapterPhotoSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEOSPEED: {
          if ("layout/adapter_video_speed_0".equals(tag)) {
            return new AdapterVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_BGSELECTMUSIC: {
          if ("layout/bg_select_music_0".equals(tag)) {
            return new BgSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOMAKER: {
          if ("layout/bottom_sheet_video_maker_0".equals(tag)) {
            return new BottomSheetVideoMakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_video_maker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEPROJECT: {
          if ("layout/dialog_delete_project_0".equals(tag)) {
            return new DialogDeleteProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_project is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEVIDEO: {
          if ("layout/dialog_delete_video_0".equals(tag)) {
            return new DialogDeleteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITVIDEODISCARD: {
          if ("layout/dialog_edit_video_discard_0".equals(tag)) {
            return new DialogEditVideoDiscardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_video_discard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVECHANGEEDITIMAGE: {
          if ("layout/dialog_save_change_edit_image_0".equals(tag)) {
            return new DialogSaveChangeEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_change_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMCREATEVIDEO: {
          if ("layout/item_bottom_create_video_0".equals(tag)) {
            return new ItemBottomCreateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_create_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMEDITIMAGE: {
          if ("layout/item_bottom_edit_image_0".equals(tag)) {
            return new ItemBottomEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPBOTTOMEDITIMAGE: {
          if ("layout/item_crop_bottom_edit_image_0".equals(tag)) {
            return new ItemCropBottomEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_bottom_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPRATIO: {
          if ("layout/item_crop_ratio_0".equals(tag)) {
            return new ItemCropRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJITABSTICKER: {
          if ("layout/item_emoji_tab_sticker_0".equals(tag)) {
            return new ItemEmojiTabStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_tab_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABEFFECT: {
          if ("layout/item_tab_effect_0".equals(tag)) {
            return new ItemTabEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_effect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMUSIC: {
          if ("layout/items_music_0".equals(tag)) {
            return new ItemsMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTAINEROPTIONS: {
          if ("layout/layout_container_options_0".equals(tag)) {
            return new LayoutContainerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINAPPPURCHASE: {
          if ("layout/layout_in_app_purchase_0".equals(tag)) {
            return new LayoutInAppPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_in_app_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALMUSICFRAGMENT: {
          if ("layout/local_music_fragment_0".equals(tag)) {
            return new LocalMusicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_music_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEO: {
          if ("layout/row_video_0".equals(tag)) {
            return new RowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGMUSICFRAGMENT: {
          if ("layout/trending_music_fragment_0".equals(tag)) {
            return new TrendingMusicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_music_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 40. Any new layout added after it needs constant 41 and matching
        // entries in both lookup tables.
        case  LAYOUT_VIEWCONTROLVIDEO: {
          if ("layout/view_control_video_0".equals(tag)) {
            return new ViewControlVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_control_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // local number returns or throws inside the switch. Null signals that this mapper does not
    // handle the layout.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. It binds nothing: every
   * call that does not throw returns null, whether the layout is known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this check the index on
    // the tag read would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, the tag is checked only for layouts in the lookup table.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For one of the 40 known layouts, a first view without a tag throws even though no
        // binding would be produced afterwards.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Trace: "layout/activity_splash_0"
   * returns R.layout.activity_splash. A null tag, an unknown string or a near-miss such as
   * "layout/activity_splash_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly instead of being looked up.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for a
    // tag absent from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. For example, 1 gives "viewModel"
   * and 0 gives "_all". Any other id yields null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holding the table in a nested class means, under Java's class initialization rules, that it is
   * filled only when convertBrIdToString first touches sKeys. It is not filled when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put below. This array is separate from the layout tables and
     * shares no keys with them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "viewModel". These are the only two variable ids
      // this mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, keyed by the exact tag string and holding the
   * R.layout id. Like InnerBrLookup, it is a nested holder class, so its map is built on the first
   * getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 40 matches the 40 tag entries put below. Every key must be spelled exactly as the
     * literal used in the corresponding switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key has the form "layout/" + layout name + "_0", the same pattern that getDataBinder
      // requires on the root view. Renaming a layout means updating this key, the switch literal
      // and the R.layout reference together.
      sKeys.put("layout/activity_arrange_image_0", R.layout.activity_arrange_image);
      sKeys.put("layout/activity_crop_image_0", R.layout.activity_crop_image);
      sKeys.put("layout/activity_edit_video_0", R.layout.activity_edit_video);
      sKeys.put("layout/activity_export_video_0", R.layout.activity_export_video);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_list_video_0", R.layout.activity_list_video);
      sKeys.put("layout/activity_list_video_and_my_album_0", R.layout.activity_list_video_and_my_album);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_music_0", R.layout.activity_music);
      sKeys.put("layout/activity_picture_edit_image_0", R.layout.activity_picture_edit_image);
      sKeys.put("layout/activity_picture_select_0", R.layout.activity_picture_select);
      sKeys.put("layout/activity_process_save_video_0", R.layout.activity_process_save_video);
      sKeys.put("layout/activity_select_photo_0", R.layout.activity_select_photo);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_maker_0", R.layout.activity_video_maker);
      sKeys.put("layout/adapter_folder_0", R.layout.adapter_folder);
      sKeys.put("layout/adapter_photo_0", R.layout.adapter_photo);
      sKeys.put("layout/adapter_photo_selected_0", R.layout.adapter_photo_selected);
      sKeys.put("layout/adapter_video_speed_0", R.layout.adapter_video_speed);
      sKeys.put("layout/bg_select_music_0", R.layout.bg_select_music);
      sKeys.put("layout/bottom_sheet_video_maker_0", R.layout.bottom_sheet_video_maker);
      sKeys.put("layout/dialog_delete_project_0", R.layout.dialog_delete_project);
      sKeys.put("layout/dialog_delete_video_0", R.layout.dialog_delete_video);
      sKeys.put("layout/dialog_edit_video_discard_0", R.layout.dialog_edit_video_discard);
      sKeys.put("layout/dialog_save_change_edit_image_0", R.layout.dialog_save_change_edit_image);
      sKeys.put("layout/fragment_music_0", R.layout.fragment_music);
      sKeys.put("layout/item_bottom_create_video_0", R.layout.item_bottom_create_video);
      sKeys.put("layout/item_bottom_edit_image_0", R.layout.item_bottom_edit_image);
      sKeys.put("layout/item_crop_bottom_edit_image_0", R.layout.item_crop_bottom_edit_image);
      sKeys.put("layout/item_crop_ratio_0", R.layout.item_crop_ratio);
      sKeys.put("layout/item_emoji_tab_sticker_0", R.layout.item_emoji_tab_sticker);
      sKeys.put("layout/item_tab_effect_0", R.layout.item_tab_effect);
      sKeys.put("layout/items_music_0", R.layout.items_music);
      sKeys.put("layout/layout_container_options_0", R.layout.layout_container_options);
      sKeys.put("layout/layout_in_app_purchase_0", R.layout.layout_in_app_purchase);
      sKeys.put("layout/local_music_fragment_0", R.layout.local_music_fragment);
      sKeys.put("layout/row_video_0", R.layout.row_video);
      sKeys.put("layout/trending_music_fragment_0", R.layout.trending_music_fragment);
      // Last of the 40 entries. Its key matches the string required by case
      // LAYOUT_VIEWCONTROLVIDEO, which completes the round trip from resource id to tag and back.
      sKeys.put("layout/view_control_video_0", R.layout.view_control_video);
    }
  }
}
