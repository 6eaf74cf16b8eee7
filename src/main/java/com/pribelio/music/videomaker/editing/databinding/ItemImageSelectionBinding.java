/*
 * Gives typed access to the item_image_selection layout through View Binding, with a
 * ScaleCardLayout as its root. inflate always inflates unattached, adds the root to parent only
 * when asked, then calls bind. bind looks up clickableView, ivRemove and ivThumb in that order and
 * throws a NullPointerException naming the first one missing. rlMainContainer is not looked up: it
 * is set to the root itself, so it and getRoot() return the same object.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.utils.ScaleCardLayout;

public final class ItemImageSelectionBinding implements ViewBinding {
  @NonNull
  private final ScaleCardLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Set to the root view in bind, not found by id.
   */
  @NonNull
  public final ScaleCardLayout rlMainContainer;

  private ItemImageSelectionBinding(@NonNull ScaleCardLayout rootView,
      @NonNull View clickableView, @NonNull ImageView ivRemove, @NonNull ImageView ivThumb,
      @NonNull ScaleCardLayout rlMainContainer) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.ivRemove = ivRemove;
    this.ivThumb = ivThumb;
    this.rlMainContainer = rlMainContainer;
  }

  @Override
  @NonNull
  public ScaleCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_image_selection, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, skipping the
    // return.
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root doubles as rlMainContainer, so this one cannot be absent; the cast fails if the
      // layout root is not a ScaleCardLayout.
      ScaleCardLayout rlMainContainer = (ScaleCardLayout) rootView;

      return new ItemImageSelectionBinding((ScaleCardLayout) rootView, clickableView, ivRemove,
          ivThumb, rlMainContainer);
    }
    // The numeric id is turned into its full resource name, so the message names the view, for
    // example ivRemove, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
