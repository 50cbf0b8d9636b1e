package ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.presentation

import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem.Balance
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem.Balance.Style
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem.Description
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentdetails.domain.PaymentDescription

internal fun PaymentDescription.render(
    dateUtil: DateUtil,
    currencyChar: String
): PaymentDetailItem {
    return when (this) {
        is PaymentDescription.Date -> {
            Description(dateUtil.formatIso8601Date(value))
        }
        is PaymentDescription.Icon -> {
            // Renders as an empty description so that, when merged, it adds no characters to the
            // neighbouring text.
            Description(text = "")
        }
        is PaymentDescription.NewLine -> {
            // Kept as a description so merging places a line break inside the combined text.
            Description(text = "\n")
        }
        is PaymentDescription.Text -> {
            Description(text = value)
        }
        is PaymentDescription.Money -> {
            Description(text = "${Amount(value, currencyChar).format()}")
        }
        is PaymentDescription.Balance -> {
            val formattedAmount = Amount(value, currencyChar).format(false)
            Balance(text = formattedAmount, style = style.toDesignSystemStyle(), currencyChar)
        }
    }
}

// Renders each description and merges consecutive text descriptions into a single item
internal fun List<PaymentDescription>.render(
    dateUtil: DateUtil,
    currencyChar: String
): List<PaymentDetailItem> =
    map { item -> item.render(dateUtil, currencyChar) }.fold(mutableListOf<PaymentDetailItem>()) { acc, item ->
        if (acc.isEmpty()) {
            acc.add(item)
        } else {
            val lastElement = acc.last()
            // Only adjacent descriptions merge, and a Balance breaks the run. For example, Text
            // "a", NewLine, Text "b" become one description "a\nb".
            if (item is Description && lastElement is Description) {
                // The last item is replaced with a copy holding the joined text, so the list keeps
                // one entry per run.
                acc.removeAt(acc.lastIndex)
                acc.add(lastElement.copy(text = lastElement.text + item.text))
            } else {
                acc.add(item)
            }
        }
        acc
    }

/**
 * An exhaustive when, so a new domain style will not compile until it is mapped here.
 */
internal fun PaymentDescription.Balance.Style.toDesignSystemStyle(): Style =
    when (this) {
        PaymentDescription.Balance.Style.ACCENT -> Style.ACCENT
        PaymentDescription.Balance.Style.NEUTRAL -> Style.NEUTRAL
        PaymentDescription.Balance.Style.WARNING -> Style.WARNING
    }
