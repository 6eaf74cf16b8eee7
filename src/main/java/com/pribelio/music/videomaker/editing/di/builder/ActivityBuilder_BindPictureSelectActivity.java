/*
 * Declares how dagger-android injects PictureSelectActivity: a subcomponent built on
 * PictureSelectActivityModule, whose factory goes into the multibound map keyed by the activity
 * class. The dispatching injector looks the activity's class up in that map, creates the
 * subcomponent and fills the activity's fields.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.PictureSelectActivityModule;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPictureSelectActivity {

    /**
     * The private constructor keeps this holder of abstract bindings from being created directly.
     */
    private ActivityBuilder_BindPictureSelectActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PictureSelectActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PictureSelectActivitySubcomponent.Factory builder);

    @Subcomponent(modules = PictureSelectActivityModule.class)
    public interface PictureSelectActivitySubcomponent extends AndroidInjector<PictureSelectActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PictureSelectActivity> {
        }
    }

}
