/*
 * Chooses the amount text: empty for the payment-account strategy, otherwise the given amount, or
 * the default pay text when that is null.
 */
package spay.payment

import spay.sdk.R
import spay.sdk.domain.model.PayStrategy

internal object PayAmountResolver {
    suspend fun resolve(amount: UiText?, strategy: PayStrategy) =
        if (strategy is PayStrategy.PayWithPaymentAccount)
            TextResolver.resourceText(R.string.spay_empty_string)
        else
            amount ?: TextResolver.resourceText(R.string.spay_pay_text)
}
