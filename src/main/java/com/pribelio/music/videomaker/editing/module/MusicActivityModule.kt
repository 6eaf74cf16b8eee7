/*
 * Dagger module for the music screen that builds a MusicViewModel and binds a
 * ViewModelProviderFactory around it as the ViewModelProvider.Factory.
 */
package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider
import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.music.fragmentMusic.MusicViewModel
import dagger.Module
import dagger.Provides

@Module
class MusicActivityModule {
    @Provides
    fun provideMineViewModel(): MusicViewModel {
        return MusicViewModel()
    }

    @Provides
    fun mineViewModelProvider(mineViewModel: MusicViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
