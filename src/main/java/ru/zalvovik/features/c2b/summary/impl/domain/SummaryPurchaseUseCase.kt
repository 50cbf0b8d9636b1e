/*
 * Gathers what a C2B purchase summary needs by running three requests at once: a customer refresh
 * for the balance, the QR summary from SummaryRepository, and the auto-refill state from one of
 * two sources chosen by a feature flag. When all three finish, the first failure, checked in
 * customer, auto-refill, summary order, is returned as an API error. Otherwise the results merge
 * into C2bInitInfoData, with the summary's side error kept as its apiErrorCode.
 */
package ru.zalvovik.features.c2b.summary.impl.domain

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerRefreshUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.ResultWithError
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel
import ru.zalvovik.features.autorefill.api.domain.usecase.ObserveAutoRefillUseCase
import ru.zalvovik.features.autorefill.api.model.AutoRefillModelMapper
import ru.zalvovik.features.autorefill.api.usecase.ToggleAutoRefillUseCase
import ru.zalvovik.features.c2b.summary.api.domain.SummaryRepository
import ru.zalvovik.features.c2b.summary.api.domain.model.C2bInitInfoData
import ru.zalvovik.features.c2b.summary.api.domain.model.C2bSummaryData
import ru.zalvovik.model.api.ErrorCode

class SummaryPurchaseUseCase(
    private val summaryRepository: SummaryRepository,
    private val customerRefreshUseCase: CustomerRefreshUseCase,
    private val observeAutoRefillUseCase: ObserveAutoRefillUseCase,
    private val autoRefillUseCase: ToggleAutoRefillUseCase,
    private val featureToggleChecker: FeatureToggleChecker
) {

    /**
     * amount is a minor-unit string such as "100" for 1.00; currency may be null, and an empty
     * amount sends no amount at all.
     */
    suspend fun execute(
        qrCode: String,
        currency: String?,
        description: String,
        amount: String,
    ): ResultWithError<C2bInitInfoData> =
        coroutineScope {
            // All three async blocks start before any await, so the requests overlap; inside
            // coroutineScope, an exception thrown by one cancels the others and is rethrown from
            // execute.
            val customerAsync = async {
                customerRefreshUseCase.invoke().map { it.paymentInfo.balance }
            }
            val summaryAsync = async {
                requestSummaryFromMinorUnits(qrCode, currency, description, amount)
            }

            // With AUTOREFILL_DISABLING_ALLOWED on, the state comes from the observe use case as
            // is; otherwise the toggle use case's result is converted by AutoRefillModelMapper.
            val autoRefillDataAsync = if (featureToggleChecker.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED)) {
                async {
                    observeAutoRefillUseCase.execute()
                }
            } else {
                async {
                    autoRefillUseCase.execute().map { result ->
                        AutoRefillModelMapper.toModel(result)
                    }
                }
            }

            val customerResult = customerAsync.await()
            val summaryResult = summaryAsync.await()
            val autoRefillData = autoRefillDataAsync.await()

            // The order of these checks decides which error surfaces: when both the customer
            // refresh and the summary fail, the caller sees the customer error.
            customerResult.exceptionOrNull()?.let {
                return@coroutineScope ResultWithError(Result.failure<C2bInitInfoData>(NetworkErrorUtils.toApiError(it)))
            }

            autoRefillData.exceptionOrNull()?.let {
                return@coroutineScope ResultWithError(Result.failure<C2bInitInfoData>(NetworkErrorUtils.toApiError(it)))
            }

            summaryResult.result.exceptionOrNull()?.let {
                return@coroutineScope ResultWithError(Result.failure<C2bInitInfoData>(NetworkErrorUtils.toApiError(it)))
            }

            check(customerResult.isSuccess && summaryResult.result.isSuccess && autoRefillData.isSuccess) {
                "Unexpected result"
            }

            val c2bSummaryData = summaryResult.result.getOrNull()
            // A summary that came back with a non-OK status still succeeds here, and its code
            // travels along in apiErrorCode.
            val codeError = summaryResult.error?.apiErrorCode
            val customer = customerResult.getOrNull()
            val autoRefill = autoRefillData.getOrNull() ?: AutoRefillModel.ActiveAutoRefill
            val enabled = autoRefill is AutoRefillModel.Enabled
            // Auto-refill counts as on only for an Enabled model with QR_AUTOREFILL_ALLOWED also
            // set; the bank name is likewise taken only from Enabled, so any other state gives
            // null.
            val qrAutorefillAllowed = enabled && featureToggleChecker.isEnabled(FeatureFlag.QR_AUTOREFILL_ALLOWED)
            val autoRefillBankName = (autoRefill as? AutoRefillModel.Enabled)?.bankName

            val result = if (c2bSummaryData == null) {
                Result.failure<C2bInitInfoData>(ApiException(ApiErrorCode(ErrorCode.UNKNOWN)))
            } else {
                Result.success(
                    C2bInitInfoData(
                        summaryData = c2bSummaryData,
                        apiErrorCode = codeError,
                        amount = customer,
                        isAutoRefillEnabled = qrAutorefillAllowed,
                        autoRefillBankName = autoRefillBankName
                    )
                )
            }

            ResultWithError(result)
        }

    /**
     * [amount] in minor units, e.g. 100 - 1.00
     */
    private suspend fun requestSummaryFromMinorUnits(
        qrCode: String,
        currency: String?,
        description: String,
        amount: String,
    ): ResultWithError<C2bSummaryData> {
        // BigDecimal.divide with a RoundingMode keeps the scale of the parsed value and rounds
        // half-even to it: a parsed 150.00 becomes 1.50, while a parsed 150 with scale 0 becomes
        // 2.
        val adaptedAmount = amount.takeIf { it.isNotEmpty() }
            ?.let { PriceParser.parsePrice(it) }
            ?.divide(BigDecimal(100), RoundingMode.HALF_EVEN)
            ?.toString()
        return summaryRepository.fetchSummary(qrCode, currency, description, adaptedAmount)
    }

    /**
     * Fetches the summary without converting the amount.
     */
    private suspend fun requestSummaryRaw(
        qrCode: String,
        currency: String?,
        description: String,
        amount: String,
    ): ResultWithError<C2bSummaryData> {
        val adaptedAmount = amount.takeIf { it.isNotEmpty() }
            ?.let { PriceParser.parsePrice(it) }
            ?.toString()
        return summaryRepository.fetchSummary(qrCode, currency, description, adaptedAmount)
    }
}
