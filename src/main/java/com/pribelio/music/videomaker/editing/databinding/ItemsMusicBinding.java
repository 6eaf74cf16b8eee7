/*
 * Declares the data-binding holder for the items_music layout: eight public final view references,
 * set once in the constructor, plus static factories that create instances. Each inflate overload
 * without a component fetches DataBindingUtil's default component and delegates to an overload
 * that asks ViewDataBinding.inflateInternal to inflate R.layout.items_music. The bind overloads
 * wrap a view that is already inflated. The class is abstract, so dirty tracking and binding
 * execution come from a subclass such as ItemsMusicBindingImpl, which maps the view tree into
 * these fields.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public abstract class ItemsMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final FrameLayout layoutEnd;

  @NonNull
  public final ConstraintLayout layoutMusicName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvtName;

  @NonNull
  public final TextView txtDuration;

  /**
   * _localFieldCount is how many observable slots the base class tracks, and ItemsMusicBindingImpl
   * passes 0. The views are stored as given, without null checks.
   */
  protected ItemsMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDownload, ImageView imgMusic, ImageView imgSelected, FrameLayout layoutEnd,
      ConstraintLayout layoutMusicName, ProgressBar progressBar, TextView tvtName,
      TextView txtDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDownload = imgDownload;
    this.imgMusic = imgMusic;
    this.imgSelected = imgSelected;
    this.layoutEnd = layoutEnd;
    this.layoutMusicName = layoutMusicName;
    this.progressBar = progressBar;
    this.tvtName = tvtName;
    this.txtDuration = txtDuration;
  }

  @NonNull
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, together with the items_music layout
    // id.
    return ViewDataBinding.<ItemsMusicBinding>inflateInternal(inflater, R.layout.items_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root of the returned binding is not attached to any
    // container.
    return ViewDataBinding.<ItemsMusicBinding>inflateInternal(inflater, R.layout.items_music, null, false, component);
  }

  public static ItemsMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemsMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an items_music layout.
    return (ItemsMusicBinding)bind(component, view, R.layout.items_music);
  }
}
