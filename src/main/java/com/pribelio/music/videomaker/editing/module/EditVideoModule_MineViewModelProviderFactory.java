/*
 * Adapts EditVideoModule.mineViewModelProvider to Dagger's Factory interface. Each get() fetches
 * an EditVideoViewModel from the stored Provider, passes it to the module, and returns the
 * wrapping ViewModelProvider.Factory once it has been checked for null.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditVideoModule_MineViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final EditVideoModule module;

  /**
   * This is consulted on every get(), so whether a new view model is made each time depends on
   * this provider.
   */
  private final Provider<EditVideoViewModel> mineViewModelProvider;

  public EditVideoModule_MineViewModelProviderFactory(EditVideoModule module,
      Provider<EditVideoViewModel> mineViewModelProvider) {
    this.module = module;
    this.mineViewModelProvider = mineViewModelProvider;
  }

  public static EditVideoModule_MineViewModelProviderFactory create(EditVideoModule module,
      Provider<EditVideoViewModel> mineViewModelProvider) {
    return new EditVideoModule_MineViewModelProviderFactory(module, mineViewModelProvider);
  }

  public static ViewModelProvider.Factory mineViewModelProvider(EditVideoModule instance,
      EditVideoViewModel mineViewModel) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.mineViewModelProvider(mineViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelProvider.Factory get() {
    return mineViewModelProvider(module, mineViewModelProvider.get());
  }
}
