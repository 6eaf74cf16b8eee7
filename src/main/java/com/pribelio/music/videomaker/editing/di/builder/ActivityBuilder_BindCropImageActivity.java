/*
 * Wires CropImageActivity into dagger-android through a subcomponent that installs
 * CropImageActivityModule and a map entry that makes its factory reachable by the activity's
 * class.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.CropImageActivityModule;
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCropImageActivity {
    private ActivityBuilder_BindCropImageActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(CropImageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropImageActivitySubcomponent.Factory builder);

    @Subcomponent(modules = CropImageActivityModule.class)
    public interface CropImageActivitySubcomponent extends AndroidInjector<CropImageActivity> {
        /**
         * create takes the activity instance, so the module's bindings can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CropImageActivity> {
        }
    }
}
