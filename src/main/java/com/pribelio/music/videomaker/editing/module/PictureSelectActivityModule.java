/*
 * Supplies PictureSelectViewModel and a ViewModelProvider.Factory. The factory method requires a
 * MainViewModel from the graph, and the factory it returns wraps a new PictureSelectViewModel
 * obtained by calling provideMineViewModel directly.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.main.MainViewModel;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PictureSelectActivityModule {

    @Provides
    PictureSelectViewModel provideMineViewModel() {
        return new PictureSelectViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(MainViewModel mineViewModel) {
        // The direct call means this view model is built here on each invocation rather than taken
        // from the graph.
        return new ViewModelProviderFactory<>(provideMineViewModel());
    }

}
