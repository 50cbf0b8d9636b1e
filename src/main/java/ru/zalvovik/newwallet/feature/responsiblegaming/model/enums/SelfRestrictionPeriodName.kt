/*
 * Self-restriction periods; each Gson name matches its constant, and the enum is also marked for
 * kotlinx.serialization.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model.enums

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
enum class SelfRestrictionPeriodName {
    @SerializedName("MONTH") MONTH,
    @SerializedName("QUARTER") QUARTER,
    @SerializedName("YEAR") YEAR,
    @SerializedName("FOREVER") FOREVER
}
