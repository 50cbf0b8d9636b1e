/*
 * Lists the results the passcode screen can report, all Parcelable so they can travel in a Bundle.
 * Only the cases that need data carry it: a nullable uri, a logout type that defaults to
 * WITH_REMOTE, or the pin to encrypt.
 */
package ru.zalvovik.newwallet.feature.authpasscodeaida

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.aida.passcode.auth.api.model.LogoutType

sealed class PassCodeAidaResult: Parcelable {
    @Parcelize
    data class NavigateNext(val uriString:String?): PassCodeAidaResult()

    @Parcelize
    data class Logout(val logoutType: LogoutType = LogoutType.WITH_REMOTE): PassCodeAidaResult()

    @Parcelize
    data class EncryptWithBiometry(val pin: String): PassCodeAidaResult()

    @Parcelize
    data object Unlock: PassCodeAidaResult()

    @Parcelize
    data object RetryLastRequest: PassCodeAidaResult()

    @Parcelize
    data object Unknown: PassCodeAidaResult()
}
