/*
 * Declares how dagger-android injects SettingActivity. The factory of a subcomponent built on
 * SettingActivityModule is put into the multibound map under SettingActivity's class, so injecting
 * that activity finds and runs it.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.SettingActivityModule;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSettingActivity {

    private ActivityBuilder_BindSettingActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingActivitySubcomponent.Factory builder);

    @Subcomponent(modules = SettingActivityModule.class)
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        /**
         * Dagger generates this factory; its create(activity) returns the subcomponent that
         * injects that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingActivity> {
        }
    }

}
