/*
 * Gives typed access to the LinearLayout root of layout_native_editor_shimmer. inflate creates the
 * tree, and bind null-checks it and casts it into a binding.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * Binding for layout_native_editor_shimmer, the placeholder shown where the editor's native ad
 * loads. It binds only its LinearLayout root.
 */
public final class LayoutNativeEditorShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNativeEditorShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeEditorShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeEditorShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters. addView
    // attaches it afterwards, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_native_editor_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeEditorShimmerBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null at run time. A root that is not
    // a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNativeEditorShimmerBinding((LinearLayout) rootView);
  }
}
