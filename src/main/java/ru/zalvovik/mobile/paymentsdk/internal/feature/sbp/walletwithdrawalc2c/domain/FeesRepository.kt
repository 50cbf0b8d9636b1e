/*
 * Fetches fees for a withdrawal amount and recipient bank from one of two backends. A feature
 * flag, evaluated on the current payment summary, picks the backend on each call. Both paths
 * return the same FeesByAmount, so callers cannot tell which one answered.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.domain

import java.math.BigDecimal

import ru.zalvovik.mobile.core.fee.domain.FeesByAmountRequest
import ru.zalvovik.mobile.core.fee.domain.FeesRepository as CoreFeesRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.data.FeesByAmountRequest as ApiFeesByAmountRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.data.FeesServiceApi

internal class FeesRepository(
    private val paymentId: String,
    private val featureFlag: FeatureFlag,
    private val feesServiceApi: FeesServiceApi,
    private val coreFeesRepository: CoreFeesRepository,
    private val paymentRepository: PaymentRepository
) {

    suspend fun getFeesByAmount(
        amount: BigDecimal?,
        recipientBankId: String?,
    ): FeesByAmount {
        // The summary is fetched and the flag re-checked on every call, so successive calls can
        // take different branches.
        if (featureFlag.isKmpEnabled(paymentRepository.getSummary())) {
            // The core request carries the amount as a Double. A null amount stays null, and
            // digits beyond double precision are rounded away.
            val feesByAmount = coreFeesRepository.getFeesByAmount(
                FeesByAmountRequest(
                    amount = amount?.toDouble(),
                    recipientBankId = recipientBankId
                )
            )
            return FeesByAmount.fromKmp(feesByAmount)
        } else {
            // This path sends the paymentId and the unchanged BigDecimal amount, and unwraps the
            // result from responseData.
            return feesServiceApi.getFeesByAmount(
                paymentId = paymentId,
                request = ApiFeesByAmountRequest(
                    amount = amount,
                    recipientBankId = recipientBankId,
                ),
            ).responseData
        }
    }

}
