/*
 * Dagger module that provides a LanguageViewModel and exposes it, inside a
 * ViewModelProviderFactory, as the ViewModelProvider.Factory binding.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.language.LanguageViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LanguageModule {

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(LanguageViewModel mineViewModel) {
        // The argument is supplied by Dagger from the LanguageViewModel binding, such as
        // provideMineViewModel below.
        return new ViewModelProviderFactory<LanguageViewModel>(mineViewModel);
    }

    @Provides
    LanguageViewModel provideMineViewModel() {
        return new LanguageViewModel();
    }

}
