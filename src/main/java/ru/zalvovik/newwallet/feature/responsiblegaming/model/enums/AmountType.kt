package ru.zalvovik.newwallet.feature.responsiblegaming.model.enums

import com.google.gson.annotations.SerializedName

/**
 * Kind of a restriction as the server names it in "type": a one-off amount limit, a periodic
 * amount limit (the stub server sends these as "AMOUNT"), or a self-restriction.
 */
enum class AmountType {
    @SerializedName("AMOUNT_ONCE") AMOUNT_ONCE,
    @SerializedName(value = "AMOUNT_PERIOD", alternate = ["AMOUNT"]) AMOUNT_PERIOD,
    @SerializedName("SELF_RESTRICTION") SELF,
}
