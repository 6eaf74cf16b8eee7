/*
 * Wraps layout_toolbar_create's RelativeLayout root and its two children, the btnExport TextView
 * and the Toolbar. bind searches for btnExport and then for toolbar, breaking out of the labeled
 * block at the first miss so the thrown message names that id. inflate only creates the tree and
 * passes it to bind.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

/**
 * Binding for layout_toolbar_create: the maker's toolbar with its back navigation and the Export
 * button, under a RelativeLayout root.
 */
public final class LayoutToolbarCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarCreateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExport,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCreateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view. For
    // example, if btnExport is found but toolbar is not, id is R.id.toolbar.
    missingId: {
      id = R.id.btnExport;
      TextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      // Here the Toolbar is a child, not the root, so it must be found by id like any other view.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutToolbarCreateBinding((RelativeLayout) rootView, btnExport, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here as a NullPointerException carrying its resource name, rather than
    // as a null dereference later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
