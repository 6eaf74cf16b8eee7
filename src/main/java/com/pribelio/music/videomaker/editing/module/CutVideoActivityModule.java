/*
 * Dagger module that creates a CutVideoViewModel and wraps it in a ViewModelProviderFactory, which
 * it exposes as the ViewModelProvider.Factory binding.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CutVideoActivityModule {

    @Provides
    ViewModelProvider.Factory exportVideoViewModelProvider(CutVideoViewModel cutVideoViewModel) {
        // Dagger fills the parameter from the component's CutVideoViewModel binding, for example
        // cutVideoViewModel below.
        return new ViewModelProviderFactory<>(cutVideoViewModel);
    }

    @Provides
    CutVideoViewModel cutVideoViewModel() {
        return new CutVideoViewModel();
    }

}
