/*
 * Renders the summary card for one history payment: title, subtitle, icon, optional merchant logo,
 * amount, cashback, status badge and payment source. Callers push data in through the
 * paymentRecipient and paymentSource setters, and each setter updates the bound views before it
 * stores the value. Setting paymentRecipient first writes the amount text and then calls
 * setPaymentStatus, which picks the amount colour and status icon. Both steps read the same sum
 * and isWithoutSign flag. The init block fixes the card's look with a white background, no
 * elevation, 16dp corners and small padding.
 */
package ru.zalvovik.newwallet.feature.historypayment.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import ru.zalvovik.common.utils.MoneyUtils
import ru.zalvovik.newwallet.DrawableIds as AppDrawables
import ru.zalvovik.newwallet.StringResourceIds as AppStrings
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.databinding.ViewTransactionMainInfoBinding
import ru.zalvovik.newwallet.feature.historypayment.details.util.PaymentIconUtils
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPayment
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPaymentSource
import ru.zalvovik.newwallet.feature.historypayment.history.domain.model.HistoryPaymentStatus
import ru.zalvovik.newwallet.utils.BalanceTextFormatter
import ru.zalvovik.newwallet.utils.ButtonAlphaUtils
import ru.zalvovik.newwallet.utils.ImageLoaderUtils
import ru.zalvovik.newwallet.utils.TextFormatUtils
import kotlin.math.abs

class TransactionMainInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this card as the parent, so the layout's views become children of this view.
     * It is declared before the init block and the setters that use it.
     */
    private val binding = ViewTransactionMainInfoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The initial HistoryPayment() goes straight to the backing field without running the setter,
     * so the views keep their layout defaults until a value is assigned.
     */
    var paymentRecipient: HistoryPayment = HistoryPayment()
        set(value) {
            // A null sum is treated as 0.0 here, which later selects the unsigned amount text.
            val amount = value.sum?.amount?.toDouble() ?: 0.0
            binding.tvTitle.setText(value.title)
            binding.tvSubtitle.setText(value.subtitle)
            ImageLoaderUtils.loadIcon(
                context = context,
                url = value.iconUrl,
                color = value.iconColor,
                imageView = binding.ivPaymentIcon,
                placeholder = PaymentIconUtils.getPlaceholder(context)
            )
            // A missing or empty logo URL hides the logo container. A failed load also hides it
            // through errorListener.
            if (value.logoUrl.isNullOrEmpty()) {
                binding.logoContainer.isVisible = false
            } else {
                binding.logoContainer.isVisible = true
                ImageLoaderUtils.loadSizedIcon(
                    context = context,
                    url = value.logoUrl,
                    sizeDp = 15f,
                    displayMetrics = context.resources.displayMetrics,
                    imageView = binding.ivLogo,
                    successListener = null,
                    errorListener = { binding.logoContainer.isVisible = false },
                )
            }
            setAmountText(
                amount = amount,
                withoutSign = value.isWithoutSign
            )
            // A null or zero cashback hides the cashback view, but the value is still handed to
            // it.
            val cashback = value.cashback?.amount?.toDouble() ?: 0.0
            binding.cashbackView.isVisible = cashback != 0.0
            binding.cashbackView.amountCashback = cashback
            // Runs after setAmountText because only setPaymentStatus sets the amount's text
            // colour.
            setPaymentStatus(value)
            field = value
        }

    /**
     * Formats the absolute value and takes the sign from a string resource. For -1500.0 with
     * withoutSign false, 1500 is formatted without cents and put into the negative ruble string.
     * For 0.0, or when withoutSign is true, the unsigned string is used.
     */
    private fun setAmountText(amount: Double, withoutSign: Boolean) {
        val formattedBigDecimal = BalanceTextFormatter.format(
            context = context,
            unFormattedBigDecimal = MoneyUtils.toBigDecimal(abs(amount)),
            isWithSpace = true,
            showCents = false
        )
        binding.tvAmount.text = when {
            !withoutSign && amount != 0.0 -> context.getString(
                if (amount > 0) {
                    AppStrings.history_positive_сurrency_symbol_rub
                } else {
                    AppStrings.history_negative_сurrency_symbol_rub
                }, formattedBigDecimal
            )
            else -> context.getString(AppStrings.history_сurrency_symbol_rub, formattedBigDecimal)
        }
    }

    var paymentSource: HistoryPaymentSource? = null
        set(value) {
            // The source row is shown only when both name and number are non-empty. A null source
            // hides it.
            if (value?.name.isNullOrEmpty() || value?.number.isNullOrEmpty()) {
                binding.sourceContainer.isVisible = false
            } else {
                binding.sourceContainer.isVisible = true
                ImageLoaderUtils.loadIcon(
                    context = context,
                    url = value.iconUrl,
                    color = "3fb84a",
                    imageView = binding.ivSourceIcon,
                    placeholder = ResourcesCompat.getDrawable(
                        context.resources,
                        ru.zalvovik.newwallet.AppDrawables.ic_history_unknown_payment,
                        context.theme
                    )
                )
                binding.tvSourceName.text = value?.name
                binding.tvSourceNumber.text = TextFormatUtils.formatNumber(value?.number)
            }
            field = value
        }

    /**
     * Has no backing field and reads or writes the contactless icon's visibility directly. False
     * uses GONE, so the icon takes no space.
     */
    var isPaymentContactless: Boolean
        get() = binding.ivContactless.visibility == View.VISIBLE
        set(value) {
            binding.ivContactless.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        setCardBackgroundColor(context.resources.getColor(ColorResources.white, context.theme))
        cardElevation = 0f
        radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        )
        setPadding(
            ButtonAlphaUtils.dpToPx(6),
            ButtonAlphaUtils.dpToPx(2),
            ButtonAlphaUtils.dpToPx(6),
            ButtonAlphaUtils.dpToPx(2)
        )
    }

    private fun setPaymentStatus(payment: HistoryPayment) {
        // A null sum falls back to -1.0 here rather than 0.0, so it never counts as income and
        // gets the dark colour.
        val amount = payment.sum?.amount?.toDouble() ?: -1.0
        val isIncome = amount > 0
        when (payment.status) {
            HistoryPaymentStatus.COMPLETED -> {
                binding.ivStatus.isVisible = false
                binding.tvAmount.setTextColor(
                    context.resources.getColor(
                        if (isIncome && payment.isWithoutSign.not()) {
                            ColorResources.primaryGreen
                        } else {
                            ColorResources.dark
                        },
                        context.theme
                    )
                )
            }
            // Rejected payments show the cancelled icon and an error-coloured amount whatever the
            // sign.
            HistoryPaymentStatus.REJECTED -> {
                binding.ivStatus.isVisible = true
                binding.ivStatus.setImageResource(ru.zalvovik.newwallet.AppDrawables.ic_payment_details_cancelled)
                binding.tvAmount.setTextColor(
                    context.resources.getColor(
                        ColorResources.errorText,
                        context.theme
                    )
                )
            }
            HistoryPaymentStatus.IN_PROGRESS -> {
                binding.ivStatus.isVisible = true
                binding.ivStatus.setImageResource(ru.zalvovik.newwallet.AppDrawables.ic_payment_details_hold)
                binding.tvAmount.setTextColor(context.resources.getColor(ColorResources.dark, context.theme))
            }
            // Unknown status looks like a completed outgoing payment: no status icon and a dark
            // amount.
            HistoryPaymentStatus.UNKNOWN -> {
                binding.ivStatus.isVisible = false
                binding.tvAmount.setTextColor(context.resources.getColor(ColorResources.dark, context.theme))
            }
        }
    }
}
