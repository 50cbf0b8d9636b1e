package ru.zalvovik.mobile.core.scapi.domain.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.options.domain.Dradadex
import ru.zalvovik.mobile.core.options.domain.PaymentActions

/**
 * Decoding fails without baseImageUrl or "subscriptionActions"; dradadex may be absent and
 * becomes null.
 */
@Serializable
internal data class ScapiOptions(
    val dradadex: Dradadex? = null,
    val baseImageUrl: String,
    @SerialName("subscriptionActions") val paymentActions: PaymentActions,
)
