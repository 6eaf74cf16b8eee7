/*
 * Supplies a ViewModelProvider.Factory. get pulls a StudioViewModel from the stored provider, then
 * calls the static studioViewModelProvider with the module and that instance; the helper invokes
 * the module method and throws if it returns null. Construction through create or the constructor
 * only records the two references.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.studio.StudioViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ViewModelProvider.Factory} instances.
 */
public final class StudioActivityModule_StudioViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final StudioActivityModule module;

  /**
   * Asked for a view model on each get, before the module method runs, so a failure here means no
   * factory is produced.
   */
  private final Provider<StudioViewModel> studioViewModelProvider;

  public StudioActivityModule_StudioViewModelProviderFactory(StudioActivityModule module,
      Provider<StudioViewModel> studioViewModelProvider) {
    this.module = module;
    this.studioViewModelProvider = studioViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return studioViewModelProvider(module, studioViewModelProvider.get());
  }

  public static StudioActivityModule_StudioViewModelProviderFactory create(
      StudioActivityModule module,
      Provider<StudioViewModel> studioViewModelProvider) {
    return new StudioActivityModule_StudioViewModelProviderFactory(module, studioViewModelProvider);
  }

  public static ViewModelProvider.Factory studioViewModelProvider(StudioActivityModule instance,
      StudioViewModel studioViewModelProvider) {
    // Despite its name, the parameter passed on is the view model itself; a null result from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.studioViewModelProvider(studioViewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
