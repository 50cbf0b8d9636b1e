/*
 * Implements a labelled text field whose behaviour is set by an input Type read from XML.
 * Params.parse collects the attributes, and init applies them in a fixed order: type filters
 * first, then line and length limits, icons, hint, label and text. A single TextWatcher reformats
 * AMOUNT and EXPIRATION_DATE text in place, using isFormatting to ignore its own replace. It then
 * passes the final text to every registered listener. The label view shows either the stored label
 * or the current error, and setError switches its colour between the two.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.databinding.CpComponentInputBinding
import ru.zalvovik.mobile.designsystem.utils.getDrawableCompat
import ru.zalvovik.mobile.designsystem.utils.getIntOrNull
import ru.zalvovik.mobile.designsystem.utils.getResourceIdOrNull
import ru.zalvovik.mobile.designsystem.utils.showKeyboard
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * formatAmount keeps at most this many digits after the decimal separator.
 */
private const val AMOUNT_MAX_DECIMAL_DIGITS_COUNT = 2
private const val AMOUNT_THOUSANDS_SEPARATOR = '\u2009'
private const val SBP_MESSAGE_MAX_LINES_COUNT = 4
private val EXPIRATION_DATE_MASK = Mask("[00]/[00]")

internal val MAX_AMOUNT: BigDecimal = BigDecimal.valueOf(1_000_000L)
/**
 * Russian-locale symbols with a comma decimal separator and the constant above as the grouping
 * separator. They are shared by AMOUNT_FORMAT and formatAmount.
 */
internal val AMOUNT_DECIMAL_FORMAT_SYMBOLS = DecimalFormatSymbols(Locale.forLanguageTag("ru")).apply {
    decimalSeparator = ','
    groupingSeparator = AMOUNT_THOUSANDS_SEPARATOR
}
/**
 * formatAmount only ever passes the whole part here. The pattern groups it by three, for example
 * 1234567 becomes "1 234 567" with the separator above.
 */
private val AMOUNT_FORMAT = DecimalFormat("#,###,##0.##", AMOUNT_DECIMAL_FORMAT_SYMBOLS)

/**
 * Normalises typed text for BigDecimal parsing: commas become dots and every character except
 * digits and dots is dropped. For example "1 234,5" gives "1234.5". Minus signs and letters
 * vanish, and repeated dots are kept as they are.
 */
internal fun String.asBigDecimalString(): String {
    val chars = replace(',', '.')
    return buildString {
        chars.forEach { char -> if (char.isDigit() || char == '.') append(char) }
    }
}

/**
 * Text field of the design system: a label above the text, an optional chevron and end icon, and
 * separators. An error replaces the label text and colours it as danger. The input type (XML
 * `cp_input_type`) sets the keyboard and, for amounts and SBP messages, the filters and formatting.
 */
class CpInputComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = CpComponentInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Each listener gets the final, already formatted text after every edit, in the order it was
     * added. Listeners cannot be removed.
     */
    private val textChangedListeners = mutableListOf<(String) -> Unit>()
    /**
     * Holds the XML label so setError can show it again when the error is cleared.
     */
    private var labelText: String = ""
    /**
     * Read by the text watcher to decide on formatting; only applyType changes it.
     */
    private var inputType: Type = Type.TEXT
    /**
     * Kept so setMaxLength can find the filter it added before by identity and replace it.
     */
    private var maxLengthFilter: InputFilter? = null
    /**
     * Set only around the watcher's own replace call, so the nested afterTextChanged returns at
     * once.
     */
    private var isFormatting = false
    private var errorText: String? = null

    /**
     * Shown text. Reading and assigning the property and calling [setText] do the same.
     */
    var text: String
        get() = binding.editText.text?.toString().orEmpty()
        /**
         * Without the rename, this setter and setText(String?) would have the same JVM signature.
         */
        @JvmName("setTextValue")
        set(value) = setText(value)

    /**
     * Error shown in place of the label; null or blank shows the label again.
     */
    var error: String?
        get() = errorText
        /**
         * Renamed for the same reason, to avoid clashing with setError(String?).
         */
        @JvmName("setErrorValue")
        set(value) = setError(value)

    var hint: String
        get() = binding.editText.hint?.toString().orEmpty()
        set(value) {
            binding.editText.hint = value
        }

    var imeOptions: Int
        get() = binding.editText.imeOptions
        set(value) {
            binding.editText.imeOptions = value
        }

    val chevron: Drawable?
        get() = binding.chevron.drawable

    val endIcon: Drawable?
        get() = binding.endIcon.drawable

    /**
     * The getter is renamed so it does not clash with the function getEndIconImageView(), which
     * returns the same view.
     */
    @get:JvmName("endIconImageView")
    val endIconImageView: ImageView
        get() = binding.endIcon

    init {
        // applyType runs before lines, maxLines and maxLength. This lets an XML max_lines override
        // the SBP limit of 4, and lets the length filter be appended to the type's filters rather
        // than wiped by them. labelText is stored before setError, which reads it.
        Params.parse(context, attrs).let { params ->
            labelText = params.label.orEmpty()
            applyType(params.type ?: Type.TEXT)
            params.maxLines?.let { binding.editText.maxLines = it }
            params.lines?.let { binding.editText.setLines(it) }
            params.maxLength?.let(::setMaxLength)
            setChevron(params.chevron)
            params.chevronTint?.let(::setChevronIconTint)
            setEndIcon(params.endIcon)
            binding.endIconPlate.isVisible = params.showEndIconPlate
            setHorizontalSeparatorVisible(params.showHorizontalSeparator)
            setVerticalSeparatorVisible(params.showVerticalSeparator)
            hint = params.hint.orEmpty()
            isEnabled = params.enabled
            // The cast selects the String overload. It shows the label in the secondary colour, or
            // hides the label when it is empty.
            setError(null as String?)
            // Runs before the watcher is added below, so the XML text is not formatted. No
            // listener exists yet to receive it.
            setText(params.text.orEmpty())
        }
        // The focus indicator stays hidden until the field gains focus. setOnFocusChangedListener
        // replaces this listener but keeps the same toggle.
        binding.onFocus.isVisible = false
        binding.editText.setOnFocusChangeListener { _, hasFocus -> binding.onFocus.isVisible = hasFocus }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return
                val current = s?.toString().orEmpty()
                if (inputType == Type.AMOUNT || inputType == Type.EXPIRATION_DATE) {
                    val formatted = if (inputType == Type.AMOUNT) formatAmount(current) else formatExpirationDate(current)
                    if (formatted != current) {
                        // Re-entry from replace() is skipped; the listeners get the formatted text.
                        isFormatting = true
                        // Example for AMOUNT: typing "12345" gives current "12345" and formatted
                        // "12 345", so the text is replaced. The nested callback sees isFormatting
                        // and returns, so listeners run once.
                        s?.replace(0, s.length, formatted)
                        isFormatting = false
                    }
                }
                // The text is read again after the replace, so listeners receive the formatted
                // value, not current.
                val value = text
                textChangedListeners.forEach { it.invoke(value) }
            }
        })
    }

    fun setText(text: String?) {
        // null is treated as empty, so setText(null) on an empty field does nothing.
        val value = text.orEmpty()
        // Equal text is not set again, so the cursor stays where the user left it.
        if (value == this.text) return
        binding.editText.setText(value)
        // For AMOUNT and EXPIRATION_DATE the watcher has already reformatted the text by now, so
        // the cursor lands after the formatted text.
        setCursorAtTheEnd()
    }

    fun setError(error: String?) {
        errorText = error
        // Blank errors count as no error and show the label, but errorText keeps the blank string,
        // so the error getter still returns it.
        val hasError = !error.isNullOrBlank()
        binding.label.text = if (hasError) error else labelText
        // The label view is hidden when both the error and the label are empty.
        binding.label.isVisible = binding.label.text.isNotEmpty()
        binding.label.setTextColor(
            ContextCompat.getColor(context, if (hasError) R.color.cp_text_danger else R.color.cp_text_secondary)
        )
    }

    /**
     * 0 clears the error.
     */
    fun setError(@StringRes errorRes: Int) {
        // A non-zero id that does not exist makes getString throw.
        setError(if (errorRes == 0) null else resources.getString(errorRes))
    }

    fun addOnTextChangedListener(listener: (String) -> Unit) {
        // The same listener added twice is called twice.
        textChangedListeners += listener
    }

    fun setOnFocusChangedListener(listener: (hasFocus: Boolean) -> Unit) {
        // Replaces the listener set in init. That is why it toggles onFocus too; otherwise the
        // indicator would stop following focus.
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.onFocus.isVisible = hasFocus
            listener.invoke(hasFocus)
        }
    }

    /**
     * Called on the keyboard action (IME "done", "next"...).
     */
    fun setOnActionClickListener(listener: () -> Unit) {
        // Returning true marks every editor action as handled, so the default IME handling, such
        // as moving focus on "next", does not run.
        binding.editText.setOnEditorActionListener { _, _, _ ->
            listener.invoke()
            true
        }
    }

    fun setChevron(drawable: Drawable?) {
        binding.chevron.setImageDrawable(drawable)
        binding.chevron.isVisible = drawable != null
    }

    fun setChevronIconTint(@ColorRes colorRes: Int) {
        // The colour resource is resolved once. The filter stays on the chevron view when
        // setChevron later swaps the drawable.
        binding.chevron.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    fun setChevronOnClickListener(listener: () -> Unit) {
        binding.chevron.setOnClickListener { listener.invoke() }
    }

    fun setEndIcon(drawable: Drawable?) {
        binding.endIcon.setImageDrawable(drawable)
        binding.endIcon.isVisible = drawable != null
    }

    fun setEndIconDrawable(@DrawableRes drawableRes: Int) {
        setEndIcon(AppCompatResources.getDrawable(context, drawableRes))
    }

    fun getEndIconImageView(): ImageView = binding.endIcon

    /**
     * Passing null to setOnClickListener does not reset clickability, so it is cleared explicitly.
     * A non-null listener makes the view clickable again.
     */
    fun setEndIconOnClickListener(listener: (() -> Unit)?) {
        if (listener == null) {
            binding.endIcon.setOnClickListener(null)
            binding.endIcon.isClickable = false
        } else {
            binding.endIcon.setOnClickListener { listener.invoke() }
        }
    }

    fun setMaxLength(maxLength: Int) {
        val filter = InputFilter.LengthFilter(maxLength)
        // Keeps every other filter, such as the type's own filter, and swaps only the one added
        // last time. For example, setMaxLength(10) followed by setMaxLength(20) leaves a single
        // LengthFilter(20).
        binding.editText.filters = binding.editText.filters.filter { it !== maxLengthFilter }.toTypedArray() + filter
        maxLengthFilter = filter
    }

    fun setHorizontalSeparatorVisible(isVisible: Boolean) {
        binding.horizontalSeparator.isVisible = isVisible
    }

    fun setVerticalSeparatorVisible(isVisible: Boolean) {
        binding.verticalSeparator.isVisible = isVisible
    }

    fun setCursorAtTheEnd() {
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
    }

    fun showKeyboard() {
        binding.editText.showKeyboard()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the edit text and chevron follow the enabled state; the end icon keeps its own.
        binding.editText.isEnabled = enabled
        binding.chevron.isEnabled = enabled
    }

    private fun applyType(type: Type) {
        inputType = type
        binding.editText.inputType = type.inputType
        // Enabled only for AMOUNT.
        binding.editText.lockEndSelection = type == Type.AMOUNT
        when (type) {
            // These assignments replace the whole filter array, so applyType must run before
            // setMaxLength.
            Type.AMOUNT -> binding.editText.filters = arrayOf(FractionalNumberMaxLengthFilter())
            Type.SBP_MESSAGE -> {
                binding.editText.filters = arrayOf(SbpMessageFilter())
                binding.editText.maxLines = SBP_MESSAGE_MAX_LINES_COUNT
            }
            else -> Unit
        }
        // Single-line types get the Done action; multi-line types keep their current imeOptions.
        if (!type.isMultiLine) binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Groups the whole part by three and keeps at most two decimals: "1234,5" gives "1 234,5".
     * A trailing decimal separator is kept while the user types the fraction.
     */
    private fun formatAmount(input: String): String {
        val raw = input.asBigDecimalString()
        if (raw.isEmpty()) return ""
        // Leading zeros are dropped, so "0012" gives "12". When nothing precedes the separator, as
        // in ",5", parsing fails and the empty whole part is kept, giving ",5".
        val wholePart = raw.substringBefore('.').toBigDecimalOrNull()?.let(AMOUNT_FORMAT::format)
            ?: raw.substringBefore('.')
        if (!raw.contains('.')) return wholePart
        // Digits after the first dot, with later dots removed and capped at two: "12,3,45" gives
        // "12,34". "12," gives "12," because the empty fraction still gets the separator.
        val fraction = raw.substringAfter('.').filter { it.isDigit() }.take(AMOUNT_MAX_DECIMAL_DIGITS_COUNT)
        return wholePart + AMOUNT_DECIMAL_FORMAT_SYMBOLS.decimalSeparator + fraction
    }

    /**
     * Month and year as "MM/YY": "1229" gives "12/29", "12" stays "12".
     */
    private fun formatExpirationDate(input: String): String =
        EXPIRATION_DATE_MASK.apply(CaretString(input, input.length, CaretString.CaretGravity.FORWARD(false))).formattedText.string

    /**
     * code matches the values of the cp_input_type attribute.
     */
    enum class Type(internal val code: Int, internal val inputType: Int, internal val isMultiLine: Boolean = false) {
        TEXT(0, InputType.TYPE_CLASS_TEXT),
        TEXT_MULTI_LINE(1, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE, isMultiLine = true),
        PHONE(2, InputType.TYPE_CLASS_PHONE),
        CARD_NUMBER(3, InputType.TYPE_CLASS_NUMBER),
        CARD_HOLDER(4, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS),
        CVV(5, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD),
        EXPIRATION_DATE(6, InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE),
        EMAIL(7, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        BIC(8, InputType.TYPE_CLASS_NUMBER),
        ACCOUNT_NUMBER(9, InputType.TYPE_CLASS_NUMBER),
        PASSWORD(10, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
        AMOUNT(11, InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL),
        SBP_MESSAGE(12, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE, isMultiLine = true),
        CAPTCHA(13, InputType.TYPE_CLASS_TEXT),
    }

    /**
     * A null field means the attribute was not set. The booleans default to true for enabled and
     * false for the plate and separators.
     */
    private data class Params(
        val label: String?,
        val hint: String?,
        val text: String?,
        val type: Type?,
        val enabled: Boolean,
        val lines: Int?,
        val maxLines: Int?,
        val maxLength: Int?,
        val chevron: Drawable?,
        val chevronTint: Int?,
        val endIcon: Drawable?,
        val showEndIconPlate: Boolean,
        val showHorizontalSeparator: Boolean,
        val showVerticalSeparator: Boolean,
    ) {
        companion object {
            fun parse(context: Context, attrs: AttributeSet?) = context.obtainStyledAttributes(
                attrs,
                R.styleable.CpInputComponent
            ).run {
                // An absent or unknown code gives a null type, which init replaces with TEXT.
                val typeCode = getIntOrNull(R.styleable.CpInputComponent_cp_input_type)
                Params(
                    label = getString(R.styleable.CpInputComponent_cp_input_label),
                    hint = getString(R.styleable.CpInputComponent_cp_input_hint),
                    text = getString(R.styleable.CpInputComponent_cp_input_text),
                    type = Type.values().firstOrNull { it.code == typeCode },
                    enabled = getBoolean(R.styleable.CpInputComponent_cp_input_enabled, true),
                    lines = getIntOrNull(R.styleable.CpInputComponent_cp_input_lines),
                    maxLines = getIntOrNull(R.styleable.CpInputComponent_cp_input_max_lines),
                    maxLength = getIntOrNull(R.styleable.CpInputComponent_cp_input_max_length),
                    chevron = getDrawableCompat(R.styleable.CpInputComponent_cp_input_chevron, context),
                    chevronTint = getResourceIdOrNull(R.styleable.CpInputComponent_cp_input_chevron_tint),
                    endIcon = getDrawableCompat(R.styleable.CpInputComponent_cp_input_end_icon, context),
                    showEndIconPlate = getBoolean(R.styleable.CpInputComponent_cp_input_show_end_icon_plate, false),
                    showHorizontalSeparator = getBoolean(R.styleable.CpInputComponent_cp_input_show_horizontal_separator, false),
                    showVerticalSeparator = getBoolean(R.styleable.CpInputComponent_cp_input_show_vertical_separator, false),
                ).also { recycle() }
            }
        }
    }
}
