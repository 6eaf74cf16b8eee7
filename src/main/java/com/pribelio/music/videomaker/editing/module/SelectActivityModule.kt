/*
 * Dagger module for the photo selection screen that creates a SelectPhotoViewModel and exposes it
 * through a ViewModelProviderFactory as ViewModelProvider.Factory.
 */
package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider
import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.selectphoto.SelectPhotoViewModel
import dagger.Module
import dagger.Provides

@Module
class SelectActivityModule {
    @Provides
    fun provideMineViewModel(): SelectPhotoViewModel {
        return SelectPhotoViewModel()
    }

    @Provides
    fun mineViewModelProvider(mineViewModel: SelectPhotoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
