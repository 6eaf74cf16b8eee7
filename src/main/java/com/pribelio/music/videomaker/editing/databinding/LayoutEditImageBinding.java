/*
 * Binds the layout_edit_image layout: a LinearLayout root holding two required TextViews, found by
 * id in bind and stored in final fields. inflate inflates the layout detached, adds it to parent
 * when asked, then calls bind.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class LayoutEditImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivAddPhotos;

  @NonNull
  public final TextView ivEditPhotos;

  private LayoutEditImageBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAddPhotos,
      @NonNull TextView ivEditPhotos) {
    this.rootView = rootView;
    this.ivAddPhotos = ivAddPhotos;
    this.ivEditPhotos = ivEditPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's root. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivAddPhotos is looked up first, so if both views are absent the error names only
      // R.id.iv_add_photos.
      id = R.id.iv_add_photos;
      TextView ivAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhotos == null) {
        break missingId;
      }

      id = R.id.iv_edit_photos;
      TextView ivEditPhotos = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhotos == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast, and any other root type throws
      // ClassCastException.
      return new LayoutEditImageBinding((LinearLayout) rootView, ivAddPhotos, ivEditPhotos);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
