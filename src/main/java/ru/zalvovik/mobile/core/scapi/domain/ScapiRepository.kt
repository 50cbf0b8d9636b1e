/*
 * Declares the suspending calls made for one subscription. They read the payment action, SBP
 * banks, options and summary, initialize the client as an SDK or a widget, and request a QR code.
 * Implementations bind the subscription id themselves, so no method takes it.
 */
package ru.zalvovik.mobile.core.scapi.domain

import ru.zalvovik.mobile.core.scapi.domain.action.ScapiPaymentAction
import ru.zalvovik.mobile.core.scapi.domain.init.ScapiInitSdkRequest
import ru.zalvovik.mobile.core.scapi.domain.init.ScapiInitSdkResponse
import ru.zalvovik.mobile.core.scapi.domain.init.ScapiInitWidgetRequest
import ru.zalvovik.mobile.core.scapi.domain.options.ScapiOptions
import ru.zalvovik.mobile.core.scapi.domain.sbp.ScapiSbpBankInfo
import ru.zalvovik.mobile.core.scapi.domain.summary.ScapiPaymentSummary

internal interface ScapiRepository {

    suspend fun getAction(): ScapiPaymentAction
    suspend fun getBanksOfSbp(): List<ScapiSbpBankInfo>
    suspend fun getOptions(): ScapiOptions
    suspend fun getPaymentSummary(): ScapiPaymentSummary
    suspend fun initSdk(initSdkRequest: ScapiInitSdkRequest): ScapiInitSdkResponse
    suspend fun initWidget(initWidgetRequest: ScapiInitWidgetRequest): ScapiInitSdkResponse
    /**
     * Returns nothing, so callers only learn whether the request completed.
     */
    suspend fun qr()
}
