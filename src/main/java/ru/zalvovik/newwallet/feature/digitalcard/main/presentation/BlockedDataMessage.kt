/*
 * Holds a title, message text and button label as one Parcelable value, so the three strings can
 * travel together in a Bundle.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockedDataMessage(
    val title: String,
    val message: String,
    val buttonTitle: String
) : Parcelable;
