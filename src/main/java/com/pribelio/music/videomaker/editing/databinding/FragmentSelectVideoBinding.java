/*
 * Binds the select-video fragment layout to typed fields for a linear container and a grid under a
 * relative root. Its inflate overloads and bind follow the same path as the other view bindings
 * here: inflate detached, attach on request, then look up the children in order. A missing child
 * makes bind throw with that ID's resource name.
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

public final class FragmentSelectVideoBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout to fill this field, so a layout whose root has
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView;

  @NonNull
  public final GridView grVideo;

  private FragmentSelectVideoBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This reads fragment_select_video; its IDs match those used for the my-video layout, but each
    // class looks them up within its own inflated tree.
    View root = inflater.inflate(R.layout.fragment_select_video, parent, false);
    // attachToParent set to true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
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

      // Both children were found, so the constructor gets the non-null views its annotations
      // require.
      return new FragmentSelectVideoBinding((RelativeLayout) rootView, bannerAdView, grVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
