package ru.zalvovik.newwallet.feature.responsiblegaming.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET v1/customer/userRestriction/list and POST v1/customer/userRestriction: the restriction
 * blocks and, after a change, the message to show.
 */
data class ResponseModel(
    @SerializedName("blocks")
    val blocks: List<Block>,
    @SerializedName("message")
    val message: Alert
)
