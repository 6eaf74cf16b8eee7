/*
 * Gives dagger-android an injection path for LanguageActivity through a subcomponent with
 * LanguageModule and a factory entry keyed by class.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.LanguageModule;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLanguageActivity {
    private ActivityBuilder_BindLanguageActivity() {
    }

    /**
     * The map may hold only one entry per activity class, so another LanguageActivity key in the
     * same component stops the build.
     */
    @Binds
    @IntoMap
    @ClassKey(LanguageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LanguageModule.class)
    public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
        /**
         * The empty interface is enough, because its create method is inherited from
         * AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageActivity> {
        }
    }
}
