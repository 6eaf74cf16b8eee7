package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * View binding for layout_toolbar_process_save, the export screen's toolbar with its back arrow.
 * The root is the Toolbar and is exposed both as getRoot() and as toolbar.
 */
public final class LayoutToolbarProcessSaveBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarProcessSaveBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarProcessSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarProcessSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_process_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarProcessSaveBinding bind(@NonNull View rootView) {
    // The root itself; an include's id replaces its own, so it is not looked up.
    Toolbar toolbar = (Toolbar) rootView;
    return new LayoutToolbarProcessSaveBinding(toolbar, toolbar);
  }
}
