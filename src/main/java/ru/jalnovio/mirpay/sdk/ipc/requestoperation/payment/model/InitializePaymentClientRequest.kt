/*
 * Request model that groups the merchant token with a major and minor version number for client
 * initialization.
 */
package ru.jalnovio.mirpay.sdk.ipc.requestoperation.payment.model

import ru.jalnovio.mirpay.sdk.data.model.payment.MerchantToken

internal data class InitializePaymentClientRequest(
    val merchantToken: MerchantToken,
    val versionMajor: Int,
    val versionMinor: Int
)
