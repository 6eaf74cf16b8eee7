/*
 * Declares the data-binding holder for the row_video layout: eight typed child-view fields set
 * once through the protected constructor, plus static factories. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.row_video. The forms that take
 * no component fill in DataBindingUtil's default component. The object returned is a concrete
 * subclass such as RowVideoBindingImpl, which is why this class is abstract and callers get it
 * only through these factories.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.MetaFont;

public abstract class RowVideoBinding extends ViewDataBinding {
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
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  /**
   * The child views arrive already resolved, so no lookup happens here; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected RowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MetaFont duration, MetaFont fileName, MetaFont fileSize,
      ImageView imagePreview, LinearLayout llName, RelativeLayout rlItem, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.duration = duration;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imagePreview = imagePreview;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed through to the inflater unchanged, so attaching happens during
    // inflation.
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowVideoBinding>inflateInternal(inflater, R.layout.row_video, null, false, component);
  }

  public static RowVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.row_video mapping to a RowVideoBinding subclass in the library's
    // lookup.
    return (RowVideoBinding)bind(component, view, R.layout.row_video);
  }
}
