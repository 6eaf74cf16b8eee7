/*
 * Holds typed references to the row_video_join_selected layout: a CardView root and nine children,
 * namely a nested CardView, three MetaFont views, two ImageViews, a LinearLayout, a RelativeLayout
 * and a TextView. inflate builds the tree and passes its root to bind. bind finds each child by id
 * in a set order and calls the private constructor only when every search succeeds. If any id is
 * absent, a NullPointerException carrying that id's resource name is thrown, so a partly filled
 * binding never exists.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont;

public final class RowVideoJoinSelectedBinding implements ViewBinding {
  /**
   * The view handed to bind; cardView is a different reference, found by id among the root's
   * children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MetaFont duration;

  @NonNull
  public final MetaFont fileName;

  @NonNull
  public final MetaFont fileSize;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  /**
   * Reached only from bind, once all ten arguments have been found.
   */
  private RowVideoJoinSelectedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull MetaFont duration, @NonNull MetaFont fileName, @NonNull MetaFont fileSize,
      @NonNull ImageView imagePreview, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlItem, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.duration = duration;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imagePreview = imagePreview;
    this.imgDelete = imgDelete;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoJoinSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot wherever the row belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoJoinSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the flag is handled on the next lines instead of by the inflater.
    View root = inflater.inflate(R.layout.row_video_join_selected, parent, false);
    // A true flag with a null parent throws a NullPointerException, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoJoinSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each step stores its id before searching, so the break target knows which view was absent;
    // if image_preview is missing, the message names it and the four lookups after it never run.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration;
      MetaFont duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.file_name;
      MetaFont fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      MetaFont fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.img_delete;
      // This row type looks up img_delete as its second ImageView and fails to bind without it.
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RowVideoJoinSelectedBinding((CardView) rootView, cardView, duration, fileName,
          fileSize, imagePreview, imgDelete, llName, rlItem, tvCount);
    }
    // Only a break reaches here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
