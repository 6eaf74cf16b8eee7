/*
 * Makes PictureEditImageActivity injectable. Its subcomponent installs PictureEditImageModule, and
 * its factory is entered into the class-keyed injector map that dagger-android uses.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.PictureEditImageModule;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPictureEditImageActivity {
    private ActivityBuilder_BindPictureEditImageActivity() {
    }

    /**
     * The key is the exact activity class, so a subclass of PictureEditImageActivity would need
     * its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PictureEditImageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PictureEditImageActivitySubcomponent.Factory builder);

    /**
     * The members of the activity that Dagger injects are resolved from PictureEditImageModule and
     * the parent component.
     */
    @Subcomponent(modules = PictureEditImageModule.class)
    public interface PictureEditImageActivitySubcomponent extends AndroidInjector<PictureEditImageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PictureEditImageActivity> {
        }
    }
}
