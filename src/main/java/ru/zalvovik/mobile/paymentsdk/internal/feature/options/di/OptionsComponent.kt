/*
 * Builds and caches, per payment id, the object graph behind the options feature. getOrCreate asks
 * the registry for an instance and, through a builder lambda, gathers shared core, logger and
 * locale components plus payment-scoped options and feature-flag components. Everything inside is
 * lazy, so the Retrofit service and the currency cache are created only when optionsRepository is
 * first read, and each is then reused for that component's lifetime. The repository combines the
 * network service, the other options repository, feature flags, currency cache, logging and locale
 * settings.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.di

import ru.zalvovik.mobile.core.options.di.OptionsComponent as KmpOptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.di.PaymentComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.core.network.CoreNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.util.CoreUtilsApi
import ru.zalvovik.mobile.paymentsdk.internal.core.util.di.CoreUtilsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.di.FeatureFlagComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.locale.di.LocaleComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.di.LoggerComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.di.LoggerSettingsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.OptionsApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.CurrencyCache
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsNetworkApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.data.OptionsRepositoryImpl
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository

internal class OptionsComponent private constructor(
    private val coreNetworkApi: CoreNetworkApi,
    private val coreUtilsApi: CoreUtilsApi,
    private val kmpOptionsComponent: KmpOptionsComponent,
    private val featureFlagComponent: FeatureFlagComponent,
    private val loggerApi: LoggerApi,
    private val loggerSettingsComponent: LoggerSettingsComponent,
    private val localeComponent: LocaleComponent,
) : OptionsApi {

    companion object {

        /**
         * Only the options and feature-flag dependencies are obtained with paymentId; the rest
         * come from argument-free getOrCreate calls.
         */
        fun getOrCreate(paymentId: String): OptionsApi {
            return PaymentComponentRegistry.getOrCreate(paymentId, OptionsComponent::class.java) {
                OptionsComponent(
                    coreNetworkApi = CoreNetworkComponent.getOrCreate(),
                    coreUtilsApi = CoreUtilsComponent.getOrCreate(),
                    kmpOptionsComponent = KmpOptionsComponent.getOrCreate(paymentId),
                    featureFlagComponent = FeatureFlagComponent.getOrCreate(paymentId),
                    loggerApi = LoggerComponent.getOrCreate(),
                    loggerSettingsComponent = LoggerSettingsComponent.getOrCreate(),
                    localeComponent = LocaleComponent.getOrCreate(),
                )
            }
        }
    }

    /**
     * Retrofit builds the service implementation from the interface on first use; default lazy is
     * synchronized, so concurrent first reads create it once.
     */
    private val optionsNetworkApi: OptionsNetworkApi by lazy {
        coreNetworkApi.retrofit.create(OptionsNetworkApi::class.java)
    }

    override val optionsRepository: OptionsRepository by lazy {
        OptionsRepositoryImpl(
            optionsNetworkApi = optionsNetworkApi,
            kmpOptionsRepository = kmpOptionsComponent.optionsRepository,
            featureFlag = featureFlagComponent.featureFlag,
            currencyCache = currencyCache,
            loggerFactory = loggerApi.loggerFactory,
            loggerSettings = loggerSettingsComponent.loggerSettings,
            localeSettings = localeComponent.localeSettings,
            resourceManager = localeComponent.resourceManager,
        )
    }

    /**
     * Declared after optionsRepository yet safe, since that lambda runs only on first access after
     * construction; an eager optionsRepository would read this delegate before it exists.
     */
    private val currencyCache by lazy { CurrencyCache(coreUtilsApi.context) }
}
