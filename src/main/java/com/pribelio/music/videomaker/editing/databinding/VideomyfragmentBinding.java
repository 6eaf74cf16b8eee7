/*
 * Binds the videomyfragment layout, whose root is a RelativeLayout, to two typed children: a
 * LinearLayout and a GridView. inflate creates the view tree and calls bind, which checks both ids
 * in turn before building the object; if either is missing, it throws a NullPointerException named
 * after the first one missing.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class VideomyfragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView;

  @NonNull
  public final GridView grVideo;

  private VideomyfragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdView, @NonNull GridView grVideo) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.grVideo = grVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideomyfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideomyfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.videomyfragment, parent, false);
    // Requires a non-null parent when true; otherwise this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideomyfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // banner_AdView is checked before grVideo, and id is set before each search, so a failure
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.banner_AdView;
      LinearLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.grVideo;
      GridView grVideo = ViewBindings.findChildViewById(rootView, id);
      if (grVideo == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that isn't a RelativeLayout throws
      // ClassCastException here.
      return new VideomyfragmentBinding((RelativeLayout) rootView, bannerAdView, grVideo);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
