/*
 * Declares the typed fields and factory methods for the video maker screen's data binding, while a
 * concrete subclass does the view lookup and the binding work. Every inflate overload ends in
 * inflateInternal with the activity_video_maker layout. Every bind overload ends in the base
 * class's bind with that same layout, so the library supplies the subclass instance that fills
 * these fields. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

public abstract class ActivityVideoMakerBinding extends ViewDataBinding {
  @NonNull
  public final View banner;

  @NonNull
  public final ConstraintLayout cslParent;

  @NonNull
  public final LinearLayout layoutAdsBottom;

  @NonNull
  public final FrameLayout layoutAdsTop;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar loading;

  /**
   * Nullable, unlike most fields here, because the subclass binds it only when the matching view
   * is present in the inflated tree. Callers must null-check it, and viewEditImageTutorial follows
   * the same rule.
   */
  @Nullable
  public final LayoutToolbarCreateBinding toolbarCreateVideo;

  /**
   * Holds the binding object of an included layout rather than a view. The subclass registers it
   * as a contained binding so its rebinding follows this one's.
   */
  @NonNull
  public final LayoutContainerOptionsBinding viewBotOptionsVideo;

  @NonNull
  public final ViewControlVideoBinding viewControlVideo;

  @Nullable
  public final LayoutEditImageTutorialBinding viewEditImageTutorial;

  @NonNull
  public final View viewHideTutorial;

  @NonNull
  public final RelativeLayout viewLoading;

  /**
   * _localFieldCount tells the base class how many observed local fields to track. The subclass
   * passes 2, one for each included binding it listens to through onFieldChange.
   */
  protected ActivityVideoMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View banner, ConstraintLayout cslParent, LinearLayout layoutAdsBottom,
      FrameLayout layoutAdsTop, LinearLayout linearLayout2, ProgressBar loading,
      LayoutToolbarCreateBinding toolbarCreateVideo, LayoutContainerOptionsBinding viewBotOptionsVideo,
      ViewControlVideoBinding viewControlVideo,
      LayoutEditImageTutorialBinding viewEditImageTutorial, View viewHideTutorial,
      RelativeLayout viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cslParent = cslParent;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsTop = layoutAdsTop;
    this.linearLayout2 = linearLayout2;
    this.loading = loading;
    this.toolbarCreateVideo = toolbarCreateVideo;
    this.viewBotOptionsVideo = viewBotOptionsVideo;
    this.viewControlVideo = viewControlVideo;
    this.viewEditImageTutorial = viewEditImageTutorial;
    this.viewHideTutorial = viewHideTutorial;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it through the given component in one step.
    // The cast to this abstract type holds because the instance created for this layout extends
    // it.
    return ViewDataBinding.<ActivityVideoMakerBinding>inflateInternal(inflater, R.layout.activity_video_maker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMakerBinding>inflateInternal(inflater, R.layout.activity_video_maker, null, false, component);
  }

  public static ActivityVideoMakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_video_maker layout, since the base
    // bind builds its binding from that layout id.
    return (ActivityVideoMakerBinding)bind(component, view, R.layout.activity_video_maker);
  }
}
