/*
 * Typed holder for the item_crop_ratio layout using Data Binding, exposing an ImageView, a
 * TextView and their LinearLayout container. A binding is created either by inflating the layout
 * through one of four inflate overloads or by binding a view that already exists. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones. The
 * final fields are filled once by the subclass constructor and keep the same views for as long as
 * the binding exists.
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

public abstract class ItemCropRatioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  /**
   * _localFieldCount passes through to ViewDataBinding; ItemCropRatioBindingImpl passes 0.
   */
  protected ItemCropRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptions, LinearLayout layoutOptions, TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches R.layout.item_crop_ratio here.
    return ViewDataBinding.<ItemCropRatioBinding>inflateInternal(inflater, R.layout.item_crop_ratio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCropRatioBinding>inflateInternal(inflater, R.layout.item_crop_ratio, null, false, component);
  }

  public static ItemCropRatioBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation through the library's mapper; the cast holds only
    // for views of this layout.
    return (ItemCropRatioBinding)bind(component, view, R.layout.item_crop_ratio);
  }
}
