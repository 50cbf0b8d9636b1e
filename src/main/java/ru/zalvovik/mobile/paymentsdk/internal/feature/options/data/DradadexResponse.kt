/*
 * Holds the Dradadex settings as a data class that kotlinx.serialization can encode and Android
 * can pass in a Parcel; fromKmp builds it by copying each field from the core Dradadex model.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.core.options.domain.Dradadex

/**
 * The defaults let a payload leave out any field, which then reads as disabled with no URL, user
 * name or user id.
 */
@Serializable
@Parcelize
data class DradadexResponse(
    val isDradadexEnabled: Boolean = false,
    val dradadexUrl: String? = null,
    val apiUserName: String? = null,
    val userId: String? = null,
) : Parcelable {

    companion object {
        fun fromKmp(dradadex: Dradadex) = DradadexResponse(
            isDradadexEnabled = dradadex.isDradadexEnabled,
            dradadexUrl = dradadex.dradadexUrl,
            apiUserName = dradadex.apiUserName,
            userId = dradadex.userId
        )
    }
}
