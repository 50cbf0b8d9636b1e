package ru.zalvovik.newwallet.feature.paymenttransfer.presentation

/**
 * What the bottom of the transfer screen shows: the amount input or the payment source picker.
 */
enum class BottomViewType {
    AMOUNT_INPUT,
    PAYMENT_SOURCE,
}
