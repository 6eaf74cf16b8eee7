/*
 * Binds the rearrange add item layout, an image and a text under a relative root, to typed fields.
 * inflate and bind work as in the other view bindings here: inflate detached, attach on request,
 * then find both children. A missing child makes bind throw a NullPointerException naming the
 * first absent ID.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class ItemAddRearrangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddPhoto;

  @NonNull
  public final TextView tvAddPhoto;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked.
   */
  private ItemAddRearrangeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddPhoto,
      @NonNull TextView tvAddPhoto) {
    this.rootView = rootView;
    this.imgAddPhoto = imgAddPhoto;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRearrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRearrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument informs layout parameters only; the view is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_rearrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRearrangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // img_add_photo is checked before tv_add_photo, so a layout missing both reports
      // img_add_photo.
      id = R.id.img_add_photo;
      ImageView imgAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      return new ItemAddRearrangeBinding((RelativeLayout) rootView, imgAddPhoto, tvAddPhoto);
    }
    // getResources is taken from rootView, so the name is resolved with that view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
