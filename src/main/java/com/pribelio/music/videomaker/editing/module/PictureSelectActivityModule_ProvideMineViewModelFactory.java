/*
 * Supplies PictureSelectViewModel instances. get forwards the stored module to the static
 * provideMineViewModel, which invokes the module method and throws NullPointerException with the
 * given message if that returns null. The constructor and create only store the module.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link PictureSelectViewModel} instances.
 */
public final class PictureSelectActivityModule_ProvideMineViewModelFactory implements Factory<PictureSelectViewModel> {
  private final PictureSelectActivityModule module;

  public PictureSelectActivityModule_ProvideMineViewModelFactory(PictureSelectActivityModule module) {
    this.module = module;
  }

  @Override
  public PictureSelectViewModel get() {
    return provideMineViewModel(module);
  }

  public static PictureSelectActivityModule_ProvideMineViewModelFactory create(
      PictureSelectActivityModule module) {
    return new PictureSelectActivityModule_ProvideMineViewModelFactory(module);
  }

  public static PictureSelectViewModel provideMineViewModel(PictureSelectActivityModule instance) {
    // The module constructs with new, so each get returns a distinct instance.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
