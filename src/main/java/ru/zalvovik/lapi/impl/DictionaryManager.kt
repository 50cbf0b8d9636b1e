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

    private val dictionary = ConcurrentHashMap<String, String>()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        val message = "Ошибка при инициализации DictionaryManager"
        val tag = "LApi.init"
        crashLogger.logNonFatalCrashWithTag(
            message = message,
            throwable = throwable,
            tag = tag,
        )
        Timber.i("LApi").c("$message: ${throwable.message}")
    }

    /**
     * supervisorScope waits for the launched load to finish, and the handler keeps a failure in
     * either step from propagating to the caller.
     */
    override suspend fun loadStrings() = supervisorScope {
        launch(Dispatchers.Default + exceptionHandler) {
            // Cache or assets go in first so strings are available at once, then the network
            // result replaces them.
            loadInitialStrings()
            fetchDictionary()
        }
    }

    override fun getString(key: String, args: Map<String, Any?>): String {
        var text = dictionary[key]
        if (text != null) {
            Timber.i("LApi")
                .p("Строка для ключа '$key' успешно найдена. ")
        } else {
            // A key missing from both the dictionary and assets throws NoSuchElementException.
            text = getStringFromAssets(key) ?: throw NoSuchElementException("Строка для ключа $key не найдена")
            Timber.i("LApi")
                .q("Строка для ключа '$key' найдена в assets, но не в основном словаре.")
        }

        if (text.contains('{')) {
            args.forEach {
                // Each "{key}" is replaced by its value, e.g. "Hi {name}" with name=Ann gives "Hi
                // Ann"; a null value is inserted as "null".
                text = text?.replace(oldValue = "{${it.key}}", it.value.toString())
            }
        }
        return text!!
    }

    private suspend fun fetchDictionary() {
        when (val state = dataSource.loadDictionary()) {
            is DictionaryState.Success -> {
                val dictionary = state.dictionary
                Timber.i("LApi")
                    .p("Успешно загружен новый словарь. Строк: ${dictionary.size}.")
                // Between clear and putAll a concurrent getString finds nothing here and falls
                // back to assets.
                this.dictionary.clear()
                this.dictionary.putAll(dictionary)
                // Only a successful download is written to the cache; Error, Empty and NotModified
                // leave the current dictionary as it is.
                localStore.saveToCache(dictionary)
                Timber.i("LApi")
                    .p("Новый словарь сохранен в кеш.")
            }

            is DictionaryState.Error -> {
                val exception = state.throwable
                Timber.i("LApi").c(
                    """
                        Ошибка загрузки словаря. 
                        Код: ${state.code},
                        Exception: ${exception?.message},
                        Сообщение: ${state.message}
                    """.trimIndent()
                )
            }

            DictionaryState.Empty -> {
                Timber.i("LApi")
                    .p("Тело ответа при загрузке словаря пустое.")
            }

            DictionaryState.NotModified -> {
                Timber.i("LApi")
                    .p("Словарь не изменился (304 Not Modified). Используется версия из кеша.")
            }
        }
    }

    /**
     * Every assets hit is reported as a non-fatal, so each such lookup is logged.
     */
    private fun getStringFromAssets(key: String): String? = localStore.getStrings()[key]?.also {
        crashLogger.logNonFatalCrashWithTag(
            message = "Строка для ключа '$key' найдена в assets.",
            tag = "LApi.getStringFormAssets"
        )
    }

    private fun loadInitialStrings() {
        when(val state = localStore.resolveStrings()) {
            is CacheState.Cached -> {
                Timber.i("LApi")
                    .p("Словарь загружен из кеша. Строк: ${state.strings.size}")
                // Merged without clearing; a LoadError leaves the dictionary unchanged.
                dictionary.putAll(state.strings)

            }
            CacheState.Empty -> {
                Timber.i("LApi")
                    .q("Словарь из кеша и assets пуст")
            }
            is CacheState.LoadError -> {
                crashLogger.logNonFatalCrashWithTag(
                    message = "Ошибка загрузки словаря из кеша",
                    throwable = state.throwable,
                    tag = "LApi.loadInitialStrings"
                )
                Timber.i("LApi")
                    .c("Ошибка загрузки словаря из кеша: ${state.throwable.stackTraceToString()}")
            }
        }
    }
}
