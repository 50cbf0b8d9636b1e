/*
 * Reads and changes the default bank through the profile service, and sends the OTP check through
 * a separate verifier. The read calls return RxJava Singles unwrapped by the handleResponse
 * extension. The saving calls are suspend functions. getDefaultBankName reuses getBanks and
 * searches the returned list locally. setBankDefault turns both non-OK statuses and thrown errors
 * into a failed Result that carries an ApiException.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.common.domain

import io.reactivex.Single
import java.util.concurrent.CancellationException
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.profile.ProfileService
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.BankInfo
import ru.zalvovik.features.sbpbankslist.impl.data.model.CreatePaymentOrderRequest
import ru.zalvovik.newwallet.feature.sbpsettings.common.model.SetBankDefaultRequest
import ru.zalvovik.newwallet.utils.extensions.handleResponse as extractDataSingle
import timber.log.Timber

class SbpDefaultBankRepository(
    private val profileApi: ProfileService,
    private val otpApi: OtpCodeVerifier
) {

    /**
     * Creates a payment order for the given bank member and emits only its id, or 0 when absent.
     */
    fun getBankInfo(bankMemberId: String): Single<Int?> {
        return profileApi.createPaymentOrder(CreatePaymentOrderRequest(bankMemberId))
            .extractDataSingle()
            .map { it.paymentOrderId ?: 0 }
    }

    fun getDefaultBankName(bankMemberId: String): Single<String> {
        return getBanks().map { banks -> banks.findBankName(bankMemberId) }
    }

    fun getBanks(): Single<List<BankInfo>> {
        return profileApi.getPaymentOrders()
            .extractDataSingle()
            .map { it.items }
    }

    /**
     * Passes a fixed operation key and the bank id to the OTP verifier, and returns whatever
     * verifyCode yields.
     */
    suspend fun saveDefaultBank(bankId: String) =
        otpApi.verifyCode("defaultBankSet", bankId)

    suspend fun setBankDefault(bankMemberId: String, bankId: String): Result<Unit> {
        return try {
            val response = profileApi.setDefaultBank(bankId, SetBankDefaultRequest(bankMemberId))
            return when {
                // Any status other than OK fails; timeout becomes 0 when the response still
                // carries data and null otherwise.
                response.status != ResponseStatus.OK -> Result.failure(
                    ApiException(
                        ApiErrorCode(
                            errorCode = response.error?.errorCode,
                            errorDescription = response.error?.errorDescription,
                            timeout = if (response.responseData != null) 0L else null
                        )
                    )
                )
                else -> Result.success(Unit)
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Timber.e(cause)
            Result.failure(ApiException(ApiErrorCode.fromThrowable(cause)))
        }
    }

    /**
     * The first item whose paymentOrder.bankId equals the member id wins; no match or a null name
     * yields an empty string.
     */
    private fun List<BankInfo>.findBankName(bankMemberId: String): String {
        return firstOrNull {
            it.paymentOrder.bankId == bankMemberId
        }?.paymentOrder?.bankName.orEmpty()
    }
}
