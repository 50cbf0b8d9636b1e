package ru.zalvovik.newwallet.feature.responsiblegaming.model.enums

import com.google.gson.annotations.SerializedName

/**
 * Kind of a restriction as the server names it in "type": an amount limit or a self-restriction.
 */
enum class AmountType {
    @SerializedName("AMOUNT") AMOUNT,
    @SerializedName("SELF_RESTRICTION") SELF,
}
