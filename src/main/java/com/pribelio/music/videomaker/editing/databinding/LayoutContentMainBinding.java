/*
 * Wraps the layout_content_main layout in a view binding: a ScrollView root plus seven required
 * child views, found once by id and kept in final fields. inflate inflates
 * R.layout.layout_content_main with attachment off, adds the root to parent itself when asked,
 * then calls bind. bind looks up each child in a fixed order and builds the binding only when all
 * of them are present. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class LayoutContentMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ConstraintLayout layoutFuncMain;

  @NonNull
  public final TextView linearCreateV0;

  @NonNull
  public final TextView lnCut;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView lnMeger;

  @NonNull
  public final TextView lnProject;

  private LayoutContentMainBinding(@NonNull ScrollView rootView, @NonNull FrameLayout frAds,
      @NonNull ConstraintLayout layoutFuncMain, @NonNull TextView linearCreateV0,
      @NonNull TextView lnCut, @NonNull LinearLayout lnMain, @NonNull TextView lnMeger,
      @NonNull TextView lnProject) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.layoutFuncMain = layoutFuncMain;
    this.linearCreateV0 = linearCreateV0;
    this.lnCut = lnCut;
    this.lnMain = lnMain;
    this.lnMeger = lnMeger;
    this.lnProject = lnProject;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the view afterwards still attaches it, while bind
    // receives the layout's own root rather than parent. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was not found.
    // For example, if lnCut is absent, id is R.id.lnCut, the lookups from lnMain onward never run,
    // and the message names lnCut's resource.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.layout_func_main;
      ConstraintLayout layoutFuncMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuncMain == null) {
        break missingId;
      }

      id = R.id.linearCreateV0;
      TextView linearCreateV0 = ViewBindings.findChildViewById(rootView, id);
      if (linearCreateV0 == null) {
        break missingId;
      }

      id = R.id.lnCut;
      TextView lnCut = ViewBindings.findChildViewById(rootView, id);
      if (lnCut == null) {
        break missingId;
      }

      id = R.id.lnMain;
      LinearLayout lnMain = ViewBindings.findChildViewById(rootView, id);
      if (lnMain == null) {
        break missingId;
      }

      id = R.id.lnMeger;
      TextView lnMeger = ViewBindings.findChildViewById(rootView, id);
      if (lnMeger == null) {
        break missingId;
      }

      id = R.id.lnProject;
      TextView lnProject = ViewBindings.findChildViewById(rootView, id);
      if (lnProject == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and any other root type throws
      // ClassCastException.
      return new LayoutContentMainBinding((ScrollView) rootView, frAds, layoutFuncMain,
          linearCreateV0, lnCut, lnMain, lnMeger, lnProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
