/*
 * Parcelable arguments for the passcode screen: the mode, an optional URI string, and whether to
 * offer biometry, which is on by default.
 */
package ru.zalvovik.features.aida.passcode.auth.api.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.aida.passcode.auth.api.model.PassCodeMode

@Parcelize
data class PassCodeAidaParams(
    val reason: PassCodeMode,
    val uriString: String? = null,
    val showBiometryIfEnabled : Boolean = true
) : Parcelable
