/*
 * Parcelable argument for the contact picker that carries the user's own phone number.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactPickerParams(
    val myPhoneNumber: String
) : Parcelable
