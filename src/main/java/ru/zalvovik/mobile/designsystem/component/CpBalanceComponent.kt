/*
 * Shows a balance and a currency in two text views inflated into this ConstraintLayout. The text
 * properties read from and write to those views directly. Setting style updates the background and
 * both text colors together.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zalvovik.mobile.designsystem.databinding.CpComponentBalanceBinding
import ru.zalvovik.mobile.designsystem.utils.setTextColorResId

class CpBalanceComponent : ConstraintLayout {

    /**
     * Assigned in the two-argument constructor before style is set, so that the style setter can
     * reach the text views.
     */
    private val binding: CpComponentBalanceBinding

    var balance: String
        get() {
            return binding.balanceValue.text.toString()
        }
        set(value) {
            binding.balanceValue.setText(value)
        }

    var currency: String
        get() {
            return binding.currencyValue.text.toString()
        }
        set(value) {
            binding.currencyValue.setText(value)
        }

    /**
     * The initializer writes the backing field without running the setter, so the constructor
     * assigns ACCENT again to apply its background and colors.
     */
    var style: PaymentDetailItem.Balance.Style = PaymentDetailItem.Balance.Style.ACCENT
        set(value) {
            field = value
            setBackgroundResource(field.background)
            binding.balanceValue.setTextColorResId(style.textColor)
            binding.currencyValue.setTextColorResId(style.textColor)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CpComponentBalanceBinding.inflate(LayoutInflater.from(context), this)
        style = PaymentDetailItem.Balance.Style.ACCENT
    }

    /**
     * Delegates with null attributes, so no XML attributes are read.
     */
    constructor(context: Context) : this(context, null)
}
