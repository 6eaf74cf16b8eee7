/*
 * Binds the views of the save-draft dialog layout to typed fields, so callers can reach two texts,
 * an ad container, a close image, a control row and two buttons without repeated lookups. Callers
 * get an instance from an inflate method or from bind on an already inflated view. Both inflate
 * overloads end in bind, which checks that every required child exists before the private
 * constructor runs. After that the fields hold final references to those views.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class DialogSaveDraftBinding implements ViewBinding {
  /**
   * rootView is the inflated layout's top view and is what getRoot returns; bind casts it to
   * RelativeLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edtTitle;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatButton txtUnlockPremium;

  @NonNull
  public final AppCompatButton txtWatchAd;

  private DialogSaveDraftBinding(@NonNull RelativeLayout rootView, @NonNull TextView edtTitle,
      @NonNull FrameLayout frAds, @NonNull ImageView imgClose, @NonNull LinearLayout layoutControl,
      @NonNull TextView tvTitle, @NonNull AppCompatButton txtUnlockPremium,
      @NonNull AppCompatButton txtWatchAd) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.frAds = frAds;
    this.imgClose = imgClose;
    this.layoutControl = layoutControl;
    this.tvTitle = tvTitle;
    this.txtUnlockPremium = txtUnlockPremium;
    this.txtWatchAd = txtWatchAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is inflated without layout parameters from any
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout parameters while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_save_draft, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveDraftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names the
      // first one checked, edt_title before fr_ads and so on.
      id = R.id.edt_title;
      TextView edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtUnlockPremium;
      AppCompatButton txtUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockPremium == null) {
        break missingId;
      }

      id = R.id.txtWatchAd;
      AppCompatButton txtWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchAd == null) {
        break missingId;
      }

      return new DialogSaveDraftBinding((RelativeLayout) rootView, edtTitle, frAds, imgClose,
          layoutControl, tvTitle, txtUnlockPremium, txtWatchAd);
    }
    // id still holds the last ID checked, which is the missing one; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
