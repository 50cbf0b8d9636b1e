/*
 * A compact card view that inflates its layout into itself and copies the number property into the
 * numberText view; the setter updates the text before it stores the value.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.zalvovik.newwallet.databinding.SmallDigitalCardViewBinding

class SmallDigitalCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SmallDigitalCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    var number: String = ""
        set(value) {
            binding.numberText.text = value
            field = value
        }
}
