/*
 * Downloads the language dictionary and turns the HTTP result into a DictionaryState. The last
 * ETag is kept in private shared preferences so later requests can be conditional. Each load reads
 * the stored ETag, sends it as If-None-Match, and saves a new one only after a 200 response with a
 * non-empty body.
 */
package ru.zalvovik.lapi.impl.data.source

import android.content.Context
import androidx.core.content.edit
import kotlin.coroutines.cancellation.CancellationException
import ru.zalvovik.lapi.impl.data.api.DictionaryApi
import ru.zalvovik.lapi.impl.model.DictionaryState

class DictionaryRepository(
    private val context: Context,
    private val dictionaryApi: DictionaryApi
) {

    /**
     * The preferences file opens on first use, not when the repository is constructed.
     */
    private val prefsLazy = lazy { context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE) }

    suspend fun loadDictionary(): DictionaryState {
        return try {
            val etag = getEtag()
            val response = dictionaryApi.downloadLanguage(
                eTag = etag,
                domain = WalletSourceProvider.instance.sourceName
            )
            when (response.code()) {
                200 -> {
                    val dictionary = response.body() ?: emptyMap()
                    if (dictionary.isNotEmpty()) {
                        // The ETag is saved only together with a non-empty dictionary, so an empty
                        // 200 body leaves the earlier ETag in place.
                        response.headers()["ETag"]?.let {
                            saveEtag(it)
                        }
                        DictionaryState.Success(dictionary)
                    } else {
                        DictionaryState.Empty
                    }
                }

                304 -> DictionaryState.NotModified
                else -> DictionaryState.Error(response.code(), Throwable((response.errorBody()?.string())), response.message())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DictionaryState.Error(-1, e, "")
        }
    }

    fun getPrefs() = prefsLazy.value

    fun getEtag(): String? = getPrefs().getString(ETAG_KEY, null)

    private fun saveEtag(etag: String) {
        getPrefs()
            .edit { putString(ETAG_KEY, etag) }
    }

    companion object {
        private const val ETAG_KEY = "dictionary_etag"
        private const val SP_NAME = "dictionary_prefs"
    }

}
