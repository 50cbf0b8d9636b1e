/*
 * Block reasons, each bound to one camelCase wire string for both Gson and kotlinx.serialization.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName

enum class BlockReason {
    @SerializedName("customerLock") @SerialName("customerLock") CUSTOMER_LOCK,
    @SerializedName("internalProceedings") @SerialName("internalProceedings") INTERNAL_PROCEEDINGS,
    @SerializedName("clientRequest") @SerialName("clientRequest") CLIENT_REQUEST,
    @SerializedName("fraud") @SerialName("fraud") FRAUD,
    /**
     * Carries no wire-name annotation, so both libraries use the constant name itself.
     */
    UNKNOWN
}
