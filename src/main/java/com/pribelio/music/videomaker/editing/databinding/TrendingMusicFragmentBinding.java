/*
 * Declares the data-binding type for the trending_music_fragment layout, with a single
 * RecyclerView field filled by the protected constructor. The static inflate and bind methods all
 * go to ViewDataBinding helpers with R.layout.trending_music_fragment. When no component is given
 * they use DataBindingUtil's default one, and they return whatever subclass the library maps to
 * that layout.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.music.videomaker.editing.R;

public abstract class TrendingMusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusicList;

  /**
   * The RecyclerView is already resolved by the caller; the other arguments go straight to
   * ViewDataBinding.
   */
  protected TrendingMusicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusicList = rvMusicList;
  }

  @NonNull
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, then uses the no-parent form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag go to the library's inflation unchanged.
    return ViewDataBinding.<TrendingMusicFragmentBinding>inflateInternal(inflater, R.layout.trending_music_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TrendingMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no container layout params.
    return ViewDataBinding.<TrendingMusicFragmentBinding>inflateInternal(inflater, R.layout.trending_music_fragment, null, false, component);
  }

  public static TrendingMusicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendingMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the library's lookup for R.layout.trending_music_fragment.
    return (TrendingMusicFragmentBinding)bind(component, view, R.layout.trending_music_fragment);
  }
}
