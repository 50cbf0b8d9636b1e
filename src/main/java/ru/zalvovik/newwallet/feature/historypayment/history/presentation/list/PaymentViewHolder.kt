/*
 * Shared binding for one payment row; subclasses only choose the background, through
 * bindBackground. bind runs in a fixed order: background, then bindCommon for the texts, badge,
 * amount and cashback, then the icon, the click listener, the status mark and the connector lines.
 * Most views are either set or hidden on each bind, because holders are reused across payments and
 * an untouched view would keep the previous payment's state.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation.list

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.HistoryPaymentItemBinding
import ru.zalvovik.newwallet.feature.historypayment.details.util.UnknownPaymentIconProvider
import ru.zalvovik.newwallet.feature.historypayment.history.data.model.ItemPosition
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.PaymentStatus
import ru.zalvovik.newwallet.utils.GlideImageLoader
import ru.zalvovik.newwallet.utils.MoneyFormatter

internal abstract class PaymentViewHolder(
    internal val binding: HistoryPaymentItemBinding,
    private val onClick: (HistoryPayment) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(payment: HistoryPaymentUiModel.Payment) {
        with(binding) {
            val context = root.context
            bindBackground(this)
            bindCommon(this, context, payment.payment)
            // Loads payment.icon over iconBackgroundColour into the icon view, with the icon from
            // UnknownPaymentIconProvider as the last argument.
            GlideImageLoader.INSTANCE.loadImage(
                context,
                payment.payment.icon,
                payment.payment.iconBackgroundColour,
                icon,
                UnknownPaymentIconProvider.INSTANCE.getUnknownPaymentIcon(context, false)
            )
            // Replaced on each bind, so a click reports the payment now shown, not one bound
            // earlier to this holder.
            root.setOnClickListener { onClick(payment.payment) }
            // Only in-progress and rejected payments get a status mark, hold and cancelled
            // respectively; unknown and completed payments hide it.
            when (payment.payment.paymentStatus) {
                PaymentStatus.IN_PROGRESS -> {
                    paymentStatus.isVisible = true
                    paymentStatus.setImageResource(DrawableIds.ic_payment_hold)
                }

                PaymentStatus.REJECTED -> {
                    paymentStatus.isVisible = true
                    paymentStatus.setImageResource(DrawableIds.ic_payment_cancelled)
                }

                PaymentStatus.UNKNOWN,
                PaymentStatus.COMPLETED -> paymentStatus.isVisible = false
            }

            // Connector lines to the neighbouring operations of the same group
            val position = payment.payment.positionInOperationsList
            if (position != null) {
                // Example: MIDDLE shows both lines, TOP only the lower line and BOTTOM only the
                // upper one; any other position shows neither.
                topLine.isVisible = position == ItemPosition.BOTTOM || position == ItemPosition.MIDDLE
                bottomLine.isVisible = position == ItemPosition.TOP || position == ItemPosition.MIDDLE
            } else {
                topLine.isVisible = false
                bottomLine.isVisible = false
            }
        }
    }


    private fun bindCommon(
        binding: HistoryPaymentItemBinding,
        context: Context,
        payment: HistoryPayment
    ) {
        with(binding) {
            title.text = payment.title
            subtitle.text = payment.subtitle

            bindTitleContainer(this, payment)
            // Shown for a contactless payment or a non-empty statusIcon. Contactless takes
            // precedence, so its local drawable is used even when statusIcon is also set.
            statusContainer.isVisible = (payment.isContactless || !payment.statusIcon.isNullOrEmpty())
            if (payment.isContactless) {
                statusIcon.setImageResource(DrawableIds.ic_history_payment_contactless)
            } else if (!payment.statusIcon.isNullOrEmpty()) {
                // Rounds the loaded image with radius 15 using the display metrics. The trailing
                // callback hides the whole badge container.
                GlideImageLoader.INSTANCE.loadRoundedImage(
                    context,
                    payment.statusIcon!!,
                    15f,
                    context.resources.displayMetrics,
                    statusIcon,
                    null,
                    null
                ) {
                    statusContainer.isVisible = false
                }
            }

            // With no amount, the amount text is cleared so a reused row shows nothing.
            binding.amount.text = ""
            // A null amount, or a null inner amount, skips formatting and leaves the cleared text.
            payment.amount?.amount?.toDouble()?.also { amountDouble ->
                if (payment.paymentStatus == PaymentStatus.REJECTED) {
                    bindAmount(
                        binding = binding,
                        amount = amountDouble,
                        context = context,
                        isTransfer = payment.isTransfer
                    )
                    // Must run after bindAmount, because that method sets its own green or dark
                    // colour. This call overrides that colour, so a rejected payment's amount is
                    // always shown in the error colour.
                    binding.amount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.errorText
                        )
                    )
                } else {
                    bindAmount(
                        binding = binding,
                        amount = amountDouble,
                        context = context,
                        isTransfer = payment.isTransfer
                    )
                }
            }

            bindCashback(
                binding = binding,
                payment = payment
            )
        }
    }

    /**
     * Formats without the currency (the string resource adds it); any sign comes from amount.toString(), e.g.
     * -150.0 is passed as "-150.0".
     */
    private fun bindAmount(
        binding: HistoryPaymentItemBinding,
        amount: Double,
        context: Context,
        isTransfer: Boolean
    ) {
        // This signed form is used for non-transfers; transfers format the absolute value further
        // down.
        val amountFormatted = MoneyFormatter.formatAmount(
            context = context,
            amountString = amount.toString(),
            showCurrency = false
        )
        // Example: 150.0 that is not a transfer is green, with the positive-symbol resource.
        // -150.0 that is not a transfer is dark, with the plain resource and its minus sign. A
        // transfer of 150.0 or -150.0 is dark and formats "150.0". Zero counts as non-positive.
        if (amount > 0 && !isTransfer) {
            binding.amount.setTextColor(ContextCompat.getColor(context, ColorRes.primaryGreen))

            binding.amount.text = context.getString(
                StringResourceIds.history_positive_сurrency_symbol_rub,
                amountFormatted
            )
        } else {
            binding.amount.setTextColor(ContextCompat.getColor(context, ColorRes.dark))

            binding.amount.text = if (isTransfer) {
                context.getString(
                    StringResourceIds.history_сurrency_symbol_rub,
                    MoneyFormatter.formatAmount(
                        context = context,
                        amountString = abs(amount).toString(),
                        showCurrency = false
                    )
                )
            } else {
                context.getString(StringResourceIds.history_сurrency_symbol_rub, amountFormatted)
            }
        }
    }

    private fun bindCashback(
        binding: HistoryPaymentItemBinding,
        payment: HistoryPayment,
    ) {
        // Visibility follows whether a cashback amount exists, so a reused row hides the previous
        // payment's cashback when this one has none.
        binding.cashback.isVisible = payment.cashbackAmount?.amount != null
        payment.cashbackAmount?.amount?.toDouble()?.let { cashback ->
            binding.cashback.apply {
                isVisible = true
                amountCashback = cashback
            }
        }
    }

    // Anchors the subtitle row to the title and to the cashback or amount column
    private fun bindTitleContainer(binding: HistoryPaymentItemBinding, payment: HistoryPayment) {
        (binding.subtitleContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = binding.title.id
            // With cashback, the subtitle ends at the title container's end; without it, the
            // subtitle can reach the amount column's end.
            endToEnd =
                if (payment.cashbackAmount != null) {
                    binding.titleContainer.id
                } else {
                    binding.amountContainer.id
                }

            // A bias of 0 pins the subtitle to its start edge when its two horizontal constraints
            // leave spare room.
            horizontalBias = 0f
            startToStart = binding.titleContainer.id
            topToBottom = binding.titleContainer.id

            // The mutated params are assigned back because setLayoutParams requests a new layout,
            // which applies the new constraints.
            binding.subtitleContainer.layoutParams = this
        }
    }

    /**
     * Each position variant implements this to set the row background, and the bottom variant also
     * hides the divider. It runs first in every bind.
     */
    internal abstract fun bindBackground(binding: HistoryPaymentItemBinding)
}
