/*
 * Supplies SettingViewModel instances by routing each get through the static provideMineViewModel,
 * which calls the stored module and throws NullPointerException with the given message on a null
 * result. The module is assigned once and is the only state.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.setting.SettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link SettingViewModel} instances.
 */
public final class SettingActivityModule_ProvideMineViewModelFactory implements Factory<SettingViewModel> {
  private final SettingActivityModule module;

  public SettingActivityModule_ProvideMineViewModelFactory(SettingActivityModule module) {
    this.module = module;
  }

  @Override
  public SettingViewModel get() {
    return provideMineViewModel(module);
  }

  public static SettingActivityModule_ProvideMineViewModelFactory create(
      SettingActivityModule module) {
    return new SettingActivityModule_ProvideMineViewModelFactory(module);
  }

  public static SettingViewModel provideMineViewModel(SettingActivityModule instance) {
    // The module uses new, so every call yields a fresh SettingViewModel.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
