/*
 * Carries the payment and device details sent to initialise the SDK, and maps them onto the shared
 * InitSdkRequest type.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.payment.domain.InitSdkRequest

@Serializable
internal data class InitRequest(
    val sdkVersion: String,
    val paymentId: String,
    val initializationKey: String,
    @SerialName("OSVersion") val osVersion: String,
    @SerialName("OSName") val osName: String,
    val idForVendor: String,
    val deviceModel: String,
    val isRootModeEnabled: Boolean,
    val width: String,
    val height: String,
    val timeZone: String,
    val fingerprint: String
) {
    /**
     * Arguments are passed by position, so this order must match InitSdkRequest's constructor, or
     * same-typed strings get silently swapped.
     */
    fun toKmp(): InitSdkRequest = InitSdkRequest(
        sdkVersion,
        paymentId,
        initializationKey,
        osVersion,
        osName,
        idForVendor,
        deviceModel,
        isRootModeEnabled,
        width,
        height,
        timeZone,
        fingerprint
    )
}
