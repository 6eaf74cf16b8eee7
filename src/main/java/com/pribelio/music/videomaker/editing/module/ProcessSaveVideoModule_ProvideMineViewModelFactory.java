/*
 * Supplies ProcessSaveVideoViewModel instances. get delegates to the static provideMineViewModel
 * with the stored module; that helper calls the module method and throws NullPointerException if
 * it returns null. The module is the only state and never changes after construction.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link ProcessSaveVideoViewModel} instances.
 */
public final class ProcessSaveVideoModule_ProvideMineViewModelFactory implements Factory<ProcessSaveVideoViewModel> {
  private final ProcessSaveVideoModule module;

  public ProcessSaveVideoModule_ProvideMineViewModelFactory(ProcessSaveVideoModule module) {
    this.module = module;
  }

  @Override
  public ProcessSaveVideoViewModel get() {
    return provideMineViewModel(module);
  }

  public static ProcessSaveVideoModule_ProvideMineViewModelFactory create(
      ProcessSaveVideoModule module) {
    return new ProcessSaveVideoModule_ProvideMineViewModelFactory(module);
  }

  public static ProcessSaveVideoViewModel provideMineViewModel(ProcessSaveVideoModule instance) {
    // Because the module method uses new, each get produces a separate view model.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
