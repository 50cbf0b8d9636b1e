/*
 * The personal data sent as the online identification form; Gson writes each field under the JSON
 * key in its @SerializedName, and only inn and snils may be null.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.domain

import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.PassportData

data class OnlineForm(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("paternalName")
    val paternalName: String,
    @SerializedName("birthDate")
    val birthDate: String,
    @SerializedName("passport")
    val passport: PassportData,
    @SerializedName("inn")
    val inn: String?,
    @SerializedName("snils")
    val snils: String?
)
