/*
 * Adapts CutVideoActivityModule.exportVideoViewModelProvider to Dagger's Factory interface. On
 * each get() it pulls a CutVideoViewModel from the held Provider and gives it to the module
 * method, which wraps it. It then returns that ViewModelProvider.Factory after a null check.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CutVideoActivityModule_ExportVideoViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final CutVideoActivityModule module;

  /**
   * This is read again on every get(), so its scoping decides whether repeated calls share one
   * view model.
   */
  private final Provider<CutVideoViewModel> cutVideoViewModelProvider;

  public CutVideoActivityModule_ExportVideoViewModelProviderFactory(CutVideoActivityModule module,
      Provider<CutVideoViewModel> cutVideoViewModelProvider) {
    this.module = module;
    this.cutVideoViewModelProvider = cutVideoViewModelProvider;
  }

  public static CutVideoActivityModule_ExportVideoViewModelProviderFactory create(
      CutVideoActivityModule module, Provider<CutVideoViewModel> cutVideoViewModelProvider) {
    return new CutVideoActivityModule_ExportVideoViewModelProviderFactory(module, cutVideoViewModelProvider);
  }

  /**
   * Despite its name, the second parameter is the view model itself, not a Provider. Callers that
   * already hold one can build the factory without a Provider.
   */
  public static ViewModelProvider.Factory exportVideoViewModelProvider(
      CutVideoActivityModule instance, CutVideoViewModel cutVideoViewModelProvider) {
    // A null return from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.exportVideoViewModelProvider(cutVideoViewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return exportVideoViewModelProvider(module, cutVideoViewModelProvider.get());
  }
}
