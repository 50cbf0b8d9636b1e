/*
 * Titled group of limit blocks, decoded with kotlinx.serialization and parcelable so it can pass
 * through Android bundles.
 */
package ru.zalvovik.features.cardlimits.impl.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class LimitSectionRemote(
    val title: String,
    val blocks: List<LimitBlockRemote>
) : Parcelable
