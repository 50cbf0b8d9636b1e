/*
 * A toolbar with a left icon slot (close, back arrow or menu), a title, a logo and an optional
 * right icon. Init only stores the XML attributes. They take effect in onFinishInflate, which
 * picks the left icon, tints the icons, centres and styles the title, and loads any logo.
 * Afterwards callers switch between logo and title, set click listeners, and toggle icons and a
 * locked-title state. The logo sources are exclusive: setting a URL clears the resource id and
 * vice versa.
 */
package ru.zalvovik.newwallet.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ToolbarBinding
import ru.zalvovik.newwallet.presentation.core.bindClickAction
import ru.zalvovik.newwallet.utils.ViewFader.visible
import ru.zalvovik.newwallet.utils.hideKeyboard

class ZalvovikToolbar @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Fades the logo in or out through the visible extension and the title the opposite way. Any
     * running logo animation is cancelled first, so an earlier fade cannot finish over the new
     * state. The two callbacks are passed as the before-show and before-hide actions.
     */
    var isLogoVisible = false
        set(value) {
            field = value
            binding.logoImage.animate().cancel()
            binding.logoImage.visible(
                value,
                beforeShowAction = { beforeLogoAnimationStart?.invoke() },
                beforeHideAction = { onLogoAnimationEnd?.invoke() }
            )
            binding.titleText.visible(!value)
        }

    /**
     * Flips visibility instantly, with no fade and no callbacks, and does not update
     * isLogoVisible.
     */
    var isTitleVisible: Boolean
        get() = binding.titleText.isVisible
        set(value) {
            binding.logoImage.animate().cancel()
            binding.logoImage.isVisible = !value
            binding.titleText.isVisible = value
        }

    var logoRes: Int? = null
        private set

    var logoUrl: String? = null
        private set

    var title: String? = null
        private set

    private var titleColorResId: Int = 0

    private var titleTextSize: Int = 0

    private var isTitleCentered: Boolean = false

    /**
     * 0 shows close, 1 the arrow, 2 the hamburger; any other value hides all three.
     */
    private var iconType = 0

    private var iconColorResId = 0

    /**
     * Drawable resource id from XML, with 0 meaning none; it is read only in onFinishInflate, so
     * later changes have no effect.
     */
    var rightIcon = 0

    var beforeLogoAnimationStart: (() -> Unit)? = null

    var onLogoAnimationEnd: (() -> Unit)? = null

    init {
        configure()
    }

    fun setLogo(logoUrl: String?) {
        this.logoUrl = logoUrl
        this.logoRes = null
        updateToolbarLogo()
    }

    fun setLogo(logoRes: Int) {
        this.logoRes = logoRes
        this.logoUrl = null
        updateToolbarLogo()
    }

    fun setRightIcon(drawable: Drawable?) {
        binding.rightIconImage.setImageDrawable(drawable)
    }

    private fun configure() {
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.ZalvovikToolbar).also { typedArray ->
                iconType = typedArray.getInt(R.styleable.ZalvovikToolbar_icon_type, 0)
                iconColorResId = typedArray.getResourceId(R.styleable.ZalvovikToolbar_icon_color, 0)
                title = typedArray.getString(R.styleable.ZalvovikToolbar_toolbar_title).orEmpty()
                titleColorResId = typedArray.getResourceId(R.styleable.ZalvovikToolbar_title_color, 0)
                // The default is 18 sp in pixels, for example 54 px at a scaled density of 3.
                titleTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.ZalvovikToolbar_title_text_size,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        18F,
                        context.resources.displayMetrics
                    ).toInt()
                )
                isTitleCentered = typedArray.getBoolean(R.styleable.ZalvovikToolbar_title_centered, false)
                rightIcon = typedArray.getResourceId(R.styleable.ZalvovikToolbar_right_icon, 0)
            }.recycle()
        }
    }

    private fun updateToolbarLogo() {
        // The URL takes precedence, and the resource loads only when the URL is null. With both
        // null nothing loads and the previous image stays.
        logoUrl?.let {
            Glide.with(context)
                .load(it)
                .into(binding.logoImage)
        } ?: logoRes?.let {
            Glide.with(context)
                .load(it)
                .into(binding.logoImage)
        }
    }

    private fun updateToolbarTitle() {
        binding.titleText.text = title
        // A null or empty title hides the text view.
        binding.titleText.isVisible = !title.isNullOrEmpty()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onFinishInflate() {
        super.onFinishInflate()
        setIconType(iconType)
        if (iconColorResId != 0) {
            // A single empty state set matches every state, so the one colour applies whether
            // pressed, disabled or otherwise.
            val colorStates = arrayOf(
                intArrayOf()
            )
            val colors = intArrayOf(
                ResourcesCompat.getColor(resources, iconColorResId, context.theme)
            )
            val myList = ColorStateList(colorStates, colors)
            binding.closeImage.imageTintList = myList
            binding.arrowImage.imageTintList = myList
            binding.hamburgerImage.imageTintList = myList
        }
        if (rightIcon != 0) {
            binding.rightIconImage.setImageDrawable(resources.getDrawable(rightIcon, null))
            binding.rightIconImage.isVisible = true
        }
        // Drops the rule that places the title after the icon and centres it in the whole toolbar
        // instead. The params are reassigned so that layout runs again.
        if (isTitleCentered) {
            val layoutParams = binding.titleText.layoutParams as LayoutParams
            layoutParams.removeRule(RelativeLayout.END_OF)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            binding.titleText.layoutParams = layoutParams
        }
        // The stored size is already in pixels, so it is applied with the pixel unit to avoid
        // scaling it twice.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        updateToolbarTitle()
        if (titleColorResId != 0) {
            binding.titleText.setTextColor(
                ResourcesCompat.getColor(resources, titleColorResId, context.theme)
            )
        }
        // Loads any logo that was set before inflation finished.
        updateToolbarLogo()
    }

    fun setIconClickListener(listener: () -> Unit) {
        // Calls hideKeyboard before the listener; setIconClickListenerWithKeyboard skips that
        // step.
        binding.iconContainer.bindClickAction {
            hideKeyboard()
            listener.invoke()
        }
    }

    fun setIconClickListenerWithKeyboard(listener: () -> Unit) {
        binding.iconContainer.bindClickAction {
            listener.invoke()
        }
    }

    fun setIconType(type: Int) {
        iconType = type
        when (type) {
            0 -> {
                binding.closeImage.visibility = View.VISIBLE
                binding.arrowImage.visibility = View.GONE
                binding.hamburgerImage.visibility = View.GONE
            }
            1 -> {
                binding.closeImage.visibility = View.GONE
                binding.arrowImage.visibility = View.VISIBLE
                binding.hamburgerImage.visibility = View.GONE
            }
            2 -> {
                binding.closeImage.visibility = View.GONE
                binding.arrowImage.visibility = View.GONE
                binding.hamburgerImage.visibility = View.VISIBLE
            }
            else -> {
                binding.closeImage.visibility = View.GONE
                binding.arrowImage.visibility = View.GONE
                binding.hamburgerImage.visibility = View.GONE
            }
        }
    }

    /**
     * Affects only the arrow, whatever iconType is; a later setIconType call overrides it.
     */
    fun setLeftIconVisibility(value: Boolean) {
        binding.arrowImage.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setRightIconListener(listener: () -> Unit) {
        // Calls hideKeyboard before the listener runs.
        binding.rightIconContainer.bindClickAction {
            hideKeyboard()
            listener()
        }
    }

    fun setVisibleResetIcon(value: Boolean) {
        binding.resetFilterText.isVisible = value
    }

    /**
     * Toggles the whole container, so the image and its click area go together.
     */
    fun setVisibilityRightIcon(value: Boolean) {
        binding.rightIconContainer.isVisible = value
    }

    fun setToolbarTitle(title: String) {
        this.title = title
        updateToolbarTitle()
    }

    fun setUserBlockedState(isUserBlocked: Boolean, onBlockedToolbarTitleClicked: (View) -> Unit) {
        with(binding.titleText) {
            if (isUserBlocked) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lock_light, 0)
                // A raw value of 8 px, not scaled by density.
                compoundDrawablePadding = 8
                // The title view itself is passed to the callback.
                setOnClickListener { onBlockedToolbarTitleClicked(this) }
            } else {
                // The unblocked state removes both the lock drawable and the click listener.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setOnClickListener(null)
            }
        }
    }
}
