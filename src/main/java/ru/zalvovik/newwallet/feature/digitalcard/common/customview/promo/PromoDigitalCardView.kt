/*
 * Runs a promotional card view whose inflated layout responds to three properties. The color
 * scheme swaps the background drawable, payment logo, icon tint and extra items. The benefit list
 * is shown through a recycler adapter, and the progress state toggles two shimmers. Each setter
 * pushes its value straight into the bound views. The adapter is built from the current color
 * scheme, so assign the scheme before the benefit list.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.customview.promo

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.zalvovik.newwallet.feature.digitalcard.common.data.model.info.BenefitIssue

import ru.zalvovik.newwallet.component.ButtonState as CyberityState
import unnamed.DigitalCardPromoBinding
import unnamed.PromoColorScheme
import ru.zalvovik.newwallet.R
import unnamed.TextBlockAdapterFactory

class PromoDigitalCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it as a child of this FrameLayout during construction, so
     * every bound view exists before any setter runs.
     */
    private val binding =
        DigitalCardPromoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial value does not run the setter, so the layout keeps its own defaults until a
     * scheme is assigned, WHITE included.
     */
    var promoColorScheme: PromoColorScheme = PromoColorScheme.WHITE
        set(value) {
            field = value
            configColorScheme(value)
        }

    var textBlock: List<BenefitIssue> = emptyList()
        set(value) {
            // A new adapter is built on every assignment with the scheme current at that moment;
            // changing promoColorScheme later does not restyle a list already set.
            val adapter = TextBlockAdapterFactory.create<BenefitIssue>(
                promoColorScheme
            )
            binding.textBlockRecycler.adapter = adapter.apply {
                this.items = value
            }
            field = value
        }

    var progressState: CyberityState = CyberityState.ENABLE
        set(value) {
            // Shimmers are shown only while the card is in progress
            val isInProgress: Boolean = when (value) {
                CyberityState.ENABLE -> false
                CyberityState.PROGRESS -> true
                CyberityState.DISABLE -> false
            }
            with(binding) {
                shimmer.apply {
                    visibility = if (isInProgress) View.VISIBLE else View.GONE
                    isVisibleAnimation = isInProgress
                }
                shimmerSecondary.apply {
                    visibility = if (isInProgress) View.VISIBLE else View.GONE
                    isVisibleAnimation = isInProgress
                }
            }
            field = value
        }

    private fun configColorScheme(colorScheme: PromoColorScheme) {

        when (colorScheme) {
            PromoColorScheme.WHITE -> {
                binding.backgroundImage.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.card_blur_white_promo,
                        context.theme
                    )
                )
                binding.paymentSystemLogo.setBackgroundResource(R.drawable.ic_mir_60)
                // An empty state set matches every state, so this tint applies one color whatever
                // state the icon is in.
                val colorStateList = ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(getColor(R.color.dark_0_6))
                )
                binding.iconImage.imageTintList = colorStateList
                binding.extraItem1.visibility = GONE
                binding.extraItem2.visibility = GONE
                binding.extraItem3.visibility = GONE
                binding.extraItem4.visibility = GONE
            }
            PromoColorScheme.GREEN -> {
                binding.backgroundImage.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.card_blur_green_promo,
                        context.theme
                    )
                )
                binding.paymentSystemLogo.setBackgroundResource(R.drawable.ic_mir_mono_60)
                val colorStateList = ColorStateList(
                    arrayOf(IntArray(0)),
                    intArrayOf(getColor(R.color.white))
                )
                binding.iconImage.imageTintList = colorStateList
                // GREEN shows only the first three extra items and leaves extraItem4 untouched, so
                // after WHITE it stays hidden.
                binding.extraItem1.visibility = VISIBLE
                binding.extraItem2.visibility = VISIBLE
                binding.extraItem3.visibility = VISIBLE
            }

        }
    }

    /**
     * Resolves a color resource id against this view's theme.
     */
    private fun getColor(colorInt: Int): Int =
        resources.getColor(colorInt, context.theme)

}
