/*
 * Defines the set of summary view styles this SDK reads and writes with kotlinx.serialization, and
 * converts the core module's domain ViewStyle into it. Each named constant takes its wire string
 * from a file-private constant. That same constant feeds both its @SerialName and its serialName
 * field, so the two always match. fromKmp is the only conversion shown. It maps every domain
 * constant to exactly one local constant, with UNKNOWN mapped to UNKNOWN.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialName field lets code read a constant's wire string without running the serializer. For
 * the named constants it is the same text kotlinx.serialization writes, for example CARD encodes
 * as "card" and card.serialName is "card".
 */
@Serializable
internal enum class ViewStyle(val serialName: String) {
    @SerialName(BANK_ACCOUNT_SERIALIZED_NAME)
    BANK_ACCOUNT(BANK_ACCOUNT_SERIALIZED_NAME),

    @SerialName(BOOKMAKER_REFILL_PUSH_CARD_SERIALIZED_NAME)
    BOOKMAKER_REFILL_PUSH_CARD(BOOKMAKER_REFILL_PUSH_CARD_SERIALIZED_NAME),

    @SerialName(BOOKMAKER_REFILL_PUSH_WALLET_SERIALIZED_NAME)
    BOOKMAKER_REFILL_PUSH_WALLET(BOOKMAKER_REFILL_PUSH_WALLET_SERIALIZED_NAME),

    @SerialName(BOOKMAKER_REFILL_SBP_TO_WALLET_SERIALIZED_NAME)
    BOOKMAKER_REFILL_SBP_TO_WALLET(BOOKMAKER_REFILL_SBP_TO_WALLET_SERIALIZED_NAME),

    @SerialName(CARD_SERIALIZED_NAME)
    CARD(CARD_SERIALIZED_NAME),

    @SerialName(MIR_PAY_SERIALIZED_NAME)
    MIR_PAY(MIR_PAY_SERIALIZED_NAME),

    @SerialName(MOBILE_INPUT_SERIALIZED_NAME)
    MOBILE_INPUT(MOBILE_INPUT_SERIALIZED_NAME),

    /**
     * Its wire string is "white_label_withdrawal_purchase", not a lowercased form of the constant
     * name, so JSON carrying that value decodes here.
     */
    @SerialName(MOBILE_PURCHASE_SERIALIZED_NAME)
    MOBILE_PURCHASE(MOBILE_PURCHASE_SERIALIZED_NAME),

    @SerialName(SBERPAY_SERIALIZED_NAME)
    SBERPAY(SBERPAY_SERIALIZED_NAME),

    @SerialName(SBP_SERIALIZED_NAME)
    SBP(SBP_SERIALIZED_NAME),

    @SerialName(SBP_BOOKMAKER_WITHDRAWAL_C2C_SERIALIZED_NAME)
    SBP_BOOKMAKER_WITHDRAWAL_C2C(SBP_BOOKMAKER_WITHDRAWAL_C2C_SERIALIZED_NAME),

    @SerialName(SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL_SERIALIZED_NAME)
    SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL(SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL_SERIALIZED_NAME),

    @SerialName(SBP_WALLET_REFILL_SERIALIZED_NAME)
    SBP_WALLET_REFILL(SBP_WALLET_REFILL_SERIALIZED_NAME),

    @SerialName(SBP_WALLET_WITHDRAWAL_C2C_SERIALIZED_NAME)
    SBP_WALLET_WITHDRAWAL_C2C(SBP_WALLET_WITHDRAWAL_C2C_SERIALIZED_NAME),

    /**
     * fromKmp never returns this constant. It can still be produced by decoding
     * "sbp_wallet_withdrawal_c2c_old".
     */
    @SerialName(SBP_WALLET_WITHDRAWAL_C2C_OLD_SERIALIZED_NAME)
    SBP_WALLET_WITHDRAWAL_C2C_OLD(SBP_WALLET_WITHDRAWAL_C2C_OLD_SERIALIZED_NAME),

    @SerialName(SBP_WALLET_WITHDRAWAL_C2C_PULL_SERIALIZED_NAME)
    SBP_WALLET_WITHDRAWAL_C2C_PULL(SBP_WALLET_WITHDRAWAL_C2C_PULL_SERIALIZED_NAME),

    @SerialName(SBP_WHITE_LABEL_REFILL_SERIALIZED_NAME)
    SBP_WHITE_LABEL_REFILL(SBP_WHITE_LABEL_REFILL_SERIALIZED_NAME),

    @SerialName(SBP_WHITE_LABEL_WITHDRAWAL_SERIALIZED_NAME)
    SBP_WHITE_LABEL_WITHDRAWAL(SBP_WHITE_LABEL_WITHDRAWAL_SERIALIZED_NAME),

    @SerialName(TINKOFF_PAY_SERIALIZED_NAME)
    TINKOFF_PAY(TINKOFF_PAY_SERIALIZED_NAME),

    @SerialName(TRANSIT_PURCHASE_WITHDRAWAL_SERIALIZED_NAME)
    TRANSIT_PURCHASE_WITHDRAWAL(TRANSIT_PURCHASE_WITHDRAWAL_SERIALIZED_NAME),

    @SerialName(VTB_PAY_REFILL_SERIALIZED_NAME)
    VTB_PAY_REFILL(VTB_PAY_REFILL_SERIALIZED_NAME),

    @SerialName(WALLET_PURCHASE_WITHDRAWAL_SERIALIZED_NAME)
    WALLET_PURCHASE_WITHDRAWAL(WALLET_PURCHASE_WITHDRAWAL_SERIALIZED_NAME),

    @SerialName(WALLET_SERIALIZED_NAME)
    WALLET(WALLET_SERIALIZED_NAME),

    @SerialName(YM_SERIALIZED_NAME)
    YM(YM_SERIALIZED_NAME),

