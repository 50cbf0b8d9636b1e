package ru.zalvovik.newwallet.feature.responsiblegaming.model.enums

import com.google.gson.annotations.SerializedName

/**
 * The period of an amount limit, as the server names it in "period.name".
 */
enum class AmountPeriodName {
    @SerializedName("ONCE") ONCE,
    @SerializedName("DAY") DAY,
    @SerializedName("WEEK") WEEK,
    @SerializedName("MONTH") MONTH,
}
