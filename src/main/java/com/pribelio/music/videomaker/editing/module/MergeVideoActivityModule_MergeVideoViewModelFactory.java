/*
 * Adapts MergeVideoActivityModule.mergeVideoViewModel to Dagger's Factory interface. get() goes
 * through the static method, which asks the stored module for a view model and rejects a null
 * result.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MergeVideoActivityModule_MergeVideoViewModelFactory implements Factory<MergeVideoViewModel> {
  private final MergeVideoActivityModule module;

  public MergeVideoActivityModule_MergeVideoViewModelFactory(MergeVideoActivityModule module) {
    this.module = module;
  }

  public static MergeVideoActivityModule_MergeVideoViewModelFactory create(
      MergeVideoActivityModule module) {
    return new MergeVideoActivityModule_MergeVideoViewModelFactory(module);
  }

  public static MergeVideoViewModel mergeVideoViewModel(MergeVideoActivityModule instance) {
    // The module method is unscoped, so every call creates a new view model. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.mergeVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MergeVideoViewModel get() {
    return mergeVideoViewModel(module);
  }
}
