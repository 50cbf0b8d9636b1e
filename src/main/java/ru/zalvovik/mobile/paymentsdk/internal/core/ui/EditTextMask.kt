/*
 * Input mask formats. Bracketed zeros are digit slots, other characters are literals the mask
 * inserts.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

internal enum class EditTextMask(val value: String) {
    PHONE_MASK("+7\u00A0([000])\u00A0[000]-[00]-[00]"),
    CARD_NUMBER_MASK("[0000] [0000] [0000] [0000]"),
    CARD_EXPIRY_DATE_MASK("[00]/[00]"),
    CARD_CVV_MASK("[000]");
}
