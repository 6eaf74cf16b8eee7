/*
 * Builds the Retrofit client behind MusicAPI: an OkHttp client with 30-second read and write
 * timeouts and two interceptors, Moshi with Kotlin reflection for JSON, and an RxJava2 adapter so
 * calls return Single.
 */
package com.pribelio.music.videomaker.editing.net

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object RestAPI {
    /**
     * Each call constructs a fresh OkHttpClient and Retrofit instance; nothing here caches them.
     */
    fun getInitNetwork(): MusicAPI {
        // DefaultRequestInterceptor is an application interceptor and runs once per call before
        // the Stetho network interceptor, which sees each request as it goes on the network,
        // redirects included.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(DefaultRequestInterceptor())
            .build()
        // The base URL must end with a slash for relative paths like trending.json to resolve
        // beneath it.
        // The system property musicfeed.baseUrl points it at another feed (stubs/musicfeed).
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("musicfeed.baseUrl", "https://static.musicfeed.example/feed/"))
            .client(okHttpClient)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(
                        KotlinJsonAdapterFactory()
                    ).build()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(MusicAPI::class.java)
    }
}
