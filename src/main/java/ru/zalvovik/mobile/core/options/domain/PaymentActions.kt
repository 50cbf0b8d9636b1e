/*
 * Serializable heartbeat and polling rates, each falling back to its default when the input omits
 * it.
 */
package ru.zalvovik.mobile.core.options.domain

import kotlinx.serialization.Serializable

@Serializable
public data class PaymentActions(
    public val serverHeartbeatRate: Int = 1000,
    public val clientHeartbeatRate: Int = 0,
    public val httpPullingRate: Long = 3000,
) {
    public companion object {
        /**
         * The getter builds a fresh all-default instance on every access.
         */
        public val DEFAULT: PaymentActions
            get() = PaymentActions()
    }
}
