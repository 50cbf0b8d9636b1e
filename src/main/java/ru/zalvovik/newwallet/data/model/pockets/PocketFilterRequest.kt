/*
 * Gson request body with optional payment type and channel filters for pockets.
 */
package ru.zalvovik.newwallet.data.model.pockets

import com.google.gson.annotations.SerializedName

data class PocketFilterRequest(
    @SerializedName("paymentType")
    private val paymentType: String? = null,
    @SerializedName("channel")
    private val channel: String? = null
)
