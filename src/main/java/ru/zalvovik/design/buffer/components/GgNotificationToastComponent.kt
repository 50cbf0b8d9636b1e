/*
 * Shows a coloured notification banner whose look comes from a ToastType. XML attributes set its
 * initial text, buttons and type once in init; show() later overwrites all of them, installs click
 * callbacks and can start a countdown. The countdown is a ValueAnimator running from 100 to 0 that
 * moves the progress indicator frame by frame and hides the view when it ends. hide() and every
 * new show() cancel it first, so an old countdown never hides a newer message. Changing type
 * recolours everything through updateColors, while the text and visibility properties write
 * straight into the inflated binding.
 */
package ru.zalvovik.design.buffer.components

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zalvovik.design.buffer.StyleResources
import ru.zalvovik.design.buffer.databinding.NotificationToastBinding
import ru.zalvovik.mobile.designsystem.R

class GgNotificationToastComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * The initializer stores 0 directly without touching the spacer; later values become the
     * spacer's layout height in pixels.
     */
    var systemStatusBarHeight: Int = 0
        set(value) {
            field = value
            binding.systemStatusBarSpacer.run {
                val params = layoutParams as LayoutParams
                params.height = value
                // Reassigning layoutParams is what makes the spacer lay out again, since changing
                // the height on the same params object alone does not request a layout.
                layoutParams = params
            }
        }

    /**
     * Null before the first timed show() and after clearAutoHideAnimation; a finished animator
     * stays referenced until one of those clears it.
     */
    private var autoHideAnimation: ValueAnimator? = null

    private val binding =
        NotificationToastBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Also checked on every progress update, so turning it off mid-countdown freezes the bar while
     * the timer still hides the toast.
     */
    var isAutoHideProgressVisible: Boolean = true
        set(value) {
            field = value
            binding.progressIndicator.isVisible = value
        }

    /**
     * The initializer sets the field directly, so colours are first applied when init assigns the
     * parsed type.
     */
    var type: ToastType = ToastType.INFORMATION
        set(value) {
            field = value
            updateColors()
        }


    /**
     * Контейнер для параметров уведомления.
     */


    private data class Params(
        val title: String?,
        val description: String?,
        val showCloseButton: Boolean,
        val showActionButton: Boolean,
        val type: ToastType
    ) {
        companion object {
            /**
             * A missing type attribute gives code 0 and an unknown code such as 7 also falls back
             * to INFORMATION, while 2 selects ERROR. A missing title or description comes back as
             * null, and both buttons default to hidden. The typed array is recycled in also, only
             * after every value has been read into Params.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet): Params {
                with(
                    context.obtainStyledAttributes(
                        attrs,
                        R.styleable.CpNotificationToastComponent
                    )
                ) {
                    val type = getInt(
                        R.styleable.CpNotificationToastComponent_cp_notification_toast_type,
                        0
                    )

                    return Params(
                        getString(R.styleable.CpNotificationToastComponent_cp_notification_toast_title),
                        getString(R.styleable.CpNotificationToastComponent_cp_notification_toast_description),
                        getBoolean(
                            R.styleable.CpNotificationToastComponent_cp_notification_toast_show_close_button,
                            false
                        ),
                        getBoolean(
                            R.styleable.CpNotificationToastComponent_cp_notification_toast_show_action_button,
                            false
                        ),
                        ToastType.values().find { it.code == type } ?: ToastType.INFORMATION
                    ).also { recycle() }
                }
            }
        }
    }

    /**
     * Pushes each animated value, falling from 100 to 0, into the indicator; it is attached only
     * when the progress is visible at show() time.
     */
    private val autoHideAnimationUpdateListener: ValueAnimator.AnimatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener {
            if (isAutoHideProgressVisible) {
                binding.progressIndicator.setProgressCompat(it.animatedValue as Int, true)
            }
        }

    private val autoHideAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit
        // ValueAnimator calls this both on natural completion and after a cancel of a running
        // animation, so clearing the countdown also leaves the view GONE.
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Replaces the hide-only listener from init; the toast is hidden before the callback runs, and
     * a null callback just hides it.
     */
    private fun setOnActionClickListener(listener: (() -> Unit)?) {
        binding.actionButton.setOnClickListener {
            hide()
            listener?.invoke()
        }
    }

    /**
     * The listener sits on closeButtonCircle, not closeButton, and hides before notifying, like
     * the action button.
     */
    private fun setOnCloseClickListener(listener: (() -> Unit)? = null) {
        binding.closeButtonCircle.setOnClickListener {
            hide()
            listener?.invoke()
        }
    }

    /**
     * Every colour comes from the current type. The icon tint is shared by the icon, both close
     * views and the progress bar, and the action button reuses the banner background as its text
     * colour. The track is transparent, so only the remaining progress shows.
     */
    private fun updateColors() {
        setBackgroundColor(ContextCompat.getColor(context, type.backgroundColor))
        val iconColor = ContextCompat.getColor(context, type.iconTint)
        binding.icon.setColorFilter(iconColor)
        binding.closeButton.setColorFilter(iconColor)
        binding.closeButtonCircle.setColorFilter(iconColor)

        binding.actionButton.run {
            setBackgroundColor(ContextCompat.getColor(context, type.buttonColor))
            setTextColor(ContextCompat.getColor(context, type.backgroundColor))
        }

        binding.progressIndicator.run {
            setIndicatorColor(iconColor)
            trackThickness
            setTrackColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        val textColor = ContextCompat.getColor(context, type.textColor)
        binding.title.setTextColor(textColor)
        binding.description.setTextColor(textColor)
    }

    private fun clearAutoHideAnimation() {
        // Cancelling before dropping the reference keeps the old countdown from later hiding the
        // view or moving the bar.
        autoHideAnimation?.cancel()
        autoHideAnimation = null
    }

    fun hide() {
        visibility = View.GONE
        clearAutoHideAnimation()
        // Restoring a full bar means a toast hidden mid-countdown starts the next show() from 100.
        binding.progressIndicator.setProgress(MAX_PROGRESS_VALUE)
    }

    /**
     * Each call resets content, visibility and callbacks, so nothing from a previous show()
     * carries over; an omitted title hides the title view and a null textButton falls back to
     * StyleResources.gg_ok.
     */
    fun show(
        type: ToastType,
        description: String,
        title: String? = null,
        textButton: String? = null,
        showActionButton: Boolean = false,
        showCloseButton: Boolean = true,
        enableAutoHide: Boolean = true,
        autoHideProgressVisible: Boolean = true,
        autoHideDurationMillis: Long = DEFAULT_AUTO_HIDE_DURATION_MILLIS,
        onCloseClicked: (() -> Unit)? = null,
        onActionClicked: (() -> Unit)? = null,
    ) {
        this.type = type
        icon = resolveIcon(context, type)
        this.title = title.orEmpty()
        this.description = description
        this.textButton = textButton ?: resources.getString(StyleResources.gg_ok)
        isActionButtonVisible = showActionButton
        isCloseButtonVisible = showCloseButton
        // Both flags must be true, e.g. enableAutoHide = false hides the bar even when
        // autoHideProgressVisible is true.
        isAutoHideProgressVisible = autoHideProgressVisible and enableAutoHide
        setOnCloseClickListener(onCloseClicked)
        setOnActionClickListener(onActionClicked)

        // Cancelling a running countdown fires the end listener and hides the view, which is why
        // VISIBLE is set last, after this.
        clearAutoHideAnimation()
        if (enableAutoHide) {
            binding.progressIndicator.setProgress(MAX_PROGRESS_VALUE)
            // Runs from 100 to 0 with deceleration, so the bar drains fast at first and slowly
            // near the end; with the default 10_000 ms the toast hides after ten seconds.
            // ValueAnimator rejects a negative duration with an exception.
            autoHideAnimation = ValueAnimator.ofInt(MAX_PROGRESS_VALUE, 0).apply {
                duration = autoHideDurationMillis
                interpolator = DecelerateInterpolator()
                addListener(autoHideAnimationListener)
                if (isAutoHideProgressVisible) {
                    addUpdateListener(autoHideAnimationUpdateListener)
                }
                start()
            }
        }
        visibility = View.VISIBLE
    }

    var textButton: String
        get() = binding.actionButton.text.toString()
        set(value) {
            binding.actionButton.text = value
        }

    /**
     * Изображение иконки левой части уведомления.
     */
    var icon: Drawable?
        set(value) {
            binding.icon.setImageDrawable(value)
            // A null drawable hides the icon view instead of leaving an empty slot.
            binding.icon.isVisible = value != null
        }
        get() = binding.icon.drawable

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            // Blank text hides the view, so "  " behaves like no title.
            binding.title.isVisible = value.isNotBlank()
        }

    var description: String
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
            // Same rule as title: a blank description is hidden.
            binding.description.isVisible = value.isNotBlank()
        }

    /**
     * Видимость кнопки закрытия.
     */
    var isCloseButtonVisible: Boolean
        get() = binding.closeButton.visibility == View.VISIBLE
        set(value) {
            // The getter checks only closeButton and treats INVISIBLE as hidden; the setter keeps
            // both close views in step so that check holds.
            binding.closeButton.isVisible = value
            binding.closeButtonCircle.isVisible = value
        }

    /**
     * Видимость кнопки действия.
     */
    var isActionButtonVisible: Boolean
        get() = binding.actionButton.visibility == View.VISIBLE
        set(value) {
            binding.actionButton.isVisible = value
        }

    private companion object {
        /**
         * Full scale of the progress indicator; each countdown starts here and hide() restores it.
         */
        private const val MAX_PROGRESS_VALUE = 100
        private const val DEFAULT_AUTO_HIDE_DURATION_MILLIS = 10_000L

        /**
         * Получение иконки по активному типу уведомления.
         */
        private fun resolveIcon(context: Context, type: ToastType): Drawable? =
            when (type) {
                // The when is exhaustive, so a new ToastType entry will not compile without an
                // icon here; each branch matches that entry's icon field.
                ToastType.INFORMATION -> R.drawable.cp_ic_information
                ToastType.WARNING -> R.drawable.cp_ic_warning_redesign
                ToastType.ERROR -> R.drawable.cp_ic_danger
                ToastType.SUCCESS -> R.drawable.cp_ic_success
            }.let {
                AppCompatResources.getDrawable(context, it)
            }
    }

    init {
        // A clickable root consumes touches, so taps on the toast do not reach views underneath.
        binding.root.isClickable = true

        val parameters = Params.fromAttributes(context, attrs)

        type = parameters.type
        icon = resolveIcon(context, type)
        title = parameters.title.orEmpty()
        description = parameters.description.orEmpty()
        isCloseButtonVisible = parameters.showCloseButton
        isActionButtonVisible = parameters.showActionButton

        // These only hide the toast; show() replaces them with listeners that also run the
        // caller's callbacks.
        binding.closeButtonCircle.setOnClickListener { hide() }
        binding.actionButton.setOnClickListener { hide() }
    }

    /**
     * Each entry bundles the colour and icon resources for one style; code is matched against the
     * XML type attribute with find, so a duplicate code would resolve to the first entry.
     */
    enum class ToastType(
        internal val code: Int,
        @ColorRes internal val backgroundColor: Int,
        @ColorRes internal val textColor: Int,
        @ColorRes internal val buttonColor: Int,
        @DrawableRes internal val icon: Int,
        @ColorRes internal val iconTint: Int,
    ) {
        INFORMATION(
            code = 0,
            backgroundColor = R.color.cp_background_information,
            textColor = R.color.cp_text_information_inverse,
            buttonColor = R.color.cp_background_information_subtle,
            icon = R.drawable.cp_ic_information,
            iconTint = R.color.cp_icon_information_inverse
        ),
        WARNING(
            code = 1,
            backgroundColor = R.color.cp_background_warning,
            textColor = R.color.cp_text_warning_inverse,
            buttonColor = R.color.cp_background_warning_subtle,
            icon = R.drawable.cp_ic_warning_redesign,
            iconTint = R.color.cp_icon_warning_inverse
        ),
        ERROR(
            code = 2,
            backgroundColor = R.color.cp_background_danger,
            textColor = R.color.cp_text_danger_inverse,
            buttonColor = R.color.cp_background_danger_subtle,
            icon = R.drawable.cp_ic_danger,
            iconTint = R.color.cp_icon_danger_inverse
        ),
        SUCCESS(
            code = 3,
            backgroundColor = R.color.cp_background_success,
            textColor = R.color.cp_text_success_inverse,
            buttonColor = R.color.cp_background_success_subtle,
            icon = R.drawable.cp_ic_success,
            iconTint = R.color.cp_icon_success_inverse
        )
    }
}
