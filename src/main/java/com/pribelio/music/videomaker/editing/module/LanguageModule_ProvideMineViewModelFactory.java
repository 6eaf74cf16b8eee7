/*
 * Adapts LanguageModule.provideMineViewModel to Dagger's Factory interface. get() calls the static
 * method, which asks the held module for a LanguageViewModel and rejects null.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.language.LanguageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageModule_ProvideMineViewModelFactory implements Factory<LanguageViewModel> {
  private final LanguageModule module;

  public LanguageModule_ProvideMineViewModelFactory(LanguageModule module) {
    this.module = module;
  }

  public static LanguageModule_ProvideMineViewModelFactory create(LanguageModule module) {
    return new LanguageModule_ProvideMineViewModelFactory(module);
  }

  public static LanguageViewModel provideMineViewModel(LanguageModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageViewModel get() {
    return provideMineViewModel(module);
  }
}
