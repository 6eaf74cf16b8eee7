package com.pribelio.music.videomaker.editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.music.videomaker.editing.R;

/**
 * Data-binding base for local_music_fragment, the list of local songs. It exposes only the music
 * list.
 */
public abstract class LocalMusicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusicList;

  protected LocalMusicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMusicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusicList = rvMusicList;
  }

  @NonNull
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used with no parent, so the root is neither given layout params nor
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the binding class that is built, so it must match
    // local_music_fragment.
    return ViewDataBinding.<LocalMusicFragmentBinding>inflateInternal(inflater, R.layout.local_music_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LocalMusicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalMusicFragmentBinding>inflateInternal(inflater, R.layout.local_music_fragment, null, false, component);
  }

  public static LocalMusicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalMusicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from local_music_fragment for the layout id to match. The result is
    // cast to this type.
    return (LocalMusicFragmentBinding)bind(component, view, R.layout.local_music_fragment);
  }
}
