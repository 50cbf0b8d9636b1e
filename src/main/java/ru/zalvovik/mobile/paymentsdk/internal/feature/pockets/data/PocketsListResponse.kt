/*
 * Parcelable, Serializable wrapper that holds only a pocket list, without PocketListResponse's two
 * flags.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class PocketsListResponse(
    val pockets: List<Pocket>,
) : Parcelable
