/*
 * Fetches Options from the /options endpoint once and keeps the result in memory for later calls.
 */
package ru.zalvovik.mobile.core.options.data

import kotlin.reflect.typeOf

import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.options.domain.Options
import ru.zalvovik.mobile.core.options.domain.OptionsRepository

internal class OptionsRepositoryImpl(
    private val zalvovikHttpClient: ZalvovikHttpClient
) : OptionsRepository {

    @Volatile
    private var cachedOptions: Options? = null

    override suspend fun getOptions(): Options {
        // Reading the volatile field once into a local allows the smart cast; concurrent first
        // calls may each fetch, and the last write wins.
        val cashedOptions = cachedOptions
        if (cashedOptions != null) return cashedOptions
        val result: Options = zalvovikHttpClient.get("/options", emptyMap(), null, typeOf<Options>(), emptyMap()) as Options
        cachedOptions = result
        return result
    }
}
