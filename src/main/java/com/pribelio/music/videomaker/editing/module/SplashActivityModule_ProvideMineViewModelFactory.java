/*
 * Supplies SplashViewModel instances. get passes the stored module to the static
 * provideMineViewModel, which calls the module method and throws NullPointerException with the
 * given message if it returns null. The module is fixed at construction.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.splash.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link SplashViewModel} instances.
 */
public final class SplashActivityModule_ProvideMineViewModelFactory implements Factory<SplashViewModel> {
  private final SplashActivityModule module;

  public SplashActivityModule_ProvideMineViewModelFactory(SplashActivityModule module) {
    this.module = module;
  }

  @Override
  public SplashViewModel get() {
    return provideMineViewModel(module);
  }

  public static SplashActivityModule_ProvideMineViewModelFactory create(SplashActivityModule module) {
    return new SplashActivityModule_ProvideMineViewModelFactory(module);
  }

  public static SplashViewModel provideMineViewModel(SplashActivityModule instance) {
    // The module constructs with new, so each get yields a fresh SplashViewModel.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
