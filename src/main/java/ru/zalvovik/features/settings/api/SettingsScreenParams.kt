/*
 * Parcelable screen parameters with defaults, NotNeeded and false, so SettingsScreenParams() can
 * be built with no arguments.
 */
package ru.zalvovik.features.settings.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingsScreenParams(
    val autoSendEmailConfirmation: AutoSendEmailConfirmation = AutoSendEmailConfirmation.NotNeeded,
    val isEmailChanged: Boolean = false
) : Parcelable {

    /**
     * This is true only for the Needed case. Its sourceScreenName is not checked.
     */
    val isConfirmationNeeded: Boolean
        get() = autoSendEmailConfirmation is AutoSendEmailConfirmation.Needed
}
