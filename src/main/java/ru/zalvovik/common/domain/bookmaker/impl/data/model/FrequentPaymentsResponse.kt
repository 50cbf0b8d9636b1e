/*
 * Wraps the frequent payments list; the payments key has no default, so kotlinx.serialization
 * requires it.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class FrequentPaymentsResponse(

    /**
     * Список платежей.
     */
    @SerializedName("payments")
    val payments: List<FrequentPaymentDto>,
)
