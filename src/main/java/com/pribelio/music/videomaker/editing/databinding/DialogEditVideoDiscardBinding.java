/*
 * Provides typed access to the ad container and the cancel and discard texts of
 * dialog_edit_video_discard, together with static factories that inflate the layout or wrap an
 * existing view of it. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, both with R.layout.dialog_edit_video_discard. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). DialogEditVideoDiscardBindingImpl
 * passes the views in from slots 1 to 3.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * The discard dialog of dialog_edit_video_discard: a native ad slot and the Cancel and Discard
 * buttons.
 */
public abstract class DialogEditVideoDiscardBinding extends ViewDataBinding {
  /**
   * A FrameLayout container; what it holds is added at run time by code outside this binding.
   */
  @NonNull
  public final FrameLayout frAdsNativeDiscard;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDiscard;

  /**
   * Parameter order frAdsNativeDiscard, txtCancel, txtDiscard matches slots 1, 2 and 3 in the
   * Impl.
   */
  protected DialogEditVideoDiscardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAdsNativeDiscard, TextView txtCancel, TextView txtDiscard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAdsNativeDiscard = frAdsNativeDiscard;
    this.txtCancel = txtCancel;
    this.txtDiscard = txtDiscard;
  }

  /**
   * No parent is given and nothing is attached.
   */
  @NonNull
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the view is also added
   * to it.
   */
  @NonNull
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout's id.
    return ViewDataBinding.<DialogEditVideoDiscardBinding>inflateInternal(inflater, R.layout.dialog_edit_video_discard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditVideoDiscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditVideoDiscardBinding>inflateInternal(inflater, R.layout.dialog_edit_video_discard, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_edit_video_discard.
   */
  public static DialogEditVideoDiscardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditVideoDiscardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding; the cast narrows it to this class.
    return (DialogEditVideoDiscardBinding)bind(component, view, R.layout.dialog_edit_video_discard);
  }
}
