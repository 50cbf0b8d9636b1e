/*
 * Gson reply model with text blocks, a url and a nullable form flag that is readable only inside
 * the class.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data

import com.google.gson.annotations.SerializedName

data class EsiaDigitalProfileResponse(
    @SerializedName("data")
    var textBlockList: List<TextBlock>,
    @SerializedName("url")
    var url: String,
    @SerializedName("showPersonalDataForm")
    private var showPersonalDataForm: Boolean?
)
