/*
 * Defines a closed set of operation types for kotlinx.serialization, each constant read and
 * written as the camelCase string in its SerialName instead of its Kotlin name.
 */
package ru.zalvovik.mobile.core.paymentdetails.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, any string outside these eight values makes decoding throw a
 * SerializationException.
 */
@Serializable
enum class OnBankType {

    @SerialName("bookmakerToDigitalCard")
    BOOKMAKER_TO_DIGITAL_CARD,

    @SerialName("digitalCardToBookmaker")
    DIGITAL_CARD_TO_BOOKMAKER,

    @SerialName("whiteLabelToDigitalCard")
    WHITE_LABEL_TO_DIGITAL_CARD,

    @SerialName("digitalCardToWhiteLabel")
    DIGITAL_CARD_TO_WHITE_LABEL,

    @SerialName("digitalCardToAcquiring")
    DIGITAL_CARD_TO_ACQUIRING,

    @SerialName("walletToWhiteLabelPurchase")
    WALLET_TO_WHITE_LABEL_PURCHASE,

    @SerialName("walletToWalletByDigitalCardNumber")
    WALLET_TO_WALLET_BY_DIGITAL_CARD_NUMBER,

    @SerialName("walletToWalletByPhoneNumber")
    WALLET_TO_WALLET_BY_PHONE_NUMBER,
}
