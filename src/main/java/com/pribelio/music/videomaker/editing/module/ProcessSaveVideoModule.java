/*
 * Supplies ProcessSaveVideoViewModel and a ViewModelProvider.Factory around it. The view model
 * reaches the factory method as a parameter, so the graph resolves it through provideMineViewModel
 * before the factory is built.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProcessSaveVideoModule {

    @Provides
    ProcessSaveVideoViewModel provideMineViewModel() {
        // A new instance on every call; scoping, if any, is left to whatever consumes this
        // binding.
        return new ProcessSaveVideoViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(ProcessSaveVideoViewModel mineViewModel) {
        return new ViewModelProviderFactory<>(mineViewModel);
    }

}
