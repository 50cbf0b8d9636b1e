/*
 * Declares an internal contract whose implementers provide a WebPaymentApiService instance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment

import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal interface WebPaymentApi {
    val webPaymentApiService: WebPaymentApiService
}
