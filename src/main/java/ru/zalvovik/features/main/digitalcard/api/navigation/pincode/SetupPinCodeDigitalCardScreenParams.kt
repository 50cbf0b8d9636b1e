/*
 * Parcelable argument carrying a card number to the PIN setup screen.
 */
package ru.zalvovik.features.main.digitalcard.api.navigation.pincode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupPinCodeDigitalCardScreenParams(
    val cardNumber: String
) : Parcelable
