/*
 * Supplies StudioViewModel instances. get hands the stored module to the static studioViewModel
 * helper, which calls the module method and throws NullPointerException with the given message if
 * it returns null.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.studio.StudioViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link StudioViewModel} instances.
 */
public final class StudioActivityModule_StudioViewModelFactory implements Factory<StudioViewModel> {
  private final StudioActivityModule module;

  public StudioActivityModule_StudioViewModelFactory(StudioActivityModule module) {
    this.module = module;
  }

  @Override
  public StudioViewModel get() {
    return studioViewModel(module);
  }

  public static StudioActivityModule_StudioViewModelFactory create(StudioActivityModule module) {
    return new StudioActivityModule_StudioViewModelFactory(module);
  }

  public static StudioViewModel studioViewModel(StudioActivityModule instance) {
    // The module uses new, so each get returns a distinct StudioViewModel.
    return Preconditions.checkNotNull(instance.studioViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
