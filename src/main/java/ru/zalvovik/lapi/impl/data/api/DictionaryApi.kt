/*
 * Declares a Retrofit call that fetches a flat string-to-string language map for a locale and
 * domain, and can make the download conditional on an ETag.
 */
package ru.zalvovik.lapi.impl.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DictionaryApi {

    @GET("{locale}/{domain}/language.json")
    suspend fun downloadLanguage(
        @Path("locale") locale: String = "ru-RU",
        @Path("domain") domain: String = "mt-android-wallet-alt",
        @Header("If-None-Match") eTag: String? = null
    ): Response<Map<String, String>>

}
