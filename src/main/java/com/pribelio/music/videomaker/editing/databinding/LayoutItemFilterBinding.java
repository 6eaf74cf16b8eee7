/*
 * Binds the three required views of the filter item layout, a card holding a thumbnail, a
 * selection image and a progress bar. inflate creates the layout and passes its root to bind. bind
 * checks each id in turn and either builds the binding or throws an exception naming the first
 * missing id.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

/**
 * Instances come only from bind, and the three view fields are never null.
 */
public final class LayoutItemFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cbSelect here is an ImageView, while the video-frame item binds the same id as a CheckBox.
   */
  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar loadFilter;

  private LayoutItemFilterBinding(@NonNull CardView rootView, @NonNull ImageView cbSelect,
      @NonNull ImageView ivThumb, @NonNull ProgressBar loadFilter) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivThumb = ivThumb;
    this.loadFilter = loadFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cbSelect;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The underscored id load_filter maps to the field loadFilter.
      id = R.id.load_filter;
      ProgressBar loadFilter = ViewBindings.findChildViewById(rootView, id);
      if (loadFilter == null) {
        break missingId;
      }

      // The root must be a CardView. A different root class fails with ClassCastException after
      // all three lookups pass.
      return new LayoutItemFilterBinding((CardView) rootView, cbSelect, ivThumb, loadFilter);
    }
    // id holds whichever of cbSelect, ivThumb or load_filter failed first, so the message names
    // that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
