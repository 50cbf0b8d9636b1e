/*
 * Implements the mobile purchase repository over payment endpoints, with every path built from the
 * one paymentId given at construction. Fees, channels and the OTP check go straight through the
 * HTTP client and return the decoded body or one field of it, while starting a pocket is handed to
 * the pockets repository.
 */
package ru.zalvovik.mobile.core.mobilepurchase.data

import ru.zalvovik.mobile.core.api.ApiException
import ru.zalvovik.mobile.core.httpclient.ZalvovikHttpClient
import ru.zalvovik.mobile.core.mobilepurchase.domain.FeesResponse
import ru.zalvovik.mobile.core.mobilepurchase.domain.MobilePurchaseRepository
import ru.zalvovik.mobile.core.mobilepurchase.domain.PurchaseChannel
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository
import ru.zalvovik.mobile.core.pocket.domain.StartPocketRequest

internal class MobilePurchaseRepositoryImpl(
    private val paymentId: String,
    private val zalvovikHttpClient: ZalvovikHttpClient,
    private val pocketsRepository: PocketsRepository
) : MobilePurchaseRepository {

    /**
     * Puts the channel in the params map under CHANNEL_PARAM and returns the decoded fees body
     * unchanged.
     */
    override suspend fun getFees(channel: String): FeesResponse = zalvovikHttpClient.get(
        path = "/payment/$paymentId/fees",
        params = mapOf(
            CHANNEL_PARAM to channel,
        ),
    )

    /**
     * Decodes the wrapper object and returns only its purchaseChannels list.
     */
    override suspend fun getPurchaseChannels(): List<PurchaseChannel> = zalvovikHttpClient.get<GetPurchaseChannelsResponse>(
        path = "/payment/$paymentId/purchaseChannels",
    ).purchaseChannels

    /**
     * Posts the pocket name and channel, then returns only the boolean flag from the reply.
     */
    override suspend fun isOtpRequired(channel: String, pocketName: String) = zalvovikHttpClient.post<OtpIsRequiredResponse, OtpIsRequiredRequest>(
        path = "/payment/$paymentId/otpIsRequired",
        body = OtpIsRequiredRequest(
            pocketName = pocketName,
            channel = channel,
        ),
    ).isOtpRequired

    @Throws(ApiException::class)
    override suspend fun startPocket(
        channel: String,
        phoneNumber: String,
        smsCode: String
    ) {
        // The phone number is sent as the pocket name.
        pocketsRepository.startPocket(
            StartPocketRequest(
                channel = channel,
                pocketName = phoneNumber,
                smsCode = smsCode
            )
        )
    }

    companion object {

        private const val CHANNEL_PARAM = "channel"
    }
}
