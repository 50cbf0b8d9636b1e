/*
 * Loads banks with their payment orders, maps each DTO to BankInfo, sorts the list and stores it
 * in the bank repository cache. The network outcome is first reduced to a Result. A non-OK status
 * yields an ApiException from the error fields. OK with null data is thrown and then caught as a
 * failure. Other exceptions, apart from cancellation, are logged and wrapped.
 */
package ru.zalvovik.features.sbpsettings.impl.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.sbpsettings.api.SbpSettingsBankRepository
import ru.zalvovik.features.sbpsettings.api.SbpSettingsLoader
import ru.zalvovik.features.sbpsettings.api.model.BankInfo
import ru.zalvovik.features.sbpsettings.impl.data.SbpSettingsApi
import ru.zalvovik.features.sbpsettings.impl.data.model.BankInfoMapper
import ru.zalvovik.features.sbpsettings.impl.data.model.PaymentOrdersListResponseDto
import ru.zalvovik.model.api.ResponseStatus
import timber.log.Timber

internal class PaymentOrdersUseCaseImpl(
    private val repository: SbpSettingsApi,
    private val paymentOrdersCache: SbpSettingsBankRepository
) : SbpSettingsLoader {

    override suspend fun load(): Result<List<BankInfo>> {
        val paymentOrdersResponse: Result<PaymentOrdersListResponseDto> = try {
            val result = repository.fetchPaymentOrders()
            if (result.status != ResponseStatus.OK) {
                val apiError = result.error
                Result.failure(
                    ApiException(
                        ApiErrorCode(
                            errorCode = apiError?.errorCode,
                            timeout = result.responseData?.let { 0L },
                            description = apiError?.errorDescription
                        )
                    )
                )
            } else {
                Result.success(
                    result.responseData ?: throw IllegalStateException("Null response data with OK status")
                )
            }
        } catch (ce: CancellationException) {
            // Cancellation must propagate; catching it as Throwable would hide coroutine
            // cancellation.
            throw ce
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(throwable)))
        }
        // The cache is updated only after both maps succeed, so a failed load leaves the cached
        // banks untouched.
        return paymentOrdersResponse
            .map { data -> data.paymentOrders.map { BankInfoMapper.toDomain(it) } }
            .map { it.sortPaymentOrders() }
            .onSuccess { paymentOrdersCache.updateBanks(it) }
    }

    /**
     * sortedWith is stable, so ties keep API order. Example: A(order, "Beta"), B(no order,
     * priority 2), C(order, "Alfa") and D(no order, null priority) sort to C, A, B, D, because a
     * null priority counts as Int.MAX_VALUE.
     */
    fun List<BankInfo>.sortPaymentOrders(): List<BankInfo> =
        sortedWith { first, second -> compare(first, second) }

    // Banks with a payment order go first, ordered among themselves; the rest by priority.
    private fun compare(a: BankInfo, b: BankInfo): Int =
        if (a.paymentOrderId != null && b.paymentOrderId != null) {
            // String.compareTo is case-sensitive, so "Zeta" sorts before "alfa".
            a.sbpBankInfo.bankName.compareTo(b.sbpBankInfo.bankName)
        } else if (a.paymentOrderId == null && b.paymentOrderId == null) {
            (a.priority ?: Int.MAX_VALUE).compareTo(b.priority ?: Int.MAX_VALUE)
        } else if (a.paymentOrderId != null && b.paymentOrderId == null) {
            -1 // Before those without paymentOrderId
        } else {
            // Reached only when a lacks a payment order and b has one.
            1 // Which come second.
        }
}
