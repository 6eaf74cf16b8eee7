/*
 * Declares the save-progress screen's views as final fields and offers factories that create or
 * attach them for R.layout.activity_process_save_video. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the library's lookup by that
 * layout id. The returned binding is the concrete subclass, which passes the views to the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * View references for activity_process_save_video: the export progress, its percent label, the
 * toolbar include and the ad container. It declares no binding variables.
 */
public abstract class ActivityProcessSaveVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  /**
   * The progress view to update during export; txtPercent is its text label.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nullable because the toolbar is bound only when its included view is found in the inflated
   * layout.
   */
  @Nullable
  public final LayoutToolbarProcessSaveBinding toolbarProcessSaveVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView txtPercent;

  /**
   * The subclass must pass the views in this order; toolbarProcessSaveVideo may be null here.
   */
  protected ActivityProcessSaveVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frAds, ProgressBar progressBar,
      LayoutToolbarProcessSaveBinding toolbarProcessSaveVideo, TextView tvCancel, TextView txtPercent) {
    // _localFieldCount is the number of observable fields the base tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.progressBar = progressBar;
    this.toolbarProcessSaveVideo = toolbarProcessSaveVideo;
    this.tvCancel = tvCancel;
    this.txtPercent = txtPercent;
  }

  @NonNull
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to the inflater, so true with a non-null root attaches the
    // tree.
    return ViewDataBinding.<ActivityProcessSaveVideoBinding>inflateInternal(inflater, R.layout.activity_process_save_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller gets an unattached tree.
    return ViewDataBinding.<ActivityProcessSaveVideoBinding>inflateInternal(inflater, R.layout.activity_process_save_video, null, false, component);
  }

  public static ActivityProcessSaveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessSaveVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library maps the view and layout id to a binding, and the cast narrows it to this type.
    return (ActivityProcessSaveVideoBinding)bind(component, view, R.layout.activity_process_save_video);
  }
}
