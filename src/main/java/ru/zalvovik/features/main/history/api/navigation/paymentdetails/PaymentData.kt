/*
 * Carries a payment's data for navigating to its details: amounts, titles, icon and status
 * styling, transfer and contactless flags, PDF and bill availability, and the creation time with
 * its offset.
 */
package ru.zalvovik.features.main.history.api.navigation.paymentdetails

import java.time.OffsetDateTime
import ru.zalvovik.model.common.Amount

data class PaymentData(
    val paymentId: String,
    val status: PaymentDetailsStatus,
    val amount: Amount,
    val isTransfer: Boolean,
    val title: String,
    val subtitle: String?,
    val icon: String?,
    val iconBackgroundColorHex: String?,
    val statusIcon: String?,
    val isContactless: Boolean,
    val hasPdf: Boolean,
    val hasBill: Boolean,
    val cashbackAmount: Amount?,
    val discriminator: String?,
    val createdAt: OffsetDateTime
)
