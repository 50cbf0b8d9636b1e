/*
 * Holds the pocket list returned by PocketsApiService.pockets and builds the same shape from the
 * core module's PocketListResponseKmp model. The class is both Parcelable, so it can go into
 * Android bundles, and kotlinx Serializable; the two flags default to null when absent. fromKmp
 * copies each pocket field by field, wraps an optional bin into BinResponse and hands traits,
 * auto-refill state and restrictions to the nested fromKmp converters.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import ru.zalvovik.mobile.core.pocket.domain.PocketListResponse as PocketListResponseKmp
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.BinResponse

@Parcelize
@Serializable
internal data class PocketListResponse(
    val pockets: List<Pocket>,
    val isNewBankAccountAllowed: Boolean? = null,
    val isNewPocketAllowed: Boolean? = null,
) : Parcelable {
    companion object {
        /**
         * missingAmount and pocketBalance are parsed from their toString text, so the text 0.1
         * gives a BigDecimal of exactly 0.1 with scale 1, and text that is not a number throws
         * NumberFormatException. Nulls stay null for these amounts and for bin.
         * isNewBankAccountAllowed is set to null whatever the source holds, while
         * isNewPocketAllowed is copied.
         */
        fun fromKmp(from: PocketListResponseKmp): PocketListResponse =
            PocketListResponse(
                pockets = from.pockets.map { pocket ->
                    Pocket(
                        pocketName = pocket.pocketName,
                        channel = pocket.channel,
                        pocketCode = pocket.pocketCode,
                        canUnbindPocket = pocket.canUnbindPocket,
                        bin = pocket.bin?.let { bin ->
                            BinResponse(
                                brand = bin.brand,
                                bankCode = bin.bankCode,
                                bankName = bin.bankName,
                            )
                        },
                        recipientBic = pocket.recipientBic,
                        recipientAccount = pocket.recipientAccount,
                        sberPocketId = pocket.sberPocketId,
                        imageName = pocket.imageName,
                        missingAmount = pocket.missingAmount?.let { BigDecimal(it.toString()) },
                        traits = pocket.traits.map { trait -> Pocket.Trait.fromKmp(trait) },
                        autoRefillState = Pocket.AutoRefillState.fromKmp(pocket.autoRefillState),
                        autoRefillBank = pocket.autoRefillBank,
                        restrictions = pocket.restrictions.map { restriction -> Pocket.Restrictions.fromKmp(restriction) },
                        pocketBalance = pocket.pocketBalance?.let { BigDecimal(it.toString()) },
                    )
                },
                isNewBankAccountAllowed = null,
                isNewPocketAllowed = from.isNewPocketAllowed,
            )
    }
}
