/*
 * Holds direct references to the views of the video joiner screen, so an activity can reach each
 * widget without repeated lookups. A caller gets an instance through inflate, which inflates the
 * layout and hands its root to bind, or by calling bind on a root that is already inflated. bind
 * looks up every view by id under that root, and the private constructor only stores the results,
 * so each public field is set once and is non-null in any built instance. A layout that lacks any
 * of these ids makes bind throw instead of returning a partial binding.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoSliceSeekBar;

public final class ActivityVideoJoinerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the root it was given, so that root
   * must be a RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ImageView buttonply1;

  @NonNull
  public final ImageView buttonply2;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MetaFont leftPointer1;

  @NonNull
  public final MetaFont leftPointer2;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MetaFont rightPointer1;

  @NonNull
  public final MetaFont rightPointer2;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * seekBar2 and videoSliceSeekBar share the VideoSliceSeekBar type but are found under different
   * ids, so each refers to its own widget and they cannot be swapped.
   */
  @NonNull
  public final VideoSliceSeekBar seekBar2;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final VideoSliceSeekBar videoSliceSeekBar;

  @NonNull
  public final VideoView videoView1;

  @NonNull
  public final VideoView videoView2;

  private ActivityVideoJoinerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnApply,
      @NonNull AppCompatButton btnDone, @NonNull ImageView buttonply1,
      @NonNull ImageView buttonply2, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView imgBack, @NonNull MetaFont leftPointer1, @NonNull MetaFont leftPointer2,
      @NonNull LinearLayout llOld, @NonNull RecyclerView recyclerView,
      @NonNull MetaFont rightPointer1, @NonNull MetaFont rightPointer2,
      @NonNull RelativeLayout rlBottom, @NonNull VideoSliceSeekBar seekBar2,
      @NonNull TextView tvResolution, @NonNull VideoSliceSeekBar videoSliceSeekBar,
      @NonNull VideoView videoView1, @NonNull VideoView videoView2) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnDone = btnDone;
    this.buttonply1 = buttonply1;
    this.buttonply2 = buttonply2;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.leftPointer1 = leftPointer1;
    this.leftPointer2 = leftPointer2;
    this.llOld = llOld;
    this.recyclerView = recyclerView;
    this.rightPointer1 = rightPointer1;
    this.rightPointer2 = rightPointer2;
    this.rlBottom = rlBottom;
    this.seekBar2 = seekBar2;
    this.tvResolution = tvResolution;
    this.videoSliceSeekBar = videoSliceSeekBar;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoJoinerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no parent until the caller
    // places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoJoinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so the root's layout parameters
    // come from the parent's type. The explicit addView below then performs the attach, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_joiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoJoinerBinding bind(@NonNull View rootView) {
    // id is written before every lookup, so when a lookup fails it still holds the id of the
    // missing view. If several views are missing, the first one in this order is the one reported.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return inside it means all eighteen child views were found.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which is the only case that takes the break.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.buttonply1;
      ImageView buttonply1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonply1 == null) {
        break missingId;
      }

      id = R.id.buttonply2;
      ImageView buttonply2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonply2 == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.left_pointer1;
      MetaFont leftPointer1 = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer1 == null) {
        break missingId;
      }

      id = R.id.left_pointer2;
      MetaFont leftPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (leftPointer2 == null) {
        break missingId;
      }

      id = R.id.ll_old;
      LinearLayout llOld = ViewBindings.findChildViewById(rootView, id);
      if (llOld == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_pointer1;
      MetaFont rightPointer1 = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer1 == null) {
        break missingId;
      }

      id = R.id.right_pointer2;
      MetaFont rightPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (rightPointer2 == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.seek_bar2;
      VideoSliceSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.videoSliceSeekBar;
      VideoSliceSeekBar videoSliceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSliceSeekBar == null) {
        break missingId;
      }

      id = R.id.videoView1;
      VideoView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      id = R.id.videoView2;
      VideoView videoView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoView2 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children were found. A root of the wrong
      // type therefore surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityVideoJoinerBinding((RelativeLayout) rootView, btnApply, btnDone, buttonply1,
          buttonply2, clToolbar, imgBack, leftPointer1, leftPointer2, llOld, recyclerView,
          rightPointer1, rightPointer2, rlBottom, seekBar2, tvResolution, videoSliceSeekBar,
          videoView1, videoView2);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, for
    // example ending in id/videoView2 when that view was absent. The message then points at the
    // layout entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
