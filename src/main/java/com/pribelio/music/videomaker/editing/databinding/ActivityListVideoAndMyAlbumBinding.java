/*
 * Offers inflate and bind entry points for activity_list_video_and_my_album and holds the back
 * button, video grid, empty-state container and ad slot after mapping. The constructor takes the
 * views in the order imgBack, grVideo, llEmpty, frAds, which is the order of slots 1 to 4 in the
 * concrete class. Every inflate overload ends in inflateInternal with this layout id.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for activity_list_video_and_my_album. The fields are the views with ids, and
 * ActivityListVideoAndMyAlbumBindingImpl fills them from its bindings array.
 */
public abstract class ActivityListVideoAndMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final GridView grVideo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Reordering these parameters would need matching changes to the casts in the subclass
   * constructor.
   */
  protected ActivityListVideoAndMyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, GridView grVideo, LinearLayout llEmpty, FrameLayout frAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.grVideo = grVideo;
    this.llEmpty = llEmpty;
    this.frAds = frAds;
  }

  @NonNull
  public static ActivityListVideoAndMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component-only path, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListVideoAndMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListVideoAndMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated view is added to parent; otherwise parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityListVideoAndMyAlbumBinding>inflateInternal(inflater, R.layout.activity_list_video_and_my_album, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListVideoAndMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root params are not applied, and the caller attaches the
    // view.
    return ViewDataBinding.<ActivityListVideoAndMyAlbumBinding>inflateInternal(inflater, R.layout.activity_list_video_and_my_album, null, false, component);
  }

  public static ActivityListVideoAndMyAlbumBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_list_video_and_my_album.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListVideoAndMyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for the id.
    return (ActivityListVideoAndMyAlbumBinding)bind(component, view, R.layout.activity_list_video_and_my_album);
  }
}
