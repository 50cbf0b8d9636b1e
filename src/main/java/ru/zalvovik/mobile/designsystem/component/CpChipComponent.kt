/*
 * Builds a chip view by inflating its layout into itself, taking a title and an enabled flag from
 * XML attributes, and dimming itself while disabled. Property initializers run before init, so the
 * binding is ready when init gives the background and applies the parsed Params. The title and
 * enabled state go through the title setter and setEnabled, so built and later changes behave the
 * same way.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentChipBinding

/**
 * Alpha used for both the container and the title while disabled.
 */
private const val DISABLED_ALPHA = 0.5f

class CpChipComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = CpComponentChipBinding.inflate(LayoutInflater.from(context), this)

    var title: String
        get() = binding.chipTitle.text.toString()
        set(value) {
            binding.chipTitle.text = value
        }

    init {
        background = AppCompatResources.getDrawable(context, R.drawable.cp_background_chip)
        val params = Params.parse(context, attrs)
        // A missing title attribute leaves the chip text empty.
        title = params.title.orEmpty()
        isEnabled = params.isEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Both the view and its title get this alpha, and a child's alpha compounds with its
        // parent's, so a disabled title draws at 0.5 × 0.5 = 0.25 opacity.
        alpha = if (isEnabled) 1f else DISABLED_ALPHA
        binding.chipTitle.alpha = if (isEnabled) 1f else DISABLED_ALPHA
    }

    data class Params(
        val title: String?,
        val isEnabled: Boolean,
    ) {
        companion object {
            /**
             * Values are read into Params before the typed array is recycled, and android:enabled
             * defaults to true when absent.
             */
            fun parse(context: Context, attrs: AttributeSet) = context.obtainStyledAttributes(
                attrs,
                R.styleable.CpChipComponent
            ).let { typedArray ->
                Params(
                    title = typedArray.getString(R.styleable.CpChipComponent_cp_chip_title),
                    isEnabled = typedArray.getBoolean(R.styleable.CpChipComponent_android_enabled, true)
                ).also {
                    typedArray.recycle()
                }
            }
        }
    }
}
