/*
 * Wraps the ordered list of Block items that together make up a description.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionBlock(
    @SerializedName("blocks")
    val blocks: List<Block>
) : Parcelable
