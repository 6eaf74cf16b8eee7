/*
 * Supplies SplashViewModel and a ViewModelProvider.Factory around it. The factory method takes the
 * view model as a parameter, which the graph fills via provideMineViewModel.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.splash.SplashViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    SplashViewModel provideMineViewModel() {
        // Returns a new instance on each call.
        return new SplashViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(SplashViewModel mineViewModel) {
        return new ViewModelProviderFactory<>(mineViewModel);
    }

}
