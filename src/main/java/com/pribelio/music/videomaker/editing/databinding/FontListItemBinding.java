/*
 * Binds the font list item layout, a relative root holding one text view, to typed fields. inflate
 * inflates the layout detached and passes it to bind, which looks up the text view and throws if
 * it is absent.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class FontListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlMain is the same object as rootView, because bind takes it from the root cast rather than a
   * child lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvFontStyle;

  private FontListItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvFontStyle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvFontStyle = tvFontStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true it is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.font_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // This is the only child searched for, so it is the only ID the exception can name.
      id = R.id.tv_fontStyle;
      TextView tvFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontStyle == null) {
        break missingId;
      }

      return new FontListItemBinding((RelativeLayout) rootView, rlMain, tvFontStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
