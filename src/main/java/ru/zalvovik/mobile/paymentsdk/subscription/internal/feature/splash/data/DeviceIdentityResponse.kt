/*
 * Carries a device identity and a logging level. It can be decoded with kotlinx.serialization and
 * passed in Bundles through a hand-written Parcelable. writeToParcel and CREATOR must keep the
 * same field order: the identity first, then the level's enum name.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel

@Serializable
internal data class DeviceIdentityResponse(
    val deviceIdentity: String,
    val loggingLevel: LogLevel = LogLevel.NONE,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(deviceIdentity)
            writeString(loggingLevel.name)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceIdentityResponse> {

            // Reads in write order. A null identity becomes an empty string, a null level becomes
            // NONE, and an unknown level name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): DeviceIdentityResponse {
                return DeviceIdentityResponse(
                    deviceIdentity = parcel.readString() ?: "",
                    loggingLevel = parcel.readString()?.let { LogLevel.valueOf(it) } ?: LogLevel.NONE,
                )
            }

            override fun newArray(size: Int): Array<DeviceIdentityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
