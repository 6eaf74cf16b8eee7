/*
 * Dagger module that creates an ExportVideoViewModel and exposes it, wrapped in a
 * ViewModelProviderFactory, as the ViewModelProvider.Factory binding.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ExportVideoActivityModule {

    @Provides
    ViewModelProvider.Factory exportVideoViewModelProvider(ExportVideoViewModel exportVideoViewModel) {
        // Dagger obtains the argument from the component's ExportVideoViewModel binding, for
        // example exportVideoViewModel below.
        return new ViewModelProviderFactory<>(exportVideoViewModel);
    }

    @Provides
    ExportVideoViewModel exportVideoViewModel() {
        return new ExportVideoViewModel();
    }

}
