/*
 * Lets dagger-android inject EditVideoActivity by registering, under that class, the factory of a
 * subcomponent that installs EditVideoModule.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.EditVideoModule;
import com.pribelio.music.videomaker.editing.ui.newvideo.EditVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindEditVideoActivity.EditVideoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEditVideoActivity {
    private ActivityBuilder_BindEditVideoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditVideoActivitySubcomponent.Factory builder);

    @Subcomponent(modules = EditVideoModule.class)
    public interface EditVideoActivitySubcomponent extends AndroidInjector<EditVideoActivity> {
        /**
         * Factory.create receives the EditVideoActivity being injected and returns the injector
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditVideoActivity> {
        }
    }
}
