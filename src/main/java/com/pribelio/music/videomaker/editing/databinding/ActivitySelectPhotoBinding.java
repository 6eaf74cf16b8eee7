/*
 * Holds the photo picker's eight views and offers static factories that inflate
 * R.layout.activity_select_photo or attach to an existing view of it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * casts the result back to this type. The view lookup itself is done by the concrete
 * ActivitySelectPhotoBindingImpl. The fields are final and set once in the constructor, so they
 * stay fixed for the binding's life.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for activity_select_photo: header, album list, photo grid and the selected strip.
 */
public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoSelectedPhoto;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvHorizontalPhotoSelected;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView txtFolderName;

  @NonNull
  public final TextView txtNext;

  protected ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow,
      ImageView imgBack,
      ImageView imgNoSelectedPhoto,
      RecyclerView rvFolder,
      RecyclerView rvHorizontalPhotoSelected,
      RecyclerView rvPhoto,
      TextView txtFolderName,
      TextView txtNext) {
    // Passes the local field count through; ActivitySelectPhotoBindingImpl gives 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgNoSelectedPhoto = imgNoSelectedPhoto;
    this.rvFolder = rvFolder;
    this.rvHorizontalPhotoSelected = rvHorizontalPhotoSelected;
    this.rvPhoto = rvPhoto;
    this.txtFolderName = txtFolderName;
    this.txtNext = txtNext;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the layout gets no params from a parent.
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and false, matching the one-argument inflate above.
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, null, false, component);
  }

  public static ActivitySelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than creating one; the view is expected to be
    // the root of activity_select_photo, since the cast depends on that layout id.
    return (ActivitySelectPhotoBinding)bind(component, view, R.layout.activity_select_photo);
  }
}
