/*
 * Parcelable wrapper around a single bank member id string, so it can travel in Android bundles.
 */
package ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SbpAcceptanceParams(
    val bankMemberId: String
) : Parcelable
