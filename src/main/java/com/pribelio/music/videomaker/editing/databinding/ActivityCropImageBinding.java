/*
 * Exposes typed references to the crop screen's views: the crop view, the ratio list, the reset
 * text, and the close and done icons, plus a bindable CropImageViewModel. The view fields are
 * fixed at construction. The view model is stored in mViewModel through the abstract setViewModel
 * and read back with getViewModel. The static inflate methods create the layout and its binding
 * together, and bind wraps a view already inflated from this layout. Each short overload forwards
 * the default binding component to its deprecated component overload.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageViewModel;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RecyclerView rvRatio;

  @NonNull
  public final TextView tvReset;

  /**
   * Protected so the concrete binding can assign it; it stays null until setViewModel is called.
   */
  @Bindable
  protected CropImageViewModel mViewModel;

  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, CropImageView cropImageView, ImageView imgClose,
      ImageView imgDone, RecyclerView rvRatio, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.cropImageView = cropImageView;
    this.imgClose = imgClose;
    this.imgDone = imgDone;
    this.rvRatio = rvRatio;
    this.tvReset = tvReset;
  }

  /**
   * ActivityCropImageBindingImpl implements this by only storing the value; no view expression
   * reads it during executeBindings.
   */
  public abstract void setViewModel(@Nullable CropImageViewModel viewModel);

  @Nullable
  public CropImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_crop_image layout, because the binding is resolved
    // through that layout id.
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
