/*
 * Dagger module that builds a MainViewModel and exposes it, wrapped in a ViewModelProviderFactory,
 * as the ViewModelProvider.Factory binding.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.main.MainViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(MainViewModel mineViewModel) {
        // Dagger passes the view model from its MainViewModel binding, for example
        // provideMineViewModel below.
        return new ViewModelProviderFactory<MainViewModel>(mineViewModel);
    }

    @Provides
    MainViewModel provideMineViewModel() {
        return new MainViewModel();
    }

}
