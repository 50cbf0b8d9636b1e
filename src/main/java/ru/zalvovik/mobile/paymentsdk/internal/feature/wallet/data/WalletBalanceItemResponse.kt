/*
 * Holds one wallet's balance entry, decoded from JSON and passed between Android components as a
 * Parcelable.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.wallet.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer
import java.math.BigDecimal

/**
 * Keys with defaults may be missing from JSON. Currency has no default, so its key must be present
 * even when null. availableBalance needs BigDecimalSerializer because kotlinx.serialization has no
 * built-in BigDecimal support.
 */
@Parcelize
@Serializable
internal data class WalletBalanceItemResponse(
    val walletId: String,
    val userStatus: String? = null,
    val walletStatus: String,
    val pspIdentificationLevel: String? = null,
    val currency: String?,
    @Serializable(with = BigDecimalSerializer::class)
    val availableBalance: BigDecimal
) : Parcelable
