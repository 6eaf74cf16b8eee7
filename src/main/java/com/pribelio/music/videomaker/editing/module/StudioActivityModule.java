/*
 * Supplies StudioViewModel and a ViewModelProvider.Factory that wraps it. Because the factory
 * method takes the view model as a parameter, the graph builds it through studioViewModel first.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.studio.StudioViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class StudioActivityModule {

    @Provides
    StudioViewModel studioViewModel(){
        // Creates a new instance on every call.
        return new StudioViewModel();
    }

    @Provides
    ViewModelProvider.Factory studioViewModelProvider(StudioViewModel studioViewModel){
        return new ViewModelProviderFactory<>(studioViewModel);
    }

}
