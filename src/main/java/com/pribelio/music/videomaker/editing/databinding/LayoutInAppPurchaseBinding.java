/*
 * Holds the views of layout_in_app_purchase as public final fields: two ConstraintLayout
 * containers and seven TextViews, fixed in the constructor. LayoutInAppPurchaseBindingImpl calls
 * that constructor with views found by mapBindings. Every inflate and bind path ends in
 * ViewDataBinding's lookup keyed by R.layout.layout_in_app_purchase, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for layout_in_app_purchase: the month and year choices, Continue, close and policy.
 */
public abstract class LayoutInAppPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBasicSub;

  @NonNull
  public final ConstraintLayout ctlProSub;

  @NonNull
  public final TextView txtBasicType;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtPriceBasic;

  @NonNull
  public final TextView txtPricePro;

  @NonNull
  public final TextView txtProType;

  /**
   * The nine views arrive in field order and are stored as given; for example, the subclass passes
   * ctlBasicSub from slot 2 and txtClose from slot 1.
   */
  protected LayoutInAppPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBasicSub,
      ConstraintLayout ctlProSub,
      TextView txtBasicType,
      TextView txtClose,
      TextView txtContinue,
      TextView txtPolicy,
      TextView txtPriceBasic,
      TextView txtPricePro,
      TextView txtProType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBasicSub = ctlBasicSub;
    this.ctlProSub = ctlProSub;
    this.txtBasicType = txtBasicType;
    this.txtClose = txtClose;
    this.txtContinue = txtContinue;
    this.txtPolicy = txtPolicy;
    this.txtPriceBasic = txtPriceBasic;
    this.txtPricePro = txtPricePro;
    this.txtProType = txtProType;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, so root must be non-null;
   * otherwise root only shapes the layout parameters.
   */
  @NonNull
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInAppPurchaseBinding>inflateInternal(inflater, R.layout.layout_in_app_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the returned root wherever it is needed.
   */
  @NonNull
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInAppPurchaseBinding>inflateInternal(inflater, R.layout.layout_in_app_purchase, null, false, component);
  }

  public static LayoutInAppPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the lookup for this layout id yields this type.
   */
  @Deprecated
  public static LayoutInAppPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInAppPurchaseBinding)bind(component, view, R.layout.layout_in_app_purchase);
  }
}
