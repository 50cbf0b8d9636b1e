/*
 * Holds one payment's display data for the details screen: amount, title and subtitle, icon and
 * colour hex strings, transfer, contactless, PDF and bill flags, cashback, creation time, source
 * and a list of detail info entries.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.presentation

import java.time.OffsetDateTime
import kotlinx.collections.immutable.ImmutableList
import ru.zalvovik.features.main.history.api.domain.model.DetailsStatus
import ru.zalvovik.features.main.history.api.domain.model.PaymentSource
import ru.zalvovik.model.common.Amount

/**
 * An immutable value; its hasPdf and hasBill flags drive the action checks in PaymentDetailsState
 * for whichever item is selected.
 */
data class PaymentDetailsItem(
    val paymentId: String,
    val status: DetailsStatus,
    val amount: Amount,
    val title: String,
    val subtitle: String?,
    val isTransfer: Boolean,
    val icon: String?,
    val iconBackgroundColorHex: String?,
    val statusIcon: String?,
    val isContactless: Boolean,
    val hasPdf: Boolean,
    val hasBill: Boolean,
    val cashbackAmount: Amount?,
    val discriminator: String?,
    val createdAt: OffsetDateTime,
    val source: PaymentSource,
    val detailsInfo: ImmutableList<HistoryDetailsInfoEntity>,
)
