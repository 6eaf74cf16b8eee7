/*
 * Gives typed access to the dot image, the row layout and the two text views of bg_select_music,
 * and provides static factories to inflate that layout or to bind an existing view of it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.bg_select_music. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). BgSelectMusicBindingImpl fills the fields
 * from its slot array.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * The chosen song row of bg_select_music, included by layout_container_options. layoutMusicSelected
 * is the layout root itself and sits in slot 0.
 */
public abstract class BgSelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout layoutMusicSelected;

  /**
   * No expression sets songName or songTime, so their text is written directly by whoever holds
   * the binding.
   */
  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView songTime;

  /**
   * The parameter order is imgDot, layoutMusicSelected, songName, songTime, which differs from the
   * slot order in BgSelectMusicBindingImpl, where layoutMusicSelected is slot 0.
   */
  protected BgSelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDot, LinearLayout layoutMusicSelected, TextView songName, TextView songTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDot = imgDot;
    this.layoutMusicSelected = layoutMusicSelected;
    this.songName = songName;
    this.songTime = songTime;
  }

  /**
   * Inflates unattached, with no parent and the default component.
   */
  @NonNull
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the new view is
   * also added to it.
   */
  @NonNull
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgSelectMusicBinding>inflateInternal(inflater, R.layout.bg_select_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BgSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BgSelectMusicBinding>inflateInternal(inflater, R.layout.bg_select_music, null, false, component);
  }

  /**
   * Wraps a view already inflated from bg_select_music rather than inflating a new one.
   */
  public static BgSelectMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgSelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (BgSelectMusicBinding)bind(component, view, R.layout.bg_select_music);
  }
}
