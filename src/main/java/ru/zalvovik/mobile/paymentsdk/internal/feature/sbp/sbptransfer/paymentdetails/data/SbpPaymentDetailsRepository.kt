/*
 * Picks the source of SBP payment details for the payment id given at construction. Each call
 * first loads the payment summary and asks the feature flag whether to use the core SbpRepository.
 * If so, it converts that result through fromKmp. Otherwise it calls the HTTP API and returns its
 * responseData.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.paymentdetails.data

import ru.zalvovik.mobile.core.sbp.domain.SbpRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository

internal class SbpPaymentDetailsRepository(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val sbpPaymentDetailsApi: SbpPaymentDetailsApi,
    private val paymentRepository: PaymentRepository,
    private val sbpRepository: SbpRepository,
) {
    suspend fun getSbpPaymentDetails(): SbpPaymentDetails {
        // The summary is fetched on every call because the flag decision depends on it.
        val paymentSummary = paymentRepository.getSummary()

        return if (featureFlag.isKmpEnabled(paymentSummary)) {
            // This call takes no paymentId, so the result depends on which payment sbpRepository
            // itself is bound to.
            val sbpPaymentDetails = sbpRepository.getSbpPaymentDetails()
            return SbpPaymentDetails.fromKmp(sbpPaymentDetails)
        } else {
            sbpPaymentDetailsApi.getSbpPaymentDetails(paymentId).responseData
        }
    }
}
