package com.pribelio.music.videomaker.editing.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The application interceptor of RestAPI's client. The feed needs no extra headers, so each
 * request goes on unchanged.
 */
class DefaultRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
