/*
 * Parcelable set of outcomes the passcode flow can return, so a caller can handle each case with
 * an exhaustive when.
 */
package ru.zalvovik.features.aida.passcode.auth.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PassCodeResult : Parcelable {

    @Parcelize
    data class NavigateNext(val uriString: String?) : PassCodeResult()

    /**
     * Uses WITH_REMOTE when no logout type is given.
     */
    @Parcelize
    data class Logout(val logoutType: LogoutType = LogoutType.WITH_REMOTE) : PassCodeResult()

    @Parcelize
    data class EncryptWithBiometry(val pin: String) : PassCodeResult()

    @Parcelize
    data object RetryLastRequest : PassCodeResult()

    @Parcelize
    data object Unlock : PassCodeResult()

    @Parcelize
    data object Unknown : PassCodeResult()
}
