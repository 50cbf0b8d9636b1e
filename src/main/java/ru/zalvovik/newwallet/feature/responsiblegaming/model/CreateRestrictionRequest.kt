/*
 * Request body for creating responsible-gaming restrictions; every field is nullable with a null
 * default, so a caller fills in only the limits or self-restriction period it sets.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model

import com.google.gson.annotations.SerializedName

import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName

data class CreateRestrictionRequest(
    @SerializedName("once") val once: Int? = null,
    @SerializedName("day") val day: Int? = null,
    @SerializedName("week") val week: Int? = null,
    @SerializedName("month") val month: Int? = null,
    @SerializedName("selfRestriction") val selfRestriction: SelfRestrictionPeriodName? = null
)
