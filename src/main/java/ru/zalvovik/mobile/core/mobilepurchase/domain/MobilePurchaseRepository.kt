/*
 * Declares the suspend calls of the mobile purchase flow: listing channels, fetching fees,
 * checking whether an OTP is needed and starting a pocket. These calls return or take channel
 * identifiers as strings.
 */
package ru.zalvovik.mobile.core.mobilepurchase.domain

import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.api.ApiException

interface MobilePurchaseRepository {

    @Throws(ApiException::class, CancellationException::class)
    suspend fun getPurchaseChannels(): List<PurchaseChannel>

    @Throws(ApiException::class, CancellationException::class)
    suspend fun getFees(channel: String): FeesResponse

    @Throws(ApiException::class, CancellationException::class)
    suspend fun isOtpRequired(channel: String, pocketName: String): Boolean

    @Throws(ApiException::class, CancellationException::class)
    suspend fun startPocket(
        channel: String,
        phoneNumber: String,
        smsCode: String,
    )
}
