/*
 * Gson-mapped response carrying an optional token, which is null when the JSON omits it.
 */
package ru.zalvovik.newwallet.data.model.verification

import com.google.gson.annotations.SerializedName

data class FendatiaTokenResponse(
    @SerializedName("token")
    val token: String? = null
)
