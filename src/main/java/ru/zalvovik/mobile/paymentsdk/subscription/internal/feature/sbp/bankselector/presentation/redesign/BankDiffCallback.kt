/*
 * Lets DiffUtil compare bank rows: two states are the same row when their bankId matches, and
 * unchanged only when equals reports them equal.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign

import androidx.recyclerview.widget.DiffUtil
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState

internal class BankDiffCallback : DiffUtil.ItemCallback<SbpBankViewState>() {
    /**
     * Matching ids make DiffUtil treat a row as moved or updated rather than removed and
     * reinserted.
     */
    override fun areItemsTheSame(oldItem: SbpBankViewState, newItem: SbpBankViewState): Boolean = oldItem.bankId == newItem.bankId
    override fun areContentsTheSame(oldItem: SbpBankViewState, newItem: SbpBankViewState): Boolean = oldItem == newItem
}
