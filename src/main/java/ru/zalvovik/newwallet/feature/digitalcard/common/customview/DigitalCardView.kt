/*
 * A card view that shows a number, a background image loaded with Glide and a paypass icon, and
 * switches between an enabled look and a blocked look. The isBlocked setter drives the other
 * parts: it toggles the block icon, reloads the background from the stored backgroundImagesIds and
 * swaps the paypass drawable. For that reason backgroundImagesIds should be set before isBlocked,
 * so the blocked look uses the right URLs.
 */
package ru.zalvovik.newwallet.feature.digitalcard.common.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import ru.zalvovik.newwallet.DrawableIds as AppDrawables
import ru.zalvovik.newwallet.ColorRes as ColorResources
import ru.zalvovik.newwallet.databinding.DigitalCardViewBinding

class DigitalCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view at construction, so the child views exist
     * before any setter runs.
     */
    private val binding = DigitalCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    var number: String = ""
        set(value) {
            binding.numberText.text = value
            field = value
        }

    var backgroundImagesIds: BackgroundImages = BackgroundImages()
        set(value) {
            field = value
            // This always loads the enabled-state image; the blocked image is loaded only when
            // isBlocked is assigned true.
            setBackgroundImage(value)
        }

    var isCardTokenized: Boolean = false
        set(value) {
            // Tokenized cards tint the icon with ColorResources.white, and all other cards with
            // white_12.
            binding.paypassIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(context, if (value) ColorResources.white else ColorResources.white_12)
            )
            field = value
        }

    var isPaypassIconVisible: Boolean
        get() = binding.paypassIcon.isVisible
        set(value) {
            binding.paypassIcon.isVisible = value
        }

    /**
     * The field is stored after the view is updated, and the pay-pass click handler reads it on
     * every click.
     */
    var isBlocked: Boolean = false
        set(value) {
            isBlockDcIconVisible = value
            if (value) {
                setBackgroundImage(backgroundImagesIds, true)
                binding.paypassIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, AppDrawables.ic_paypass_0_2, context.theme)
                )
            } else {
                setBackgroundImage(backgroundImagesIds)
                binding.paypassIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(resources, AppDrawables.ic_paypass_0_8, context.theme)
                )
            }
            field = value
        }

    var isBlockDcIconVisible: Boolean
        get() = binding.blockDcIcon.isVisible
        set(value) {
            binding.blockDcIcon.isVisible = value
        }

    /**
     * Each branch loads that state's URL into cardBackground and passes the state's default
     * drawable resource to placeholder and error.
     */
    private fun setBackgroundImage(images: BackgroundImages, isBlocked: Boolean = false) {
        when (isBlocked) {
            true -> {
                Glide.with(context)
                    .load(images.blocked)
                    .placeholder(images.defaultBlocked)
                    .error(images.defaultBlocked)
                    .into(binding.cardBackground)
            }
            false -> {
                Glide.with(context)
                    .load(images.enabled)
                    .placeholder(images.defaultEnabled)
                    .error(images.defaultEnabled)
                    .into(binding.cardBackground)
            }
        }
    }

    /**
     * isBlocked is checked when the click happens, not when the listener is set, so one
     * registration also follows later blocking; while the card is blocked, clicks do nothing.
     */
    fun setOnPayPassClicked(onClick: () -> Unit) {
        binding.paypassIcon.setOnClickListener {
            if (isBlocked.not()) onClick()
        }
    }

    /**
     * Holds the image URLs for the enabled and blocked looks, plus the drawable resources that
     * setBackgroundImage shows while an image loads and when loading fails.
     */
    data class BackgroundImages(
        val enabled: String = "",
        val blocked: String = "",
        val defaultEnabled: Int = AppDrawables.digital_card_background_default,
        val defaultBlocked: Int = AppDrawables.digital_card_background_default_block
    )
}
