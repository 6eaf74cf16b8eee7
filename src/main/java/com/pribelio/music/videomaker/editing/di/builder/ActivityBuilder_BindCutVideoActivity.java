/*
 * Supplies the subcomponent and map entry through which dagger-android injects CutVideoActivity.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.CutVideoActivityModule;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCutVideoActivity {
    private ActivityBuilder_BindCutVideoActivity() {
    }

    /**
     * The entry is keyed by CutVideoActivity.class and is found from the activity's own class when
     * injection is requested.
     */
    @Binds
    @IntoMap
    @ClassKey(CutVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CutVideoActivitySubcomponent.Factory builder);

    /**
     * Any dependency that CutVideoActivityModule needs but does not provide must come from the
     * parent component.
     */
    @Subcomponent(modules = CutVideoActivityModule.class)
    public interface CutVideoActivitySubcomponent extends AndroidInjector<CutVideoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CutVideoActivity> {
        }
    }
}
