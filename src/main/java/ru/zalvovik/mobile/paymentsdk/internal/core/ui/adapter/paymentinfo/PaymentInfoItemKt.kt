/*
 * Marks the first and last items of a payment info list so that row rendering can round their
 * corners.
 */
@file:JvmName("PaymentInfoItemKt")

package ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo

internal fun List<PaymentInfoItem>.updateFirstAndLastElement(): List<PaymentInfoItem> {
    val lastIndex: Int = this.lastIndex
    // Flags are only ever set, never cleared, so an item already flagged keeps its flag at any
    // index. An empty list maps to an empty list.
    return mapIndexed { index, paymentInfoItem ->
        paymentInfoItem.copy(
            isFirst = if (index == 0) true else paymentInfoItem.isFirst
        ).copy(
            isLast = if (index == lastIndex) true else paymentInfoItem.isLast
        )
    }
}
