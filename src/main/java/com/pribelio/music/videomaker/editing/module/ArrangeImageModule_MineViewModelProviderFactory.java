/*
 * Adapts ArrangeImageModule.mineViewModelProvider to Dagger's Factory interface. Each get() first
 * asks the held Provider for an ArrangeImageViewModel, then passes it to the module method and
 * returns the resulting ViewModelProvider.Factory. A null result is rejected.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrangeImageModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ArrangeImageModule module;

  /**
   * This is queried on every get(), so how many view models get built depends on how that provider
   * is scoped.
   */
  private final Provider<ArrangeImageViewModel> mineViewModelProvider;

  public ArrangeImageModule_MineViewModelProviderFactory(ArrangeImageModule module,
      Provider<ArrangeImageViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static ArrangeImageModule_MineViewModelProviderFactory create(ArrangeImageModule module,
      Provider<ArrangeImageViewModel> mineViewModelProvider) {
    return new ArrangeImageModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(ArrangeImageModule instance,
      ArrangeImageViewModel mineViewModel) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null factory.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }
}
