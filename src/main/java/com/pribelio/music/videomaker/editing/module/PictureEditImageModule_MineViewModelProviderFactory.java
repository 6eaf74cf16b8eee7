/*
 * Supplies a ViewModelProvider.Factory on demand. get first pulls a PictureEditImageViewModel from
 * the stored provider, then passes the stored module and that view model to the static
 * mineViewModelProvider, which calls the module method and rejects a null result. create and the
 * constructor only store the two references, so no view model is made until get runs.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ViewModelProvider.Factory} instances.
 */
public final class PictureEditImageModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final PictureEditImageModule module;
  /**
   * Asked once on every get call, so each factory returned wraps whatever view model this provider
   * yields at that moment.
   */
  private final Provider<PictureEditImageViewModel> mineViewModelProvider;

  public PictureEditImageModule_MineViewModelProviderFactory(PictureEditImageModule module,
      Provider<PictureEditImageViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }

  public static PictureEditImageModule_MineViewModelProviderFactory create(PictureEditImageModule module,
      Provider<PictureEditImageViewModel> mineViewModelProvider) {
    return new PictureEditImageModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(PictureEditImageModule instance,
      PictureEditImageViewModel mineViewModel) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive a null factory.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
