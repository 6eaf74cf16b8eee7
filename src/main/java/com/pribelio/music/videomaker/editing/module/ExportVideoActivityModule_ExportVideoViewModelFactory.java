/*
 * Adapts ExportVideoActivityModule.exportVideoViewModel to Dagger's Factory interface. Every get()
 * asks the stored module for a view model through the static method, which checks that the result
 * is not null.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExportVideoActivityModule_ExportVideoViewModelFactory implements Factory<ExportVideoViewModel> {
  private final ExportVideoActivityModule module;

  public ExportVideoActivityModule_ExportVideoViewModelFactory(ExportVideoActivityModule module) {
    this.module = module;
  }

  public static ExportVideoActivityModule_ExportVideoViewModelFactory create(
      ExportVideoActivityModule module) {
    return new ExportVideoActivityModule_ExportVideoViewModelFactory(module);
  }

  public static ExportVideoViewModel exportVideoViewModel(ExportVideoActivityModule instance) {
    // The module method is unscoped, so each call here builds a new view model. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.exportVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExportVideoViewModel get() {
    return exportVideoViewModel(module);
  }
}
