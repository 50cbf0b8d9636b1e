/*
 * A card that lists payment types, one PaymentTypeBaseItemView per item, with dividers between
 * them. Assigning itemList rebuilds the list, and each row's click passes that item's pocket to
 * onClickListener. setBackgroundColor and setElevation restyle the card and ignore null.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.card.MaterialCardView
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.domain.model.api.Pocket
import unnamed.PaymentTypeItem
import unnamed.onClick

class PaymentTypeComplexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The layout must be inflated here, before any itemList assignment, because setItems looks
        // up itemContainer.
        configure()
    }

    var itemList: List<PaymentTypeItem> = emptyList()
        set(value) {
            field = value
            setItems(value)
        }

    val backgroundColor: Int? = null

    val elevation: Float? = null

    var onClickListener: ((Pocket?) -> Unit)? = null

    /**
     * Builds a full-width divider with a height from a dimension resource and a background from a
     * color resource.
     */
    private fun createDivider() = View(context)
        .apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelOffset(R.dimen.dividerHeight)
            )
            background = ResourcesCompat.getDrawable(
                resources,
                R.color.layoutBackground,
                context.theme
            )
        }

    /**
     * Clears the container, then adds each item's row and a divider after every row but the last.
     * For example, 3 items give row, divider, row, divider, row. An empty list leaves the
     * container empty.
     */
    private fun setItems(list: List<PaymentTypeItem>) {
        findViewById<LinearLayout>(R.id.itemContainer)!!.removeAllViews()
        list.forEachIndexed { index, item ->
            val itemView = PaymentTypeBaseItemView(context).apply {
                setItem(item)
                onClick {
                    // onClickListener is read at click time, so a later change still applies. The
                    // pocket passed on may be null.
                    this@PaymentTypeComplexView.onClickListener?.invoke(item.pocket)
                }
            }
            findViewById<LinearLayout>(R.id.itemContainer)!!.addView(itemView)
            if (index < list.lastIndex) findViewById<LinearLayout>(R.id.itemContainer)!!.addView(createDivider())
        }
    }

    /**
     * A null value leaves the card color unchanged.
     */
    fun setBackgroundColor(value: Int?) {
        value?.let {
            findViewById<MaterialCardView>(R.id.materialCardView)!!.setCardBackgroundColor(it)
        }
    }

    fun setElevation(value: Float?) {
        value?.let { findViewById<MaterialCardView>(R.id.materialCardView)!!.cardElevation = it }
    }

    private fun configure() {
        inflate(context, R.layout.view_payment_type_complex_item, this)
    }

}
