/*
 * Holds one photo grid cell: a CardView, the photo image, a second image named imgSelect and a
 * plain View named vSelected. Factories inflate R.layout.adapter_photo or bind a cell that is
 * already inflated, each going through ViewDataBinding and casting the result to this type.
 * AdapterPhotoBindingImpl supplies the four views.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for adapter_photo, one grid cell: the photo and its selected mark.
 */
public abstract class AdapterPhotoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Typed as View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View vSelected;

  protected AdapterPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPhoto,
      ImageView imgPhoto,
      ImageView imgSelect,
      View vSelected) {
    // Java requires the super call first; after it, each of the four final fields is assigned
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPhoto = cvPhoto;
    this.imgPhoto = imgPhoto;
    this.imgSelect = imgSelect;
    this.vSelected = vSelected;
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the cell a parent for layout params; attachToRoot decides whether the cell is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the cell gets no container layout params.
    return ViewDataBinding.<AdapterPhotoBinding>inflateInternal(inflater, R.layout.adapter_photo, null, false, component);
  }

  public static AdapterPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing adapter_photo root instead of inflating a new one.
    return (AdapterPhotoBinding)bind(component, view, R.layout.adapter_photo);
  }
}
