/*
 * A card view that inflates the education banner layout into itself and sets its look in code. It
 * gets the accent background, no elevation, and an 8 dp corner radius converted to pixels for the
 * screen density, for example 16 px at density 2.
 */
package ru.zalvovik.newwallet.feature.education.component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.EducationBannerBinding

class EducationBannerComponent(
    context: Context,
    attributeSet: AttributeSet?,
) : CardView(context, attributeSet) {

    init {
        EducationBannerBinding.inflate(LayoutInflater.from(context), this)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.education_accent))
        cardElevation = 0f
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)
    }
}
