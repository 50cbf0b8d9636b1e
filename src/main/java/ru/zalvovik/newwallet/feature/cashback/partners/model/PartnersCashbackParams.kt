/*
 * Parcelable screen argument; an empty url makes the presenter fetch one.
 */
package ru.zalvovik.newwallet.feature.cashback.partners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnersCashbackParams(val url: String): Parcelable
