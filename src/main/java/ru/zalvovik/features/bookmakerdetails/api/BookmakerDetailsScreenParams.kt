/*
 * Carries a Bookmaker as Parcelable screen arguments; @Parcelize generates the parcel read and
 * write code.
 */
package ru.zalvovik.features.bookmakerdetails.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker

@Parcelize
data class BookmakerDetailsScreenParams(
    val bookmaker: Bookmaker
): Parcelable
