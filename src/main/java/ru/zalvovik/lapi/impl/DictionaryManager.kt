/*
 * Keeps an in-memory string dictionary for LocalStringsApi. loadStrings first fills it from the
 * local store's resolved strings, then brings it in line with the dictionary from the repository
 * and writes that dictionary to the cache. getString reads the map, falls back to the local
 * store's assets strings, and substitutes "{name}" placeholders from the args map. Failures during
 * loading reach the crash logger and Timber through a coroutine exception handler.
 */
package ru.zalvovik.lapi.impl

import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.lapi.impl.data.source.DictionaryRepository
import ru.zalvovik.lapi.impl.model.CacheState
import ru.zalvovik.lapi.impl.model.DictionaryState
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
import timber.log.Timber

class DictionaryManager(
    private val dataSource: DictionaryRepository,
    private val localStore: LocalStringsStore,
    private val crashLogger: NonFatalCrashLogger
) : LocalStringsApi {

    /**
     * A concurrent map because loadStrings writes to it on Dispatchers.Default while getString can
     * read it from any thread.
     */
    private val dictionary = ConcurrentHashMap<String, String>()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val message = "Ошибка при инициализации DictionaryManager"
        val tag = "LApi.init"
        crashLogger.logNonFatalCrashWithTag(message, throwable, tag)
        Timber.tag("LApi").e("$message: ${throwable.message}")
    }

    /**
     * supervisorScope waits for the launched child, so the caller resumes only after both load
     * steps end. A failure in the child goes to exceptionHandler instead of cancelling the
     * caller's scope.
     */
    override suspend fun loadStrings() = supervisorScope {
        launch(Dispatchers.Default + exceptionHandler) {
            // The local strings go in first, so keys are available before the repository fetch,
            // whose values then overwrite them.
            loadInitialStrings()
            fetchDictionary()
        }
    }

    override fun getString(key: String, args: Map<String, Any?>): String {
        var text = dictionary[key]
        if (text != null) {
            Timber.tag("LApi")
                .d("Строка для ключа '$key' успешно найдена. ")
        } else {
            // Throws when the key is in neither the main map nor the local store's strings.
            text = getStringFromAssets(key) ?: throw NoSuchElementException("Строка для ключа $key не найдена")
            Timber.tag("LApi")
                .w("Строка для ключа '$key' найдена в assets, но не в основном словаре.")
        }

        // Placeholders are replaced only when a '{' is present. For example, "Hi {name}" with args
        // {name=Ann} gives "Hi Ann", a null value becomes "null", and placeholders with no
        // matching arg stay as written.
        if (text.contains('{')) {
            args.forEach {
                text = text?.replace(oldValue = "{${it.key}}", it.value.toString())
            }
        }
        return text!!
    }

    private suspend fun fetchDictionary() {
        when (val state = dataSource.loadDictionary()) {
            is DictionaryState.Success -> {
                val dictionary = state.dictionary
                Timber.tag("LApi")
                    .d("Успешно загружен новый словарь. Строк: ${dictionary.size}.")
                // New entries are put in first and stale keys dropped after, so a concurrent
                // getString never finds the map empty.
                this.dictionary.putAll(dictionary)
                // Removing entries through the key view drops keys that are missing from the new
                // dictionary.
                this.dictionary.keys.retainAll(dictionary.keys)
                localStore.saveToCache(dictionary)
                Timber.tag("LApi")
                    .d("Новый словарь сохранен в кеш.")
            }

            is DictionaryState.Error -> {
                val exception = state.throwable
                Timber.tag("LApi").e(
                    """
                        Ошибка загрузки словаря. 
                        Код: ${state.code},
                        Exception: ${exception?.message},
                        Сообщение: ${state.message}
                    """.trimIndent()
                )
            }

            // The Empty, NotModified and Error outcomes leave the map holding whatever
            // loadInitialStrings put into it.
            DictionaryState.Empty -> {
                Timber.tag("LApi")
                    .d("Тело ответа при загрузке словаря пустое.")
            }

            DictionaryState.NotModified -> {
                Timber.tag("LApi")
                    .d("Словарь не изменился (304 Not Modified). Используется версия из кеша.")
            }
        }
    }

    /**
     * Each hit is reported as a non-fatal crash with a null throwable.
     */
    private fun getStringFromAssets(key: String): String? = localStore.getStrings()[key]?.also {
        crashLogger.logNonFatalCrashWithTag("Строка для ключа '$key' найдена в assets.", null, "LApi.getStringFormAssets")
    }

    private fun loadInitialStrings() {
        when(val state = localStore.resolveStrings()) {
            is CacheState.Cached -> {
                Timber.tag("LApi")
                    .d("Словарь загружен из кеша. Строк: ${state.strings.size}")
                // The strings are merged into the map, which is not cleared first.
                dictionary.putAll(state.strings)

            }
            CacheState.Empty -> {
                Timber.tag("LApi")
                    .w("Словарь из кеша и assets пуст")
            }
            is CacheState.LoadError -> {
                crashLogger.logNonFatalCrashWithTag("Ошибка загрузки словаря из кеша", state.throwable, "LApi.loadInitialStrings")
                Timber.tag("LApi")
                    .e("Ошибка загрузки словаря из кеша: ${state.throwable.stackTraceToString()}")
            }
        }
    }
}
