/*
 * Displays a payment summary with an amount, an optional commission and a countdown timer on a
 * container background, while an XML attribute decides whether the "more" icon is shown. Callers
 * fill it through setters after inflation. startTimer() starts the timer and makes it visible, and
 * setLifecycleOwner() ties the timer to a lifecycle.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentPaymentDetailsBinding

class CpPaymentDetailsComponent(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding = CpComponentPaymentDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.cp_background_container_lowest)
        Params.parse(context, attrs).run {
            binding.moreIcon.isVisible = showMoreIcon
        }
    }

    /**
     * Sets the medium Roboto font on every call, so the amount uses it whatever the layout
     * declares.
     */
    fun setAmount(amount: String?, currencyChar: String?) {
        binding.amountValue.text = amount
        binding.amountValue.typeface = ResourcesCompat.getFont(context, R.font.cp_roboto_medium)
        binding.amountCurrency.text = currencyChar
    }

    /**
     * A null or blank commission hides the value, title, currency and separator together; both
     * texts are still assigned.
     */
    fun setCommission(commission: String?, currencyChar: String?) {
        with(binding) {
            val isHidden = commission.isNullOrBlank()

            commissionValue.text = commission
            commissionCurrency.text = currencyChar
            commissionValue.isVisible = !isHidden
            commissionTitle.isVisible = !isHidden
            separator.isVisible = !isHidden
            commissionCurrency.isVisible = !isHidden
        }
    }

    /**
     * A null owner is ignored and leaves the timer untouched.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.let { binding.timer.setLifecycleOwner(it) }
    }

    /**
     * expiresAt is passed to the timer unchanged; the view is shown only after the timer has been
     * started.
     */
    fun startTimer(expiresAt: Long) {
        binding.timer.startTimer(expiresAt)
        binding.timer.isVisible = true
    }

    data class Params(
        val showMoreIcon: Boolean,
    ) {
        companion object {
            /**
             * showMoreIcon defaults to true when the attribute is absent; the typed array is
             * recycled after Params is built.
             */
            fun parse(context: Context, attrs: AttributeSet?): Params {
                return context.obtainStyledAttributes(attrs, R.styleable.CpPaymentDetailsComponent).run {
                    Params(
                        showMoreIcon = getBoolean(
                            R.styleable.CpPaymentDetailsComponent_cp_payment_details_show_more_icon,
                            true,
                        ),
                    ).also { recycle() }
                }
            }
        }
    }
}
