/*
 * Holds the settings screen's close image and its five LinearLayout rows, with static factories
 * for R.layout.activity_setting. The three-argument and one-argument inflate calls add the default
 * component and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal.
 * bind(view) likewise delegates to the version that takes a component. A concrete subclass such as
 * ActivitySettingBindingImpl fills the final fields once, in the constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for activity_setting: the close button and the five menu rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDrawer;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutMoreApps;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutRateUs;

  @NonNull
  public final LinearLayout layoutShareApp;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseDrawer,
      LinearLayout layoutLanguage,
      LinearLayout layoutMoreApps,
      LinearLayout layoutPrivacyPolicy,
      LinearLayout layoutRateUs,
      LinearLayout layoutShareApp) {
    // Java requires the super call first; only after it are the six view fields assigned, each
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDrawer = ivCloseDrawer;
    this.layoutLanguage = layoutLanguage;
    this.layoutMoreApps = layoutMoreApps;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutRateUs = layoutRateUs;
    this.layoutShareApp = layoutShareApp;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and no layout params come from a parent; with a
    // root and true, the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the activity_setting view tree.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and false, matching inflate(inflater) above.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated rather than creating one; the view should be the root
    // of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
