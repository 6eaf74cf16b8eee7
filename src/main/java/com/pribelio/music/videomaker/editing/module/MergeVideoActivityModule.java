/*
 * Dagger module that creates a MergeVideoViewModel and exposes it, wrapped in a
 * ViewModelProviderFactory, as the ViewModelProvider.Factory binding.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MergeVideoActivityModule {

    @Provides
    ViewModelProvider.Factory exportVideoViewModelProvider(MergeVideoViewModel mergeVideoViewModel) {
        // The parameter is filled by Dagger from the component's MergeVideoViewModel binding, such
        // as mergeVideoViewModel below.
        return new ViewModelProviderFactory<>(mergeVideoViewModel);
    }

    @Provides
    MergeVideoViewModel mergeVideoViewModel() {
        return new MergeVideoViewModel();
    }

}
