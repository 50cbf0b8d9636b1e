/*
 * Holds optional name, passport and snils values that Gson writes under the listed keys; every
 * field is private, so values can only be set through the constructor.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data

import com.google.gson.annotations.SerializedName
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.PassportData as Passport

data class EsiaDigitalProfileRequest(
    @SerializedName("firstName")
    private val firstName: String? = null,
    @SerializedName("lastName")
    private val lastName: String? = null,
    @SerializedName("paternalName")
    private val paternalName: String? = null,
    @SerializedName("passport")
    private val passport: Passport? = null,
    @SerializedName("snils")
    private val snils: String? = null
)
