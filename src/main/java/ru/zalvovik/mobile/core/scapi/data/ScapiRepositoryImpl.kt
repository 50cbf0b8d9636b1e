/*
 * Implements the repository by turning each call into a single GET or POST on the shared HTTP
 * client, which returns the body as the declared type. The subscription id given at construction
 * goes either into the URL path or into a header, depending on the endpoint. No other state is
 * kept, so the calls do not depend on each other's order.
 */
package ru.zalvovik.mobile.core.scapi.data

import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.scapi.domain.ScapiRepository
import ru.zalvovik.mobile.core.scapi.domain.action.ScapiPaymentAction
import ru.zalvovik.mobile.core.scapi.domain.init.ScapiInitSdkRequest
import ru.zalvovik.mobile.core.scapi.domain.init.ScapiInitSdkResponse
import ru.zalvovik.mobile.core.scapi.domain.init.ScapiInitWidgetRequest
import ru.zalvovik.mobile.core.scapi.domain.options.ScapiOptions
import ru.zalvovik.mobile.core.scapi.domain.sbp.ScapiSbpBankInfo
import ru.zalvovik.mobile.core.scapi.domain.summary.ScapiPaymentSummary

/**
 * Sent by the endpoints whose path does not already carry the subscription id.
 */
private const val X_CUP_SUBSCRIPTION_ID_HEADER = "X-CUP-Subscription-Id"

internal class ScapiRepositoryImpl(
    private val subscriptionId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
) : ScapiRepository {

    /**
     * The subscription id is part of the path here, so no header is added.
     */
    override suspend fun getAction(): ScapiPaymentAction = zalvovikHttpClient.get(
        path = "/subscription/$subscriptionId/action",
    )

    /**
     * The path has no subscription id, so it travels in the header instead.
     */
    override suspend fun getBanksOfSbp(): List<ScapiSbpBankInfo> = zalvovikHttpClient.get(
        path = "/info/banksOfSbp",
        additionalHeaders = mapOf(X_CUP_SUBSCRIPTION_ID_HEADER to subscriptionId)
    )

    override suspend fun getOptions(): ScapiOptions = zalvovikHttpClient.get(
        path = "/options",
        additionalHeaders = mapOf(X_CUP_SUBSCRIPTION_ID_HEADER to subscriptionId)
    )

    /**
     * Like getAction, this call identifies the subscription by path alone.
     */
    override suspend fun getPaymentSummary(): ScapiPaymentSummary = zalvovikHttpClient.get(
        path = "/subscription/$subscriptionId/summary"
    )

    override suspend fun initSdk(initSdkRequest: ScapiInitSdkRequest): ScapiInitSdkResponse = zalvovikHttpClient.post(
        path = "/initializeClient/sdk",
        body = initSdkRequest
    )

    /**
     * Uses the same response type as initSdk; only the path and the request body differ.
     */
    override suspend fun initWidget(initWidgetRequest: ScapiInitWidgetRequest): ScapiInitSdkResponse =
        zalvovikHttpClient.post(
            path = "/initializeClient/widget",
            body = initWidgetRequest
        )

    /**
     * Posts Unit as the body and gives back nothing, so callers only learn whether the call
     * completed.
     */
    override suspend fun qr(): Unit = zalvovikHttpClient.post(path = "/subscription/$subscriptionId/qr", body = Unit)
}
