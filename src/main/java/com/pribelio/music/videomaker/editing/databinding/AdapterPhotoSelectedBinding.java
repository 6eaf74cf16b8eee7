/*
 * Holds a selected-photo item: the photo image and a second image named imgRemovePhoto. Inflate
 * overloads create the view from R.layout.adapter_photo_selected, and bind overloads wrap one that
 * is already inflated. Each ends in ViewDataBinding and a cast to this type, and a concrete
 * subclass passes the two views to the constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for adapter_photo_selected, one photo in the selected strip with its remove button.
 */
public abstract class AdapterPhotoSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhotoSelected;

  @NonNull
  public final ImageView imgRemovePhoto;

  protected AdapterPhotoSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhotoSelected,
      ImageView imgRemovePhoto) {
    // The fields are final, so they are set once here and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhotoSelected = imgPhotoSelected;
    this.imgRemovePhoto = imgRemovePhoto;
  }

  @NonNull
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout params; the item joins it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates adapter_photo_selected.
    return ViewDataBinding.<AdapterPhotoSelectedBinding>inflateInternal(inflater, R.layout.adapter_photo_selected, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPhotoSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and the item is never attached.
    return ViewDataBinding.<AdapterPhotoSelectedBinding>inflateInternal(inflater, R.layout.adapter_photo_selected, null, false, component);
  }

  public static AdapterPhotoSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPhotoSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated adapter_photo_selected, since the layout id passed is fixed.
    return (AdapterPhotoSelectedBinding)bind(component, view, R.layout.adapter_photo_selected);
  }
}
