/*
 * Supplies a ViewModelProvider.Factory. get obtains a VideoMakerViewModel from the stored provider
 * and passes it with the module to the static videoMakerViewModel helper, which calls the module
 * method and fails if the result is null. create and the constructor only store the references, so
 * nothing is built until get runs.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ViewModelProvider.Factory} instances.
 */
public final class VideoMakerModule_VideoMakerViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final VideoMakerModule module;

  /**
   * Queried once per get; each factory returned wraps the instance produced by that call.
   */
  private final Provider<VideoMakerViewModel> videoMakerViewModelProvider;

  public VideoMakerModule_VideoMakerViewModelFactory(VideoMakerModule module,
      Provider<VideoMakerViewModel> videoMakerViewModelProvider) {
    this.module = module;
    this.videoMakerViewModelProvider = videoMakerViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return videoMakerViewModel(module, videoMakerViewModelProvider.get());
  }

  public static VideoMakerModule_VideoMakerViewModelFactory create(VideoMakerModule module,
      Provider<VideoMakerViewModel> videoMakerViewModelProvider) {
    return new VideoMakerModule_VideoMakerViewModelFactory(module, videoMakerViewModelProvider);
  }

  public static ViewModelProvider.Factory videoMakerViewModel(VideoMakerModule instance,
      VideoMakerViewModel videoMakerViewModel) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(instance.videoMakerViewModel(videoMakerViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
