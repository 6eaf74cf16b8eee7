/*
 * Gives typed access to the ConstraintLayout root of layout_edit_image_tutorial. inflate builds
 * the tree, and bind wraps it, checking only for null before casting.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Binding for layout_edit_image_tutorial, the one-time hint shown over the maker. It binds only its
 * ConstraintLayout root.
 */
public final class LayoutEditImageTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutEditImageTutorialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditImageTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditImageTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_image_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditImageTutorialBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException naming rootView; a root of another type fails
    // at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEditImageTutorialBinding((ConstraintLayout) rootView);
  }
}
