/*
 * Exposes the delete and edit rows of bottom_sheet_video_maker as public LinearLayout fields and
 * keeps the root out of the public fields. The static factories either inflate
 * R.layout.bottom_sheet_video_maker through ViewDataBinding.inflateInternal or wrap an existing
 * view through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). BottomSheetVideoMakerBindingImpl supplies the two rows
 * from slots 1 and 2.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.R;

/**
 * The music bottom sheet of bottom_sheet_video_maker: change or delete the chosen song.
 */
public abstract class BottomSheetVideoMakerBinding extends ViewDataBinding {
  /**
   * Both rows are LinearLayouts rather than buttons; whatever action they trigger has to be
   * attached from outside, because this class sets no listener.
   */
  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  /**
   * The two rows arrive in the order delete, then edit, which is also their slot order in the
   * Impl.
   */
  protected BottomSheetVideoMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDelete, LinearLayout layoutEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
  }

  /**
   * Uses no parent and attachToRoot false.
   */
  @NonNull
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent gives layout params; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation goes through inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVideoMakerBinding>inflateInternal(inflater, R.layout.bottom_sheet_video_maker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetVideoMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVideoMakerBinding>inflateInternal(inflater, R.layout.bottom_sheet_video_maker, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_video_maker.
   */
  public static BottomSheetVideoMakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVideoMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through with the layout id, so the binding that comes back matches
    // this layout.
    return (BottomSheetVideoMakerBinding)bind(component, view, R.layout.bottom_sheet_video_maker);
  }
}
