/*
 * Declares the editor screen's views and nested bindings as final fields, filled once by the
 * concrete subclass through the protected constructor. The fields include the photo editor view,
 * the sticker layer, three RelativeLayout containers, a banner view and the toolbar and tool-panel
 * includes. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_picture_edit_image, and the bind overloads call the library's lookup for the
 * same layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.utils.StickerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

/**
 * View references for activity_picture_edit_image. It declares no binding variables; the toolbar
 * and the tool panels are included layouts bound through their own view bindings.
 */
public abstract class ActivityPictureEditImageBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods unless they cast.
   */
  @NonNull
  public final View banner;

  /**
   * A nested binding for the tool panel include, giving access to the panel's own views through
   * its fields.
   */
  @NonNull
  public final LayoutItemEditImageBinding layoutItemEditImage;

  /**
   * PhotoEditorView comes from the ja.burhanrashid52.photoeditor library; stickerView is a
   * separate view from this app's utils package.
   */
  @NonNull
  public final PhotoEditorView photoViewer;

  @NonNull
  public final RelativeLayout rlEditImage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final StickerView stickerView;

  /**
   * A nested binding for the toolbar include; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarEditImage;

  /**
   * The subclass must pass arguments in this order. For example, rlParent is the root slot 0,
   * while banner comes from slot 2.
   */
  protected ActivityPictureEditImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View banner, LayoutItemEditImageBinding layoutItemEditImage,
      PhotoEditorView photoViewer, RelativeLayout rlEditImage, RelativeLayout rlMain,
      RelativeLayout rlParent, StickerView stickerView, LayoutToolbarBinding toolbarEditImage) {
    // _localFieldCount is the number of observable fields the base watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutItemEditImage = layoutItemEditImage;
    this.photoViewer = photoViewer;
    this.rlEditImage = rlEditImage;
    this.rlMain = rlMain;
    this.rlParent = rlParent;
    this.stickerView = stickerView;
    this.toolbarEditImage = toolbarEditImage;
  }

  @NonNull
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass to the inflater unchanged, so true with a non-null root attaches
    // the tree.
    return ViewDataBinding.<ActivityPictureEditImageBinding>inflateInternal(inflater, R.layout.activity_picture_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree comes back detached.
    return ViewDataBinding.<ActivityPictureEditImageBinding>inflateInternal(inflater, R.layout.activity_picture_edit_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_picture_edit_image layout, or the cast
   * fails.
   */
  public static ActivityPictureEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the view and layout id to a binding, and the cast returns it as this type.
    return (ActivityPictureEditImageBinding)bind(component, view, R.layout.activity_picture_edit_image);
  }
}
