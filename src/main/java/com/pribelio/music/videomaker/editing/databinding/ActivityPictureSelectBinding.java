/*
 * Exposes the picture selection screen's views and two nested include bindings as final fields.
 * The fields cover the image count and clear-all labels, the no-selection image, the
 * selected-images list, the ad containers, the toolbar include and the album panel include. The
 * inflate overloads pass R.layout.activity_picture_select to ViewDataBinding.inflateInternal, and
 * the bind overloads pass it to the library's lookup. The concrete subclass fills every field
 * once, in the protected constructor's order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for activity_picture_select: toolbar, album panel, the selected strip and the ad slot.
 */
public abstract class ActivityPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgNoSelectedPhoto;

  @NonNull
  public final LinearLayout layoutFrAds;

  /**
   * A nested binding for the included album panel; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final PanelSelectImageBinding overviewPanel;

  @NonNull
  public final RecyclerView rvSelectedImagesList;

  /**
   * A nested binding for the included toolbar, used the same way as overviewPanel.
   */
  @NonNull
  public final LayoutToolbarPictureBinding toolbarPicture;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView txtClearAll;

  /**
   * The subclass casts its slots into this order. For example, frAds is slot 6 and txtClearAll is
   * slot 2, so parameter position and slot number differ.
   */
  protected ActivityPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds,
      ImageView imgNoSelectedPhoto,
      LinearLayout layoutFrAds,
      PanelSelectImageBinding overviewPanel,
      RecyclerView rvSelectedImagesList,
      LayoutToolbarPictureBinding toolbarPicture,
      TextView tvImageCount,
      TextView txtClearAll) {
    // _localFieldCount is the count of observable fields the base watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgNoSelectedPhoto = imgNoSelectedPhoto;
    this.layoutFrAds = layoutFrAds;
    this.overviewPanel = overviewPanel;
    this.rvSelectedImagesList = rvSelectedImagesList;
    this.toolbarPicture = toolbarPicture;
    this.tvImageCount = tvImageCount;
    this.txtClearAll = txtClearAll;
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot reach the inflater as given, so true with a non-null root adds the
    // tree to it.
    return ViewDataBinding.<ActivityPictureSelectBinding>inflateInternal(inflater, R.layout.activity_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivityPictureSelectBinding>inflateInternal(inflater, R.layout.activity_picture_select, null, false, component);
  }

  public static ActivityPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the view and layout id to a binding, and the cast narrows it to this
    // type.
    return (ActivityPictureSelectBinding)bind(component, view, R.layout.activity_picture_select);
  }
}
