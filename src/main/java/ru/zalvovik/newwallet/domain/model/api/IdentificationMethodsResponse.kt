package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

/** Answer of GET v1/identification/methods: the simple and the full identification pages. */
data class IdentificationMethodsResponse(
    @SerializedName("methods") val methods: IdentificationTypes,
)
