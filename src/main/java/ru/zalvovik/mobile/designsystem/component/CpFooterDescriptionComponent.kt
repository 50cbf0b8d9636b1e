/*
 * Shows one line of footer text whose colour, background and horizontal placement come from XML
 * attributes read once in init. Params.parse turns the raw attribute integers into TextType and
 * TextGravity, and init falls back to TEXT and START when either is absent or unrecognised.
 * setTextType picks the colour and, only for links, a touch-feedback background. Clicks and
 * clickable fragments are forwarded to the inner text view, so the text view, not this frame, is
 * the touch target.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentFooterDescriptionBinding
import ru.zalvovik.mobile.designsystem.utils.DrawableUtils
import ru.zalvovik.mobile.designsystem.utils.setExistingPartialText

class CpFooterDescriptionComponent(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The text view is inflated with this frame as parent, and setTextGravity relies on that when
     * it casts the view's layout params.
     */
    private val binding = CpComponentFooterDescriptionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A missing text attribute leaves the text view with null text, which it shows as empty.
     */
    init {
        val params = Params.parse(context, attrs)
        setTextType(params.textType ?: TextType.TEXT)
        setTextGravity(params.textGravity ?: TextGravity.START)
        binding.text.text = params.text
    }

    /**
     * Resolves the string resource first, so an unknown id fails here before the text view is
     * touched.
     */
    fun setPartialTextClickable(clickablePart: Int, onClick: () -> Unit) {
        binding.text.setExistingPartialText(resources.getString(clickablePart), onClick)
    }

    fun setPartialTextClickable(clickablePart: String, onClick: () -> Unit) {
        binding.text.setExistingPartialText(clickablePart, onClick)
    }

    private fun setTextGravity(textGravity: TextGravity) {
        val text = binding.text
        val params = text.layoutParams as LayoutParams
        params.gravity = when (textGravity) {
            TextGravity.START -> Gravity.START
            TextGravity.CENTER_HORIZONTAL -> Gravity.CENTER_HORIZONTAL
        }
        text.layoutParams = params
    }

    private fun setTextType(textType: TextType) {
        val colorRes = when (textType) {
            TextType.TEXT -> R.color.cp_text_secondary
            TextType.LINK -> R.color.cp_text_link
            TextType.ERROR -> R.color.cp_text_danger
        }
        binding.text.setTextColor(ContextCompat.getColor(context, colorRes))
        // Only LINK gets the selectable-item background, so only links show touch feedback. TEXT
        // and ERROR clear any background set before.
        binding.text.background = when (textType) {
            TextType.TEXT, TextType.ERROR -> null
            TextType.LINK -> DrawableUtils.getSelectableItemBackground(context)
        }
    }

    /**
     * Forwarded to the text view, so only the text area reacts to clicks, and for LINK the ripple
     * background responds to them.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.text.setOnClickListener(listener)
    }

    var text: String
        get() = binding.text.text.toString()
        set(value) {
            binding.text.text = value
        }

    data class Params(
        val text: String?,
        val textType: TextType?,
        val textGravity: TextGravity?
    ) {

        companion object {
            fun parse(context: Context, attrs: AttributeSet?): Params {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CpFooterDescriptionComponent)
                // -1 is returned when the attribute is absent. No entry has attrValue -1, so
                // firstOrNull gives null, for example gravity 1 maps to CENTER_HORIZONTAL while a
                // missing gravity maps to null.
                val textTypeInt = typedArray.getInt(
                    R.styleable.CpFooterDescriptionComponent_cp_footer_description_text_style, -1
                )
                val textGravityInt = typedArray.getInt(
                    R.styleable.CpFooterDescriptionComponent_cp_footer_description_text_gravity, -1
                )
                // The TypedArray is recycled in also, only after every value has been read.
                return Params(
                    text = typedArray.getString(R.styleable.CpFooterDescriptionComponent_cp_footer_description_text),
                    textType = TextType.values().firstOrNull { it.attrValue == textTypeInt },
                    textGravity = TextGravity.values().firstOrNull { it.attrValue == textGravityInt }
                ).also { typedArray.recycle() }
            }
        }

    }

    /**
     * Params.parse matches the XML integer against attrValue, so these numbers, not the entry
     * order, are what the layout attribute must carry.
     */
    enum class TextType(val attrValue: Int) {
        TEXT(0), LINK(1), ERROR(2)
    }

    enum class TextGravity(val attrValue: Int) {
        START(0), CENTER_HORIZONTAL(1)
    }

}
