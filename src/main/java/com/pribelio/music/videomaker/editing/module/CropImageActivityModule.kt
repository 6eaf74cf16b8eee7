/*
 * Dagger module for the crop image screen that creates a CropImageViewModel and wraps that same
 * instance in a ViewModelProviderFactory bound as ViewModelProvider.Factory.
 */
package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider
import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageViewModel
import dagger.Module
import dagger.Provides

@Module
class CropImageActivityModule {
    @Provides
    fun provideMineViewModel(): CropImageViewModel {
        return CropImageViewModel()
    }

    @Provides
    fun mineViewModelProvider(mineViewModel: CropImageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
