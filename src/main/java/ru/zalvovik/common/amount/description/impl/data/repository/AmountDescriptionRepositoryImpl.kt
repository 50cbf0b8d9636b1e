/*
 * Builds a request from an amount, operation type and context, calls the service, and maps the
 * reply into an AmountDescription with limits, fee, total, shortage and a localized text.
 * fetchAmountDescription fills the type-specific request fields. requestAmountDescription makes
 * the call and turns failures into ApiErrorException results. formatDescription chooses a string
 * key and fills it with formatted amounts. Apart from coroutine cancellation, errors come back as
 * Result.failure rather than thrown exceptions.
 */
package ru.zalvovik.common.amount.description.impl.data.repository

import java.util.concurrent.CancellationException
import ru.zalvovik.common.amount.description.api.AmountDescriptionSource
import ru.zalvovik.common.amount.description.api.AmountDescriptionType
import ru.zalvovik.common.amount.description.api.model.AmountDescription
import ru.zalvovik.common.amount.description.api.model.AmountDescriptionKey
import ru.zalvovik.common.amount.description.impl.data.AmountDescriptionService
import ru.zalvovik.common.amount.description.impl.data.model.AmountDescriptionDto
import ru.zalvovik.common.amount.description.impl.data.model.AmountDescriptionRequest
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.model.common.Amount
import ru.zalvovik.model.common.toZalvovikMoney
import ru.zalvovik.model.common.toMoney
import ru.zalvovik.wallet.crashlytics.CrashReporter
import timber.log.Timber

