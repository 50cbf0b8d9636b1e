/*
 * Sealed hierarchy of the two card layouts, so any exhaustive when must handle both.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import androidx.annotation.DrawableRes
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem

internal sealed class CardViewState {

    data class RegularCard(
        val bankIconUrl: String?,
        val cardNumber: String
    ) : CardViewState()

    /**
     * Unlike RegularCard, its title is a list of design-system detail items, plus an optional
     * status drawable.
     */
    data class DcCard(
        val bankIconUrl: String?,
        val title: List<PaymentDetailItem>,
        val bankName: String,
        @DrawableRes val statusIcon: Int?
    ) : CardViewState()

}
