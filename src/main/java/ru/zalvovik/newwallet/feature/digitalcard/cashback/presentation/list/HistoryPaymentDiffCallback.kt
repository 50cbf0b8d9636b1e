/*
 * Diffs payments in a section's nested list, matching rows by paymentId and comparing their
 * content by data-class equality.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.list

import androidx.recyclerview.widget.DiffUtil
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment

internal class HistoryPaymentDiffCallback : DiffUtil.ItemCallback<HistoryPayment>() {

    override fun areItemsTheSame(oldItem: HistoryPayment, newItem: HistoryPayment): Boolean {
        // A payment with the same paymentId but changed fields counts as an update, not a removal
        // plus an insertion.
        return oldItem.paymentId == newItem.paymentId
    }

    override fun areContentsTheSame(oldItem: HistoryPayment, newItem: HistoryPayment): Boolean {
        return oldItem == newItem
    }
}
