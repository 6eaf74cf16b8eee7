/*
 * Supplies PictureEditImageViewModel instances. Each get passes the stored module to the static
 * provideMineViewModel helper, which calls the module method and rejects a null result. The module
 * reference is the only state and is set once at construction.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link PictureEditImageViewModel} instances.
 */
public final class PictureEditImageModule_ProvideMineViewModelFactory implements Factory<PictureEditImageViewModel> {
  private final PictureEditImageModule module;

  public PictureEditImageModule_ProvideMineViewModelFactory(PictureEditImageModule module) {
    this.module = module;
  }

  @Override
  public PictureEditImageViewModel get() {
    return provideMineViewModel(module);
  }

  public static PictureEditImageModule_ProvideMineViewModelFactory create(PictureEditImageModule module) {
    return new PictureEditImageModule_ProvideMineViewModelFactory(module);
  }

  public static PictureEditImageViewModel provideMineViewModel(PictureEditImageModule instance) {
    // The module method uses new, so every get yields a fresh view model; a null would instead
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
