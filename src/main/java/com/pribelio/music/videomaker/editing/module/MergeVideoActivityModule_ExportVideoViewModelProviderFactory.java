/*
 * Adapts MergeVideoActivityModule.exportVideoViewModelProvider to Dagger's Factory interface. On
 * each get() it fetches a MergeVideoViewModel from the held Provider before calling the module
 * method, then returns the wrapping ViewModelProvider.Factory once it has been checked for null.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MergeVideoActivityModule_ExportVideoViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final MergeVideoActivityModule module;

  /**
   * This is read on every get(), so its scoping decides whether repeated get() calls wrap the same
   * view model.
   */
  private final Provider<MergeVideoViewModel> mergeVideoViewModelProvider;

  public MergeVideoActivityModule_ExportVideoViewModelProviderFactory(
      MergeVideoActivityModule module,
      Provider<MergeVideoViewModel> mergeVideoViewModelProvider) {
    this.module = module;
    this.mergeVideoViewModelProvider = mergeVideoViewModelProvider;
  }

  public static MergeVideoActivityModule_ExportVideoViewModelProviderFactory create(
      MergeVideoActivityModule module,
      Provider<MergeVideoViewModel> mergeVideoViewModelProvider) {
    return new MergeVideoActivityModule_ExportVideoViewModelProviderFactory(module, mergeVideoViewModelProvider);
  }

  /**
   * Despite its name, the second parameter is the MergeVideoViewModel itself rather than a
   * Provider. Code holding one can call this directly without a factory instance.
   */
  public static ViewModelProvider.Factory exportVideoViewModelProvider(
      MergeVideoActivityModule instance, MergeVideoViewModel mergeVideoViewModelProvider) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.exportVideoViewModelProvider(mergeVideoViewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return exportVideoViewModelProvider(module, mergeVideoViewModelProvider.get());
  }
}
