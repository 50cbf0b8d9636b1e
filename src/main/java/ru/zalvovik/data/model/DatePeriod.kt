/*
 * Named date periods whose Gson wire strings match the constant names exactly, including their
 * capitalisation.
 */
package ru.zalvovik.data.model

import com.google.gson.annotations.SerializedName

enum class DatePeriod {
    @SerializedName("All") All,
    @SerializedName("Day") Day,
    @SerializedName("Week") Week,
    @SerializedName("Month") Month,
    @SerializedName("Custom") Custom,
}
