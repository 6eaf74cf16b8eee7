/*
 * Supplies a ViewModelProvider.Factory. get obtains a MainViewModel from the stored provider and
 * passes it, along with the module, to the static mineViewModelProvider, which calls the module
 * method and throws on a null result. A MainViewModel binding must therefore resolve for this
 * factory to work, even though the returned factory wraps a PictureSelectViewModel.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.main.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ViewModelProvider.Factory} instances.
 */
public final class PictureSelectActivityModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final PictureSelectActivityModule module;
  /**
   * Queried on every get, before the module method runs; if it fails, no factory is built.
   */
  private final Provider<MainViewModel> mineViewModelProvider;

  public PictureSelectActivityModule_MineViewModelProviderFactory(PictureSelectActivityModule module,
      Provider<MainViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }

  public static PictureSelectActivityModule_MineViewModelProviderFactory create(PictureSelectActivityModule module,
      Provider<MainViewModel> mineViewModelProvider) {
    return new PictureSelectActivityModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(PictureSelectActivityModule instance,
      MainViewModel mineViewModel) {
    // A null from the module raises NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
