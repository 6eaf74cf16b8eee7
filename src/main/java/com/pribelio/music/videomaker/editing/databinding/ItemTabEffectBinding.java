/*
 * Defines the typed handle for item_tab_effect: the image and its RelativeLayout container, held
 * as final fields set once by the constructor. Every static inflate and bind overload routes to
 * ViewDataBinding with R.layout.item_tab_effect, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent(). ItemTabEffectBindingImpl passes the views in after
 * mapBindings has found them.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * One style cell of item_tab_effect. imgItem sits in the RelativeLayout layoutStyle, whose
 * background marks the selection.
 */
public abstract class ItemTabEffectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final RelativeLayout layoutStyle;

  /**
   * Parameters follow field order, not slot order: the subclass passes slot 2 as imgItem and slot
   * 1 as layoutStyle.
   */
  protected ItemTabEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItem, RelativeLayout layoutStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.layoutStyle = layoutStyle;
  }

  /**
   * No parent is given, so the returned root is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabEffectBinding>inflateInternal(inflater, R.layout.item_tab_effect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabEffectBinding>inflateInternal(inflater, R.layout.item_tab_effect, null, false, component);
  }

  /**
   * Wraps an item_tab_effect root that was inflated elsewhere, through the general lookup keyed by
   * the layout id, and casts the result.
   */
  public static ItemTabEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabEffectBinding)bind(component, view, R.layout.item_tab_effect);
  }
}
