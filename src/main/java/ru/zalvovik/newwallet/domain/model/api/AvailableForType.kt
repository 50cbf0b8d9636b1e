/*
 * Maps the JSON strings "all" and "walletWithdrawal" to constants, each keeping that string in
 * type.
 */
package ru.zalvovik.newwallet.domain.model.api

import com.google.gson.annotations.SerializedName

enum class AvailableForType(val type: String) {

    @SerializedName(value = "all")
    ALL("all"),

    @SerializedName(value = "walletWithdrawal")
    WALLET_WITHDRAWAL("walletWithdrawal")
}
