package ru.zalvovik.newwallet.data.model.tinkoff

import com.google.gson.annotations.SerializedName

/** Answer of GET v1/identification/tinkoff/start. */
data class TinkoffStartResponse(
    @SerializedName("identificationData") val identificationData: TinkoffIdentificationData,
)
