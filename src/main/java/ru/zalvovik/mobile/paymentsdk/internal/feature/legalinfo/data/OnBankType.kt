/*
 * A serializable enum of payment operation kinds, with each constant bound to a camelCase wire
 * name through @SerialName. A companion maps from the core paymentdetails OnBankType, whose
 * constants have the same names. JSON must contain the wire names, not the Kotlin names. Renaming
 * a constant leaves the format unchanged, while editing a @SerialName changes it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Варианты проведения операции
 */
@Serializable
enum class OnBankType {
    /**
     * Пополнение mCommerce
     */
    @SerialName("bookmakerToDigitalCard")
    BOOKMAKER_TO_DIGITAL_CARD,

    /**
     * Вывод на карту клиента mCommerce
     */
    @SerialName("digitalCardToBookmaker")
    DIGITAL_CARD_TO_BOOKMAKER,

    /**
     * Пополнение WhiteLabel через mCommerce карту
     */
    @SerialName("whiteLabelToDigitalCard")
    WHITE_LABEL_TO_DIGITAL_CARD,

    /**
     * Вывод с WhiteLabel на mCommerce карту
     */
    @SerialName("digitalCardToWhiteLabel")
    DIGITAL_CARD_TO_WHITE_LABEL,

    /**
     * Прямая оплата на доступный счет Acquiring-а
     */
    @SerialName("digitalCardToAcquiring")
    DIGITAL_CARD_TO_ACQUIRING,

    /**
     * Покупка в магазине WhiteLabel
     */
    @SerialName("walletToWhiteLabelPurchase")
    WALLET_TO_WHITE_LABEL_PURCHASE,

    /**
     * Перевод по номеру цифровой карты
     */
    @SerialName("walletToWalletByDigitalCardNumber")
    WALLET_TO_WALLET_BY_DIGITAL_CARD_NUMBER,

    /**
     * Перевод по номеру телефона
     */
    @SerialName("walletToWalletByPhoneNumber")
    WALLET_TO_WALLET_BY_PHONE_NUMBER;

    /**
     * The internal companion keeps the conversion out of the enum's public surface while the enum
     * itself stays public.
     */
    internal companion object {

        @Suppress("CyclomaticComplexMethod")
        fun fromKmp(onBankType: ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType): OnBankType {
            // This is an exhaustive when expression with no else, so a new constant in the core
            // enum stops compilation here until it is mapped. Matching is by name, not ordinal, so
            // reordering either enum does not change the result.
            return when (onBankType) {
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.BOOKMAKER_TO_DIGITAL_CARD -> BOOKMAKER_TO_DIGITAL_CARD
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.DIGITAL_CARD_TO_BOOKMAKER -> DIGITAL_CARD_TO_BOOKMAKER
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.WHITE_LABEL_TO_DIGITAL_CARD -> WHITE_LABEL_TO_DIGITAL_CARD
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.DIGITAL_CARD_TO_WHITE_LABEL -> DIGITAL_CARD_TO_WHITE_LABEL
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.DIGITAL_CARD_TO_ACQUIRING -> DIGITAL_CARD_TO_ACQUIRING
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.WALLET_TO_WHITE_LABEL_PURCHASE -> WALLET_TO_WHITE_LABEL_PURCHASE
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.WALLET_TO_WALLET_BY_DIGITAL_CARD_NUMBER -> WALLET_TO_WALLET_BY_DIGITAL_CARD_NUMBER
                // For example, core WALLET_TO_WALLET_BY_PHONE_NUMBER becomes
                // WALLET_TO_WALLET_BY_PHONE_NUMBER, which serializes as
                // walletToWalletByPhoneNumber.
                ru.zalvovik.mobile.core.paymentdetails.domain.OnBankType.WALLET_TO_WALLET_BY_PHONE_NUMBER -> WALLET_TO_WALLET_BY_PHONE_NUMBER
            }
        }
    }
}
