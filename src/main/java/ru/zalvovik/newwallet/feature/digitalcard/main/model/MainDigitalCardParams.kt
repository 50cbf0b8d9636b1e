/*
 * Pairs MainDigitalCardData with an isIssuedAction flag as one Parcelable value, so both travel
 * together.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainDigitalCardParams(
    val data: MainDigitalCardData,
    val isIssuedAction: Boolean,
) : Parcelable
