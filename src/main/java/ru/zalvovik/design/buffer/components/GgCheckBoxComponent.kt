/*
 * A 20dp square checkbox that implements Checkable by animating an inflated layout of a fill, a
 * border frame and a check mark. State changes go through setChecked and setEnabled, which skip
 * unchanged values and build an AnimatorSet from shared value animators before storing the new
 * state. Each animator getter rewrites those shared animators' start and end values, so a set must
 * be started right after it is built. Initial state comes from XML attributes through Params, and
 * SavedState carries both flags across state restoration.
 */
package ru.zalvovik.design.buffer.components

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.zalvovik.design.buffer.ColorResources
import ru.zalvovik.design.buffer.StyleableResources
import ru.zalvovik.design.buffer.databinding.CheckBoxBinding
import ru.zalvovik.design.buffer.utils.DensityUtils
import ru.zalvovik.mobile.designsystem.R

class GgCheckBoxComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(
    context,
    attributeSet
), Checkable {

    /**
     * Passing this as the parent attaches the inflated background, frame and checkMark views to
     * the component itself.
     */
    private val binding = CheckBoxBinding.inflate(LayoutInflater.from(context), this)

    @ColorInt
    private val transparentColor = ContextCompat.getColor(context, ColorResources.gg_transparent)


    @ColorInt
    private val backgroundColorEnabled = ContextCompat.getColor(context, R.color.cp_background_accent)

    @ColorInt
    private val backgroundColorDisabled = ContextCompat.getColor(context, R.color.cp_button_disabled)

    /**
     * These are only the starting values of backgroundAnimation; every animator getter replaces
     * them before the animation is played.
     */
    private val backgroundColorStateList = intArrayOf(backgroundColorDisabled, backgroundColorEnabled)

    @ColorInt
    private val markColorCheckedEnabled = ContextCompat.getColor(context, ColorResources.gg_icon_accent_inverse)

    @ColorInt
    private val markColorCheckedDisabled = ContextCompat.getColor(context, R.color.cp_icon_neutral_subtle)

    /**
     * Starts as a no-op so setChecked can call it during init, before any listener has been set.
     */
    private var onCheckedChangeListener: ((Boolean) -> Unit) = { }

    private var checked = false

    /**
     * Shared by all four animator sets; each update writes the interpolated colour as the fill
     * view's tint.
     */
    private val backgroundAnimation = ValueAnimator.ofArgb(*backgroundColorStateList).apply {
        addUpdateListener { animation ->
            binding.background.backgroundTintList = ColorStateList.valueOf(animation.animatedValue as Int)
        }
    }

    /**
     * Scales both axes together; the check set runs it 0 to 1 and the uncheck set runs it 1 to 0.
     */
    private val checkMarkAnimationCheck = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            with(binding.checkMark) {
                scaleX = scale
                scaleY = scale
            }
        }
    }
    /**
     * Played only by the enable and disable sets, and only while checked, to move the mark tint
     * between its disabled and enabled colours.
     */
    private val checkMarkAnimationEnable = ValueAnimator.ofArgb(markColorCheckedDisabled, markColorCheckedEnabled).apply {
        addUpdateListener { animation ->
            binding.checkMark.imageTintList = ColorStateList.valueOf(animation.animatedValue as Int)
        }
    }

    /**
     * Drives the border frame's alpha, where 1 shows the unchecked outline and 0 hides it.
     */
    private val borderAnimation = ValueAnimator.ofFloat(1f, 0f).apply {
        addUpdateListener { animation -> binding.frame.alpha = animation.animatedValue as Float }
    }

    private var animationDurationMillis = DEFAULT_ANIMATION_DURATION_MILLIS

    init {
        // Initial state from attributes is applied without animation
        with(Params.fromAttributes(context, attributeSet)) {
            // Zeroed only around these two calls because each set reads this value when it is
            // built; restoring the default afterwards lets later changes animate.
            animationDurationMillis = 0
            setChecked(isChecked)
            // With the default attribute value of true this returns early, since a new view is
            // already enabled; only false starts the disable set.
            setEnabled(isEnabled)
            animationDurationMillis = DEFAULT_ANIMATION_DURATION_MILLIS
        }
        // A click flips the state through toggle, which also notifies the listener, and then
        // reports the content change to accessibility services.
        setOnClickListener {
            toggle()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        }
    }

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit) {
        onCheckedChangeListener = listener
    }

    override fun isChecked(): Boolean = checked

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replaced on each attach; the delegate marks the node checkable and reports the current
        // checked value whenever a node is built for this host.
        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = isChecked
            }
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        // Reporting the CheckBox class name lets accessibility services present this FrameLayout
        // as a checkbox.
        info.className = CheckBox::class.java.name
        info.isCheckable = true
        info.isChecked = this.isChecked
        super.onInitializeAccessibilityNodeInfo(info)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // Both specs are forced to EXACTLY this size, so the width and height the parent requests
        // do not change the component's measured size.
        val size: Int = DensityUtils.dpToPx(SIZE_DP)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as? SavedState

        // A state of any other type is handed to the superclass unchanged.
        if (savedState == null) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(savedState.superState)
        // These assignments go through setChecked and setEnabled, so a restored change animates
        // with the default duration and fires the checked listener if the value differs.
        isChecked = savedState.isChecked
        isEnabled = savedState.isEnabled
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(
        super.onSaveInstanceState(),
        isChecked,
        isEnabled
    )

    override fun setChecked(checked: Boolean) {
        // Returning on an unchanged value means no animation replays and the listener is not
        // called again for the same state.
        if (checked == this.checked) return
        (if (checked) getCheckAnimatorSet() else getUncheckAnimatorSet()).start()
        this.checked = checked
        // Called after the field is updated, so a listener that reads isChecked sees the new
        // value.
        onCheckedChangeListener(checked)
    }

    override fun setEnabled(enabled: Boolean) {
        // Only isChecked is read while building the set; super.setEnabled stores the new flag
        // afterwards.
        if (enabled == isEnabled) return
        (if (enabled) getEnableAnimatorSet() else getDisableAnimatorSet()).start()
        super.setEnabled(enabled)
    }

    private fun getCheckAnimatorSet(): AnimatorSet =
        AnimatorSet().apply {
            duration = animationDurationMillis
            // The mark scales from nothing to full size while the border fades out and the fill
            // goes from transparent to the accent colour. While disabled, the fill, border and mark
            // keep their disabled look.
            checkMarkAnimationCheck.setFloatValues(0f, 1f)
            // Traced for an enabled view: the border alpha runs 1 to 0 and the fill runs
            // transparent to accent; for a disabled view both start and end at their disabled
            // values, so only the mark scale moves.
            borderAnimation.setFloatValues(if (isEnabled) 1f else 0f, 0f)
            backgroundAnimation.setIntValues(
                if (isEnabled) transparentColor else backgroundColorDisabled,
                if (isEnabled) backgroundColorEnabled else backgroundColorDisabled
            )
            // The mark tint is set at once rather than animated, because only its scale changes in
            // this set.
            binding.checkMark.imageTintList =
                ColorStateList.valueOf(if (isEnabled) markColorCheckedEnabled else markColorCheckedDisabled)
            play(checkMarkAnimationCheck).with(backgroundAnimation).with(borderAnimation)
        }

    private fun getUncheckAnimatorSet(): AnimatorSet =
        AnimatorSet().apply {
            duration = animationDurationMillis
            // Mirror of the check set: when enabled, the mark shrinks 1 to 0, the border returns 0
            // to 1 and the fill fades from accent to transparent; when disabled, only the mark
            // scale moves.
            checkMarkAnimationCheck.setFloatValues(1f, 0f)
            borderAnimation.setFloatValues(0f, if (isEnabled) 1f else 0f)
            backgroundAnimation.setIntValues(
                if (isEnabled) backgroundColorEnabled else backgroundColorDisabled,
                if (isEnabled) transparentColor else backgroundColorDisabled
            )
            play(checkMarkAnimationCheck).with(backgroundAnimation).with(borderAnimation)
        }

    private fun getDisableAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            duration = animationDurationMillis
            // A checked view keeps its hidden border and only shifts the mark and fill to their
            // disabled colours; an unchecked view fills the box with the disabled colour and hides
            // the outline.
            if (isChecked) {
                checkMarkAnimationEnable.setIntValues(markColorCheckedEnabled, markColorCheckedDisabled)
                backgroundAnimation.setIntValues(backgroundColorEnabled, backgroundColorDisabled)
                play(checkMarkAnimationEnable).with(backgroundAnimation)
            } else {
                backgroundAnimation.setIntValues(transparentColor, backgroundColorDisabled)
                borderAnimation.setFloatValues(1f, 0f)
                play(backgroundAnimation).with(borderAnimation)
            }
        }
    }

    /**
     * Reverses the disable set for each checked state, so disabling and then enabling returns
     * every animated property to its starting value.
     */
    private fun getEnableAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            duration = animationDurationMillis
            if (isChecked) {
                checkMarkAnimationEnable.setIntValues(markColorCheckedDisabled, markColorCheckedEnabled)
                backgroundAnimation.setIntValues(backgroundColorDisabled, backgroundColorEnabled)
                play(checkMarkAnimationEnable).with(backgroundAnimation)
            } else {
                backgroundAnimation.setIntValues(backgroundColorDisabled, transparentColor)
                borderAnimation.setFloatValues(0f, 1f)
                play(backgroundAnimation).with(borderAnimation)
            }
        }
    }

    override fun toggle() {
        // Assigns through the property setter, so toggling runs setChecked with its animation and
        // listener call.
        isChecked = !isChecked
    }

    data class Params internal constructor(
        val isChecked: Boolean,
        val isEnabled: Boolean
    ) {

        companion object {

            /**
             * Reads the checked flag, defaulting to false, and the enabled flag, defaulting to
             * true, from the view's XML attributes.
             */
            internal fun fromAttributes(
                context: Context,
                attributeSet: AttributeSet
            ): Params {
                val attributes = context.obtainStyledAttributes(attributeSet, StyleableResources.GgCheckBoxComponent)
                val isChecked = attributes.getBoolean(StyleableResources.GgCheckBoxComponent_gg_check_box_checked, false)
                val isEnabled = attributes.getBoolean(StyleableResources.GgCheckBoxComponent_gg_check_box_enabled, true)
                return Params(
                    isChecked = isChecked,
                    isEnabled = isEnabled
                ).also {
                    // Recycled inside also, after both booleans have already been copied into the
                    // returned Params.
                    attributes.recycle()
                }
            }
        }
    }

    data class SavedState(
        val baseState: Parcelable?,
        val isChecked: Boolean,
        val isEnabled: Boolean
    ) : BaseSavedState(baseState) {

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            // The base state is written first and the flags follow as ints 1 or 0;
            // createFromParcel must read them in this same order.
            parcel.writeParcelable(baseState, flags)
            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeInt(if (isEnabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState {
                // Reads the base state with this class's class loader, then the checked and
                // enabled ints, treating any non-zero value as true.
                return SavedState(
                    baseState = parcel.readParcelable(SavedState::class.java.classLoader),
                    isChecked = parcel.readInt() != 0,
                    isEnabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Side length in dp that onMeasure uses for both width and height.
         */
        private const val SIZE_DP = 20
        /**
         * Duration of every state-change set except the zero-duration setup in init.
         */
        private const val DEFAULT_ANIMATION_DURATION_MILLIS = 300L
    }
}
