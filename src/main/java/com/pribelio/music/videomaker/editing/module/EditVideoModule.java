/*
 * Dagger module that supplies an EditVideoViewModel and publishes it, wrapped in a
 * ViewModelProviderFactory, as the ViewModelProvider.Factory binding.
 */
package com.pribelio.music.videomaker.editing.module;

import androidx.lifecycle.ViewModelProvider;

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory;
import com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EditVideoModule {

    @Provides
    ViewModelProvider.Factory mineViewModelProvider(EditVideoViewModel mineViewModel) {
        // The view model passed in is resolved by Dagger from the EditVideoViewModel binding, such
        // as provideMineViewModel below.
        return new ViewModelProviderFactory<EditVideoViewModel>(mineViewModel);
    }

    @Provides
    EditVideoViewModel provideMineViewModel() {
        return new EditVideoViewModel();
    }

}
