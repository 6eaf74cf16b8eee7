/*
 * Declares how MergeVideoActivity is injected. The enclosing component builds a subcomponent that
 * installs MergeVideoActivityModule, and reaches it through a factory stored in the injector map
 * under MergeVideoActivity.class.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.MergeVideoActivityModule;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMergeVideoActivity {
    private ActivityBuilder_BindMergeVideoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MergeVideoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MergeVideoActivitySubcomponent.Factory builder);

    /**
     * The injector's inject method fills the activity's injected members from this graph.
     */
    @Subcomponent(modules = MergeVideoActivityModule.class)
    public interface MergeVideoActivitySubcomponent extends AndroidInjector<MergeVideoActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MergeVideoActivity> {
        }
    }
}
