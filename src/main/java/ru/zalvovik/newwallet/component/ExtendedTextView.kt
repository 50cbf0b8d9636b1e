/*
 * A clickable row that inflates a title, an optional description, a left icon, status text and a
 * chevron into itself, and fills them from XML attributes during construction. Its properties keep
 * each child's visibility tied to whether that child has content. Init sets vertical padding, a
 * background colour and the theme's press ripple as foreground. It then reads the styleable
 * attributes through the same setters that callers use later. When the attributes ask for the
 * description above the title, the constraints are rebuilt once during init.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ExtendedTextBinding
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.Units
import ru.zalvovik.newwallet.utils.extensions.addValidationWatcher

class ExtendedTextView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Declared before init, and property initializers run in declaration order, so the child views
     * exist when init calls the setters.
     */
    private val binding: ExtendedTextBinding = ExtendedTextBinding.inflate(LayoutInflater.from(context), this)

    var isValid = true

    init {
        // Only top and bottom get 16 dp of padding; the horizontal padding is zero.
        setPadding(
            Units.dpToPx(0),
            Units.dpToPx(16),
            Units.dpToPx(0),
            Units.dpToPx(16)
        )
        setBackgroundColor(resources.getColor(R.color.paymentChoiceBackground, context.theme))
        // Resolves the theme's selectableItemBackground to a resource id, so the whole row shows
        // press feedback drawn over its children.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        context.obtainStyledAttributes(attrs, R.styleable.ExtendedTextView).apply {
            // A missing title becomes an empty string because titleText is non-null.
            titleText = getString(R.styleable.ExtendedTextView_title).orEmpty()
            // Going through the setter hides the description when the attribute is absent or
            // blank.
            descriptionText = getString(R.styleable.ExtendedTextView_text_description)
            icon = getDrawable(R.styleable.ExtendedTextView_left_icon)
            // The inflated background is replaced only when the attribute exists.
            getDrawable(R.styleable.ExtendedTextView_container_background_drawable)?.let {
                containerBackgroundDrawable = it
            }
            // -1 marks an absent attribute; an unset tint yields -1, is filtered out and leaves
            // the current tint list.
            getResourceId(
                R.styleable.ExtendedTextView_container_background_tint, -1
            ).takeIf { it != -1 }?.let {
                containerBackgroundTintList = ContextCompat.getColorStateList(context, it)
            }
            // The attribute is read as an int and used as an ordinal, so XML values must follow
            // declaration order: 0 NONE, 1 RIGHT, 2 DOWN. NONE leaves the chevron as inflated.
            ChevronIcon.values()[getInt(R.styleable.ExtendedTextView_chevron, ChevronIcon.NONE.ordinal)].apply {
                if (this != ChevronIcon.NONE) {
                    binding.chevron.setImageResource(res)
                    binding.chevron.visibility = View.VISIBLE
                }
            }

            // The default true keeps the inflated layout; only an explicit false moves the
            // description above the title.
            if (!getBoolean(R.styleable.ExtendedTextView_is_description_below, true)) {
                updateDescriptionLayout()
            }
            // Must come after the last read from the TypedArray.
            recycle()
        }
    }

    fun addTitleTextMask(mask: MaskType) {
        binding.title.addValidationWatcher(mask)
    }

    /**
     * Dims only the title and description; the icon, chevron and clicks are untouched.
     */
    fun disableTitleAndDescription(alpha: Float) {
        binding.title.alpha = alpha
        binding.description.alpha = alpha
    }

    val iconLeft: ImageView
        get() = binding.iconLeft

    /**
     * Pins the description to the parent top and hangs the title below it, reusing the
     * description's top margin as the gap, then pins the title's bottom to the parent bottom. The
     * old top and bottom links are cleared first so the cloned set keeps no conflicting
     * constraints.
     */
    private fun updateDescriptionLayout() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.clear(R.id.title, ConstraintSet.TOP)
        constraintSet.clear(R.id.description, ConstraintSet.TOP)
        constraintSet.clear(R.id.description, ConstraintSet.BOTTOM)

        val layoutParams = binding.description.layoutParams
        // Falls back to 0 when the params carry no margins.
        val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        constraintSet.connect(
            R.id.description,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )

        constraintSet.connect(
            R.id.title,
            ConstraintSet.TOP,
            R.id.description,
            ConstraintSet.BOTTOM,
            marginTop
        )

        constraintSet.connect(
            R.id.title,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        constraintSet.applyTo(this)
    }

    var descriptionText: String?
        get() {
            // Blank text reads as null, so callers never get a whitespace-only string.
            return binding.description.text
                .takeIf { !it.isBlank() }?.run { toString() }
        }
        set(value) {
            binding.description.text = value
            // Null or blank text hides the view with GONE, so it takes no space.
            binding.description.visibility = if (value?.isBlank() == false) View.VISIBLE else View.GONE
        }

    var titleText: String
        get() {
            return binding.title.text.toString()
        }
        set(value) {
            binding.title.text = value
        }

    var statusText: String?
        get() {
            return binding.statusText.text
                .takeIf { !it.isBlank() }?.run { toString() }
        }
        set(value) {
            binding.statusText.text = value
            // Shown for any non-empty value, so whitespace-only text still shows here, unlike the
            // description.
            binding.statusText.visibility = if (value?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }

    var icon: Drawable?
        get() {
            return binding.iconLeft.drawable
        }
        set(value) {
            // The icon view collapses when the drawable is null.
            binding.iconLeft.visibility = if (value != null) View.VISIBLE else View.GONE
            binding.iconLeft.setImageDrawable(value)
        }

    fun setIconRes(res: Int) {
        icon = ContextCompat.getDrawable(context, res)
    }

    /**
     * NONE's 0 is never loaded because init checks for NONE before calling setImageResource.
     */
    enum class ChevronIcon(val res: Int) {
        NONE(0),
        RIGHT(R.drawable.ic_chevron_right),
        DOWN(R.drawable.ic_chevron_down);
    }

    var containerBackgroundDrawable: Drawable?
        get() = binding.root.background
        set(value) {
            // A null value is ignored rather than clearing the background.
            value?.let { binding.root.background = it }
        }

    var containerBackgroundTintList: ColorStateList?
        get() = binding.root.backgroundTintList
        set(value) {
            // A null value is ignored; a non-null tint goes onto this view's own background tint.
            value?.let { backgroundTintList = it }
        }
}
