/*
 * Fetches the pocket list for one payment, choosing between two sources, and unbinds pockets
 * through the HTTP API, always using the payment id given at construction.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.BaseResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository as CorePocketsRepository

internal class PocketsRepository(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val pocketsApiService: PocketsApiService,
    private val corePocketsRepository: CorePocketsRepository,
    private val paymentRepository: PaymentRepository,
) {

    /**
     * The source is chosen on every call. The payment summary is fetched and passed to the feature
     * flag. If KMP is enabled, the core repository's result is converted; otherwise the API
     * response's data is returned.
     */
    suspend fun getPockets(): PocketListResponse =
        if (featureFlag.isKmpEnabled(paymentRepository.getSummary())) {
            PocketListResponse.fromKmp(corePocketsRepository.getPockets())
        } else {
            pocketsApiService.pockets(paymentId).responseData
        }

    /**
     * Unbinding always goes through the API service, whatever the flag says.
     */
    suspend fun unbindPocket(pocketCode: String): BaseResponse<Unit> =
        pocketsApiService.unbind(paymentId, UnbindPocketRequest(pocketCode))
}
