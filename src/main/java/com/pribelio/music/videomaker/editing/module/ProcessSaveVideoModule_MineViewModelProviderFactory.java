/*
 * Supplies a ViewModelProvider.Factory lazily. get asks the stored provider for a
 * ProcessSaveVideoViewModel, then hands it and the module to the static mineViewModelProvider,
 * which calls the module method and fails on a null result. Construction via create or the
 * constructor just keeps both references, so work happens only when get is called.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ViewModelProvider.Factory} instances.
 */
public final class ProcessSaveVideoModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ProcessSaveVideoModule module;
  /**
   * Consulted on each get; the resulting factory wraps exactly the instance this provider returns
   * for that call.
   */
  private final Provider<ProcessSaveVideoViewModel> mineViewModelProvider;

  public ProcessSaveVideoModule_MineViewModelProviderFactory(ProcessSaveVideoModule module,
      Provider<ProcessSaveVideoViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }

  public static ProcessSaveVideoModule_MineViewModelProviderFactory create(
      ProcessSaveVideoModule module,
      Provider<ProcessSaveVideoViewModel> mineViewModelProvider) {
    return new ProcessSaveVideoModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(ProcessSaveVideoModule instance,
      ProcessSaveVideoViewModel mineViewModel) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // get never returns null.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
