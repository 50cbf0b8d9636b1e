/*
 * Resolves localized SDK strings from a JSON map of string id to text, which is held in memory as
 * the current locale. setLocale loads that map from a downloaded file in the app cache directory.
 * It falls back to a bundled asset with the same file name when the cache file is absent or fails
 * to parse. refreshLocale re-downloads the file for a cache-backed locale over HTTP, then calls
 * setLocale so the new file is read. getString never suspends and returns an empty string until
 * setLocale has stored a locale.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.locale.data

import android.content.Context
import com.dravotra.mvi.common.DispatchersProvider
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.CpString
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.ResourceManager
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class ResourceManagerImpl(
    private val context: Context,
    private val json: Json,
    private val okHttpClient: OkHttpClient,
    private val dispatchersProvider: DispatchersProvider,
    private val localeSettings: LocaleSettings,
    loggerFactory: LoggerFactory
) : ResourceManager {

    private val logger = loggerFactory.create("ResourceManagerImpl")

    /**
     * Volatile so a CpLocale stored by setLocale on one thread is seen by getString on another;
     * the whole object is replaced at once rather than changed in place.
     */
    @Volatile
    private var currentLocale: CpLocale? = null

    private fun getCacheFileNameForLocale(locale: String): String {
        // For locale "en" this gives "payment_locale_en.json", the name used for both the cache
        // file and the asset.
        return "payment_locale_$locale.json"
    }

    private suspend fun downloadLocaleFile(locale: String) {
        withContext(dispatchersProvider.io) {
            val lapiUrl = localeSettings.lapiUrl
            if (lapiUrl == null) {
                logger.w { "Couldn't download locale file because lapiUrl is null" }
                return@withContext
            }

            // For locale "ru" the request path after lapiUrl is "/ru/msdk/language.json".
            val url = "$lapiUrl/$locale/msdk/language.json"

            val request = Request.Builder().get().url(url).build()

            // execute blocks the thread, which is why this runs on the io dispatcher; network
            // exceptions propagate to the caller.
            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                logger.w { "Couldn't download locale file, response code ${response.code}" }
                return@withContext
            }
            val responseBody = response.body

            responseBody?.use {
                val file = File(context.cacheDir, getCacheFileNameForLocale(locale))

                // The body is streamed into a .tmp file and then renamed, so setLocale does not
                // read a half-written download under the real name.
                val tmpFile = File(context.cacheDir, getCacheFileNameForLocale(locale) + ".tmp")
                val fileSink = tmpFile.sink().buffer()
                fileSink.use { sink -> sink.writeAll(it.source()) }
                tmpFile.renameTo(file)
            }
        }
    }

    private suspend fun getLocaleFromAssets(locale: String): CpLocale {
        val map = kotlin.runCatching {
            // A missing asset or malformed JSON yields an empty map, so every lookup then logs and
            // returns "" instead of throwing.
            withContext(dispatchersProvider.io) {
                parseLocale(context.assets.open(getCacheFileNameForLocale(locale)))
            }
        }
            .onFailure { logger.e(it) { "failed to parse local assets" } }
            .getOrElse { emptyMap() }

        // isFromAssets true makes refreshLocale skip this locale.
        return CpLocale(locale, isFromAssets = true, stringMap = map)
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun parseLocale(inputStream: InputStream): Map<String, String> {
        // use closes the stream even when decoding throws.
        return inputStream.use {
            json.decodeFromStream<Map<String, String>>(it)
        }
    }

    override fun getString(string: CpString): String {
        val locale = currentLocale
        if (locale == null) {
            logger.e(IllegalStateException("currentLocale is null")) { "currentLocale is null. While trying to get stringId=${string.id}" }
            return ""
        }

        val value = locale.getString(string)
        if (value != null) {
            return value
        }

        logger.e { "Couldn't resolve string with id=${string.id}, locale=${locale.locale}" }
        return ""
    }

    /**
     * Only a locale read from the cache file (isFromAssets false) is refreshed. A locale from
     * assets, or none at all, returns without a download.
     */
    override suspend fun refreshLocale() {
        supervisorScope {
            // The locale is captured once, so a setLocale call made during the download does not
            // change which file is fetched.
            val locale = currentLocale ?: return@supervisorScope
            if (locale.isFromAssets) return@supervisorScope

            val localeRefreshExceptionHandler = CoroutineExceptionHandler { _, exception ->
                logger.e(exception) { "Couldn't download file for locale ${locale.locale}" }
            }
            // Under supervisorScope a failed download goes to the handler and does not cancel the
            // caller. setLocale runs only if downloadLocaleFile returns normally, which includes
            // its early returns on a null lapiUrl or an unsuccessful response.
            launch(localeRefreshExceptionHandler) {
                downloadLocaleFile(locale.locale)
                setLocale(locale.locale)
            }
        }
    }

    override suspend fun setLocale(locale: String) {
        // The setting is stored before loading, even when loading falls back to assets.
        localeSettings.locale = locale
        val file = File(context.cacheDir, getCacheFileNameForLocale(locale))
        if (file.exists()) {
            kotlin.runCatching { parseLocale(file.inputStream()) }
                .onSuccess {
                    currentLocale = CpLocale(
                        locale = locale,
                        isFromAssets = false,
                        stringMap = it
                    )
                }
                .onFailure {
                    logger.e(it) { "Couldn't parse network locale" }
                    this.currentLocale = getLocaleFromAssets(locale)
                }
        } else {
            this.currentLocale = getLocaleFromAssets(locale)
        }
    }
}
