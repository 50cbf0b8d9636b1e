/*
 * Page indicator made of countDots image dots, where the dot at currentItem gets the selected
 * drawable and a different end margin. countDots is read from styled attributes in init (default
 * 5), the dots are built once in onFinishInflate, and each currentItem assignment restyles every
 * dot. Set currentItem only after onFinishInflate, because updateDots indexes into childrenDots.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.DimenRes as AppDimens
import ru.zalvovik.newwallet.DrawableIds as AppDrawables
import ru.zalvovik.newwallet.Styleable as AppStyleables
import ru.zalvovik.newwallet.databinding.ZalvovikDotsIndicatorBinding

class ZalvovikDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //count dots total
    private var countDots: Int = 5

    /**
     * Holds the dots in display order; only onFinishInflate fills it, after which its size equals
     * countDots.
     */
    private val childrenDots = mutableListOf<ImageView>()
    private val binding = ZalvovikDotsIndicatorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var resSelectedDots: Int = 0
    private var resUnselectedDots: Int = 0

    init {
        context.obtainStyledAttributes(attrs, AppStyleables.ZalvovikDotsIndicator).apply {
            try {
                resSelectedDots =
                    getResourceId(AppStyleables.ZalvovikDotsIndicator_selectedDots, 0)
                resUnselectedDots =
                    getResourceId(AppStyleables.ZalvovikDotsIndicator_selectedDots, 0)
                countDots = getInt(AppStyleables.ZalvovikDotsIndicator_countDots, 5)
            } finally {
                recycle()
            }
        }
    }

    var currentItem: Int = 0
        set(position) {
            // Valid positions run from 0 to countDots - 1; with 5 dots, position 5 throws and the
            // stored value stays unchanged.
            if (position < 0 || position >= countDots) {
                throw IndexOutOfBoundsException("Index: $position, Size: $countDots")
            }
            field = position
            updateDots(position)
        }

    /**
     * Changes and returns the same params object. Left, top and bottom use dot_none_margin, and
     * the end margin is rightMargin except on the last dot, which gets dot_none_margin so no gap
     * follows it.
     */
    private fun getMarginParams(
        marginParams: ViewGroup.MarginLayoutParams,
        rightMargin: Int,
        isLastNumber: Boolean
    ): ViewGroup.MarginLayoutParams {
        val defaultMargin = AppDimens.dot_none_margin
        marginParams.setMargins(
            resources.getDimension(defaultMargin).toInt(),
            resources.getDimension(defaultMargin).toInt(),
            resources.getDimension(
                if (!isLastNumber) rightMargin
                else defaultMargin
            ).toInt(),
            resources.getDimension(defaultMargin).toInt()
        )
        return marginParams
    }

    /**
     *  Update drawable and margin for view
     */
    private fun updateDot(dot: ImageView, isCurrentItem: Boolean, isLastNumber: Boolean) {
        // The cast needs the dot's parent to have given it MarginLayoutParams; assigning the
        // changed params back makes the view request a new layout with the new margins.
        val layoutParams = if (isCurrentItem) {
            dot.setImageDrawable(ContextCompat.getDrawable(dot.context, AppDrawables.selected_dot))
            getMarginParams(
                dot.layoutParams as ViewGroup.MarginLayoutParams,
                AppDimens.dot_selected_margin_end,
                isLastNumber
            )
        } else {
            dot.setImageDrawable(ContextCompat.getDrawable(dot.context, AppDrawables.default_dot))
            getMarginParams(
                dot.layoutParams as ViewGroup.MarginLayoutParams,
                AppDimens.dot_default_margin_end,
                isLastNumber
            )
        }
        dot.layoutParams = layoutParams
    }

    /**
     *  Update drawable and margin for all the dots
     */
    private fun updateDots(currentItem: Int) {
        // With countDots 5 and currentItem 2, dot 2 gets the selected drawable and selected end
        // margin, dots 0, 1 and 3 get the default ones, and dot 4 gets the default drawable with
        // no end margin.
        repeat(countDots) { position ->
            val isLast = position == countDots - 1
            val isSelected = position == currentItem
            updateDot(childrenDots[position], isSelected, isLast)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each dot starts with the default drawable and the parent's default margins until
        // currentItem is first assigned.
        repeat(countDots) {
            val imageIndicator = ImageView(context)
            imageIndicator.setImageDrawable(
                ContextCompat.getDrawable(
                    imageIndicator.context,
                    AppDrawables.default_dot
                )
            )
            childrenDots.add(imageIndicator)
            binding.root.addView(imageIndicator)
        }
    }

}
