/*
 * Models a pocket that can be decoded with kotlinx serialization (balances via
 * BigDecimalSerializer) and passed between Android components as a Parcelable. Nested enums carry
 * the wire strings and map one to one from the shared KMP pocket type. Derived properties read
 * only the restrictions, traits and autoRefillState fields, while canSkipOtpForWithdrawal also
 * combines pocket traits with a PaymentSummary.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.zalvovik.mobile.paymentsdk.internal.core.network.parsing.BigDecimalSerializer
import ru.zalvovik.mobile.paymentsdk.internal.core.util.containsAny
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.BinResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.MerchantType
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentMethodResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.ViewStyle
import ru.zalvovik.mobile.core.pocket.domain.Pocket as PocketKmpType

@Serializable
@Parcelize
internal data class Pocket(
    val pocketName: String,
    val channel: String,
    val pocketCode: String? = null,
    val canUnbindPocket: Boolean = false,
    val bin: BinResponse? = null,
    val recipientBic: String? = null,
    val recipientAccount: String? = null,
    val sberPocketId: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val pocketBalance: BigDecimal? = null,
    val restrictions: List<Restrictions> = emptyList(),
    val traits: List<Trait> = emptyList(),
    val autoRefillState: AutoRefillState? = null,
    val autoRefillBank: String? = null,
    val imageName: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val missingAmount: BigDecimal? = null,
) : Parcelable {

    fun isDigitalCard() = traits.contains(Trait.DC)

    /**
     * Only WITHDRAW qualifies, and a BOOKMAKER merchant is needed in both branches. Since && binds
     * tighter than ||, the check is (DC trait) or (dynamic OTP enabled and view style among the
     * four listed). Example: a pocket without DC, with view style CARD and a bookmaker merchant,
     * skips OTP only when isDynamicOtpWithdrawalEnabled is true.
     */
    fun canSkipOtpForWithdrawal(paymentSummary: PaymentSummary): Boolean {
        return paymentSummary.method == PaymentMethodResponse.WITHDRAW && (
            isDigitalCard() && paymentSummary.merchantType == MerchantType.BOOKMAKER ||
                paymentSummary.isDynamicOtpWithdrawalEnabled &&
                listOf(ViewStyle.CARD, ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C, ViewStyle.BANK_ACCOUNT, ViewStyle.YM)
                    .contains(paymentSummary.viewStyle) &&
                paymentSummary.merchantType == MerchantType.BOOKMAKER
            )
    }

    @Serializable
    enum class Restrictions {
        /**
         * The SerialName strings, not the constant names, are what appear in serialized data.
         */
        @SerialName("insufficientFunds")
        INSUFFICIENT_FUNDS,

        @SerialName("autoRefillOneTimeLimitExceeded")
        AUTO_REFILL_ONE_TIME_LIMIT_EXCEEDED;

        companion object {

            /**
             * The when is exhaustive over the KMP enum, so a new KMP constant will not compile
             * until it is mapped here.
             */
            fun fromKmp(kmpRestriction: PocketKmpType.Restrictions): Restrictions {
                return when (kmpRestriction) {
                    PocketKmpType.Restrictions.INSUFFICIENT_FUNDS -> INSUFFICIENT_FUNDS
                    PocketKmpType.Restrictions.AUTO_REFILL_ONE_TIME_LIMIT_EXCEEDED -> AUTO_REFILL_ONE_TIME_LIMIT_EXCEEDED
                }
            }
        }
    }

    @Serializable
    enum class Trait {
        @SerialName("dc")
        DC,

        @SerialName("sberpay")
        SBERPAY;

        companion object {

            fun fromKmp(trait: PocketKmpType.Trait): Trait {
                return when (trait) {
                    PocketKmpType.Trait.DC -> DC
                    PocketKmpType.Trait.SBERPAY -> SBERPAY
                }
            }
        }
    }

    @Serializable
    enum class AutoRefillState(private val serializedName: String) {
        @SerialName("off")
        OFF("off"),

        @SerialName("on")
        ON("on");

        companion object {
            /**
             * Matching is exact and case-sensitive. An unknown string such as "ON" returns null
             * instead of throwing.
             */
            fun fromValue(value: String) =
                values().firstOrNull { it.serializedName == value }

            /**
             * A null KMP state maps to null, keeping the field optional.
             */
            fun fromKmp(autoRefillState: PocketKmpType.AutoRefillState?): AutoRefillState? {
                return when (autoRefillState) {
                    null -> null
                    PocketKmpType.AutoRefillState.OFF -> OFF
                    PocketKmpType.AutoRefillState.ON -> ON
                }
            }
        }
    }

    /**
     * A null or OFF state gives false. ON gives false only when the one-time limit restriction is
     * present.
     */
    val canBeAutorefilled
        get() = autoRefillState == AutoRefillState.ON &&
            Restrictions.AUTO_REFILL_ONE_TIME_LIMIT_EXCEEDED !in restrictions

    /**
     * The CVV field is shown only when containsAny finds neither a DC nor a SBERPAY trait.
     */
    val showCvvInput
        get() = traits.containsAny(
            arrayOf(
                Trait.DC,
                Trait.SBERPAY,
            )
        ).not()

    /**
     * Only the INSUFFICIENT_FUNDS restriction decides this. pocketBalance and missingAmount are
     * not consulted.
     */
    val isEnoughToPay: Boolean
        get() = Restrictions.INSUFFICIENT_FUNDS !in restrictions
}
