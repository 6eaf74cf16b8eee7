/*
 * Declares how dagger-android injects VideoMakerActivity. The subcomponent's factory, backed by
 * VideoMakerModule, is bound into the injector map under the activity's class so that injection
 * can find it.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.VideoMakerModule;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVideoMakerActivity {

    private ActivityBuilder_BindVideoMakerActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoMakerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoMakerActivitySubcomponent.Factory builder);

    /**
     * Bindings from VideoMakerModule exist only inside this subcomponent, which is created once
     * for each injected activity.
     */
    @Subcomponent(modules = VideoMakerModule.class)
    public interface VideoMakerActivitySubcomponent extends AndroidInjector<VideoMakerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VideoMakerActivity> {
        }
    }

}
