/*
 * Operation categories, including an ALL entry, each read by Gson from a wire string equal to its
 * constant name.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName

enum class OperationCategory {
    @SerializedName("ALL") ALL,
    @SerializedName("SERVICE") SERVICE,
    @SerializedName("REFILL_WALLET") REFILL_WALLET,
    @SerializedName("WITHDRAW") WITHDRAW,
    @SerializedName("PARTNERS") PARTNERS,
    @SerializedName("DIGITAL_CARD") DIGITAL_CARD
}
