/*
 * Sealed set of transfer kinds, each with a fixed direction name; the wallet cases are singletons
 * with no data.
 */
package ru.zalvovik.features.paymenttransfer.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransferType(
    val directionName: String
) : Parcelable {

    /**
     * The only case that carries data: the bookmaker name, its channel and an amount taken from
     * favourites.
     */
    @Parcelize
    class BookmakerRefill(
        val bookmakerName: String,
        val bookmakerChannel: String,
        val presetAmountFromFavorites: String,
    ) : TransferType(directionName = "bkRefill")

    @Parcelize
    object WalletRefill : TransferType(directionName = "walletRefill")

    @Parcelize
    object WalletWithdrawal : TransferType(directionName = "walletWithdrawal")
}
