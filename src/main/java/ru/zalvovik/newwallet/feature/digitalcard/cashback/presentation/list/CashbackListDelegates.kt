/*
 * Builds a two-level RecyclerView list in which each outer row is a titled section holding its own
 * nested list of payments. cashbackSectionAdapter is the entry point and uses sectionDelegate for
 * each section. Each section view holder owns an inner AsyncListDifferDelegationAdapter that
 * renders its payments through paymentDelegate and diffs them with HistoryPaymentDiffCallback. The
 * same row-click callback is passed down through both levels to every payment row.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.list

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.design.buffer.DrawableResources
import ru.zalvovik.design.buffer.components.GgTransactionDataRowComponent.TransactionAmountType
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.CashbackGroupBinding
import ru.zalvovik.newwallet.databinding.CashbackItemBinding
import ru.zalvovik.newwallet.feature.digitalcard.cashback.presentation.model.CashbackPaymentSection
import ru.zalvovik.newwallet.feature.historypayment.details.util.UnknownPaymentIconProvider
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.PaymentStatus
import ru.zalvovik.newwallet.utils.GlideImageLoader
import ru.zalvovik.newwallet.utils.MoneyFormatter

/**
 * Delegate for one payment row. The click listener is attached once per view holder and reads item
 * at click time, so it reports whichever payment the row currently shows.
 */
internal fun paymentDelegate(
    onRowClick: (HistoryPayment) -> Unit,
) = adapterDelegateViewBinding<HistoryPayment, HistoryPayment, CashbackItemBinding>(
    viewBinding = { inflater, parent ->
        CashbackItemBinding.inflate(inflater, parent, false)
    },
    on = { item, _, _ ->
        item is HistoryPayment
    },
    block = {
        binding.dataRow.setOnClickListener { onRowClick(item) }
        bind {
            val innerBinding = binding.dataRow
            // The cashback text is set only when the cashback has a non-null amount; otherwise it is cleared.
            if (item.cashbackAmount?.amount != null) {
                with(item.cashbackAmount) {
                    val amount =
                        this?.amount?.toDouble() ?: 0.0
                    val formattedAmount = CurrencyFormatter.formatCurrency(
                        amount,
                        innerBinding.context
                    )
                    innerBinding.setCashback(formattedAmount)
                }
            } else {
                // Clearing is needed because rows are recycled and would otherwise keep a previous
                // payment's cashback text.
                innerBinding.setCashback("")
            }
            // A null title or subtitle becomes empty text, so no stale value from a recycled row
            // remains.
            innerBinding.title = item.title ?: ""
            innerBinding.subtitle = item.subtitle ?: ""
            // A null amount stays null here so that bindAmount can hide the amount field.
            val amount = item.amount?.amount?.toDouble()
            bindAmount(amount, binding, context)
            bindStatus(item.paymentStatus, binding)
            // Loads the payment icon and background colour into the row's transaction icon, and
            // passes the unknown-payment icon to the loader as well.
            GlideImageLoader.INSTANCE.loadImage(
                binding.root.context,
                item.icon,
                item.iconBackgroundColour,
                binding.dataRow.getTransactionIcon(),
                UnknownPaymentIconProvider.INSTANCE.getUnknownPaymentIcon(this.binding.root.context, false),
            )

        }

    }
)

/**
 * Delegate for one section. The nested adapter is built once per view holder, not per bind, so
 * rebinding the holder to another section only swaps its list and the inner differ works out the
 * row changes.
 */
internal fun sectionDelegate(
    onRowClick: (HistoryPayment) -> Unit,
) = adapterDelegateViewBinding<CashbackPaymentSection, CashbackPaymentSection, CashbackGroupBinding>(
    viewBinding = { inflater, parent ->
        CashbackGroupBinding.inflate(inflater, parent, false)
    },
    on = { item, _, _ ->
        item is CashbackPaymentSection
    },
    block = {
        val innerAdapter = AsyncListDifferDelegationAdapter(
            HistoryPaymentDiffCallback(),
            paymentDelegate(onRowClick),
        )
        binding.cashbackItems.adapter = innerAdapter

        bind {
            innerAdapter.setItems(item.payments)
            binding.paymentHeader.text = item.title
        }
    },
)

/**
 * onRowClick reaches every payment row in every section.
 */
internal fun cashbackSectionAdapter(
    onRowClick: (HistoryPayment) -> Unit,
): AsyncListDifferDelegationAdapter<CashbackPaymentSection> {
    return AsyncListDifferDelegationAdapter(
        object : DiffUtil.ItemCallback<CashbackPaymentSection>() {
            // Data-class equality also compares the payments list, so a change in any payment
            // marks the whole section as changed and rebinds it.
            override fun areContentsTheSame(oldItem: CashbackPaymentSection, newItem: CashbackPaymentSection): Boolean {
                return oldItem == newItem
            }

            // Sections are identified by their title
            override fun areItemsTheSame(oldItem: CashbackPaymentSection, newItem: CashbackPaymentSection): Boolean {
                return oldItem.title == newItem.title
            }
        },
        sectionDelegate(onRowClick),
    )
}

/**
 * Chooses the amount style by sign. For example, 150.0 uses SUCCESS with the positive rouble
 * string, while 0.0 or -150.0 use DEFAULT with the plain rouble string.
 */
private fun bindAmount(
    amount: Double?,
    binding: CashbackItemBinding,
    context: Context,
) {
    val sign = true
    val formattedAmount = MoneyFormatter.formatAmount(context, amount.toString(), showCurrency = false)

    binding.dataRow.apply {
        // The amount is first set visible so that a recycled row which hid a null amount shows
        // this one; the null branch then hides it again.
        setTransactionAmountVisible(true)
        when {
            amount == null -> setTransactionAmountVisible(false)
            amount > 0 -> {
                transactionAmountType = TransactionAmountType.SUCCESS
                transactionAmount = context.getString(StringResourceIds.history_positive_сurrency_symbol_rub, formattedAmount)
            }
            else -> {
                transactionAmountType = TransactionAmountType.DEFAULT
                transactionAmount = context.getString(StringResourceIds.history_сurrency_symbol_rub, formattedAmount)
            }
        }
    }
}

/**
 * COMPLETED hides the status icon, REJECTED and IN_PROGRESS show the failed or hold icon, and
 * UNKNOWN makes the icon visible without setting one.
 */
private fun bindStatus(
    status: PaymentStatus,
    binding: CashbackItemBinding,
) {
    binding.dataRow.apply {
        when (status) {
            PaymentStatus.COMPLETED -> {
                setTransactionStatusAmountIconVisible(false)
            }
            PaymentStatus.REJECTED -> {
                setTransactionStatusAmountIconVisible(true)
                setTransactionAmountStatusIcon(DrawableResources.gg_status_icon_helper_failed)
            }
            PaymentStatus.IN_PROGRESS -> {
                setTransactionStatusAmountIconVisible(true)
                setTransactionAmountStatusIcon(DrawableResources.gg_status_icon_helper_hold)
            }
            PaymentStatus.UNKNOWN -> {
                setTransactionStatusAmountIconVisible(true)
            }
        }
    }
}
