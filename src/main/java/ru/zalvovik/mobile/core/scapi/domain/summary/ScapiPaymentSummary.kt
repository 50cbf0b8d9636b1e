/*
 * Serializable payment summary for one merchant, where only merchantId and merchantName are
 * required.
 */
package ru.zalvovik.mobile.core.scapi.domain.summary

import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.paymentsummary.domain.FooterLayout
import ru.zalvovik.mobile.core.paymentsummary.domain.MerchantType

/**
 * When absent from the input, merchantType and viewStyle decode to their UNKNOWN entries rather
 * than null, while isMobile, isFrontendMetricsEnabled and footerLayout stay null.
 */
@Serializable
public data class ScapiPaymentSummary(
    val merchantId: String,
    val merchantName: String,
    val merchantType: MerchantType = MerchantType.UNKNOWN,
    val isMobile: Boolean? = null,
    val viewStyle: ScapiViewStyle = ScapiViewStyle.UNKNOWN,
    val isFrontendMetricsEnabled: Boolean? = null,
    val footerLayout: FooterLayout? = null,
)
