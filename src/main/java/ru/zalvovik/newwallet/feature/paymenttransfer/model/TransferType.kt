/*
 * Lists three kinds of transfer, each tagged with a fixed directionName, and @Parcelize generates
 * their Parcel code. Only BookmakerRefill carries data: the bookmaker name, the channel and the
 * preset amount.
 */
package ru.zalvovik.newwallet.feature.paymenttransfer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransferType(val directionName: String) : Parcelable {

	@Parcelize
	class BookmakerRefill(
		val bookmakerName: String,
		val bookmakerChannel: String,
		val presetAmountFromFavorites: String
	) : TransferType(directionName = "bkRefill")

	@Parcelize
	object WalletRefill : TransferType(directionName = "walletRefill")

	@Parcelize
	object WalletWithdrawal : TransferType(directionName = "walletWithdrawal")
}
