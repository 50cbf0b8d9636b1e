package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName

enum class BlockReason {
    @SerializedName("customerLock") CUSTOMER_LOCK,
    @SerializedName("internalProceedings") INTERNAL_PROCEEDINGS,
    @SerializedName("clientRequest") CLIENT_REQUEST,
    @SerializedName("fraud") FRAUD,
    /**
     * UNKNOWN has no SerializedName, so Gson matches it only by its constant name.
     */
    UNKNOWN
}
