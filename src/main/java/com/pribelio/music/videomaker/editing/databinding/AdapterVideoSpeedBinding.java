/*
 * Exposes the three views of one adapter_video_speed row as final fields and offers static
 * factories that either inflate the layout or wrap a view that is already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with R.layout.adapter_video_speed. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). AdapterVideoSpeedBindingImpl supplies the
 * views to the constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * One speed row of adapter_video_speed. llRoot is the layout root itself and sits in slot 0;
 * vItemSelect is the dot under the selected speed.
 */
public abstract class AdapterVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView txtSpeedName;

  @NonNull
  public final View vItemSelect;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AdapterVideoSpeedBindingImpl passes 0.
   */
  protected AdapterVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView txtSpeedName, View vItemSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.txtSpeedName = txtSpeedName;
    this.vItemSelect = vItemSelect;
  }

  /**
   * Inflates with no parent and without attaching, so the row root gets no layout params from a
   * parent.
   */
  @NonNull
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Given a parent with attachToRoot false, the row takes its layout params from that parent, and
   * adding it to a container is left to the caller.
   */
  @NonNull
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is also added to root; the returned binding still
   * wraps the inflated layout root, not root.
   */
  @NonNull
  @Deprecated
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoSpeedBinding>inflateInternal(inflater, R.layout.adapter_video_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<AdapterVideoSpeedBinding>inflateInternal(inflater, R.layout.adapter_video_speed, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_video_speed instead of inflating a new one.
   */
  public static AdapterVideoSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterVideoSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVideoSpeedBinding)bind(component, view, R.layout.adapter_video_speed);
  }
}
