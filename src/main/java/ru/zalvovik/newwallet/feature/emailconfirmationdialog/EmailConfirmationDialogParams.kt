/*
 * Parcelable arguments for the email confirmation dialog: the text to show and the screen name to
 * log.
 */
package ru.zalvovik.newwallet.feature.emailconfirmationdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailConfirmationDialogParams(
    val message: String,
    val screenName: String,
) : Parcelable
