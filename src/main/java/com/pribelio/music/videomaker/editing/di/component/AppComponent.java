/*
 * Defines the root singleton graph. Its Builder takes the Application as a bound instance, and the
 * three listed modules supply the injector map and the app-level bindings. inject(App) then fills
 * the App's fields.
 */
package com.pribelio.music.videomaker.editing.di.component;

import android.app.Application;

import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder;
import com.pribelio.music.videomaker.editing.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class
})
@Singleton
public interface AppComponent {

    void inject(App app);


    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);


        AppComponent build();
    }
}
