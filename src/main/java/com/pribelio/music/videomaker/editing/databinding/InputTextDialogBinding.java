/*
 * Binds the text input dialog layout, a constraint layout root holding an edit text and three text
 * views, to typed fields. Callers inflate it, optionally into a parent, or bind an existing view.
 * Both paths end in bind, which finds the four children in a fixed order and throws with the first
 * missing ID's resource name. The root is cast to ConstraintLayout, so the layout's top view must
 * be one.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribelio.music.videomaker.editing.R;

public final class InputTextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etInputTxt is the only editable view; the three TextView fields are looked up the same way but
   * are typed only as TextView.
   */
  @NonNull
  public final EditText etInputTxt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView txtTitle;

  private InputTextDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInputTxt,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etInputTxt = etInputTxt;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.input_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checks run in the order et_input_txt, tv_cancel, tv_done, txtTitle; if tv_done and
      // txtTitle are both absent, the message names tv_done.
      id = R.id.et_input_txt;
      EditText etInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (etInputTxt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new InputTextDialogBinding((ConstraintLayout) rootView, etInputTxt, tvCancel, tvDone,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
