/*
 * Gives typed, non-null fields for the image-editing panel layout so callers don't repeat id
 * lookups. Both inflate overloads build the layout from R.layout.layout_item_edit_image and pass
 * its root to bind. bind looks up every required child view by id in a fixed order and hands them
 * all to the private constructor. bind either returns a binding with every field set or throws an
 * exception naming the first id it could not find. No instance can hold a null field. The fields
 * are final and set once, so they keep pointing at the views that bind found.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.pribelio.music.videomaker.editing.R;

/**
 * Instances come only from bind, directly or through inflate. Holding one keeps every bound view
 * reachable for as long as the binding lives.
 */
public final class LayoutItemEditImageBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two ConstraintLayout containers and the scroll view below are found by id like every other
   * field. Any view with that id under the root satisfies the lookup, whatever its place in the
   * tree.
   */
  @NonNull
  public final ConstraintLayout clPool;

  @NonNull
  public final ConstraintLayout clSticker;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewMain;

  /**
   * The ImageView fields from here to ivItalic each need a view with a matching id that is an
   * ImageView or a subclass of it, or bind fails.
   */
  @NonNull
  public final ImageView imgAlignment;

  @NonNull
  public final ImageView imgCloseAdjust;

  @NonNull
  public final ImageView imgCloseStraighten;

  @NonNull
  public final ImageView imgCloseText;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgDoneAdjust;

  @NonNull
  public final ImageView imgDoneStraighten;

  @NonNull
  public final ImageView imgDoneText;

  @NonNull
  public final ImageView imgFont;

  @NonNull
  public final ImageView imgLeftPool;

  @NonNull
  public final ImageView imgRightPool;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final ImageView ivAlignCenter;

  @NonNull
  public final ImageView ivAlignLeft;

  @NonNull
  public final ImageView ivAlignRight;

  @NonNull
  public final ImageView ivBold;

  @NonNull
  public final ImageView ivItalic;

  /**
   * The LinearLayout and RelativeLayout fields are containers bound by id. Showing or hiding one
   * affects every view inside it, including other bound fields.
   */
  @NonNull
  public final LinearLayout lnAdjust;

  @NonNull
  public final LinearLayout lnCrop;

  @NonNull
  public final LinearLayout lnText;

  @NonNull
  public final RelativeLayout relayAlignment;

  @NonNull
  public final RelativeLayout relayColor;

  @NonNull
  public final RelativeLayout relayText;

  @NonNull
  public final RelativeLayout rlAdjust;

  @NonNull
  public final RelativeLayout rlCrop;

  @NonNull
  public final RelativeLayout rlListFilterAndSticker;

  @NonNull
  public final RelativeLayout rlOptions;

  @NonNull
  public final RelativeLayout rlTextFormat;

  /**
   * The RecyclerView fields are bound without adapters or layout managers; callers must attach
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView rvAdjust;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvSticker;

  /**
   * sbAdjust is a platform SeekBar, while seekbarColor uses the ColorSeekBar class from its
   * library. The layout must declare each id with the matching class.
   */
  @NonNull
  public final SeekBar sbAdjust;

  @NonNull
  public final ColorSeekBar seekbarColor;

  /**
   * Plain TextViews looked up by id; their text is whatever the layout gives them until a caller
   * changes it.
   */
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTxtColor;

  @NonNull
  public final TextView txtAlign;

  @NonNull
  public final TextView txtTextFormat;

  /**
   * These three fields are typed as plain View, so any view class with the matching id passes the
   * lookup and no narrower cast happens.
   */
  @NonNull
  public final View viewTag;

  @NonNull
  public final View viewTagAdjust;

  @NonNull
  public final View viewTagCrop;

  /**
   * The constructor is private so that only bind can build a binding, and only after every lookup
   * has succeeded. The parameter order must match the argument list in bind exactly. Many
   * parameters share a type, so a swapped pair would still compile and would silently bind the
   * wrong view to a field.
   */
  private LayoutItemEditImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPool, @NonNull ConstraintLayout clSticker,
      @NonNull HorizontalScrollView horizontalScrollViewMain, @NonNull ImageView imgAlignment,
      @NonNull ImageView imgCloseAdjust, @NonNull ImageView imgCloseStraighten,
      @NonNull ImageView imgCloseText, @NonNull ImageView imgColor, @NonNull ImageView imgDoneAdjust,
      @NonNull ImageView imgDoneStraighten, @NonNull ImageView imgDoneText,
      @NonNull ImageView imgFont, @NonNull ImageView imgLeftPool, @NonNull ImageView imgRightPool,
      @NonNull ImageView imgSticker, @NonNull ImageView ivAlignCenter,
      @NonNull ImageView ivAlignLeft, @NonNull ImageView ivAlignRight, @NonNull ImageView ivBold,
      @NonNull ImageView ivItalic, @NonNull LinearLayout lnAdjust, @NonNull LinearLayout lnCrop,
      @NonNull LinearLayout lnText, @NonNull RelativeLayout relayAlignment,
      @NonNull RelativeLayout relayColor, @NonNull RelativeLayout relayText,
      @NonNull RelativeLayout rlAdjust, @NonNull RelativeLayout rlCrop,
      @NonNull RelativeLayout rlListFilterAndSticker, @NonNull RelativeLayout rlOptions,
      @NonNull RelativeLayout rlTextFormat, @NonNull RecyclerView rvAdjust,
      @NonNull RecyclerView rvCrop, @NonNull RecyclerView rvEmoji, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvFont, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView rvSticker, @NonNull SeekBar sbAdjust,
      @NonNull ColorSeekBar seekbarColor, @NonNull TextView tvProgress,
      @NonNull TextView tvTxtColor, @NonNull TextView txtAlign, @NonNull TextView txtTextFormat,
      @NonNull View viewTag, @NonNull View viewTagAdjust, @NonNull View viewTagCrop) {
    // Each argument is only stored. No view is changed, so binding has no visible effect on the
    // UI.
    this.rootView = rootView;
    this.clPool = clPool;
    this.clSticker = clSticker;
    this.horizontalScrollViewMain = horizontalScrollViewMain;
    this.imgAlignment = imgAlignment;
    this.imgCloseAdjust = imgCloseAdjust;
    this.imgCloseStraighten = imgCloseStraighten;
    this.imgCloseText = imgCloseText;
    this.imgColor = imgColor;
    this.imgDoneAdjust = imgDoneAdjust;
    this.imgDoneStraighten = imgDoneStraighten;
    this.imgDoneText = imgDoneText;
    this.imgFont = imgFont;
    this.imgLeftPool = imgLeftPool;
    this.imgRightPool = imgRightPool;
    this.imgSticker = imgSticker;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.ivBold = ivBold;
    this.ivItalic = ivItalic;
    this.lnAdjust = lnAdjust;
    this.lnCrop = lnCrop;
    this.lnText = lnText;
    this.relayAlignment = relayAlignment;
    this.relayColor = relayColor;
    this.relayText = relayText;
    this.rlAdjust = rlAdjust;
    this.rlCrop = rlCrop;
    this.rlListFilterAndSticker = rlListFilterAndSticker;
    this.rlOptions = rlOptions;
    this.rlTextFormat = rlTextFormat;
    this.rvAdjust = rvAdjust;
    this.rvCrop = rvCrop;
    this.rvEmoji = rvEmoji;
    this.rvFilter = rvFilter;
    this.rvFont = rvFont;
    this.rvOptions = rvOptions;
    this.rvSticker = rvSticker;
    this.sbAdjust = sbAdjust;
    this.seekbarColor = seekbarColor;
    this.tvProgress = tvProgress;
    this.tvTxtColor = tvTxtColor;
    this.txtAlign = txtAlign;
    this.txtTextFormat = txtTextFormat;
    this.viewTag = viewTag;
    this.viewTagAdjust = viewTagAdjust;
    this.viewTagCrop = viewTagCrop;
  }

  /**
   * Returns the same RelativeLayout object that bind was given, not a copy. Adding it to a parent
   * or removing it moves the whole bound tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent the inflater can't build layout
   * parameters, so the root's own layout attributes are not applied until someone adds it to a
   * container.
   */
  @NonNull
  public static LayoutItemEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the root is added to parent. The inflation itself never
   * attaches.
   */
  @NonNull
  public static LayoutItemEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attaching is requested. The parent
    // still supplies layout parameters, and the view is then added by hand so the inflater returns
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_edit_image, parent, false);
    // If attachToParent is true but parent is null, this call throws a NullPointerException;
    // callers who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups and checks, so a layout missing any required id fails here with an
    // exception naming that id.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every required id. The cast at the end throws
   * ClassCastException otherwise, and that happens only after all lookups have succeeded.
   */
  @NonNull
  public static LayoutItemEditImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path.
    // The code after the block runs only when some lookup found nothing.
    missingId: {
      // id is set before each lookup, so when a lookup fails it still holds the id that failed,
      // and the error message can name it.
      id = R.id.clPool;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of returning null.
      ConstraintLayout clPool = ViewBindings.findChildViewById(rootView, id);
      if (clPool == null) {
        break missingId;
      }

      id = R.id.clSticker;
      ConstraintLayout clSticker = ViewBindings.findChildViewById(rootView, id);
      if (clSticker == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case. Searches for the field
      // name won't find the layout id, so renaming either one needs both sides checked.
      id = R.id.horizontal_scroll_view_main;
      HorizontalScrollView horizontalScrollViewMain = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewMain == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. If several ids are missing, only the first
      // one in this order is reported.
      id = R.id.imgAlignment;
      ImageView imgAlignment = ViewBindings.findChildViewById(rootView, id);
      if (imgAlignment == null) {
        break missingId;
      }

      id = R.id.imgCloseAdjust;
      ImageView imgCloseAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAdjust == null) {
        break missingId;
      }

      id = R.id.imgCloseStraighten;
      ImageView imgCloseStraighten = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseStraighten == null) {
        break missingId;
      }

      id = R.id.imgCloseText;
      ImageView imgCloseText = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseText == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgDoneAdjust;
      ImageView imgDoneAdjust = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneAdjust == null) {
        break missingId;
      }

      id = R.id.imgDoneStraighten;
      ImageView imgDoneStraighten = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneStraighten == null) {
        break missingId;
      }

      id = R.id.imgDoneText;
      ImageView imgDoneText = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneText == null) {
        break missingId;
      }

      id = R.id.imgFont;
      ImageView imgFont = ViewBindings.findChildViewById(rootView, id);
      if (imgFont == null) {
        break missingId;
      }

      id = R.id.imgLeftPool;
      ImageView imgLeftPool = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftPool == null) {
        break missingId;
      }

      id = R.id.imgRightPool;
      ImageView imgRightPool = ViewBindings.findChildViewById(rootView, id);
      if (imgRightPool == null) {
        break missingId;
      }

      id = R.id.imgSticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.ivAlignCenter;
      ImageView ivAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignCenter == null) {
        break missingId;
      }

      id = R.id.ivAlignLeft;
      ImageView ivAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignLeft == null) {
        break missingId;
      }

      id = R.id.ivAlignRight;
      ImageView ivAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAlignRight == null) {
        break missingId;
      }

      // iv_bold and iv_italic follow the underscore style of the layout, unlike the neighbouring
      // ivAlign ids, yet map to the ivBold and ivItalic fields.
      id = R.id.iv_bold;
      ImageView ivBold = ViewBindings.findChildViewById(rootView, id);
      if (ivBold == null) {
        break missingId;
      }

      id = R.id.iv_italic;
      ImageView ivItalic = ViewBindings.findChildViewById(rootView, id);
      if (ivItalic == null) {
        break missingId;
      }

      id = R.id.lnAdjust;
      LinearLayout lnAdjust = ViewBindings.findChildViewById(rootView, id);
      if (lnAdjust == null) {
        break missingId;
      }

      id = R.id.lnCrop;
      LinearLayout lnCrop = ViewBindings.findChildViewById(rootView, id);
      if (lnCrop == null) {
        break missingId;
      }

      id = R.id.lnText;
      LinearLayout lnText = ViewBindings.findChildViewById(rootView, id);
      if (lnText == null) {
        break missingId;
      }

      id = R.id.relayAlignment;
      RelativeLayout relayAlignment = ViewBindings.findChildViewById(rootView, id);
      if (relayAlignment == null) {
        break missingId;
      }

      // relay_color is the one underscored relay id; the field is relayColor.
      id = R.id.relay_color;
      RelativeLayout relayColor = ViewBindings.findChildViewById(rootView, id);
      if (relayColor == null) {
        break missingId;
      }

      id = R.id.relayText;
      RelativeLayout relayText = ViewBindings.findChildViewById(rootView, id);
      if (relayText == null) {
        break missingId;
      }

      id = R.id.rlAdjust;
      RelativeLayout rlAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjust == null) {
        break missingId;
      }

      id = R.id.rlCrop;
      RelativeLayout rlCrop = ViewBindings.findChildViewById(rootView, id);
      if (rlCrop == null) {
        break missingId;
      }

      id = R.id.rlListFilterAndSticker;
      RelativeLayout rlListFilterAndSticker = ViewBindings.findChildViewById(rootView, id);
      if (rlListFilterAndSticker == null) {
        break missingId;
      }

      id = R.id.rlOptions;
      RelativeLayout rlOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlOptions == null) {
        break missingId;
      }

      id = R.id.rlTextFormat;
      RelativeLayout rlTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (rlTextFormat == null) {
        break missingId;
      }

      id = R.id.rvAdjust;
      RecyclerView rvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjust == null) {
        break missingId;
      }

      id = R.id.rvCrop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      // The seekbar lookup assigns to SeekBar, so the view at sbAdjust must be a SeekBar or a
      // subclass of it.
      id = R.id.sbAdjust;
      SeekBar sbAdjust = ViewBindings.findChildViewById(rootView, id);
      if (sbAdjust == null) {
        break missingId;
      }

      // This lookup assigns to ColorSeekBar. A plain SeekBar declared under this id would throw
      // ClassCastException, not take the missing-view path.
      id = R.id.seekbarColor;
      ColorSeekBar seekbarColor = ViewBindings.findChildViewById(rootView, id);
      if (seekbarColor == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The id tv_txt_color becomes the field tvTxtColor.
      id = R.id.tv_txt_color;
      TextView tvTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtColor == null) {
        break missingId;
      }

      id = R.id.txtAlign;
      TextView txtAlign = ViewBindings.findChildViewById(rootView, id);
      if (txtAlign == null) {
        break missingId;
      }

      id = R.id.txtTextFormat;
      TextView txtTextFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtTextFormat == null) {
        break missingId;
      }

      // Typed as View, so this check fails only when the id is absent, never because of the view's
      // class.
      id = R.id.viewTag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      id = R.id.viewTagAdjust;
      View viewTagAdjust = ViewBindings.findChildViewById(rootView, id);
      if (viewTagAdjust == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every local is non-null.
      id = R.id.viewTagCrop;
      View viewTagCrop = ViewBindings.findChildViewById(rootView, id);
      if (viewTagCrop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another class
      // therefore fails with ClassCastException, not the missing-view exception.
      return new LayoutItemEditImageBinding((RelativeLayout) rootView, clPool, clSticker,
          horizontalScrollViewMain, imgAlignment, imgCloseAdjust, imgCloseStraighten, imgCloseText,
          imgColor, imgDoneAdjust, imgDoneStraighten, imgDoneText, imgFont, imgLeftPool,
          imgRightPool, imgSticker, ivAlignCenter, ivAlignLeft, ivAlignRight, ivBold, ivItalic,
          lnAdjust, lnCrop, lnText, relayAlignment, relayColor, relayText, rlAdjust, rlCrop,
          rlListFilterAndSticker, rlOptions, rlTextFormat, rvAdjust, rvCrop, rvEmoji, rvFilter,
          rvFont, rvOptions, rvSticker, sbAdjust, seekbarColor, tvProgress, tvTxtColor, txtAlign,
          txtTextFormat, viewTag, viewTagAdjust, viewTagCrop);
    }
    // Reached only through a break, so id holds the first failing lookup. getResourceName returns
    // the full form, for example package:id/clSticker when clPool exists but clSticker does not.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partial
    // binding. The message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
