/*
 * Adapts ArrangeImageModule.provideMineViewModel to Dagger's Factory interface. get() delegates to
 * the static method, which calls the module on the stored instance and rejects a null result.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrangeImageModule_ProvideMineViewModelFactory implements Factory<ArrangeImageViewModel> {
  private final ArrangeImageModule module;

  public ArrangeImageModule_ProvideMineViewModelFactory(ArrangeImageModule module) {
    this.module = module;
  }

  public static ArrangeImageModule_ProvideMineViewModelFactory create(ArrangeImageModule module) {
    return new ArrangeImageModule_ProvideMineViewModelFactory(module);
  }

  public static ArrangeImageViewModel provideMineViewModel(ArrangeImageModule instance) {
    // If the module returns null, this raises NullPointerException here instead of handing null on
    // to whatever asked for the view model.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArrangeImageViewModel get() {
    return provideMineViewModel(module);
  }
}
