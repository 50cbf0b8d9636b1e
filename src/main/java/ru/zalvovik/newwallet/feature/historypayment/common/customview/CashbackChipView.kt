/*
 * Displays a cashback amount as a flat, rounded card chip styled by the value's sign. Assigning
 * amountCashback updates the whole chip at once: card colour, text colour, and a string resource
 * filled with the absolute amount from MoneyFormatter. Construction inflates the layout binding
 * into the card, then the init block sets a purple background, zero elevation and the corner
 * radius.
 */
package ru.zalvovik.newwallet.feature.historypayment.common.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.compose.runtime.Stable
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.CashbackChipBinding
import ru.zalvovik.newwallet.utils.MoneyFormatter
import kotlin.math.abs

@Stable
class CashbackChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The 0.0 initializer sets the backing field directly without running this setter, so the chip
     * keeps its layout text until the first assignment.
     */
    var amountCashback: Double = 0.0
        set(value) {
            // Zero counts as positive, while -150.5 counts as negative, so it gets error colours,
            // the negative string and the formatted text of 150.5.
            val isPositiveCashback = value >= 0.0
            val amount = MoneyFormatter.formatAmount(
                context, abs(value).toString(), 0, showCurrency = false
            )

            setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isPositiveCashback) R.color.purple_10
                    else R.color.errorBackground_10
                )
            )
            binding.amount.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (isPositiveCashback) R.color.purple
                    else R.color.errorText
                )
            )
            // Sign and currentUnitFormat together choose the resource: money units pick the
            // positive or negative rouble string, and percent units use one percent string for
            // both signs.
            binding.amount.text = context.getString(
                when {
                    isPositiveCashback -> {
                        when (currentUnitFormat) {
                            MONEY_UNIT -> {
                                R.string.history_positive_сurrency_symbol_rub
                            }
                            PERCENT_UNIT -> {
                                R.string.history_cashback_percent
                            }
                            else -> R.string.history_positive_сurrency_symbol_rub
                        }
                    }
                    else -> {
                        when (currentUnitFormat) {
                            MONEY_UNIT -> {
                                R.string.history_negative_сurrency_symbol_rub
                            }
                            PERCENT_UNIT -> {
                                R.string.history_cashback_percent
                            }
                            else -> R.string.history_positive_сurrency_symbol_rub
                        }
                    }
                }, amount
            )
            // The value is stored only after the view is updated, so if formatting throws, the
            // previous amount remains.
            field = value
        }

    /**
     * Inflates the chip layout directly into this card as its parent.
     */
    private val binding: CashbackChipBinding = CashbackChipBinding
        .inflate(LayoutInflater.from(context), this)

    private var currentUnitFormat = MONEY_UNIT

    companion object {
        const val MONEY_UNIT = "money_unit"
        const val PERCENT_UNIT = "percent_unit"
    }

    init {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.purple_10))
        cardElevation = 0F
        // Converts 16dp to pixels for the current screen, for example 32px at density 2.0.
        radius = TypedValue
            .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16F,
                context.resources.displayMetrics
            )
    }
}
