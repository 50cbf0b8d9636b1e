package ru.zalvovik.newwallet.domain.secondfactor

import android.os.Parcelable

/**
 * Implementations must be Parcelable. sessionId is non-null, while accessToken may be null.
 */
interface ByOtpConfirmResponse : Parcelable {

    val sessionId: String
    val accessToken: String?
}
