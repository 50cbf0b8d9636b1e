package ru.zalvovik.newwallet.domain.secondfactor

import android.os.Parcelable

/**
 * Implementations must be Parcelable. refreshToken is non-null, while accessToken may be null.
 */
interface ByOtpConfirmResponse : Parcelable {

    val refreshToken: String

    /** The session is named by the refresh token. */
    val sessionId: String get() = refreshToken
    val accessToken: String?
}
