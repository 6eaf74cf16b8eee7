/*
 * Declares the data-binding holder for the layout_container_options layout: fourteen public final
 * references covering two buttons, an image view, several containers, three RecyclerViews, a
 * TabLayout and two text views. One of them, musicSelected, is the nested binding of an included
 * layout rather than a view. The constructor stores them once, and static inflate and bind
 * overloads create instances. Overloads without a component fetch DataBindingUtil's default
 * component and forward to overloads that call ViewDataBinding.inflateInternal or the base bind
 * with R.layout.layout_container_options. Change tracking and rebinding are left to a subclass
 * such as LayoutContainerOptionsBindingImpl.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribelio.music.videomaker.editing.R;

public abstract class LayoutContainerOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutBtnAllAndCustom;

  @NonNull
  public final ConstraintLayout layoutListTransition;

  @NonNull
  public final LinearLayout layoutStartLocal;

  @NonNull
  public final LinearLayout llVideoSpeed;

  /**
   * Holds a binding object, not a View. Its own views are reached through its fields, and the
   * subclass executes its pending bindings along with its own.
   */
  @NonNull
  public final BgSelectMusicBinding musicSelected;

  @NonNull
  public final RecyclerView recyclerViewListOption;

  @NonNull
  public final RecyclerView recyclerViewListStyle;

  @NonNull
  public final RecyclerView rvVideoSpeed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtAddMusic;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes 1 as _localFieldCount, the slot it uses to observe musicSelected. Views
   * are stored without null checks.
   */
  protected LayoutContainerOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAll, Button btnCustom, ImageView imgClose,
      LinearLayout layoutBtnAllAndCustom, ConstraintLayout layoutListTransition,
      LinearLayout layoutStartLocal, LinearLayout llVideoSpeed, BgSelectMusicBinding musicSelected,
      RecyclerView recyclerViewListOption, RecyclerView recyclerViewListStyle,
      RecyclerView rvVideoSpeed, TabLayout tabLayout, TextView txtAddMusic, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnCustom = btnCustom;
    this.imgClose = imgClose;
    this.layoutBtnAllAndCustom = layoutBtnAllAndCustom;
    this.layoutListTransition = layoutListTransition;
    this.layoutStartLocal = layoutStartLocal;
    this.llVideoSpeed = llVideoSpeed;
    this.musicSelected = musicSelected;
    this.recyclerViewListOption = recyclerViewListOption;
    this.recyclerViewListStyle = recyclerViewListStyle;
    this.rvVideoSpeed = rvVideoSpeed;
    this.tabLayout = tabLayout;
    this.txtAddMusic = txtAddMusic;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged with the layout_container_options id.
    return ViewDataBinding.<LayoutContainerOptionsBinding>inflateInternal(inflater, R.layout.layout_container_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContainerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached from any container.
    return ViewDataBinding.<LayoutContainerOptionsBinding>inflateInternal(inflater, R.layout.layout_container_options, null, false, component);
  }

  public static LayoutContainerOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContainerOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout_container_options tree.
    return (LayoutContainerOptionsBinding)bind(component, view, R.layout.layout_container_options);
  }
}
