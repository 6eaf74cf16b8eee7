/*
 * Binds the five required views of the video-frame item layout, a card holding a checkbox, a
 * clickable overlay view, a thumbnail, a progress bar and a name label. inflate creates the layout
 * and hands its root to bind. bind looks up each id in order, stops at the first missing one and
 * throws with its name. Otherwise it returns a binding whose fields are all set.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class LayoutItemsVideoFrameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Here cbSelect is a CheckBox, so its checked state belongs to the widget itself. The filter
   * item binds the same id as an ImageView.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvThemeName;

  private LayoutItemsVideoFrameBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull View clickableView, @NonNull ImageView ivThumb, @NonNull ProgressBar progressBar,
      @NonNull TextView tvThemeName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clickableView = clickableView;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemsVideoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemsVideoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root is what comes back. It is added to parent
    // only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_items_video_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemsVideoFrameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The id progress_bar is underscored while the field is progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // The cast requires a CardView root. It runs only after all five lookups have found their
      // views.
      return new LayoutItemsVideoFrameBinding((CardView) rootView, cbSelect, clickableView, ivThumb,
          progressBar, tvThemeName);
    }
    // Reached only by breaking out of the block. If both ivThumb and progress_bar are missing, id
    // is R.id.ivThumb, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
