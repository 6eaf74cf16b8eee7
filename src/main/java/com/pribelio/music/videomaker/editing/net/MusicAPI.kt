/*
 * Retrofit interface for the music feed that fetches the trending list and streams downloads.
 */
package com.pribelio.music.videomaker.editing.net

import com.pribelio.music.videomaker.editing.model.MusicModel
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MusicAPI {
    @GET("trending.json")
    fun getListMusic(): Single<List<MusicModel>>

    @GET
    @Streaming
    fun downloadMusic(@Url url: String): Single<ResponseBody>

}
