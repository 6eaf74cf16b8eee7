/*
 * Gives typed access to the item_image_selected layout through View Binding; the layout's root is
 * a ScaleCardLayout. inflate inflates unattached and adds the root to parent itself when asked,
 * then passes the root to bind. bind finds clickableView, ivEdit, ivRemove and ivThumb in that
 * order and throws a NullPointerException naming the first one it cannot find. rlMainContainer is
 * not looked up: it is the root itself, so getRoot() and rlMainContainer return the same object.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.utils.ScaleCardLayout;

public final class ItemImageSelectedBinding implements ViewBinding {
  @NonNull
  private final ScaleCardLayout rootView;

  @NonNull
  public final View clickableView;

  /**
   * Declared and looked up as a TextView.
   */
  @NonNull
  public final TextView ivEdit;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ScaleCardLayout rlMainContainer;

  private ItemImageSelectedBinding(@NonNull ScaleCardLayout rootView,
      @NonNull View clickableView, @NonNull TextView ivEdit, @NonNull ImageView ivRemove,
      @NonNull ImageView ivThumb, @NonNull ScaleCardLayout rlMainContainer) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.ivEdit = ivEdit;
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
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is the returned view; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_image_selected, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectedBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A break skips the return and falls through to the error path with id set to the missing
    // view.
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      // The generic findChildViewById infers TextView from the assignment, so a view of an
      // incompatible type here fails with ClassCastException.
      TextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      // The root itself is taken instead of searching by id, so this view cannot be missing, and
      // the cast needs the layout's root to be a ScaleCardLayout.
      ScaleCardLayout rlMainContainer = (ScaleCardLayout) rootView;

      return new ItemImageSelectedBinding((ScaleCardLayout) rootView, clickableView, ivEdit,
          ivRemove, ivThumb, rlMainContainer);
    }
    // Converts the failed id into its full resource name for the message, for example when ivThumb
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