internal class AmountDescriptionRepositoryImpl(
    private val dataSource: AmountDescriptionService,
    private val resources: LocalStringsApi,
) : AmountDescriptionSource {

    /**
     * The good argument goes to a different request field for each type: channel for refills and
     * withdrawal, good for purchase, and nowhere for C2B pull. bookmaker is sent only for
     * bookmaker refill.
     */
    override suspend fun fetchAmountDescription(
        amount: Amount?,
        type: AmountDescriptionType,
        good: String?,
        bookmaker: String?,
        isAutoRefill: Boolean,
        bankNameOfRefill: String?,
    ): Result<AmountDescription> {
        val request = AmountDescriptionRequest(amount?.toZalvovikMoney(), paymentType = type.typeName)
        // The when has no else branch, so adding an AmountDescriptionType will not compile until
        // it is mapped here.
        val advancedRequest = when (type) {
            AmountDescriptionType.BookmakerRefill -> {
                request.copy(channel = good, bookmaker = bookmaker)
            }
            AmountDescriptionType.WalletRefill, AmountDescriptionType.WalletWithdrawal -> {
                request.copy(channel = good)
            }
            AmountDescriptionType.WalletPurchase -> {
                request.copy(good = good)
            }
            AmountDescriptionType.WalletPurchaseC2bPull -> {
                request
            }
        }
        return requestAmountDescription(
            request = advancedRequest,
            isAutoRefill = isAutoRefill,
            bankNameOfRefill = bankNameOfRefill,
            type = type,
        )
    }

    private fun normalizeName(
        initialName: String?,
    ): String {
        return PriceFormatter.formatString(amount = initialName)
    }

    /**
     * Returns an ApiErrorException failure on a non-OK status or a thrown call. Exceptions raised
     * while mapping or formatting become failures through runCatching.
     */
    private suspend fun requestAmountDescription(
        request: AmountDescriptionRequest,
        isAutoRefill: Boolean,
        bankNameOfRefill: String?,
        type: AmountDescriptionType,
    ): Result<AmountDescription> {
        // Crash reporting of request failures is switched off
        val reportToCrashlytics = false
        // The try yields the non-null response data; every other path returns or rethrows.
        val response = try {
            val result = dataSource.calculate(request)
            if (result.status == ResponseStatus.OK) {
                // OK with no data counts as an error: this exception is caught below and handled
                // like a network failure.
                result.responseData ?: throw IllegalStateException("Null response data with OK status")
            } else {
                // A non-OK status returns directly with the server's code and description; a
                // return is not intercepted by the catch blocks.
                return Result.failure(
                    ApiErrorException(
                        ApiErrorCode(
                            result.error?.errorCode,
                            result.error?.errorDescription,
                            if (result.responseData != null) 0L else null,
                        ),
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of yielding a failure
            // result.
            throw e
        } catch (e: Throwable) {
            if (reportToCrashlytics) {
                CrashReporter.INSTANCE.recordException(e)
            }
            Timber.e(e)
            // Any other throwable, including the IllegalStateException above, is logged and
            // converted with ApiErrorCode.fromThrowable.
            return Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(e)))
        }
        // request.good is set only for WalletPurchase, so other types pass an empty string and can
        // never get the Steam text.
        return runCatching {
            AmountDescription(
                description =
                formatDescription(
                    response,
                    request.good ?: "",
                    isAutoRefill,
                    bankNameOfRefill,
                    type,
                ),
                minLimit = response.minLimit.toMoney(),
                maxLimit = response.maxLimit.toMoney(),
                fee = response.fee.toMoney(),
                total = response.total.toMoney(),
                customerBalanceShortage = response.customerBalanceShortage.toMoney(),
                key = AmountDescriptionKey.fromValue(response.amountDescriptionKey),
            )
        }
    }

    /**
     * Every branch below receives the same parameter map; only the string key differs.
     */
    private fun formatDescription(
        response: AmountDescriptionDto,
        good: String,
        isAutoRefill: Boolean,
        bankNameOfRefill: String?,
        type: AmountDescriptionType,
    ): String {
        val params: Map<String, Any?> =
            mapOf(
                "minLimit" to normalizeName(response.minLimit.amount),
                "maxLimit" to normalizeName(response.maxLimit.amount),
                "fee" to normalizeName(response.fee.amount),
                "total" to normalizeName(response.total.amount),
                "customerBalanceShortage" to normalizeName(response.customerBalanceShortage.amount),
                "bankName" to bankNameOfRefill,
                "bankName" to bankNameOfRefill,
            )
        val steam = good == "STEAM" || good == "TESTSTEAM"
        // Both the no-fee key and the null-requested-amount key count as no fee for the Steam
        // text.
        val isNoFee = response.amountDescriptionKey == AmountDescriptionKey.NoFee.value ||
            response.amountDescriptionKey == AmountDescriptionKey.RequestedAmountIsNull.value
        // Auto-refill text is used only when the server reports a balance shortage; otherwise
        // auto-refill still gets the generic text.
        val isBookmakerAutoRefill = isAutoRefill &&
            type == AmountDescriptionType.BookmakerRefill &&
            response.amountDescriptionKey == AmountDescriptionKey.CustomerBalanceShortage.value
        val isC2bAutoRefill = isAutoRefill &&
            type == AmountDescriptionType.WalletPurchaseC2bPull &&
            response.amountDescriptionKey == AmountDescriptionKey.CustomerBalanceShortage.value
        // The three special branches cannot overlap, since each depends on a different type.
        // Everything else is looked up by the response key: a key value K gives
        // amount.description.K. The auto-refill branches append the shortage key value to their
        // own prefix.
        return when {
            steam && isNoFee -> resources.getString("amount.description.steam", params)
            isBookmakerAutoRefill -> {
                resources.getString(
                    "${"amount.description.bookmaker.autorefill"}." +
                        "${AmountDescriptionKey.CustomerBalanceShortage.value}",
                    params,
                )
            }
            isC2bAutoRefill -> {
                resources.getString(
                    "${"amount.description.c2bPull.autorefill"}." +
                        "${AmountDescriptionKey.CustomerBalanceShortage.value}",
                    params,
                )
            }
            else -> resources.getString("amount.description.${response.amountDescriptionKey}", params)
        }
    }

    companion object
}
