/*
 * Binds the layout_content_main_v2 layout: a ScrollView root with seven required children, among
 * them a ViewPager2, a FrameLayout and five LinearLayouts, held in final fields. inflate inflates
 * R.layout.layout_content_main_v2 without attaching, optionally appends the root to parent, then
 * passes it to bind. bind resolves the children one by one. It either returns a complete binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pribelio.music.videomaker.editing.R;

public final class LayoutContentMainV2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout layoutFuncMain;

  @NonNull
  public final LinearLayout linearCreateV1;

  @NonNull
  public final LinearLayout linearCutV2;

  @NonNull
  public final LinearLayout linearMergeV2;

  @NonNull
  public final LinearLayout linearMyProject;

  @NonNull
  public final ViewPager2 viewPager2;

  private LayoutContentMainV2Binding(@NonNull ScrollView rootView, @NonNull FrameLayout frAds,
      @NonNull LinearLayout layoutFuncMain, @NonNull LinearLayout linearCreateV1,
      @NonNull LinearLayout linearCutV2, @NonNull LinearLayout linearMergeV2,
      @NonNull LinearLayout linearMyProject, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.layoutFuncMain = layoutFuncMain;
    this.linearCreateV1 = linearCreateV1;
    this.linearCutV2 = linearCutV2;
    this.linearMergeV2 = linearMergeV2;
    this.linearMyProject = linearMyProject;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored by the constructor, which bind took from the inflated root.
    return rootView;
  }

  @NonNull
  public static LayoutContentMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root, which is the view bind expects. addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_content_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMainV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path, where id still holds the
    // id of the failed lookup. For example, with frAds and layoutFuncMain found but linearCreateV1
    // absent, id is R.id.linearCreateV1 and the four later lookups are skipped.
    missingId: {
      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.layout_func_main;
      LinearLayout layoutFuncMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuncMain == null) {
        break missingId;
      }

      id = R.id.linearCreateV1;
      LinearLayout linearCreateV1 = ViewBindings.findChildViewById(rootView, id);
      if (linearCreateV1 == null) {
        break missingId;
      }

      id = R.id.linear_cut_v2;
      LinearLayout linearCutV2 = ViewBindings.findChildViewById(rootView, id);
      if (linearCutV2 == null) {
        break missingId;
      }

      id = R.id.linear_merge_v2;
      LinearLayout linearMergeV2 = ViewBindings.findChildViewById(rootView, id);
      if (linearMergeV2 == null) {
        break missingId;
      }

      id = R.id.linear_my_project;
      LinearLayout linearMyProject = ViewBindings.findChildViewById(rootView, id);
      if (linearMyProject == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a ScrollView fails this
      // cast with ClassCastException.
      return new LayoutContentMainV2Binding((ScrollView) rootView, frAds, layoutFuncMain,
          linearCreateV1, linearCutV2, linearMergeV2, linearMyProject, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
