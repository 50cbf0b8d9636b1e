/*
 * A two-case Parcelable value: NotNeeded, or Needed carrying a sourceScreenName string.
 */
package ru.zalvovik.features.settings.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AutoSendEmailConfirmation : Parcelable {
    @Parcelize
    data object NotNeeded : AutoSendEmailConfirmation()

    @Parcelize
    data class Needed(val sourceScreenName: String) : AutoSendEmailConfirmation()
}
