/*
 * Binds the music panel layout: five child views found by id under a LinearLayout root and held in
 * final fields. Both inflate overloads delegate to bind, which returns a complete binding or
 * throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class LayoutMusicEditVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCloseMusic;

  /**
   * ivAddMusic is a RelativeLayout and ivTitleMusic is a TextView, not ImageViews. bind assigns
   * whatever view class sits under those ids and fails with ClassCastException on a mismatch.
   */
  @NonNull
  public final RelativeLayout ivAddMusic;

  @NonNull
  public final TextView ivTitleMusic;

  @NonNull
  public final RelativeLayout relayMusic;

  private LayoutMusicEditVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgCloseMusic, @NonNull RelativeLayout ivAddMusic,
      @NonNull TextView ivTitleMusic, @NonNull RelativeLayout relayMusic) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgCloseMusic = imgCloseMusic;
    this.ivAddMusic = ivAddMusic;
    this.ivTitleMusic = ivTitleMusic;
    this.relayMusic = relayMusic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root is returned. addView then attaches it, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_music_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicEditVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order img_add, img_close_music, iv_add_music, iv_title_music,
    // relay_music. If both img_close_music and relay_music are missing, only img_close_music is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_close_music;
      ImageView imgCloseMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseMusic == null) {
        break missingId;
      }

      id = R.id.iv_add_music;
      RelativeLayout ivAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMusic == null) {
        break missingId;
      }

      id = R.id.iv_title_music;
      TextView ivTitleMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMusic == null) {
        break missingId;
      }

      id = R.id.relay_music;
      RelativeLayout relayMusic = ViewBindings.findChildViewById(rootView, id);
      if (relayMusic == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // once all five ids have been found.
      return new LayoutMusicEditVideoBinding((LinearLayout) rootView, imgAdd, imgCloseMusic,
          ivAddMusic, ivTitleMusic, relayMusic);
    }
    // getResourceName gives the id's full name, such as package:id/relay_music, so the message
    // shows the XML id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
