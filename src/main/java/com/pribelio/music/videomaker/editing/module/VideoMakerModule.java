/*
 * Supplies VideoMakerViewModel and a ViewModelProvider.Factory wrapping it. The factory method
 * receives the view model as a parameter, which the graph resolves through
 * provideVideoMakerViewModel.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoMakerModule {

    @Provides
    VideoMakerViewModel provideVideoMakerViewModel(){
        // Builds a new instance on each call.
        return new VideoMakerViewModel();
    }

    @Provides
    ViewModelProvider.Factory videoMakerViewModel(VideoMakerViewModel videoMakerViewModel) {
        return new ViewModelProviderFactory<>(videoMakerViewModel);
    }

}
