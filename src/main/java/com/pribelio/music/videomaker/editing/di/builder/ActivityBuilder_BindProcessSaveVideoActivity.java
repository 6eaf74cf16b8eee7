/*
 * Declares how dagger-android injects ProcessSaveVideoActivity. The subcomponent's factory is
 * bound into the class-keyed injector map, so an injection request from that activity builds a
 * subcomponent backed by ProcessSaveVideoModule.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ProcessSaveVideoModule;
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProcessSaveVideoActivity {

    private ActivityBuilder_BindProcessSaveVideoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProcessSaveVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProcessSaveVideoActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ProcessSaveVideoModule.class)
    public interface ProcessSaveVideoActivitySubcomponent extends AndroidInjector<ProcessSaveVideoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProcessSaveVideoActivity> {
        }
    }

}
