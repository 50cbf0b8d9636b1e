/*
 * Exposes a LoggerSettings built over InternalPaymentProviderSdk.application, with the component
 * obtained through SingletonComponentRegistry keyed by its class.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.di

import android.content.Context
import ru.zalvovik.mobile.paymentsdk.internal.InternalPaymentProviderSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.di.SingletonComponentRegistry
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.settings.data.LoggerSettings

internal class LoggerSettingsComponent private constructor(
    private val context: Context
) {

    /**
     * Opens the preferences only on first access; Kotlin's default lazy mode is synchronized, so
     * concurrent first reads create a single instance.
     */
    val loggerSettings: LoggerSettings by lazy {
        LoggerSettings(context)
    }

    companion object {

        /**
         * The application context is read only inside this factory lambda, when the registry runs
         * it.
         */
        fun getOrCreate(): LoggerSettingsComponent {
            return SingletonComponentRegistry.getOrCreate(LoggerSettingsComponent::class.java) {
                LoggerSettingsComponent(InternalPaymentProviderSdk.application)
            }
        }
    }
}
