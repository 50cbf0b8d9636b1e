/*
 * Sends one payment's card operations to the backend: a BIN lookup and three payment-start posts,
 * for digital, new and saved cards. The payment id fixed at construction scopes every call. The
 * lookup sends it as a header, and the start calls put it in the URL path. Each start asks the
 * SDK-wide tid provider for a value at call time, so every request carries the current tid rather
 * than one cached here.
 */
package ru.zalvovik.mobile.core.card.data

import ru.zalvovik.mobile.core.CommonZalvovikMobileCoreSdk
import ru.zalvovik.mobile.core.card.domain.BinInfo
import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.card.domain.StartNewCardRequest
import ru.zalvovik.mobile.core.card.domain.StartSavedCardRequest
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient

internal class CardRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient
) : CardRepository {

    override suspend fun getBinInfo(bin: String) =
        zalvovikHttpClient.get<BinInfo>("/info/bin/$bin", paymentIdHeader = paymentId)

    /**
     * Only the SMS code comes from the caller, so the request body is assembled here rather than
     * copied.
     */
    override suspend fun startDigitalCard(smsCode: String) {
        return zalvovikHttpClient.post(
            "/payment/$paymentId/start/digitalCard",
            StartDigitalCardRequest(
                smsCode = smsCode,
                dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider()
            )
        )
    }

    /**
     * copy replaces any caller-supplied dradadexTid and leaves the caller's request object
     * unchanged.
     */
    override suspend fun startNewCard(request: StartNewCardRequest) {
        return zalvovikHttpClient.post(
            "/payment/$paymentId/start/pcidss/newCard",
            request.copy(
                dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider()
            )
        )
    }

    /**
     * Follows the same flow as startNewCard but posts to the saved-card path.
     */
    override suspend fun startSavedCard(request: StartSavedCardRequest) {
        return zalvovikHttpClient.post(
            "/payment/$paymentId/start/pcidss/savedCard",
            request.copy(
                dradadexTid = CommonZalvovikMobileCoreSdk.dradadexTidProvider()
            )
        )
    }
}
