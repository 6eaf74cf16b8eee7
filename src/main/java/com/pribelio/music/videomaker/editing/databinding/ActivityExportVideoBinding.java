/*
 * Holds final references to the export screen's views and offers static ways to obtain a binding.
 * Each inflate overload ends in inflateInternal with the activity_export_video layout id. bind
 * wraps a view already inflated from that layout. Overloads without a component substitute
 * DataBindingUtil's default component, and the concrete subclass supplies every view to the
 * protected constructor.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * View references for activity_export_video: the exported video with its thumbnail and play icon,
 * the share buttons, create-another and home, the toolbar and the ad container.
 */
public abstract class ActivityExportVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgMess;

  @NonNull
  public final ImageView imgMoreShare;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgTele;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvCreateVideo;

  @NonNull
  public final TextView tvTopContent;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final VideoView videoView;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass picks each
   * from a numbered slot, so any change to this order must be mirrored there.
   */
  protected ActivityExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imgFace, ImageView imgInsta, ImageView imgMess,
      ImageView imgMoreShare, ImageView imgPlay, ImageView imgTele, Toolbar toolbar,
      TextView tvBackToHome, TextView tvCreateVideo, TextView tvTopContent,
      ImageView videoThumbnail, VideoView videoView) {
    // _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgFace = imgFace;
    this.imgInsta = imgInsta;
    this.imgMess = imgMess;
    this.imgMoreShare = imgMoreShare;
    this.imgPlay = imgPlay;
    this.imgTele = imgTele;
    this.toolbar = toolbar;
    this.tvBackToHome = tvBackToHome;
    this.tvCreateVideo = tvCreateVideo;
    this.tvTopContent = tvTopContent;
    this.videoThumbnail = videoThumbnail;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and gets the matching binding from the mapper; when
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityExportVideoBinding>inflateInternal(inflater, R.layout.activity_export_video, root, attachToRoot, component);
  }

  /**
   * Uses the default component with no parent; ExportVideoActivity inflates its screen this way.
   */
  @NonNull
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout params are not applied, and the caller must
    // attach the view itself.
    return ViewDataBinding.<ActivityExportVideoBinding>inflateInternal(inflater, R.layout.activity_export_video, null, false, component);
  }

  public static ActivityExportVideoBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an inflated activity_export_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout id to the mapper; the cast relies on the mapper returning a
    // subclass of this type for that id.
    return (ActivityExportVideoBinding)bind(component, view, R.layout.activity_export_video);
  }
}
