/*
 * Defines the typed handle for the dialog_save_change_edit_image layout: six view fields set once
 * in the constructor, plus static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. DialogSaveChangeEditImageBindingImpl calls the constructor with views it has already
 * found, and callers then read them through the public final fields.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * View references for dialog_save_change_edit_image. txtUnlockPremium is the save button and
 * txtWatchAd the "no" button. It declares no binding variables.
 */
public abstract class DialogSaveChangeEditImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtTitle;

  @NonNull
  public final FrameLayout frAdsNativeBackImage;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtUnlockPremium;

  @NonNull
  public final TextView txtWatchAd;

  protected DialogSaveChangeEditImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edtTitle, FrameLayout frAdsNativeBackImage, ImageView imgClose,
      TextView tvTitle, TextView txtUnlockPremium, TextView txtWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTitle = edtTitle;
    this.frAdsNativeBackImage = frAdsNativeBackImage;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.txtUnlockPremium = txtUnlockPremium;
    this.txtWatchAd = txtWatchAd;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, so root must then be non-null;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSaveChangeEditImageBinding>inflateInternal(inflater, R.layout.dialog_save_change_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveChangeEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveChangeEditImageBinding>inflateInternal(inflater, R.layout.dialog_save_change_edit_image, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which is expected to be this layout's root. The result
   * is cast from the general lookup keyed by the layout id.
   */
  public static DialogSaveChangeEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveChangeEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSaveChangeEditImageBinding)bind(component, view, R.layout.dialog_save_change_edit_image);
  }
}
