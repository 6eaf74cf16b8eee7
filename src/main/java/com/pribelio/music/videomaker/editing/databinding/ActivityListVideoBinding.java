/*
 * Gives typed access to the views of activity_list_video and the static ways to create or attach
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_list_video. Every bind overload ends in the library's lookup by the same
 * layout id. The result is the concrete subclass, which hands the views to the protected
 * constructor. The short overloads only fill in DataBindingUtil.getDefaultComponent() as the
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for activity_list_video. The fields are the views with ids, and
 * ActivityListVideoBindingImpl fills them from its bindings array.
 */
public abstract class ActivityListVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView videoGridView;

  @NonNull
  public final RecyclerView videoGridViewSelect;

  /**
   * The fields are final and set only here, so the subclass must pass every view in this parameter
   * order, which differs from the layout's slot order.
   */
  protected ActivityListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, FrameLayout frAds, ImageView imgBack, LinearLayout llEmpty,
      TextView tvEmpty, RecyclerView videoGridView, RecyclerView videoGridViewSelect) {
    // _localFieldCount is the number of observable fields the base watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.videoGridView = videoGridView;
    this.videoGridViewSelect = videoGridViewSelect;
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent go straight to the inflater, so with a non-null parent and
    // true the tree is added to that parent.
    return ViewDataBinding.<ActivityListVideoBinding>inflateInternal(inflater, R.layout.activity_list_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the tree unattached, and the caller places it.
    return ViewDataBinding.<ActivityListVideoBinding>inflateInternal(inflater, R.layout.activity_list_video, null, false, component);
  }

  public static ActivityListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the view and layout id to a binding, and the cast gives it this type.
    return (ActivityListVideoBinding)bind(component, view, R.layout.activity_list_video);
  }
}
