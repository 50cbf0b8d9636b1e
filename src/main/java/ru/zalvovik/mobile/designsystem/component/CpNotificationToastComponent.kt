/*
 * Shows a dismissable notification banner whose colors and default icon come from a Type, filled
 * from XML attributes at construction or from show() at runtime. Three ValueAnimators drive it.
 * showAnimator fades alpha from 0 to 1; hideAnimator fades it back, then makes the view GONE and
 * refills the progress bar; autoHideProgressAnimator drains the bar from 100 to 0 and, when it
 * finishes, hands over to hideAnimator or hides the view at once. visibilityAnimationEnable
 * chooses between these fades and plain visibility changes in both hide() and show(). Every show()
 * call resets the content and restarts the auto-hide countdown.
 */
package ru.zalvovik.mobile.designsystem.component

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentNotificationToastBinding
import ru.zalvovik.mobile.designsystem.utils.getDrawableCompat

/**
 * Компонента всплывающего уведомления в виде вью.
 *
 * Уведомления появляются и исчезают с анимациями (если это не запрещено).
 */
class CpNotificationToastComponent(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding = CpComponentNotificationToastBinding.inflate(LayoutInflater.from(context), this)

    // Если true - играют анимации появления и исчезновения.
    var visibilityAnimationEnable: Boolean = true
        set(value) {
            field = value
            alpha = if (value && !isVisible) 0f else 1f
        }

    // Анимация именно появления и исчезновения компоненты
    private val showAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
            this@CpNotificationToastComponent.alpha = it.animatedValue as Float
        }
        duration = VISIBILITY_ANIMATION_DURATION_MILLIS

    }
    /**
     * Reverse fade. When it ends, the view becomes GONE, the auto-hide countdown is stopped and
     * the bar is refilled to 100, so a later show() starts from a full bar.
     */
    private val hideAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
        addUpdateListener {
            this@CpNotificationToastComponent.alpha = it.animatedValue as Float
        }
        duration = VISIBILITY_ANIMATION_DURATION_MILLIS
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                visibility = GONE
                autoHideProgressAnimator.cancel()
                binding.progressIndicator.progress = MAX_PROGRESS_VALUE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    // Анимация индикатора прогресса автоскрытия; по её окончании компонента скрывается.
    private val autoHideProgressAnimator: ValueAnimator =
        ValueAnimator.ofInt(MAX_PROGRESS_VALUE, 0).apply {
            addUpdateListener {
                binding.progressIndicator.progress = it.animatedValue as Int
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    if ((hideAnimator.isRunning.not() || hideAnimator.isPaused) && visibilityAnimationEnable) {
                        launchHideAnimation()
                    } else {
                        visibility = GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }

    /**
     * Setting it recolors the view; the initial INFORMATION value bypasses the setter, so colors
     * are first applied when init assigns the parsed type.
     */
    var type: Type = Type.INFORMATION
        set(value) {
            field = value
            updateColors()
        }

    /**
     * Автоматическое скрытие.
     */
    var isAutoHideEnabled: Boolean = true
        set(value) {
            field = value
            binding.progressIndicator.isVisible = value
        }

    /**
     * Applied as the layout height of systemStatusBarSpacer; the default 0 gives the spacer no
     * height.
     */
    var systemStatusBarHeight: Int = 0
        set(value) {
            field = value
            binding.systemStatusBarSpacer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = value
            }
        }

    /**
     * A null drawable hides the icon view, so clearing the icon also removes the space it took.
     */
    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            binding.icon.isVisible = value != null
        }

    /**
     * Blank text, including the empty string that show() passes for a null title, hides the title
     * view; description behaves the same way.
     */
    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            binding.title.isVisible = value.isNotBlank()
        }

    var description: String
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
            binding.description.isVisible = value.isNotBlank()
        }

    var isActionButtonVisible: Boolean
        get() = binding.actionButton.isVisible
        set(value) {
            binding.actionButton.isVisible = value
        }

    /**
     * The close icon and its circular background are shown or hidden together; the getter reads
     * only the icon.
     */
    var isCloseButtonVisible: Boolean
        get() = binding.closeButton.isVisible
        set(value) {
            binding.closeButton.isVisible = value
            binding.closeButtonCircle.isVisible = value
        }

    /**
     * Pushes the XML attributes through the property setters, so view visibility and colors are
     * set as well; the close click set here only hides the toast until show() replaces it with a
     * listener that also calls back.
     */
    init {
        Params.parse(context, attrs).run {
            this@CpNotificationToastComponent.icon = icon
            this@CpNotificationToastComponent.title = title.orEmpty()
            this@CpNotificationToastComponent.description = description.orEmpty()
            this@CpNotificationToastComponent.isCloseButtonVisible = showCloseButton
            this@CpNotificationToastComponent.isActionButtonVisible = showActionButton
            this@CpNotificationToastComponent.type = type
        }

        // Стандартный лисенер кнопки на закрытие чтоб скрыть
        binding.closeButtonCircle.setOnClickListener { hide() }
    }

    /**
     * With fades on, starts the fade-out unless one is already playing unpaused; without fades it
     * stops both fades, hides at once and resets the progress bar, as hideAnimator's end would.
     */
    fun hide() {
        if (visibilityAnimationEnable) {
            launchHideAnimation()
        } else {
            cancelVisibilityAnimation()
            visibility = GONE
            autoHideProgressAnimator.cancel()
            binding.progressIndicator.progress = MAX_PROGRESS_VALUE
        }
    }

    /**
     * Every call resets the texts, buttons and listeners, so values from an earlier show() do not
     * carry over; a null title becomes empty and so hides the title view.
     */
    fun show(
        description: String,
        title: String? = null,
        showActionButton: Boolean = false,
        showCloseButton: Boolean = true,
        enableAutoHide: Boolean = true,
        autoHideDurationMillis: Long = DEFAULT_AUTO_HIDE_DURATION_MILLIS,
        onCloseClicked: (() -> Unit)? = null,
        onActionClicked: (() -> Unit)? = null,
    ) {
        // Pauses rather than cancels: ValueAnimator.cancel() reports the end to listeners, which
        // for hideAnimator would set GONE and refill the bar in the middle of showing.
        cancelVisibilityAnimation()

        this.title = title.orEmpty()
        this.description = description
        this.isActionButtonVisible = showActionButton
        this.isCloseButtonVisible = showCloseButton
        this.isAutoHideEnabled = enableAutoHide
        setOnCloseClickListener(onCloseClicked)
        setOnActionClickListener(onActionClicked)

        // Pausing first leaves the countdown frozen when auto-hide is off; when it is on, start()
        // runs it again from 100 with the new duration, e.g. 3000 ms for a three-second toast.
        autoHideProgressAnimator.apply { // Подготовка просто
            pause()
            if (enableAutoHide) {
                duration = autoHideDurationMillis
                start()
            }
        }

        if (visibilityAnimationEnable) {
            launchShowAnimation()
        } else {
            visibility = VISIBLE
        }
    }

    /**
     * A paused animator still counts as running, which is why both launch methods also accept
     * isPaused.
     */
    private fun cancelVisibilityAnimation() {
        hideAnimator.pause()
        showAnimator.pause()
    }

    private fun launchHideAnimation() {
        if (hideAnimator.isRunning.not() || hideAnimator.isPaused) hideAnimator.start()
    }

    private fun launchShowAnimation() {
        // Alpha is zeroed before the view becomes VISIBLE, so the view does not show at full
        // opacity before the fade begins.
        if (showAnimator.isRunning.not() || showAnimator.isPaused) {
            alpha = 0f
            visibility = VISIBLE
            showAnimator.start()
        }
    }

    /**
     * Replaces any earlier listener; with a null callback the button still takes clicks but does
     * nothing.
     */
    private fun setOnActionClickListener(listener: (() -> Unit)?) {
        binding.actionButton.setOnClickListener {
            if (listener != null) {
                listener.invoke()
            }
        }
    }

    /**
     * Replaces the default close listener from init; the toast starts hiding before the caller's
     * callback runs.
     */
    private fun setOnCloseClickListener(listener: (() -> Unit)? = null) {
        binding.closeButtonCircle.setOnClickListener {
            hide()
            listener?.invoke()
        }
    }

    /**
     * The icon, close icon, close circle and progress indicator share the type's icon tint. The
     * action button's text uses the background color on the button color, e.g. ERROR gives
     * cp_background_danger text on cp_background_danger_subtle.
     */
    private fun updateColors() {
        setBackgroundColor(ContextCompat.getColor(context, type.backgroundColor))
        val colorStateList = IntArray(1)
        colorStateList[0] = ContextCompat.getColor(context, type.iconTint)
        binding.icon.setColorFilter(colorStateList[0])
        binding.closeButton.setColorFilter(colorStateList[0])
        binding.closeButtonCircle.setColorFilter(colorStateList[0])

        with(binding.actionButton) {
            setBackgroundColor(ContextCompat.getColor(context, type.buttonColor))
            setTextColor(ContextCompat.getColor(context, type.backgroundColor))
        }
        with(binding.progressIndicator) {
            setIndicatorColor(*colorStateList)
            trackThickness
            // A transparent track leaves only the draining indicator visible.
            trackColor = ContextCompat.getColor(context, android.R.color.transparent)
        }

        val textColor = ContextCompat.getColor(context, type.textColor)
        binding.title.setTextColor(textColor)
        binding.description.setTextColor(textColor)
    }

    /**
     * Values read from XML; a null title or description is turned into an empty string in init.
     */
    data class Params(
        val icon: Drawable?,
        val title: String?,
        val description: String?,
        val showCloseButton: Boolean,
        val showActionButton: Boolean,
        val type: Type,
    ) {
        companion object {

            private fun getDefaultIconByType(context: Context, type: Type): Drawable? {
                return AppCompatResources.getDrawable(
                    context,
                    when (type) {
                        Type.INFORMATION -> R.drawable.cp_ic_information
                        Type.WARNING -> R.drawable.cp_ic_warning_redesign
                        Type.ERROR -> R.drawable.cp_ic_danger
                        Type.SUCCESS -> R.drawable.cp_ic_success
                    },
                )
            }

            /**
             * An absent or unknown type code falls back to INFORMATION, e.g. code 7 matches no
             * entry. A missing icon falls back to the type's default drawable, and both buttons
             * default to hidden. The typed array is recycled once Params is built.
             */
            fun parse(context: Context, attrs: AttributeSet?): Params {
                return context.obtainStyledAttributes(attrs, R.styleable.CpNotificationToastComponent).run {
                    val typeCode = getInt(R.styleable.CpNotificationToastComponent_cp_notification_toast_type, 0)
                    val type = Type.entries.firstOrNull {
                        it.code == typeCode
                    } ?: Type.INFORMATION
                    Params(
                        icon = getDrawableCompat(R.styleable.CpNotificationToastComponent_cp_notification_toast_icon, context)
                            ?: getDefaultIconByType(context, type),
                        showCloseButton = getBoolean(
                            R.styleable.CpNotificationToastComponent_cp_notification_toast_show_close_button,
                            false,
                        ),
                        showActionButton = getBoolean(
                            R.styleable.CpNotificationToastComponent_cp_notification_toast_show_action_button,
                            false,
                        ),
                        title = getString(R.styleable.CpNotificationToastComponent_cp_notification_toast_title),
                        description = getString(R.styleable.CpNotificationToastComponent_cp_notification_toast_description),
                        type = type,
                    ).also { recycle() }
                }
            }
        }
    }

    /**
     * code is matched against the XML type attribute in parse; the four color resources feed
     * updateColors.
     */
    enum class Type(
        internal val code: Int,
        @ColorRes internal val backgroundColor: Int,
        @ColorRes internal val textColor: Int,
        @ColorRes internal val buttonColor: Int,
        @ColorRes internal val iconTint: Int,
    ) {
        INFORMATION(
            0,
            R.color.cp_background_information,
            R.color.cp_text_information_inverse,
            R.color.cp_background_information_subtle,
            R.color.cp_icon_information_inverse,
        ),
        WARNING(
            1,
            R.color.cp_background_warning,
            R.color.cp_text_warning_inverse,
            R.color.cp_background_warning_subtle,
            R.color.cp_icon_warning_inverse,
        ),
        ERROR(
            2,
            R.color.cp_background_danger,
            R.color.cp_text_danger_inverse,
            R.color.cp_background_danger_subtle,
            R.color.cp_icon_danger_inverse,
        ),
        SUCCESS(
            3,
            R.color.cp_background_success,
            R.color.cp_text_success_inverse,
            R.color.cp_background_success_subtle,
            R.color.cp_icon_success_inverse,
        ),
    }

    private companion object {
        private const val VISIBILITY_ANIMATION_DURATION_MILLIS = 200L
        /**
         * Auto-hide length when show() gets no duration: the bar drains from MAX_PROGRESS_VALUE,
         * 100, to 0 over four seconds.
         */
        private const val DEFAULT_AUTO_HIDE_DURATION_MILLIS = 4000L
        private const val MAX_PROGRESS_VALUE = 100
    }
}
