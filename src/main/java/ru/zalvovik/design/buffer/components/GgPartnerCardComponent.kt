/*
 * Displays a partner entry as a flat card: init swaps in a container background drawable and sets
 * elevation to zero, so no shadow is drawn. Amount and title read and write the inflated labels,
 * while the icon ImageView is handed out directly for callers to fill.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import ru.zalvovik.design.buffer.databinding.PartnerCardBinding
import ru.zalvovik.mobile.designsystem.R

class GgPartnerCardComponent(context: Context, attrs: AttributeSet) :
    CardView(context, attrs) {

    private val binding = PartnerCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.cp_background_container_lowest)
        elevation = 0F

    }
    /**
     * - Сумма
     */
    var amount: String
        get() = binding.amount.text.toString()
        set(value) {
            binding.amount.text = value
        }

    /**
     * - Иконка партнера
     */
    val partnerIcon: ImageView
        get() = binding.partnerIcon

    /**
     * - Наименование партнера
     */
    var title: String
        get() = binding.partnerTitle.text.toString()
        set(value) {
            binding.partnerTitle.text = value
        }
}
