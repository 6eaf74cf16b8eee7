/*
 * Declares the typed view fields of the bottom create-video item layout, an image, a linear
 * container and a text, on top of the data binding base class, plus static methods to inflate or
 * bind that layout. Overloads without a component fetch the default binding component and chain to
 * the deprecated ones that take it. Those pass the item_bottom_create_video layout id to the base
 * class. The subclass supplies the views, so this type fixes only their names and types.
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
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public abstract class ItemBottomCreateVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  /**
   * The views arrive already resolved from the subclass; this constructor stores them and forwards
   * the first three arguments to the base class.
   */
  protected ItemBottomCreateVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptions, LinearLayout layoutOptions, TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles both inflation and attachment here, using the given root and
    // component.
    return ViewDataBinding.<ItemBottomCreateVideoBinding>inflateInternal(inflater, R.layout.item_bottom_create_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomCreateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomCreateVideoBinding>inflateInternal(inflater, R.layout.item_bottom_create_video, null, false, component);
  }

  public static ItemBottomCreateVideoBinding bind(@NonNull View view) {
    // This uses the default component, so callers need no component of their own.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomCreateVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding chosen by layout id; the cast expects it to be this
    // type's implementation.
    return (ItemBottomCreateVideoBinding)bind(component, view, R.layout.item_bottom_create_video);
  }
}