    UNKNOWN("null");

    companion object {

        /**
         * The parameter type is written with its full package because its simple name is also
         * ViewStyle. Importing it would clash with this class.
         */
        fun fromKmp(kmpViewStyle: ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle): ViewStyle {
            // The when is an expression over an enum and has no else branch, so Kotlin requires
            // every domain constant to be listed. Adding a constant to the domain enum stops
            // compilation here until it is mapped.
            return when (kmpViewStyle) {
                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.BANK_ACCOUNT -> BANK_ACCOUNT

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.BOOKMAKER_REFILL_PUSH_CARD -> BOOKMAKER_REFILL_PUSH_CARD

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.BOOKMAKER_REFILL_PUSH_WALLET -> BOOKMAKER_REFILL_PUSH_WALLET

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.BOOKMAKER_REFILL_SBP_TO_WALLET -> BOOKMAKER_REFILL_SBP_TO_WALLET

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.CARD -> CARD

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.MIR_PAY -> MIR_PAY

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.MOBILE_INPUT -> MOBILE_INPUT

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.MOBILE_PURCHASE -> MOBILE_PURCHASE

                // The names differ: domain SBER_PAY becomes local SBERPAY, whose wire string is
                // "sber_pay".
                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBER_PAY -> SBERPAY

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP -> SBP

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP_BOOKMAKER_WITHDRAWAL_C2C -> SBP_BOOKMAKER_WITHDRAWAL_C2C

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP_WALLET_REFILL -> SBP_WALLET_REFILL

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP_WALLET_WITHDRAWAL_C2C -> SBP_WALLET_WITHDRAWAL_C2C

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP_WALLET_WITHDRAWAL_C2C_PULL -> SBP_WALLET_WITHDRAWAL_C2C_PULL

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP_WHITE_LABEL_WITHDRAWAL -> SBP_WHITE_LABEL_WITHDRAWAL

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.TINKOFF_PAY -> TINKOFF_PAY

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.WALLET -> WALLET

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.YM -> YM

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL -> SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.SBP_WHITE_LABEL_REFILL -> SBP_WHITE_LABEL_REFILL

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.VTB_PAY_REFILL -> VTB_PAY_REFILL

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.TRANSIT_PURCHASE_WITHDRAWAL -> TRANSIT_PURCHASE_WITHDRAWAL

                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.WALLET_PURCHASE_WITHDRAWAL -> WALLET_PURCHASE_WITHDRAWAL

                // The domain UNKNOWN maps to the local UNKNOWN, which serializes as "UNKNOWN"
                // rather than as its serialName value.
                ru.zalvovik.mobile.core.paymentsummary.domain.ViewStyle.UNKNOWN -> UNKNOWN
            }
        }
    }
}

private const val BANK_ACCOUNT_SERIALIZED_NAME = "bank_account"

private const val BOOKMAKER_REFILL_PUSH_CARD_SERIALIZED_NAME = "bookmaker_refill_push_card"

private const val BOOKMAKER_REFILL_PUSH_WALLET_SERIALIZED_NAME = "bookmaker_refill_push_wallet"

private const val BOOKMAKER_REFILL_SBP_TO_WALLET_SERIALIZED_NAME = "bookmaker_refill_sbp_to_wallet"

private const val CARD_SERIALIZED_NAME = "card"

private const val MIR_PAY_SERIALIZED_NAME = "mir_pay"

private const val MOBILE_INPUT_SERIALIZED_NAME = "mobile_input"

/**
 * This value is shared by no other constant. Renaming it changes how MOBILE_PURCHASE is matched in
 * incoming JSON.
 */
private const val MOBILE_PURCHASE_SERIALIZED_NAME = "white_label_withdrawal_purchase"

private const val SBERPAY_SERIALIZED_NAME = "sber_pay"

private const val SBP_SERIALIZED_NAME = "sbp"

private const val SBP_BOOKMAKER_WITHDRAWAL_C2C_SERIALIZED_NAME = "sbp_bookmaker_withdrawal_c2c"

/**
 * The long name only wraps onto the next line; the value is a single string.
 */
private const val SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL_SERIALIZED_NAME =
    "sbp_wallet_purchase_c2b_pull_withdrawal"

private const val SBP_WALLET_REFILL_SERIALIZED_NAME = "sbp_wallet_refill"

private const val SBP_WALLET_WITHDRAWAL_C2C_SERIALIZED_NAME = "sbp_wallet_withdrawal_c2c"

/**
 * Kept distinct from "sbp_wallet_withdrawal_c2c", so the two strings decode to different
 * constants.
 */
private const val SBP_WALLET_WITHDRAWAL_C2C_OLD_SERIALIZED_NAME = "sbp_wallet_withdrawal_c2c_old"

private const val SBP_WALLET_WITHDRAWAL_C2C_PULL_SERIALIZED_NAME = "sbp_wallet_withdrawal_c2c_pull"

private const val SBP_WHITE_LABEL_REFILL_SERIALIZED_NAME = "sbp_white_label_refill"

private const val SBP_WHITE_LABEL_WITHDRAWAL_SERIALIZED_NAME = "sbp_white_label_withdrawal"

private const val TINKOFF_PAY_SERIALIZED_NAME = "tinkoff_pay"

private const val TRANSIT_PURCHASE_WITHDRAWAL_SERIALIZED_NAME = "transit_purchase_withdrawal"

private const val VTB_PAY_REFILL_SERIALIZED_NAME = "vtb_pay_refill"

private const val WALLET_SERIALIZED_NAME = "wallet"

private const val WALLET_PURCHASE_WITHDRAWAL_SERIALIZED_NAME = "wallet_purchase_withdrawal"

private const val YM_SERIALIZED_NAME = "ym"
