/*
 * Holds typed references to the thirty child views of the edit-video menu layout, six of each view
 * type, plus its LinearLayout root. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order and passes them all to the private constructor. A binding is either
 * complete or never created: when any id is absent, bind throws before any object exists, so every
 * public field of a returned binding is set.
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

public final class LayoutMenuEditVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view that inflate adds to the parent and the one bind
   * searches for every child id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is set once in the constructor and never reassigned. The iv_ ids
   * cover effect, frame, music, photo, time and transition, but not change or edit image.
   */
  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTransition;

  /**
   * Each field is looked up by its own id. The binding keeps no link between fields that share a
   * word, such as linearEffect, relayEffect and tvEffect.
   */
  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearEditImage;

  @NonNull
  public final LinearLayout linearEffect;

  @NonNull
  public final LinearLayout linearFrame;

  @NonNull
  public final LinearLayout linearMusic;

  @NonNull
  public final LinearLayout linearTime;

  /**
   * relay_music is the same R.id constant that LayoutMusicEditVideoBinding looks up. The lookups
   * do not clash because each bind searches only under the root it is given.
   */
  @NonNull
  public final RelativeLayout relayEffect;

  @NonNull
  public final RelativeLayout relayFrame;

  @NonNull
  public final RelativeLayout relayMusic;

  @NonNull
  public final RelativeLayout relayPhoto;

  @NonNull
  public final RelativeLayout relayTime;

  @NonNull
  public final RelativeLayout relayTransition;

  /**
   * There are tv_ ids for change, edit image, effect, frame, music and time, but none for photo or
   * transition.
   */
  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvEditImage;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvTime;

  /**
   * These are declared as plain View, so any view class under these ids binds, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewChange;

  @NonNull
  public final View viewEditImage;

  @NonNull
  public final View viewEffect;

  @NonNull
  public final View viewFrame;

  @NonNull
  public final View viewMusic;

  @NonNull
  public final View viewTime;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null. Many
   * parameters share a type, so a swapped argument in bind's final call would still compile; keep
   * both lists in field order.
   */
  private LayoutMenuEditVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEffect,
      @NonNull ImageView ivFrame, @NonNull ImageView ivMusic, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivTime, @NonNull ImageView ivTransition,
      @NonNull LinearLayout linearChange, @NonNull LinearLayout linearEditImage,
      @NonNull LinearLayout linearEffect, @NonNull LinearLayout linearFrame,
      @NonNull LinearLayout linearMusic, @NonNull LinearLayout linearTime,
      @NonNull RelativeLayout relayEffect, @NonNull RelativeLayout relayFrame,
      @NonNull RelativeLayout relayMusic, @NonNull RelativeLayout relayPhoto,
      @NonNull RelativeLayout relayTime, @NonNull RelativeLayout relayTransition,
      @NonNull TextView tvChange, @NonNull TextView tvEditImage, @NonNull TextView tvEffect,
      @NonNull TextView tvFrame, @NonNull TextView tvMusic, @NonNull TextView tvTime,
      @NonNull View viewChange, @NonNull View viewEditImage, @NonNull View viewEffect,
      @NonNull View viewFrame, @NonNull View viewMusic, @NonNull View viewTime) {
    this.rootView = rootView;
    this.ivEffect = ivEffect;
    this.ivFrame = ivFrame;
    this.ivMusic = ivMusic;
    this.ivPhoto = ivPhoto;
    this.ivTime = ivTime;
    this.ivTransition = ivTransition;
    this.linearChange = linearChange;
    this.linearEditImage = linearEditImage;
    this.linearEffect = linearEffect;
    this.linearFrame = linearFrame;
    this.linearMusic = linearMusic;
    this.linearTime = linearTime;
    this.relayEffect = relayEffect;
    this.relayFrame = relayFrame;
    this.relayMusic = relayMusic;
    this.relayPhoto = relayPhoto;
    this.relayTime = relayTime;
    this.relayTransition = relayTransition;
    this.tvChange = tvChange;
    this.tvEditImage = tvEditImage;
    this.tvEffect = tvEffect;
    this.tvFrame = tvFrame;
    this.tvMusic = tvMusic;
    this.tvTime = tvTime;
    this.viewChange = viewChange;
    this.viewEditImage = viewEditImage;
    this.viewEffect = viewEffect;
    this.viewFrame = viewFrame;
    this.viewMusic = viewMusic;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than the parent, and the
    // parent only supplies layout params. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_menu_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the fresh tree for all thirty ids, so a layout that lacks one fails here
    // rather than when the field is first used.
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all thirty lookups succeed. If an id is missing,
   * the exception names that id even when the root type is also wrong.
   */
  @NonNull
  public static LayoutMenuEditVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step writes its id into id before searching, so on break, id names the failing view and
    // the views found earlier are dropped. For example, with iv_effect and iv_frame present but
    // iv_music absent, the block exits at the third lookup and the message names iv_music.
    missingId: {
      id = R.id.iv_effect;
      // findChildViewById returns null when no descendant of rootView has the id. A view of
      // another class under the id throws ClassCastException on this assignment instead.
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_transition;
      ImageView ivTransition = ViewBindings.findChildViewById(rootView, id);
      if (ivTransition == null) {
        break missingId;
      }

      // The order of these checks decides only which id is reported when several are absent, not
      // whether bind succeeds.
      id = R.id.linear_change;
      LinearLayout linearChange = ViewBindings.findChildViewById(rootView, id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_edit_image;
      LinearLayout linearEditImage = ViewBindings.findChildViewById(rootView, id);
      if (linearEditImage == null) {
        break missingId;
      }

      id = R.id.linear_effect;
      LinearLayout linearEffect = ViewBindings.findChildViewById(rootView, id);
      if (linearEffect == null) {
        break missingId;
      }

      id = R.id.linear_frame;
      LinearLayout linearFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearFrame == null) {
        break missingId;
      }

      id = R.id.linear_music;
      LinearLayout linearMusic = ViewBindings.findChildViewById(rootView, id);
      if (linearMusic == null) {
        break missingId;
      }

      id = R.id.linear_time;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.relay_effect;
      RelativeLayout relayEffect = ViewBindings.findChildViewById(rootView, id);
      if (relayEffect == null) {
        break missingId;
      }

      id = R.id.relay_frame;
      RelativeLayout relayFrame = ViewBindings.findChildViewById(rootView, id);
      if (relayFrame == null) {
        break missingId;
      }

      id = R.id.relay_music;
      RelativeLayout relayMusic = ViewBindings.findChildViewById(rootView, id);
      if (relayMusic == null) {
        break missingId;
      }

      id = R.id.relay_photo;
      RelativeLayout relayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (relayPhoto == null) {
        break missingId;
      }

      id = R.id.relay_time;
      RelativeLayout relayTime = ViewBindings.findChildViewById(rootView, id);
      if (relayTime == null) {
        break missingId;
      }

      id = R.id.relay_transition;
      RelativeLayout relayTransition = ViewBindings.findChildViewById(rootView, id);
      if (relayTransition == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_edit_image;
      TextView tvEditImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditImage == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_change;
      View viewChange = ViewBindings.findChildViewById(rootView, id);
      if (viewChange == null) {
        break missingId;
      }

      id = R.id.view_edit_image;
      View viewEditImage = ViewBindings.findChildViewById(rootView, id);
      if (viewEditImage == null) {
        break missingId;
      }

      id = R.id.view_effect;
      View viewEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewEffect == null) {
        break missingId;
      }

      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      id = R.id.view_music;
      View viewMusic = ViewBindings.findChildViewById(rootView, id);
      if (viewMusic == null) {
        break missingId;
      }

      id = R.id.view_time;
      View viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view.
      return new LayoutMenuEditVideoBinding((LinearLayout) rootView, ivEffect, ivFrame, ivMusic,
          ivPhoto, ivTime, ivTransition, linearChange, linearEditImage, linearEffect, linearFrame,
          linearMusic, linearTime, relayEffect, relayFrame, relayMusic, relayPhoto, relayTime,
          relayTransition, tvChange, tvEditImage, tvEffect, tvFrame, tvMusic, tvTime, viewChange,
          viewEditImage, viewEffect, viewFrame, viewMusic, viewTime);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/iv_music, so the message shows the XML id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
