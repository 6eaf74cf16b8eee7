/*
 * Holds the music screen's views as final fields and offers the inflate and bind factories for
 * R.layout.activity_music. Every inflate path reaches ViewDataBinding.inflateInternal, and every
 * bind path reaches the library's lookup by layout id. The object returned is the concrete binding
 * for that layout, which passes the views into the protected constructor. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for activity_music: the back and done buttons, the tabs and the pager of the
 * two music pages. It declares no binding variables.
 */
public abstract class ActivityMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters are in name order, so the subclass must cast its slots to match. For example,
   * tabLayout comes from slot 3 before tvDone from slot 2.
   */
  protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TabLayout tabLayout, TextView tvDone, ViewPager2 viewPager) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.tvDone = tvDone;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot reach the inflater unchanged, so true with a non-null root
    // attaches the tree to it.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller receives a detached tree.
    return ViewDataBinding.<ActivityMusicBinding>inflateInternal(inflater, R.layout.activity_music, null, false, component);
  }

  public static ActivityMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the view and layout id to a binding, and the cast narrows it to this
    // type.
    return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
  }
}
