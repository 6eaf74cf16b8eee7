/*
 * Dagger module that builds an ArrangeImageViewModel and exposes it as a ViewModelProvider.Factory
 * by wrapping it in a ViewModelProviderFactory.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ArrangeImageModule {

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(ArrangeImageViewModel mineViewModel) {
        // The argument comes from the component's ArrangeImageViewModel binding, such as
        // provideMineViewModel below.
        return new ViewModelProviderFactory<>(mineViewModel);
    }

    @Provides
     ArrangeImageViewModel provideMineViewModel() {
        // This method is unscoped, so each request runs it again and gets a new instance.
        return new ArrangeImageViewModel();
    }

}
