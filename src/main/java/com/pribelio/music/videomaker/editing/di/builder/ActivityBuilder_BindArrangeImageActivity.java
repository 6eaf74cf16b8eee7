/*
 * Declares the dagger-android subcomponent that injects ArrangeImageActivity and adds its factory
 * to the injector map keyed by that class. Listing the subcomponent in @Module lets the parent
 * component build it, and the @Binds method exposes the subcomponent's Factory as the map value.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ArrangeImageModule;
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindArrangeImageActivity {
    /**
     * The class is private and abstract, so it is never instantiated; Dagger reads only its
     * annotations.
     */
    private ActivityBuilder_BindArrangeImageActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ArrangeImageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArrangeImageActivitySubcomponent.Factory builder);

    /**
     * ArrangeImageModule is resolved again for each activity instance handed to the Factory.
     */
    @Subcomponent(modules = ArrangeImageModule.class)
    public interface ArrangeImageActivitySubcomponent extends AndroidInjector<ArrangeImageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArrangeImageActivity> {
        }
    }
}
