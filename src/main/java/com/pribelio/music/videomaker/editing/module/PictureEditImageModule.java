/*
 * Supplies PictureEditImageViewModel and a ViewModelProvider.Factory that wraps it. The factory
 * method takes the view model as a parameter, so the graph fills that parameter through
 * provideMineViewModel.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PictureEditImageModule {

    @Provides
    PictureEditImageViewModel provideMineViewModel() {
        // Each call builds a new instance, and nothing in this module caches it.
        return new PictureEditImageViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(PictureEditImageViewModel mineViewModel) {
        return new ViewModelProviderFactory<>(mineViewModel);
    }
}
