/*
 * Snapshot of the card selection screen, produced by SelectCardViewModel and read by
 * SelectCardFragment.render whenever it changes.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation

import androidx.annotation.StringRes
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardItem
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState

internal data class SelectCardViewState(
    @StringRes val toolbarTitle: Int,
    val paymentInfoViewState: PaymentInfoViewState?,
    val cards: List<CardItem.Card>,
    val announcementText: String,
    val isAnnouncementsVisible: Boolean,
    val securityInfoVisible: Boolean,
    val offerAgreementTextVisible: Boolean,
    val isNewCardButtonVisible: Boolean
)
