/*
 * Titled group of limits, decodable via kotlinx.serialization and passable in Android Bundles
 * through Parcelize.
 */
package ru.zalvovik.features.cardlimits.impl.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class LimitBlockRemote(
    val title: String,
    val limits: List<LimitRemote>,
) : Parcelable
