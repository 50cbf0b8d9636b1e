/*
 * Decides whether a payment uses the KMP path or a forced WebView, and which log level applies.
 * sync downloads a two-level JSON map keyed by merchant id, merchant type or "default", flattens
 * it to plain Kotlin values and swaps in the whole map at once. Each query resolves its key
 * through getParam, which looks at the merchant id, then the merchant type, then "default", then
 * the built-in defaults. Until a sync succeeds, and after failed ones, only the built-in defaults
 * are used. Debug overrides from DebugFeatureFlags take effect before any of this.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import ru.zalvovik.mobile.paymentsdk.internal.core.util.filterNullValues
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.merchant.data.MerchantInfoRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

internal class FeatureFlagImpl(
    private val merchantInfoRepository: MerchantInfoRepository,
    private val featureFlagServiceApi: FeatureFlagServiceApi,
    private val debugFeatureFlags: DebugFeatureFlags,
) : FeatureFlag {

    companion object {
        /**
         * Used before the first successful sync and as the last fallback in getParam. The zalvovik
         * entry applies only until sync replaces the whole map.
         */
        private val DEFAULT_BACKEND_FEATURE_FLAG_MAP: Map<String, Map<String, *>> = mapOf(
            DEFAULT_KEY to mapOf(
                KMP_ENABLED_SCENARIOS to emptyList<String>(),
                FORCE_WEB_VIEW_SCENARIOS to emptyList<String>(),
                LOG_LEVEL_CONFIG to mapOf(DEFAULT_KEY to defaultLogLevel.apiName),
            ),
            ZALVOVIK_MERCHANT_TYPE to mapOf(
                KMP_ENABLED_SCENARIOS to emptyList<String>(),
            )
        )

        private const val DEFAULT_KEY = "default"
        private const val KMP_ENABLED_SCENARIOS = "kmpEnabledScenarios"
        private const val FORCE_WEB_VIEW_SCENARIOS = "forceWebViewScenarios"
        private const val LOG_LEVEL_CONFIG = "logLevelConfig"
        private const val ZALVOVIK_MERCHANT_TYPE = "zalvovik"
    }

    /**
     * Volatile so that a map swapped in by sync on one thread is seen by readers on others; the
     * map is only ever replaced whole, never changed in place.
     */
    @Volatile
    private var backendFeatureFlagMap: Map<String, Map<String, *>> = DEFAULT_BACKEND_FEATURE_FLAG_MAP

    override suspend fun sync() {
        runCatching {
            // Arrays become lists of their primitive contents, with null in place of non-primitive
            // elements. Only logLevelConfig objects are kept, as string maps. Non-string
            // primitives and other objects become null, and filterNullValues drops them from the
            // section.
            featureFlagServiceApi.getConfig().map { (key, value) ->
                key to value.map { (key, value) ->
                    key to when (value) {
                        is JsonArray -> value.map { (it as? JsonPrimitive)?.content }
                        is JsonObject -> when (key) {
                            // Every logLevelConfig value must be a primitive; jsonPrimitive throws
                            // on a nested object or array, which fails the whole sync and keeps
                            // the previous map.
                            LOG_LEVEL_CONFIG -> value.map { (key, value) -> key to value.jsonPrimitive.content }.toMap()
                            else -> null
                        }
                        is JsonPrimitive -> if (value.isString) value.content else null
                    }
                }.toMap().filterNullValues()
            }.toMap()
        }.onSuccess {
            // Replacing the whole map also drops the built-in zalvovik entry, so a key the backend
            // omits falls to "default" or to the built-ins.
            backendFeatureFlagMap = it
        }.onFailure {
            // отмену корутины пробрасываем дальше, остальные ошибки игнорируем
            if (it is CancellationException) throw it
        }
    }

    override fun isKmpEnabledForAllPayments(): Boolean {
        // The string "all" in the resolved list enables KMP for every scenario.
        return debugFeatureFlags.forceKmp || getParam<List<String>>(KMP_ENABLED_SCENARIOS).contains("all")
    }

    /**
     * Otherwise the scenario name, such as "<viewStyle>_<method>", must appear exactly in the
     * resolved list.
     */
    override fun isKmpEnabled(paymentSummary: PaymentSummary): Boolean {
        return debugFeatureFlags.forceKmp ||
            isKmpEnabledForAllPayments() ||
            getParam<List<String>>(KMP_ENABLED_SCENARIOS).contains(paymentSummary.getScenarioName())
    }

    override fun forceWebViewForAllPayments(): Boolean {
        // As with KMP, "all" forces WebView for every scenario.
        return debugFeatureFlags.forceWebView || getParam<List<String>>(FORCE_WEB_VIEW_SCENARIOS).contains("all")
    }

    override fun forceWebView(paymentSummary: PaymentSummary): Boolean {
        return debugFeatureFlags.forceWebView ||
            forceWebViewForAllPayments() ||
            getParam<List<String>>(FORCE_WEB_VIEW_SCENARIOS).contains(paymentSummary.getScenarioName())
    }

    override fun loggingLevel(paymentSummary: PaymentSummary): LogLevel {
        // The whole map comes from the first level that has logLevelConfig, so a merchant-level
        // map without "default" never reaches the global "default" entry.
        val logLevels = getParam<Map<String, String?>>(LOG_LEVEL_CONFIG)
        // Tries the scenario entry, then "default", then an empty name; if findByApiName yields
        // null, NONE is used.
        return LogLevel.findByApiName(
            logLevels[paymentSummary.getScenarioName()]
                ?: logLevels[DEFAULT_KEY]
                ?: ""

        ) ?: defaultLogLevel
    }

    /**
     * Same lookup, using only the "default" entry of the resolved map.
     */
    override fun defaultLoggingLevel(): LogLevel {
        return LogLevel.findByApiName(
            getParam<Map<String, String?>>(LOG_LEVEL_CONFIG)[DEFAULT_KEY] ?: ""
        ) ?: defaultLogLevel
    }

    // значение ищется по merchantId, затем по типу мерчанта, затем по ключу по умолчанию
    @Suppress("UNCHECKED_CAST")
    private fun <T> getParam(key: String): T {
        // For example, if the map for merchant id "m1" lacks kmpEnabledScenarios but the
        // "zalvovik" type map has it, the type's list is used. The unchecked cast means a value of
        // the wrong shape only fails where the caller uses it.
        return when {
            backendFeatureFlagMap.containsKey(merchantInfoRepository.getMerchantId())
                    && backendFeatureFlagMap[merchantInfoRepository.getMerchantId()]?.containsKey(key) == true -> {
                backendFeatureFlagMap[merchantInfoRepository.getMerchantId()]?.get(key) as T
            }
            backendFeatureFlagMap.containsKey(merchantInfoRepository.getMerchantType())
                    && backendFeatureFlagMap[merchantInfoRepository.getMerchantType()]?.containsKey(key) == true -> {
                backendFeatureFlagMap[merchantInfoRepository.getMerchantType()]?.get(key) as T
            }
            backendFeatureFlagMap.containsKey(DEFAULT_KEY)
                    && backendFeatureFlagMap[DEFAULT_KEY]?.containsKey(key) == true -> {
                backendFeatureFlagMap[DEFAULT_KEY]?.get(key) as T
            }
            else -> {
                // Reached when the key is absent at all three levels; every key this class asks
                // for exists in the built-in default section.
                DEFAULT_BACKEND_FEATURE_FLAG_MAP[DEFAULT_KEY]?.get(key) as T
            }
        }
    }
}
