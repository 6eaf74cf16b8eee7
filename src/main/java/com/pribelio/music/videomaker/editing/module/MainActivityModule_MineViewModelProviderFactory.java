/*
 * Adapts MainActivityModule.mineViewModelProvider to Dagger's Factory interface. Each get() pulls
 * a MainViewModel from the stored Provider, gives it to the module method, and returns the
 * resulting ViewModelProvider.Factory after a null check.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.main.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final MainActivityModule module;

  /**
   * This is queried on every get(), so whether view models are shared depends on how this provider
   * is scoped.
   */
  private final Provider<MainViewModel> mineViewModelProvider;

  public MainActivityModule_MineViewModelProviderFactory(MainActivityModule module,
      Provider<MainViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static MainActivityModule_MineViewModelProviderFactory create(MainActivityModule module,
      Provider<MainViewModel> mineViewModelProvider) {
    return new MainActivityModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(MainActivityModule instance,
      MainViewModel mineViewModel) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }
}
