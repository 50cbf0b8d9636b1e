/*
 * Appends a balance row to a list of payment detail items when a balance is known. The Pocket
 * overload picks the accent style when the pocket can cover the payment, and the warning style
 * otherwise. It then delegates to the general overload, which returns the same list unchanged for
 * a null balance and otherwise returns a new list with one Balance item at the end.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import java.math.BigDecimal

import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

internal fun List<PaymentDetailItem>.plusBalanceIfExists(pocket: Pocket, currencyChar: String): List<PaymentDetailItem> =
    plusBalanceIfExists(
        pocketBalance = pocket.pocketBalance,
        currencyChar = currencyChar,
        style = if (pocket.isEnoughToPay) PaymentDetailItem.Balance.Style.ACCENT else PaymentDetailItem.Balance.Style.WARNING,
    )

fun List<PaymentDetailItem>.plusBalanceIfExists(
    pocketBalance: BigDecimal? = null,
    currencyChar: String,
    style: PaymentDetailItem.Balance.Style,
): List<PaymentDetailItem> {
    pocketBalance ?: return this
    return this + listOf(
        PaymentDetailItem.Balance(
            amount = pocketBalance.formatAmount(),
            style = style,
            currency = currencyChar,
        ),
    )
}
