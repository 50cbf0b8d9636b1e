/*
 * Shows one period's cashback amount and a message about the previous period on a card. The layout
 * is inflated into the card when it is built, and the background is set then too. Callers then
 * fill the text through setCashbackInfoData. The message text is picked by comparing dates and the
 * previous amount. The rounded icon can be shown, hidden and queried on its own.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.customview.cashback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.CashbackInfoBinding
import ru.zalvovik.newwallet.feature.digitalcard.common.model.DigitalCardCashbackData
import ru.zalvovik.newwallet.utils.DateFormatUtils

class CashbackInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init blocks run in declaration order, so binding exists before
     * init runs. Passing this as parent makes the inflated views children of the card.
     */
    private val binding = CashbackInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(DrawableIds.bg_cashback_block)
    }

    /**
     * Only INVISIBLE counts as hidden here, so a GONE icon still returns true.
     */
    fun isRoundedIconVisible(): Boolean = binding.iconCard.visibility != View.INVISIBLE

    /**
     * The title uses the month before the current enrollment date, so enrollment in June yields a
     * title naming May.
     */
    fun setCashbackInfoData(details: DigitalCardCashbackData) {
        binding.title.text = context.getString(
            StringResourceIds.digital_card_cashback_current_period,
            DateFormatUtils.formatDate(
                DateFormatUtils.subtractMonths(details.currentPeriod.cashbackEnrollmentDate, 1),
                "LLLL"
            )
        )

        binding.amount.text = context.getString(
            StringResourceIds.digital_card_cashback_amount,
            details.currentPeriod.amount
        )

        // Cases are checked in order. A current date past the previous enrollment date, or a zero
        // previous amount, gives a message naming only the current enrollment date. Otherwise the
        // message names the previous period's month and enrollment day.
        when {
            details.currentDate > details.previousPeriod.cashbackEnrollmentDate -> {
                binding.message.text = context.getString(
                    StringResourceIds.digital_card_cashback_previous_period_both_empty,
                    DateFormatUtils.formatDate(details.currentPeriod.cashbackEnrollmentDate, "d MMMM")
                )
            }
            details.previousPeriod.amount == 0L -> {
                binding.message.text = context.getString(
                    StringResourceIds.digital_card_cashback_previous_period_both_empty,
                    DateFormatUtils.formatDate(details.currentPeriod.cashbackEnrollmentDate, "d MMMM")
                )
            }
            else -> {
                binding.message.text = context.getString(
                    StringResourceIds.digital_card_cashback_previous_period_current_empty,
                    DateFormatUtils.formatDate(
                        DateFormatUtils.subtractMonths(
                            details.previousPeriod.cashbackEnrollmentDate,
                            1
                        ), "LLLL"
                    ),
                    DateFormatUtils.formatDate(details.previousPeriod.cashbackEnrollmentDate, "d\u00A0MMMM")
                )
                // A negative previous amount also reaches this branch, but previousAmount is only
                // set when the amount is positive.
                if (details.previousPeriod.amount > 0) {
                    binding.previousAmount.text = context.getString(
                        StringResourceIds.digital_card_cashback_amount,
                        details.previousPeriod.amount
                    )
                }
            }
        }
    }

    fun setRoundedIconVisible(value: Boolean) {
        // INVISIBLE keeps the icon's layout space, while GONE would release it.
        binding.iconCard.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
}
