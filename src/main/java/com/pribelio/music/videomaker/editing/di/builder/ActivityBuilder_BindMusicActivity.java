/*
 * Registers MusicActivity with dagger-android by contributing a subcomponent with
 * MusicActivityModule and mapping that subcomponent's factory to the activity class.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.MusicActivityModule;
import com.pribelio.music.videomaker.editing.ui.music.MusicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMusicActivity {
    private ActivityBuilder_BindMusicActivity() {
    }

    /**
     * Injection for MusicActivity looks up this entry by class; without it, no factory would be
     * found.
     */
    @Binds
    @IntoMap
    @ClassKey(MusicActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MusicActivitySubcomponent.Factory builder);

    @Subcomponent(modules = MusicActivityModule.class)
    public interface MusicActivitySubcomponent extends AndroidInjector<MusicActivity> {
        /**
         * create binds the given MusicActivity into the subcomponent before injecting it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MusicActivity> {
        }
    }
}
