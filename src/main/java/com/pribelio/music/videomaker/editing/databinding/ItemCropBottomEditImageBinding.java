/*
 * Binds the item_crop_bottom_edit_image layout to typed fields through the Data Binding library.
 * Its root is a ConstraintLayout, exposed as layoutOptions, and it holds an icon (imgOptions) and
 * a label (txtOptions). Instances come either from the inflate overloads, which create the view
 * tree, or from bind, which wraps a tree that already exists. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms, so every call reaches
 * inflateInternal or the library's bind with this layout's id. The fields are final and are set
 * only by the subclass constructor.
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

public abstract class ItemCropBottomEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ItemCropBottomEditImageBindingImpl
   * supplies 0 since it watches no observable fields.
   */
  protected ItemCropBottomEditImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgOptions, ConstraintLayout layoutOptions,
      TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached and without a parent, so the caller must add the returned
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; passing false still lets root
    // supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here with R.layout.item_crop_bottom_edit_image, so the layout
    // id appears in only two places.
    return ViewDataBinding.<ItemCropBottomEditImageBinding>inflateInternal(inflater, R.layout.item_crop_bottom_edit_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCropBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ItemCropBottomEditImageBinding>inflateInternal(inflater, R.layout.item_crop_bottom_edit_image, null, false, component);
  }

  public static ItemCropBottomEditImageBinding bind(@NonNull View view) {
    // Use this form to wrap a view that was already inflated elsewhere instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropBottomEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to find the matching implementation; the cast fails if the
    // view does not belong to this layout.
    return (ItemCropBottomEditImageBinding)bind(component, view, R.layout.item_crop_bottom_edit_image);
  }
}
