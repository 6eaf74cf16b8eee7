/*
 * Supplies a ViewModelProvider.Factory. get fetches a SettingViewModel from the stored provider,
 * then calls the static mineViewModelProvider with the module and that view model; the helper
 * invokes the module method and throws if the result is null. Nothing is built at construction;
 * create and the constructor only keep references.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.setting.SettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ViewModelProvider.Factory} instances.
 */
public final class SettingActivityModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SettingActivityModule module;
  /**
   * Called once per get, so repeated get calls may wrap different view models.
   */
  private final Provider<SettingViewModel> mineViewModelProvider;

  public SettingActivityModule_MineViewModelProviderFactory(SettingActivityModule module,
      Provider<SettingViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }

  public static SettingActivityModule_MineViewModelProviderFactory create(
      SettingActivityModule module,
      Provider<SettingViewModel> mineViewModelProvider) {
    return new SettingActivityModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(SettingActivityModule instance,
      SettingViewModel mineViewModel) {
    // A null result here throws NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
