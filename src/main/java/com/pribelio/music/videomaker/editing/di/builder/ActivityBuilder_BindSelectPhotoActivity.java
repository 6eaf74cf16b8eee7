/*
 * Declares how dagger-android injects SelectPhotoActivity. A subcomponent using
 * SelectActivityModule is declared here, and its factory is put into the class-keyed injector map
 * that dagger-android reads when the activity is injected.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.SelectActivityModule;
import com.pribelio.music.videomaker.editing.ui.selectphoto.SelectPhotoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectPhotoActivity.SelectPhotoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectPhotoActivity {

    /**
     * The private constructor keeps this holder of abstract bindings from being created directly.
     */
    private ActivityBuilder_BindSelectPhotoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectPhotoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectPhotoActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SelectActivityModule.class)
    public interface SelectPhotoActivitySubcomponent extends AndroidInjector<SelectPhotoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectPhotoActivity> {
        }
    }

}
