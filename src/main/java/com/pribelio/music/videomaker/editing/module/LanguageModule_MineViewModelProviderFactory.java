/*
 * Adapts LanguageModule.mineViewModelProvider to Dagger's Factory interface. Each get() retrieves
 * a LanguageViewModel from the stored Provider, hands it to the module method, and returns the
 * ViewModelProvider.Factory it builds, refusing a null result.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.language.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final LanguageModule module;

  /**
   * This is called on every get(), so the number of view models created follows this provider's
   * scoping.
   */
  private final Provider<LanguageViewModel> mineViewModelProvider;

  public LanguageModule_MineViewModelProviderFactory(LanguageModule module,
      Provider<LanguageViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static LanguageModule_MineViewModelProviderFactory create(LanguageModule module,
      Provider<LanguageViewModel> mineViewModelProvider) {
    return new LanguageModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(LanguageModule instance,
      LanguageViewModel mineViewModel) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }
}
