/*
 * Shows a square, rotating progress image whose drawable is picked from the pair of size type and
 * color style, while its measured size depends on the size type alone. Both values come from XML
 * attributes through Params at construction, can be changed later through the two properties, and
 * survive state saving through SavedState. The rotation is tied to setVisibility: VISIBLE starts
 * it and any other value stops it. The property setters read drawablesResIds, so that map must
 * exist before the init block assigns them.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import ru.zalvovik.design.buffer.DrawableResources
import ru.zalvovik.design.buffer.StyleableResources
import ru.zalvovik.design.buffer.databinding.SpinnerBinding
import ru.zalvovik.design.buffer.utils.DensityUtils

/**
 * attributeSet is non-nullable, so the view can only be built with an attribute set, as during XML
 * inflation.
 */
class GgSpinnerComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : FrameLayout(context, attributeSet) {

    private val binding = SpinnerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Swaps the drawable for the new pair and requests layout, because onMeasure takes its size
     * from this value; a pair missing from the map keeps the current image.
     */
    var sizeType: SizeType = SizeType.SMALL
        set(value) {
            field = value
            drawablesResIds[value to colorStyle]?.let { drawableId ->
                binding.progress.setImageResource(drawableId)
            }
            requestLayout()
        }

    /**
     * Only the drawable changes, since the measured size does not depend on color, so no relayout
     * is requested.
     */
    var colorStyle: ColorStyle = ColorStyle.ACCENT
        set(value) {
            field = value
            drawablesResIds[sizeType to value]?.let { drawableId ->
                binding.progress.setImageResource(drawableId)
            }
        }

    /**
     * One full turn per second about the image centre, repeating without end at constant speed.
     */
    private val progressRotateAnimation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }

    private val drawablesResIds = mapOf(
        SizeType.SMALL to ColorStyle.ACCENT to DrawableResources.gg_spinner_accent_24,
        SizeType.SMALL to ColorStyle.INVERSE to DrawableResources.gg_spinner_inverse_24,
        SizeType.MEDIUM to ColorStyle.ACCENT to DrawableResources.gg_spinner_accent_32,
        SizeType.MEDIUM to ColorStyle.INVERSE to DrawableResources.gg_spinner_inverse_32,
        SizeType.LARGE to ColorStyle.ACCENT to DrawableResources.gg_spinner_accent_48,
        SizeType.LARGE to ColorStyle.INVERSE to DrawableResources.gg_spinner_inverse_48,
    )

    /**
     * Runs after every property initializer above, so drawablesResIds is ready when the setters
     * look it up; moving this block above the map would make them read an uninitialized field.
     */
    init {
        val params = Params.fromAttributes(context, attributeSet)
        sizeType = params.sizeType
        colorStyle = params.colorStyle
    }

    /**
     * Ignores the parent's constraints and forces an exact square, for example MEDIUM gives
     * dpToPx(32) pixels for both width and height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = DensityUtils.dpToPx(sizeType.sizeDp)
        val originalWidthSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        val originalHeightSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(originalWidthSpec, originalHeightSpec)
    }

    /**
     * States not created by this class go to the superclass untouched; otherwise the parent state
     * is restored first and the setters reapply the drawable and layout.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        sizeType = state.sizeType
        colorStyle = state.colorStyle
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            baseState = super.onSaveInstanceState(),
            sizeType = sizeType,
            colorStyle = colorStyle,
        )
    }

    /**
     * VISIBLE starts the rotation; INVISIBLE and GONE clear it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            binding.progress.startAnimation(progressRotateAnimation)
        } else {
            binding.progress.clearAnimation()
        }
    }

    data class Params(
        val sizeType: SizeType,
        val colorStyle: ColorStyle,
    ) {
        companion object {
            fun fromAttributes(context: Context, set: AttributeSet): Params {
                val array = context.obtainStyledAttributes(
                    set, StyleableResources.GgSpinnerComponent
                )

                // Both values are read as enum ordinals defaulting to 0, so SMALL and ACCENT when
                // the attribute is absent; a value outside the enum's range throws.
                val sizeType = SizeType.values()[
                    array.getInt(StyleableResources.GgSpinnerComponent_gg_spinner_size, 0)
                ]
                val colorStyle = ColorStyle.values()[
                    array.getInt(StyleableResources.GgSpinnerComponent_gg_spinner_color_style,
                        0)
                ]

                return Params(
                    sizeType = sizeType,
                    colorStyle = colorStyle
                ).also {
                    // The typed array is recycled only after both values have been read.
                    array.recycle()
                }
            }
        }
    }

    enum class SizeType(
        val sizeDp: Int,
    ) {SMALL(24), MEDIUM(32), LARGE(48)}

    enum class ColorStyle {ACCENT, INVERSE}

    data class SavedState(
        val baseState: Parcelable?,
        val sizeType: SizeType,
        val colorStyle: ColorStyle,
    ) : BaseSavedState(baseState) {

        /**
         * Enums are written by name, and createFromParcel must read the fields back in this same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeParcelable(baseState, flags)
                writeString(sizeType.name)
                writeString(colorStyle.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    baseState = parcel.readParcelable(SavedState::class.java.classLoader),
                    sizeType = SizeType.valueOf(parcel.readString()!!),
                    colorStyle = ColorStyle.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
