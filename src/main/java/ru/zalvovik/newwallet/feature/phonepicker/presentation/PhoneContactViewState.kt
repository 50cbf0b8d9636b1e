/*
 * Row model for the contact list: a contact plus flags marking whether it starts or ends a visual
 * block.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.model.contactpicker.PhoneContact

@Parcelize
data class PhoneContactViewState(
    val contact: PhoneContact,
    val isFirstInBlock: Boolean,
    val isLastInBlock: Boolean
) : Parcelable
