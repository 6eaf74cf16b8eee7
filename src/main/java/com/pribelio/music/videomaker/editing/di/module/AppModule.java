/*
 * Makes Context resolve to the Application bound on the component, held once per component because
 * of @Singleton.
 */
package com.pribelio.music.videomaker.editing.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {


    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }
}
