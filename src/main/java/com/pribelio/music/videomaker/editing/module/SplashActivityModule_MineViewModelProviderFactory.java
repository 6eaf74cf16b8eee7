/*
 * Supplies a ViewModelProvider.Factory. get asks the stored provider for a SplashViewModel and
 * passes it with the module to the static mineViewModelProvider, which calls the module method and
 * throws on null. create and the constructor merely store both references, so no view model exists
 * until get is called.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.splash.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ViewModelProvider.Factory} instances.
 */
public final class SplashActivityModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SplashActivityModule module;
  /**
   * Read on every get; each factory returned wraps the instance from that particular call.
   */
  private final Provider<SplashViewModel> mineViewModelProvider;

  public SplashActivityModule_MineViewModelProviderFactory(SplashActivityModule module,
      Provider<SplashViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }

  public static SplashActivityModule_MineViewModelProviderFactory create(SplashActivityModule module,
      Provider<SplashViewModel> mineViewModelProvider) {
    return new SplashActivityModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(SplashActivityModule instance,
      SplashViewModel mineViewModel) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
