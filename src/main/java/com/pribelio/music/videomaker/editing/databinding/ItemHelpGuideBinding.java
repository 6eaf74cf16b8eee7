/*
 * Gives typed access to the item_help_guide layout through View Binding rather than Data Binding,
 * so it has no rebind cycle. inflate always inflates unattached and adds the root to parent itself
 * when asked, then hands the root to bind. bind looks up imgGuide, tvContent and tvContentName in
 * that order and builds the binding only if all three are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemHelpGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentName;

  private ItemHelpGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGuide,
      @NonNull TextView tvContent, @NonNull TextView tvContentName) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.tvContent = tvContent;
    this.tvContentName = tvContentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_help_guide, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpGuideBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Any break leaves this block before the return, with id holding the lookup that failed.
    missingId: {
      id = R.id.imgGuide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentName;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      // The cast requires the root of item_help_guide to be a RelativeLayout; any other root
      // throws ClassCastException.
      return new ItemHelpGuideBinding((RelativeLayout) rootView, imgGuide, tvContent,
          tvContentName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvContent is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
