/*
 * Adapts ExportVideoActivityModule.exportVideoViewModelProvider to Dagger's Factory interface.
 * Each get() first takes an ExportVideoViewModel from the held Provider, then lets the module wrap
 * it, and returns the ViewModelProvider.Factory after rejecting null.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExportVideoActivityModule_ExportVideoViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ExportVideoActivityModule module;

  /**
   * This is read on every get(), so its scoping decides whether separate factories share one view
   * model.
   */
  private final Provider<ExportVideoViewModel> exportVideoViewModelProvider;

  public ExportVideoActivityModule_ExportVideoViewModelProviderFactory(
      ExportVideoActivityModule module,
      Provider<ExportVideoViewModel> exportVideoViewModelProvider) {
    this.module = module;
    this.exportVideoViewModelProvider = exportVideoViewModelProvider;
  }

  public static ExportVideoActivityModule_ExportVideoViewModelProviderFactory create(
      ExportVideoActivityModule module,
      Provider<ExportVideoViewModel> exportVideoViewModelProvider) {
    return new ExportVideoActivityModule_ExportVideoViewModelProviderFactory(module, exportVideoViewModelProvider);
  }

  /**
   * The second parameter carries the view model itself despite its name. The static form lets code
   * that already has one build the factory directly.
   */
  public static ViewModelProvider.Factory exportVideoViewModelProvider(
      ExportVideoActivityModule instance, ExportVideoViewModel exportVideoViewModelProvider) {
    // If the module returns null, this throws NullPointerException with this message rather than
    // passing null along.
    return Preconditions.checkNotNull(instance.exportVideoViewModelProvider(exportVideoViewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return exportVideoViewModelProvider(module, exportVideoViewModelProvider.get());
  }
}
