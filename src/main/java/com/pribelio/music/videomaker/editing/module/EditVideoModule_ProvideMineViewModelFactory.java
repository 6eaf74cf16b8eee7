/*
 * Adapts EditVideoModule.provideMineViewModel to Dagger's Factory interface. get() forwards to the
 * static method, which invokes the module on the held instance and refuses a null result.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditVideoModule_ProvideMineViewModelFactory implements Factory<EditVideoViewModel> {
  private final EditVideoModule module;

  public EditVideoModule_ProvideMineViewModelFactory(EditVideoModule module) {
    this.module = module;
  }

  public static EditVideoModule_ProvideMineViewModelFactory create(EditVideoModule module) {
    return new EditVideoModule_ProvideMineViewModelFactory(module);
  }

  public static EditVideoViewModel provideMineViewModel(EditVideoModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMineViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditVideoViewModel get() {
    return provideMineViewModel(module);
  }
}
