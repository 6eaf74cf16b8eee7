/*
 * Gives typed access to the three views of the item_bottom_edit_image layout, an ImageView, a
 * TextView and the LinearLayout holding them, through the Android Data Binding library. Callers
 * get an instance either by inflating the layout with one of the inflate overloads or by wrapping
 * an already inflated view with bind. The shorter overloads delegate to the deprecated ones that
 * take an explicit component, passing DataBindingUtil's default component. The concrete subclass
 * sets the three final fields once in its constructor, so they never change afterwards.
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

public abstract class ItemBottomEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final TextView txtOptions;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; ItemBottomEditImageBindingImpl passes
   * 0 because it observes no fields.
   */
  protected ItemBottomEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOptions, LinearLayout layoutOptions, TextView txtOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptions = imgOptions;
    this.layoutOptions = layoutOptions;
    this.txtOptions = txtOptions;
  }

  @NonNull
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so R.layout.item_bottom_edit_image is the single layout this
    // type inflates.
    return ViewDataBinding.<ItemBottomEditImageBinding>inflateInternal(inflater, R.layout.item_bottom_edit_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBottomEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomEditImageBinding>inflateInternal(inflater, R.layout.item_bottom_edit_image, null, false, component);
  }

  public static ItemBottomEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the implementation class for this view before the
    // result is cast to this abstract type.
    return (ItemBottomEditImageBinding)bind(component, view, R.layout.item_bottom_edit_image);
  }
}
