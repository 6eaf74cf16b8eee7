/*
 * Gives typed access to the cancel and delete buttons of dialog_delete_video, plus static
 * factories that inflate that layout or wrap an existing view of it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_delete_video, and the bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for dialog_delete_video. The fields are the two buttons, and
 * DialogDeleteVideoBindingImpl fills them from its bindings array.
 */
public abstract class DialogDeleteVideoBinding extends ViewDataBinding {
  /**
   * A TextView acting as a button; no click handling is set by the binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  /**
   * btnCancel comes before btnDelete, matching slots 1 and 2 in DialogDeleteVideoBindingImpl.
   */
  protected DialogDeleteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  /**
   * Inflates with no parent and without attaching it anywhere.
   */
  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent only supplies layout params unless attachToParent is true.
   */
  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteVideoBinding>inflateInternal(inflater, R.layout.dialog_delete_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<DialogDeleteVideoBinding>inflateInternal(inflater, R.layout.dialog_delete_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_delete_video.
   */
  public static DialogDeleteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the layout id selects which binding is created.
    return (DialogDeleteVideoBinding)bind(component, view, R.layout.dialog_delete_video);
  }
}
