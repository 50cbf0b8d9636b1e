/*
 * Keeps one process-wide payment config; reading it before setting, or after setting null, throws
 * IllegalArgumentException.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.config.data

import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract

internal object PaymentConfigHolder {
    /**
     * Marked volatile so a write from one thread is seen by reads on other threads.
     */
    @Volatile private var config: PaymentProviderSdkContract.Payment.Config? = null

    @Throws(IllegalArgumentException::class)
    fun requireConfig(): PaymentProviderSdkContract.Payment.Config {
        return requireNotNull(config) { " payment config is null " }
    }

    fun setConfig(config: PaymentProviderSdkContract.Payment.Config?) {
        this.config = config
    }
}
