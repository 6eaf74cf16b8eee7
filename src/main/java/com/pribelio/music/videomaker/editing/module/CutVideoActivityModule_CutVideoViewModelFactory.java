/*
 * Adapts CutVideoActivityModule.cutVideoViewModel to Dagger's Factory interface. get() calls the
 * module on the held instance through the static method, which checks that the result is not null.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CutVideoActivityModule_CutVideoViewModelFactory implements Factory<CutVideoViewModel> {
  private final CutVideoActivityModule module;

  public CutVideoActivityModule_CutVideoViewModelFactory(CutVideoActivityModule module) {
    this.module = module;
  }

  public static CutVideoActivityModule_CutVideoViewModelFactory create(CutVideoActivityModule module) {
    return new CutVideoActivityModule_CutVideoViewModelFactory(module);
  }

  public static CutVideoViewModel cutVideoViewModel(CutVideoActivityModule instance) {
    // Throws NullPointerException with this message when the module returns null, so a null never
    // reaches the caller.
    return Preconditions.checkNotNull(instance.cutVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CutVideoViewModel get() {
    return cutVideoViewModel(module);
  }
}
