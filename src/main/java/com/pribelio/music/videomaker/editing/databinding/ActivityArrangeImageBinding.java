/*
 * Gives typed references to the views of the arrange-image layout, so callers never look them up
 * by id. The static inflate methods create the layout and its binding together, with or without a
 * parent. bind wraps a view that already holds this layout. Each short overload forwards to its
 * deprecated component overload with the default binding component, so only those overloads touch
 * the layout id.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.utils.EmptyRecyclerView;

public abstract class ActivityArrangeImageBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final LinearLayout listEmpty;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final EmptyRecyclerView rvVideoAlbum;

  /**
   * Nullable: the constructor receives null here when no toolbar view was found in the inflated
   * layout, so check it before use.
   */
  @Nullable
  public final LayoutToolbarBinding toolbarArrangeImage;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivityArrangeImageBindingImpl passes 0.
   */
  protected ActivityArrangeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, LinearLayout listEmpty, LinearLayout llBanner, EmptyRecyclerView rvVideoAlbum,
      LayoutToolbarBinding toolbarArrangeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.listEmpty = listEmpty;
    this.llBanner = llBanner;
    this.rvVideoAlbum = rvVideoAlbum;
    this.toolbarArrangeImage = toolbarArrangeImage;
  }

  @NonNull
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArrangeImageBinding>inflateInternal(inflater, R.layout.activity_arrange_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityArrangeImageBinding>inflateInternal(inflater, R.layout.activity_arrange_image, null, false, component);
  }

  public static ActivityArrangeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrangeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_arrange_image layout, because the binding is
    // resolved through that layout id.
    return (ActivityArrangeImageBinding)bind(component, view, R.layout.activity_arrange_image);
  }
}
