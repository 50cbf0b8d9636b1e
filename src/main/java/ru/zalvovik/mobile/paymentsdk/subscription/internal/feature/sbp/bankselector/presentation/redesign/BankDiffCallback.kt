package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign

import androidx.recyclerview.widget.DiffUtil
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.SbpBankViewState2

/**
 * Two rows are the same bank when bankId matches. Any change seen by equals rebinds the row in
 * place.
 */
internal class BankDiffCallback : DiffUtil.ItemCallback<SbpBankViewState2>() {
    override fun areItemsTheSame(oldItem: SbpBankViewState2, newItem: SbpBankViewState2): Boolean = oldItem.bankId == newItem.bankId
    override fun areContentsTheSame(oldItem: SbpBankViewState2, newItem: SbpBankViewState2): Boolean = oldItem == newItem
}
