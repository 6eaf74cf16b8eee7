/*
 * Binds the my-video fragment layout, whose relative root holds a linear container and a grid, to
 * typed fields. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind looks up both children and throws, naming the first one it
 * cannot find.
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

public final class FragmentMyVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bannerAdView is looked up under the banner_AdView ID, whose spelling differs from the field
   * name, so renaming that ID in the layout changes the lookup in bind.
   */
  @NonNull
  public final LinearLayout bannerAdView;

  @NonNull
  public final GridView grVideo;

  private FragmentMyVideoBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // banner_AdView is checked before grVideo, so if both are missing the exception names
      // banner_AdView.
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

      return new FragmentMyVideoBinding((RelativeLayout) rootView, bannerAdView, grVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
