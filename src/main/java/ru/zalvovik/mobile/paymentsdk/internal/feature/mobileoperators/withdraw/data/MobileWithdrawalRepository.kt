/*
 * Wraps the withdrawal service and web payment calls for the single payment whose paymentId is
 * fixed at construction, and turns their response envelopes into plain results. The channel list
 * is fetched together with the options so that each channel's icon URL can be built. The fee, OTP
 * check and start methods take a channel string, such as one from that list. Each method is a
 * suspend function that makes its calls in sequence and lets any failure propagate to the caller.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.data

import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.withdraw.domain.PurchaseChannel
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

internal class MobileWithdrawalRepository(
    private val paymentId: String,
    private val mobileWithdrawalServiceApi: MobileWithdrawalServiceApi,
    private val webPaymentApiService: WebPaymentApiService,
    private val dradadexWrapper: DradadexWrapper,
    private val optionsRepository: OptionsRepository
) {

    /**
     * Unwraps responseData from the envelope; the fee query is keyed by this repository's
     * paymentId and the given channel.
     */
    suspend fun getFees(channel: String): FeesResponse {
        return mobileWithdrawalServiceApi.getPaymentFees(
            paymentId = paymentId,
            channel = channel
        ).responseData
    }

    /**
     * Options are fetched before the channel list, so a failure in either call fails the whole
     * method and no channels are returned.
     */
    suspend fun getPurchaseChannels(): List<PurchaseChannel> {
        val optionsResponse = optionsRepository.getOptions()
        val iconsBaseUrl = optionsResponse.baseImageUrl
        return mobileWithdrawalServiceApi.getPurchaseChannels(paymentId).responseData.purchaseChannels.map {
            // Maps each DTO one to one in list order; iconUrl is built only when both the base
            // image URL and the channel's iconName are non-null, otherwise it stays null.
            PurchaseChannel(
                channel = it.channel,
                legalName = it.legalName,
                iconUrl = if (iconsBaseUrl != null && it.iconName != null) ImageUrlGenerator.createUrlForMobileOperator(iconsBaseUrl, it.iconName) else null,
                category = it.category
            )
        }
    }

    /**
     * Returns only the isOtpRequired flag from the response body of the OTP endpoint for this
     * paymentId.
     */
    suspend fun isOtpRequired(phoneNumber: String, channel: String): Boolean {
        val request = OtpIsRequiredRequest(phoneNumber, channel)
        return mobileWithdrawalServiceApi.isOtpRequired(paymentId, request).responseData.isOtpRequired
    }

    /**
     * Returns nothing, so success means only that the start call finished without throwing; any
     * result of that call is discarded.
     */
    suspend fun startPocket(
        phoneNumber: String,
        channel: String,
        smsCode: String? = null
    ) {
        // smsCode is null unless the caller passes one. The Dradadex session id is read again
        // on each call, channel is sent as channel and as pocketName, the phone as pocketCode.
        webPaymentApiService.startPocketPayment(
            paymentId,
            StartPocketRequest(
                channel = channel,
                pocketName = channel,
                smsCode = smsCode,
                rememberPocket = null,
                dradadexTid = dradadexWrapper.getSessionId(),
                pocketCode = phoneNumber
            )
        )
    }
}
