/*
 * A card-styled button that shows either a title or a progress spinner. At construction it reads
 * the title and a default color resource from XML attributes. After that, setState switches the
 * background color, the enabled flag and which child is visible. The default color is kept as a
 * resource id and only resolved against the current theme when changeColor runs.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.ProgressButtonBinding

class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A color resource id, not a resolved color value; it is zero until init reads the attribute.
     */
    @androidx.annotation.ColorRes private var defaultColor: Int = 0

    init {
        context.obtainStyledAttributes(
            attrs,
            Styleable.ProgressButton,
            defStyleAttr,
            0
        ).apply {
            // A missing title attribute becomes an empty string instead of null.
            setTitle(getString(Styleable.ProgressButton_title) ?: "")

            // Falls back to primaryGreen when the layout gives no defaultColor attribute.
            defaultColor = getResourceId(Styleable.ProgressButton_defaultColor, ColorRes.primaryGreen)

            // The TypedArray is recycled only after every attribute has been read from it.
            recycle()
        }
    }

    /**
     * Sets `setOnClickListener` for [android.view.View]
     */
    fun setClickListener(onClick: (v: View) -> Unit) =
        setOnClickListener { onClick(it) }

    /**
     * ENABLE restores defaultColor and makes the card clickable. DISABLE and PROGRESS both use the
     * disabled color and turn the card off, and they differ only in whether progressBar or
     * paymentTitle is shown.
     */
    fun setState(state: ButtonState) =
        binding.run {
            when (state) {
                ButtonState.ENABLE -> {
                    changeColor(defaultColor)
                    isEnabled = true
                    progressBar.visibility = GONE
                    paymentTitle.visibility = VISIBLE
                }
                ButtonState.DISABLE -> {
                    changeColor(ColorRes.disabledButton)
                    isEnabled = false
                    progressBar.visibility = GONE
                    paymentTitle.visibility = VISIBLE
                }
                ButtonState.PROGRESS -> {
                    changeColor(ColorRes.disabledButton)
                    isEnabled = false
                    progressBar.visibility = VISIBLE
                    paymentTitle.visibility = GONE
                }
            }
        }

    /**
     * color must be a color resource id, because it is resolved through context.getColor.
     */
    fun setTextColor(color: Int) =
        binding.paymentTitle.setTextColor(
            context.getColor(color)
        )

    fun setTitle(title: String?) {
        binding.paymentTitle.text = title
    }

    private fun changeColor(@androidx.annotation.ColorRes color: Int) {
        setCardBackgroundColor(this.resources.getColor(color, this.context.theme))
    }
}
