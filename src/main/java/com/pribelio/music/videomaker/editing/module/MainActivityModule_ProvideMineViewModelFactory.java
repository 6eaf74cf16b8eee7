/*
 * Adapts MainActivityModule.provideMineViewModel to Dagger's Factory interface. get() forwards to
 * the static method, which calls the held module and refuses a null MainViewModel.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.main.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideMineViewModelFactory implements Factory<MainViewModel> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideMineViewModelFactory(MainActivityModule module) {
    this.module = module;
  }

  public static MainActivityModule_ProvideMineViewModelFactory create(MainActivityModule module) {
    return new MainActivityModule_ProvideMineViewModelFactory(module);
  }

  public static MainViewModel provideMineViewModel(MainActivityModule instance) {
    // If the module returns null, this raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainViewModel get() {
    return provideMineViewModel(module);
  }
}
