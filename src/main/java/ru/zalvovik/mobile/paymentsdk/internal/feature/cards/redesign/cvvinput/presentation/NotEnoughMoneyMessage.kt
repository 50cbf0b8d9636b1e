/*
 * Insufficient-funds notice for the CVV screen, as an Error or Info variant, each holding only
 * text.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

internal sealed class NotEnoughMoneyMessage {
    class Error(val text: String) : NotEnoughMoneyMessage()
    class Info(val text: String) : NotEnoughMoneyMessage()
}
