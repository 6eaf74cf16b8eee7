/*
 * Declares the typed view fields of the music fragment layout on top of the data binding base
 * class, plus static methods that inflate or bind that layout. Each overload without a component
 * argument fetches the default binding component and delegates to the deprecated overload that
 * takes one. That overload calls the base class with the fragment_music layout id. The concrete
 * subclass supplies the constructor arguments, so this type only fixes which views exist and their
 * types.
 */
package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.music.videomaker.editing.R;

public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutEmptyMusic;

  @NonNull
  public final NestedScrollView nsMusicList;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final TextView txtEmpty;

  /**
   * _localFieldCount is passed straight to the base class; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, LinearLayout layoutEmptyMusic, NestedScrollView nsMusicList,
      RecyclerView rvMusicList, TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.layoutEmptyMusic = layoutEmptyMusic;
    this.nsMusicList = nsMusicList;
    this.rvMusicList = rvMusicList;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null root and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachment here is left to the base class's
    // inflateInternal, together with the chosen component.
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicBinding>inflateInternal(inflater, R.layout.fragment_music, null, false, component);
  }

  public static FragmentMusicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for this view and layout id; the cast expects that
    // layout id to yield this type.
    return (FragmentMusicBinding)bind(component, view, R.layout.fragment_music);
  }
}
