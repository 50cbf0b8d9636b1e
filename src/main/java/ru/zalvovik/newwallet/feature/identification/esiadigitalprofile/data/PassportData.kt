package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data

import com.google.gson.annotations.SerializedName

/**
 * Passport series and number as both identification requests send them ("passport" object of the
 * ESIA digital profile and of the online form).
 */
data class PassportData(
    @SerializedName("series")
    val series: String,
    @SerializedName("number")
    val number: String,
)
