/*
 * Wraps an inflated layout_toolbar_picture tree: a RelativeLayout root with imgBack, txtFolderName
 * and btnNext. bind finds the three children in that order and builds the binding only if all of
 * them exist. Any miss leaves the labeled block and throws with that view's resource name. The
 * inflate overloads create the tree and defer to bind.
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

/**
 * View binding for layout_toolbar_picture, the picker's header: back, album name and Next.
 */
public final class LayoutToolbarPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtFolderName;

  private LayoutToolbarPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNext,
      @NonNull ImageView imgBack,
      @NonNull TextView txtFolderName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.txtFolderName = txtFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarPictureBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Leaving this block by break skips the return, so reaching the code after it always means a
    // lookup failed.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtFolderName;
      TextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderName == null) {
        break missingId;
      }

      // If only btnNext is missing, both earlier lookups succeed and the error names R.id.btnNext.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The constructor takes btnNext, imgBack, txtFolderName, an order that differs from the
      // lookup order.
      return new LayoutToolbarPictureBinding((RelativeLayout) rootView, btnNext, imgBack, txtFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
