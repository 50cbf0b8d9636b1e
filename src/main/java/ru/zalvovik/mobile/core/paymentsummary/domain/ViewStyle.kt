/*
 * Serializable display styles for a payment summary, each tied through SerialName to the exact
 * string in the JSON. Renaming a constant keeps the wire format, but editing a SerialName changes
 * which incoming value maps to it.
 */
package ru.zalvovik.mobile.core.paymentsummary.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ViewStyle {
    @SerialName("bank_account")
    BANK_ACCOUNT,

    @SerialName("bookmaker_refill_push_card")
    BOOKMAKER_REFILL_PUSH_CARD,

    @SerialName("bookmaker_refill_push_wallet")
    BOOKMAKER_REFILL_PUSH_WALLET,

    @SerialName("bookmaker_refill_sbp_to_wallet")
    BOOKMAKER_REFILL_SBP_TO_WALLET,

    @SerialName("card")
    CARD,

    @SerialName("mir_pay")
    MIR_PAY,

    @SerialName("mobile_input")
    MOBILE_INPUT,

    /**
     * The serial name differs from the constant name. JSON "white_label_withdrawal_purchase"
     * decodes to MOBILE_PURCHASE, and MOBILE_PURCHASE encodes back to that string.
     */
    @SerialName("white_label_withdrawal_purchase")
    MOBILE_PURCHASE,

    @SerialName("sber_pay")
    SBER_PAY,

    @SerialName("sbp")
    SBP,

    @SerialName("sbp_bookmaker_withdrawal_c2c")
    SBP_BOOKMAKER_WITHDRAWAL_C2C,

    @SerialName("sbp_wallet_purchase_c2b_pull_withdrawal")
    SBP_WALLET_PURCHASE_C2B_PULL_WITHDRAWAL,

    @SerialName("sbp_wallet_refill")
    SBP_WALLET_REFILL,

    @SerialName("sbp_wallet_withdrawal_c2c")
    SBP_WALLET_WITHDRAWAL_C2C,

    @SerialName("sbp_wallet_withdrawal_c2c_pull")
    SBP_WALLET_WITHDRAWAL_C2C_PULL,

    @SerialName("sbp_white_label_refill")
    SBP_WHITE_LABEL_REFILL,

    @SerialName("sbp_white_label_withdrawal")
    SBP_WHITE_LABEL_WITHDRAWAL,

    @SerialName("tinkoff_pay")
    TINKOFF_PAY,

    @SerialName("transit_purchase_withdrawal")
    TRANSIT_PURCHASE_WITHDRAWAL,

    @SerialName("wallet")
    WALLET,

    @SerialName("wallet_purchase_withdrawal")
    WALLET_PURCHASE_WITHDRAWAL,

    @SerialName("vtb_pay_refill")
    VTB_PAY_REFILL,

    @SerialName("ym")
    YM,

    /**
     * With no SerialName, this constant is read and written as the string UNKNOWN.
     */
    UNKNOWN
}
