/*
 * Offers typed access to the cancel and delete buttons of dialog_delete_project, plus static
 * factories that inflate the layout or bind an already inflated one. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.dialog_delete_project, and the bind overloads lead
 * to ViewDataBinding.bind with that id. Any overload without a component uses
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
 * Data-binding base for dialog_delete_project. The fields are the two buttons, and
 * DialogDeleteProjectBindingImpl fills them from its bindings array.
 */
public abstract class DialogDeleteProjectBinding extends ViewDataBinding {
  /**
   * Both buttons are TextViews; the binding itself attaches no click handling to them.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  /**
   * The order is btnCancel, then btnDelete, which matches slots 1 and 2 in the Impl.
   */
  protected DialogDeleteProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  /**
   * With no parent the dialog root gets no parent layout params, and nothing is attached.
   */
  @NonNull
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the inflated view to parent; false uses parent only for layout
   * params.
   */
  @NonNull
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal returns.
    return ViewDataBinding.<DialogDeleteProjectBinding>inflateInternal(inflater, R.layout.dialog_delete_project, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<DialogDeleteProjectBinding>inflateInternal(inflater, R.layout.dialog_delete_project, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_delete_project, using the default component.
   */
  public static DialogDeleteProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding type, and the cast narrows the result to this
    // class.
    return (DialogDeleteProjectBinding)bind(component, view, R.layout.dialog_delete_project);
  }
}
