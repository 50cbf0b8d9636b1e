package ru.zalvovik.newwallet.feature.responsiblegaming.model

import com.google.gson.annotations.SerializedName

/** Answer of GET v1/customer/userRestriction/info: a title and one line per restriction in force. */
data class RestrictionsDetails(
    @SerializedName("title")
    val title: String,
    @SerializedName("items")
    val items: List<RestrictionItem>
)

data class RestrictionItem(
    @SerializedName("text")
    val text: String
)
