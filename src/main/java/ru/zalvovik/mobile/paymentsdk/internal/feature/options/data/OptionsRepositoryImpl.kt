package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.data.LocaleSettings
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.domain.ResourceManager
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.data.LoggerSettings
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.core.options.domain.OptionsRepository as KmpOptionsRepository

/**
 * Имплементация опций.
 * @param optionsNetworkApi обращение для получения опций из сети.
 */
internal class OptionsRepositoryImpl(
    private val optionsNetworkApi: OptionsNetworkApi,
    private val kmpOptionsRepository: KmpOptionsRepository,
    private val featureFlag: FeatureFlag,
    private val currencyCache: CurrencyCache,
    private val loggerSettings: LoggerSettings,
    private val localeSettings: LocaleSettings,
    private val resourceManager: ResourceManager,
    loggerFactory: LoggerFactory
) : OptionsRepository {
    /** Локальный кэш опций сессии */
    @Volatile
    private var optionsCache: OptionsResponse? = null
    private val logger by lazy { loggerFactory.create("OptionsRepositoryImpl") }

    /**
     * If the fetch throws, nothing is cached, so the next getOptions call tries again.
     */
    private suspend fun getFromNetwork(): OptionsResponse {
        // The flag is checked on every fetch, so the source can change between sessions.
        val options = if (!featureFlag.isKmpEnabledForAllPayments()) {
            optionsNetworkApi.getOptions().responseData
        } else {
            OptionsResponse.fromKmp(kmpOptionsRepository.getOptions())
        }

        // The language API URL is stored before the locale refresh so that the refresh runs after
        // the new URL is set.
        localeSettings.lapiUrl = options.languageApiUrl
        resourceManager.refreshLocale()

        return options
    }

    /** Принудительно возвращает опции из кэша сессии, опции сессии должны быть заранее загружены. */
    override val cachedOptions: OptionsResponse? get() = optionsCache

    /** Символ валюты из опций или из кэша валюты; если его нет, пишет ошибку в лог и возвращает пустую строку. */
    override val currencyChar: String
        get() = optionsCache?.currencyChar ?: currencyCache.currencyChar ?: run {
            // Missing currency is logged, and an empty string is returned instead of throwing.
            logger.wtf(exception = IllegalStateException("currency char is null")) {
                "Couldn't get currency"
            }
            ""
        }

    /** Возвращает опции из кэша сессии, если кэш пока пуст, отправляет запрос на получение и возвращает их, сохраняя их в кэше. */
    override suspend fun getOptions(): OptionsResponse =
        optionsCache ?: getFromNetwork().also { options ->
            optionsCache = options
            // These are set only on a fetch, not on cache hits. Two calls made while the cache is
            // empty each fetch, and the later result stays cached.
            loggerSettings.clientsMetricsUrl = options.clientsMetricsUrl
            // currencyCache is the fallback that currencyChar reads whenever optionsCache is null.
            currencyCache.currencyChar = options.currencyChar
        }
}
