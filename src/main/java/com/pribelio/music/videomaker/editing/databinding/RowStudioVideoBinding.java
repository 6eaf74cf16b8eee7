/*
 * Binds the row_studio_video layout, whose root is a CardView, to ten typed child views: a nested
 * CardView, four MetaFont views, two ImageViews, a LinearLayout, a RelativeLayout and a TextView.
 * Construction runs in one direction: inflate creates the view tree, bind searches it for each id
 * in turn, and the private constructor stores the results once all ten are found. A row whose
 * layout lacks any of these ids can't be bound, and bind reports the first absent one by resource
 * name.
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

public final class RowStudioVideoBinding implements ViewBinding {
  /**
   * The view given to bind; kept apart from cardView, which is looked up by R.id.card_view among
   * the root's children.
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
  public final ImageView imgOption;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MetaFont txtUpdatedTime;

  /**
   * Only bind calls this, and it has already confirmed that all eleven references are non-null.
   */
  private RowStudioVideoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull MetaFont duration, @NonNull MetaFont fileName, @NonNull MetaFont fileSize,
      @NonNull ImageView imagePreview, @NonNull ImageView imgOption,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlItem, @NonNull TextView tvCount,
      @NonNull MetaFont txtUpdatedTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.duration = duration;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imagePreview = imagePreview;
    this.imgOption = imgOption;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
    this.txtUpdatedTime = txtUpdatedTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStudioVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStudioVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // row_studio_video is inflated detached; a parent, when given, still informs the root's layout
    // params.
    View root = inflater.inflate(R.layout.row_studio_video, parent, false);
    // Needs a non-null parent when true; the root is added as that parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStudioVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Ten lookups run in a fixed order, and each writes id before searching, so a break leaves id
    // naming the view that failed; a missing img_option, the sixth lookup, leaves id equal to
    // R.id.img_option, and the four lookups after it never run.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration;
      // The declared type is MetaFont, so the view with this id must be a MetaFont or a subclass
      // of it; otherwise the generic lookup's result fails the implicit cast with
      // ClassCastException.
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

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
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

      id = R.id.txtUpdatedTime;
      MetaFont txtUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedTime == null) {
        break missingId;
      }

      // The root is cast to CardView; a view with any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new RowStudioVideoBinding((CardView) rootView, cardView, duration, fileName, fileSize,
          imagePreview, imgOption, llName, rlItem, tvCount, txtUpdatedTime);
    }
    // Builds the error text from the resource name of the id that stopped the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
