/*
 * Asks the network service for the pam string of the payment given at construction, and returns
 * null when the response carries no data.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pam.data

internal class PamRepository(
    private val paymentId: String,
    private val pamNetworkApiService: PamNetworkApiService,
) {
    suspend fun getPam(
        pocketCode: String,
        recipientBankId: String,
    ): String? =
        pamNetworkApiService.pamOfSbp(paymentId = paymentId, pamRequest = PamRequest(pocketCode, recipientBankId))
            .responseData?.pam
}
