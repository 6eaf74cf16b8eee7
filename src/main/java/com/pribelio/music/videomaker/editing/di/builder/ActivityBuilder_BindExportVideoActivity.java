/*
 * Registers the injector for ExportVideoActivity. It pairs a subcomponent carrying
 * ExportVideoActivityModule with a binding that places that subcomponent's Factory in the
 * class-keyed injector map.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ExportVideoActivityModule;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindExportVideoActivity {
    /**
     * Private and abstract, so nothing can instantiate the class; Dagger reads only its
     * annotations.
     */
    private ActivityBuilder_BindExportVideoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ExportVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExportVideoActivitySubcomponent.Factory builder);

    /**
     * A new subcomponent is created for each injected ExportVideoActivity, so objects scoped to it
     * are not shared across instances.
     */
    @Subcomponent(modules = ExportVideoActivityModule.class)
    public interface ExportVideoActivitySubcomponent extends AndroidInjector<ExportVideoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExportVideoActivity> {
        }
    }
}
