package ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain

import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

/**
 * Определяет какие поддержки необходимо подключать
 * для тех или иных view стилей
 */
internal interface FeatureFlag {

    /**
     * Вызывает получение настроек FeatureFlag с сервера
     */
    suspend fun sync()

    /**
     * Возвращает true если необходимо включить поддержку KMP для всех view стилей
     */
    fun isKmpEnabledForAllPayments(): Boolean

    /**
     * Возвращает true если необходимо включить поддержку KMP для [paymentSummary]
     */
    fun isKmpEnabled(paymentSummary: PaymentSummary): Boolean

    /**
     * Возвращает дефолтный уровень логгирования
     */
    fun defaultLoggingLevel(): LogLevel

    /**
     * Определяет если необходимо включить логгирование для [paymentSummary]
     */
    fun loggingLevel(paymentSummary: PaymentSummary): LogLevel

    /**
     * Возвращает true если требуется принудительное использование WebView для всех сценариев
     */
    fun forceWebViewForAllPayments(): Boolean

    /**
     * Возвращает true если требуется принудительное использование WebView для [paymentSummary]
     */
    fun forceWebView(paymentSummary: PaymentSummary): Boolean

    companion object {

        /**
         * Names of the flag settings. Changing a value changes which setting is looked up.
         */
        internal const val FLAG_KMP_ENABLED_SCENARIOS = "kmpEnabledScenarios"
        internal const val FLAG_LOG_LEVEL_CONFIG = "logLevelConfig"
        internal const val FLAG_FORCE_WEB_VIEW_SCENARIOS = "forceWebViewScenarios"

        /**
         * DEFAULT_LOG_LEVEL_KEY names the fallback entry of the log level config, and
         * ALL_VIEW_STYLES is the value that covers every view style.
         */
        internal const val DEFAULT_LOG_LEVEL_KEY = "default"
        internal const val ALL_VIEW_STYLES = "all"
    }
}
