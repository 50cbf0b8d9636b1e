/*
 * Wraps digital-card and PCI network calls either as RxJava Singles or as coroutine Results. The
 * Rx methods hand their request to deferredApiSingle or asApiSingle, and most then deliver results
 * on the Android main thread. The suspend methods turn a non-OK status, or any thrown error, into
 * a failed Result holding an ApiErrorException. They rethrow CancellationException so that
 * coroutine cancellation still propagates. CVC retrieval sends a freshly generated public key and
 * decrypts the reply with the same cipher manager instance.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.domain

import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiErrorException
import ru.zalvovik.features.main.digitalcard.api.DigitalCardApi
import ru.zalvovik.features.otp.common.api.domain.OtpCodeVerifier
import ru.zalvovik.model.api.ResponseStatus
import ru.zalvovik.newwallet.core.network.services.digitalcard.DigitalCardService
import ru.zalvovik.newwallet.core.network.services.pciinfo.PciInfoService
import ru.zalvovik.newwallet.feature.digitalcard.common.data.model.tokenization.TokenizeRequest
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.CardDetailsResponse
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.EncryptedCvcRequest
import ru.zalvovik.newwallet.feature.digitalcard.main.data.model.EncryptedCvcResponse
import ru.zalvovik.newwallet.feature.digitalcard.main.domain.RsaCipherManager
import ru.zalvovik.newwallet.feature.digitalcard.main.domain.model.DecryptedCvc
import ru.zalvovik.newwallet.utils.extensions.handleResponse as asApiSingle
import ru.zalvovik.newwallet.utils.extensions.makeRequest as deferredApiSingle
import timber.log.Timber
import ru.zalvovik.data.model.InfoDigitalCardResponse

class CardTokenizationRepository(
    private val otpApi: OtpCodeVerifier,
    private val digitalCardService: DigitalCardService,
    private val pciInfoService: PciInfoService,
    private val digitalCardApi: DigitalCardApi,
) {

    /**
     * Issues blockCard through deferredApiSingle, holds each emission for 1000 ms (on RxJava's
     * computation scheduler, the default for delay), then switches to the main thread.
     */
    fun fetchCards() = deferredApiSingle { requestCards() }
        .delay(1000L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same pipeline as fetchCards, but the request is unblockCard.
     */
    fun fetchCardsFallback() = deferredApiSingle { requestCardsAlt() }
        .delay(1000L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

    private fun requestCards() = digitalCardService.blockCard()

    private fun requestCardsAlt() = digitalCardService.unblockCard()

    /**
     * Unlike the two methods above, this adds no delay.
     */
    fun loadCardsOnce() = digitalCardService.getLoyalty()
        .asApiSingle()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Запрашивает зашифрованный CVC и расшифровывает его с использованием RSA cipher manager
     */
    suspend fun getEncryptedCvc(): Result<DecryptedCvc> {
        // A new manager is created on each call, and the public key sent below and the decrypt
        // call at the end must use this same instance.
        val cipherManager = RsaCipherManager()
        val publicKey = cipherManager.generatePublicKey()

        val encryptedResult: Result<EncryptedCvcResponse> = try {
            val response = pciInfoService.encryptCvc(EncryptedCvcRequest(publicKey))
            // Any non-OK status fails even when data is present; the error code and description
            // are null if the response has no error object.
            if (response.status != ResponseStatus.OK) {
                // 0L only marks that the failed response still carried data
                val dataMarker = if (response.responseData != null) 0L else null
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(response.error?.errorCode, response.error?.errorDescription, dataMarker)
                    )
                )
            } else {
                // An OK status with null data throws here, and the catch below turns that into a
                // failure via fromThrowable.
                val responseData = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(responseData)
            }
        } catch (cancellationException: CancellationException) {
            // Rethrown instead of wrapped, so a cancelled caller does not receive an ordinary
            // failure Result.
            throw cancellationException
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(throwable)))
        }

        // A failure passes through unchanged; an exception from decrypt becomes a failure as-is,
        // without ApiErrorException wrapping.
        return encryptedResult.mapCatching { encrypted ->
            DecryptedCvc(cipherManager.decrypt(encrypted.encryptedCvc2))
        }
    }

    /**
     * Same status and error handling as getEncryptedCvc, but without the key exchange.
     */
    suspend fun getPciInfo(): Result<CardDetailsResponse> {
        return try {
            val response = pciInfoService.getCardDetails()
            if (response.status != ResponseStatus.OK) {
                // 0L only marks that the failed response still carried data
                val dataMarker = if (response.responseData != null) 0L else null
                Result.failure(
                    ApiErrorException(
                        ApiErrorCode(response.error?.errorCode, response.error?.errorDescription, dataMarker)
                    )
                )
            } else {
                val responseData = response.responseData
                    ?: throw IllegalStateException("Null response data with OK status")
                Result.success(responseData)
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            Result.failure(ApiErrorException(ApiErrorCode.fromThrowable(throwable)))
        }
    }

    // DigitalCardApi is a Java interface with a raw Continuation, so its result comes back as Any?.
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitApiResult(): Result<InfoDigitalCardResponse> =
        digitalCardApi.fetchDigitalCard() as Result<InfoDigitalCardResponse>

    /**
     * Always passes the fixed operation key "digitalCardTokenization"; code defaults to null.
     */
    suspend fun tokenizeCardWithOtp(code: String? = null) =
        otpApi.verifyCode("digitalCardTokenization", code)

    companion object

    fun tokenizeCard(
        cardNumber: String,
        expiryDate: String,
        cardholderName: String,
    ) = run {
        // The arguments are positional, so their order must match the TokenizeRequest constructor.
        val request = TokenizeRequest(cardNumber, expiryDate, cardholderName)
        // No observeOn is applied, unlike loadCardsOnce; run simply returns this Single.
        digitalCardService.tokenizeCard(request).asApiSingle()
    }
}
