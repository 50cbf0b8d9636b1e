/*
 * Carries a pocket list plus an optional new-pocket permission flag, both serializable and
 * parcelable.
 */
package ru.zalvovik.mobile.core.pocket.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class PocketListResponse(
    val pockets: List<Pocket>,
    val isNewPocketAllowed: Boolean? = null
) : Parcelable
