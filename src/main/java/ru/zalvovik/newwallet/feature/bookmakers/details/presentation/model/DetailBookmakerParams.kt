/*
 * Wraps one Bookmaker in a Parcelable data class, so it can travel through a Bundle or saved
 * state.
 */
package ru.zalvovik.newwallet.feature.bookmakers.details.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker

@Parcelize
data class DetailBookmakerParams(

    val bookmaker: Bookmaker

) : Parcelable
