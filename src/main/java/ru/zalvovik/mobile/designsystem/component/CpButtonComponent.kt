/*
 * A custom View that inflates a button and a progress indicator into a FrameLayout. It keeps the
 * title and the progress flag in its own fields, so the visible text can be blanked during
 * progress and restored afterwards. The init block reads the XML type and title, then hides the
 * indicator. setTitle and setInProgress both derive the inner button's text from the same two
 * fields, so any order of calls leaves the view consistent. Clicks, the enabled state and colours
 * are forwarded to the inner button.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentButtonBinding
import ru.zalvovik.mobile.designsystem.utils.getIntOrNull

/**
 * Button of the design system (View): a title, and a progress indicator that replaces the title
 * while [isInProgress]. A button in progress takes no clicks. The type (XML `cp_button_type`) sets
 * the colours.
 */
class CpButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * The two-argument inflate attaches the layout to this frame during construction, before init
     * runs.
     */
    private val binding = CpComponentButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept apart from the button text, which is empty while in progress.
     */
    private var titleText: String = ""
    /**
     * Initialised before the init block, so it is false when init calls setTitle and the XML title
     * shows.
     */
    private var inProgress = false

    /**
     * Reading and assigning the property and calling [setTitle] do the same.
     */
    var title: String
        get() = titleText
        /**
         * Renamed because the generated setter would have the same JVM signature as
         * setTitle(String?).
         */
        @JvmName("setTitleValue")
        set(value) = setTitle(value)

    var isInProgress: Boolean
        get() = inProgress
        /**
         * Renamed for the same reason, against setInProgress(Boolean).
         */
        @JvmName("setInProgressValue")
        set(value) = setInProgress(value)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CpButtonComponent).run {
            val typeCode = getIntOrNull(R.styleable.CpButtonComponent_cp_button_type)
            // A null or unknown code falls back to PRIMARY; for example, 4 selects TINKOFF_PAY and
            // 9 selects PRIMARY.
            applyType(Type.values().firstOrNull { it.code == typeCode } ?: Type.PRIMARY)
            // getString gives null for a missing attribute, and setTitle turns that into an empty
            // title.
            setTitle(getString(R.styleable.CpButtonComponent_cp_button_title))
            // Comes after every read, because the TypedArray must not be used once recycled.
            recycle()
        }
        binding.buttonProgress.isVisible = false
    }

    fun setTitle(title: String?) {
        titleText = title.orEmpty()
        // While in progress, the new title is only stored; setInProgress(false) shows it later.
        binding.button.text = if (inProgress) "" else titleText
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(resources.getString(titleRes))
    }

    fun setInProgress(isInProgress: Boolean) {
        inProgress = isInProgress
        binding.buttonProgress.isVisible = isInProgress
        binding.button.isClickable = !isInProgress
        // Restores from titleText, so a title set during progress is the one that appears.
        binding.button.text = if (isInProgress) "" else titleText
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner button receives the touches, so it has to be disabled as well.
        binding.button.isEnabled = enabled
    }

    /**
     * Clicks land on the inner button; the listener receives this component, except while in progress.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // Null clears the inner listener. The wrapper checks inProgress at click time and passes
        // this component, not the inner button.
        binding.button.setOnClickListener(listener?.let { OnClickListener { if (!inProgress) listener.onClick(this) } })
    }

    private fun applyType(type: Type) {
        binding.button.backgroundTintList = ContextCompat.getColorStateList(context, type.background)
        binding.button.setTextColor(ContextCompat.getColorStateList(context, type.textColor))
        // getColor takes the default colour of the text colour resource, while the text keeps its
        // full state list.
        binding.buttonProgress.setIndicatorColor(ContextCompat.getColor(context, type.textColor))
    }

    /**
     * code matches the values of the cp_button_type attribute.
     */
    enum class Type(
        internal val code: Int,
        @ColorRes internal val background: Int,
        @ColorRes internal val textColor: Int,
    ) {
        /**
         * Codes must stay unique and match the XML attribute values, because firstOrNull picks the
         * first Type with a matching code.
         */
        PRIMARY(0, R.color.cp_background_primary_button, R.color.cp_text_primary_button),
        SECONDARY(1, R.color.cp_background_secondary_button, R.color.cp_text_accent),
        GHOST(2, android.R.color.transparent, R.color.cp_text_accent),
        SBER_PAY(3, R.color.cp_background_sberpay_button, R.color.cp_white),
        TINKOFF_PAY(4, R.color.cp_background_tinkoff_pay_button, R.color.cp_button_tinkoff_pay_text),
        VTB_PAY(5, R.color.cp_button_vtp_pay, R.color.cp_white),
    }
}
