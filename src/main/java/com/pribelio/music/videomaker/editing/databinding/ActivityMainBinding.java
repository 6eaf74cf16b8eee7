/*
 * Gives typed access to the main screen's menu icon, its premium label and the binding of the
 * included home content. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.activity_main. The bind overloads resolve to the library's lookup for that layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass fills the fields through the protected constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for activity_main: the menu and premium buttons, and the included home content.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  /**
   * This is a nested binding, not a view, so the home content's views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutContentMainBinding layoutContentMain;

  @NonNull
  public final TextView txtPremium;

  /**
   * The subclass supplies these in this order; _localFieldCount is the number of observed fields,
   * 0 there.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu,
      LayoutContentMainBinding layoutContentMain,
      TextView txtPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.layoutContentMain = layoutContentMain;
    this.txtPremium = txtPremium;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot pass straight to the inflater, so true with a non-null root adds
    // the tree to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the tree without attaching it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the view and layout id to a binding, and the cast gives it this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
