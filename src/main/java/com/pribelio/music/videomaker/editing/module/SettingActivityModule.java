/*
 * Supplies SettingViewModel and a ViewModelProvider.Factory wrapping it. The factory method
 * receives its view model as a parameter, which the graph satisfies through provideMineViewModel.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.setting.SettingViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingActivityModule {

    @Provides
    SettingViewModel provideMineViewModel() {
        return new SettingViewModel();
    }

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(SettingViewModel mineViewModel) {
        // Wraps the received instance, so the factory holds whatever view model the graph passed
        // in.
        return new ViewModelProviderFactory<>(mineViewModel);
    }

}
