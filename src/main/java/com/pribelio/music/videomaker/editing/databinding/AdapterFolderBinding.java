/*
 * Holds one album row's views: the ConstraintLayout root, a cover image and two text views. Static
 * inflate overloads create a row from R.layout.adapter_folder. The bind overloads wrap a row view
 * that is already inflated. Every path goes through ViewDataBinding and casts back to this type,
 * and AdapterFolderBindingImpl supplies the views.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for adapter_folder, one album row: cover, name and photo count.
 */
public abstract class AdapterFolderBinding extends ViewDataBinding {
  /**
   * This is the row's root view itself, not a child: the concrete subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgFolderPhoto;

  @NonNull
  public final TextView txtFolderName;

  @NonNull
  public final TextView txtTotalPhoto;

  protected AdapterFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView imgFolderPhoto,
      TextView txtFolderName,
      TextView txtTotalPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imgFolderPhoto = imgFolderPhoto;
    this.txtFolderName = txtFolderName;
    this.txtTotalPhoto = txtTotalPhoto;
  }

  @NonNull
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the row take layout params from it; with attachToRoot true the row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload yields an adapter_folder row.
    return ViewDataBinding.<AdapterFolderBinding>inflateInternal(inflater, R.layout.adapter_folder, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and never attached, so no layout params come from a container.
    return ViewDataBinding.<AdapterFolderBinding>inflateInternal(inflater, R.layout.adapter_folder, null, false, component);
  }

  public static AdapterFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an adapter_folder root that is already inflated rather than creating a view.
    return (AdapterFolderBinding)bind(component, view, R.layout.adapter_folder);
  }
}
