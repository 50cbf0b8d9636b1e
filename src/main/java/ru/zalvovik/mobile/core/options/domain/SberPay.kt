/*
 * Serializable feature switches: one-click is off and the SDK is on unless the input says
 * otherwise.
 */
package ru.zalvovik.mobile.core.options.domain

import kotlinx.serialization.Serializable

@Serializable
public data class SberPay(
    public val isOneClickEnabled: Boolean = false,
    public val isSberPaySdkEnabled: Boolean = true,
) {
    public companion object {
        /**
         * Each read returns a new all-default instance.
         */
        public val default: SberPay
            get() = SberPay()
    }
}
