/*
 * Wraps a single phone number string in a Parcelable value.
 */
package ru.zalvovik.features.contactpicker.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactPickerParams(
    val userPhoneNumber: String
) : Parcelable
