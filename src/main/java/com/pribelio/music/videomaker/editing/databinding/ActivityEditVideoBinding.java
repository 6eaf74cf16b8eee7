/*
 * Typed binding for the edit-video layout, holding its GL texture view and a bindable
 * EditVideoViewModel. The view field is set once by the constructor. The view model is passed in
 * through the abstract setViewModel and read with getViewModel. The static inflate methods create
 * the layout and its binding at once, and bind wraps a view that already holds this layout. Each
 * short overload forwards the default binding component.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hw.photomovie.render.GLTextureView;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoViewModel;

public abstract class ActivityEditVideoBinding extends ViewDataBinding {
  @NonNull
  public final GLTextureView glVideoEdit;

  /**
   * Protected so the concrete binding can assign it in setViewModel; it is null until then.
   */
  @Bindable
  protected EditVideoViewModel mViewModel;

  protected ActivityEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLTextureView glVideoEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glVideoEdit = glVideoEdit;
  }

  public abstract void setViewModel(@Nullable EditVideoViewModel viewModel);

  @Nullable
  public EditVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is resolved through the activity_edit_video layout id, so the layout and this
    // class must describe the same views.
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<ActivityEditVideoBinding>inflateInternal(inflater, R.layout.activity_edit_video, null, false, component);
  }

  public static ActivityEditVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_video layout for this cast to hold.
    return (ActivityEditVideoBinding)bind(component, view, R.layout.activity_edit_video);
  }
}
