/*
 * Supplies VideoMakerViewModel instances. Each get routes through the static
 * provideVideoMakerViewModel, which calls the stored module's method and throws
 * NullPointerException with the given message on a null result. The module is set once at
 * construction.
 */
package com.pribelio.music.videomaker.editing.module;

import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link VideoMakerViewModel} instances.
 */
public final class VideoMakerModule_ProvideVideoMakerViewModelFactory implements Factory<VideoMakerViewModel> {
  private final VideoMakerModule module;

  public VideoMakerModule_ProvideVideoMakerViewModelFactory(VideoMakerModule module) {
    this.module = module;
  }

  @Override
  public VideoMakerViewModel get() {
    return provideVideoMakerViewModel(module);
  }

  public static VideoMakerModule_ProvideVideoMakerViewModelFactory create(VideoMakerModule module) {
    return new VideoMakerModule_ProvideVideoMakerViewModelFactory(module);
  }

  public static VideoMakerViewModel provideVideoMakerViewModel(VideoMakerModule instance) {
    // The module constructs with new, so each get yields a fresh view model.
    return Preconditions.checkNotNull(instance.provideVideoMakerViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
