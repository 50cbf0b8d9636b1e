/*
 * A fixed-height row for one payment type. setItem fills its icon, optional tint, title, optional
 * subtitle and check mark from a PaymentTypeItem. The icon comes from a drawable resource, or from
 * the pocket's icon URL when iconRes is 0.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import ru.zalvovik.newwallet.R
import unnamed.ImageLoader
import unnamed.PaymentTypeItem

class PaymentTypeBaseItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        configure()
    }

    var onClickListener: (() -> Unit)? = null

    private fun configure() {
        // Sets full width and a fixed height from a dimension resource. This happens before
        // inflation, in init.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.paymentTypeBaseItemHeight)
        )
        inflate(context, R.layout.view_payment_type_base_item, this)
    }

    fun setItem(item: PaymentTypeItem) {
        // iconRes 0 means no local drawable, so the icon is loaded from the pocket's URL. The
        // pocket may be null.
        if (item.iconRes == 0) {
            ImageLoader.load(
                context,
                item.pocket?.iconUrl(),
                imageView = findViewById<ImageView>(R.id.paymentTypeIcon)
            )
        } else {
            findViewById<ImageView>(R.id.paymentTypeIcon).apply {
                setImageResource(item.iconRes)
            }
        }

        // A tintRes of 0 means no tint. The single empty state set applies the color in every view
        // state.
        item.tintRes.takeIf { it != 0 }?.let { tintRes ->
            val color = ResourcesCompat.getColor(resources, tintRes, context.theme)
            val states = arrayOf(intArrayOf())
            findViewById<ImageView>(R.id.paymentTypeIcon)!!.imageTintList = ColorStateList(
                states,
                intArrayOf(color)
            )
        }

        findViewById<TextView>(R.id.paymentTypeTitle).let {
            it.text = item.title
            // A titleColor of 0 keeps the title color from the layout.
            if (item.titleColor != 0) {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        item.titleColor
                    )
                )
            }
        }

        // The subtitle text is set only when it is non-empty. When it is empty, the view is hidden
        // below, so any earlier text stays in it, unseen.
        if (!item.subtitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.paymentTypeSubtitle)!!.text = item.subtitle
        }

        findViewById<TextView>(R.id.paymentTypeSubtitle)!!.visibility =
            if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The check icon is shown only for a checked item.
        findViewById<ImageView>(R.id.checkIcon)!!.isVisible = item.checked
    }
}
