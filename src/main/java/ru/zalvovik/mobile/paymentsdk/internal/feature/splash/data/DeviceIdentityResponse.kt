/*
 * Holds the device identity returned by SDK or web initialisation, serializable and Parcelable so
 * it can be sent over the network or between Android components.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.splash.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.payment.domain.InitSdkResponse
import ru.zalvovik.mobile.core.payment.domain.InitWebResponse

@Parcelize
@Serializable
data class DeviceIdentityResponse(
    val deviceIdentity: String
) : Parcelable {
    companion object {
        /**
         * Both overloads copy only deviceIdentity and drop every other field of the source
         * response.
         */
        fun fromKmp(initSdkResponse: InitSdkResponse) = DeviceIdentityResponse(initSdkResponse.deviceIdentity)

        fun fromKmp(initSdkResponse: InitWebResponse) = DeviceIdentityResponse(initSdkResponse.deviceIdentity)
    }
}
