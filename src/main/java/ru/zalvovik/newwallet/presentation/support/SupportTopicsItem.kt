/*
 * A parcelable topic with non-null text and args strings plus a list of content results.
 * @Parcelize generates the serialization.
 */
package ru.zalvovik.newwallet.presentation.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentItemResult

@Parcelize
data class SupportTopicsItem(
    val text: String,
    val args: String,
    val content: List<BlockedInfoContentItemResult>
) : Parcelable
