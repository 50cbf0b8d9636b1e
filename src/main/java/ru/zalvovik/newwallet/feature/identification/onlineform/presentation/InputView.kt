/*
 * A form field built on FrameLayout that inflates a title, an edit field, an optional right icon
 * and a divider, and sets them up from XML attributes in init. Init also attaches one text
 * watcher, chosen by the mask attribute, and each watcher reports its output through
 * doAfterTextChangedListener, which callers set with setEditValueListener. Focus changes recolor
 * the container, swap the typeface and then fire onFocusLostListener. setError reuses the title
 * line to show error messages. The entered text survives recreation through SavedState, and
 * setText hides programmatic writes from the value listener.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.presentation

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.FontIds
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.ViewInputBinding
import ru.zalvovik.newwallet.textwatchers.CyrillicNameWatcher
import ru.zalvovik.newwallet.textwatchers.DateInputTextWatcher
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.attachMaskWatcherWithCallback as applyMask
import ru.zalvovik.newwallet.utils.extensions.stripNonDigits

class InputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the root attaches the inflated views directly under this FrameLayout.
     */
    private val binding = ViewInputBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Every watcher branch in setTextListeners reads this field at call time, so swapping it to
     * null, as setText does, silences all of them.
     */
    private var doAfterTextChangedListener: ((String) -> Unit)? = null
    private var onFocusLostListener: (() -> Unit)? = null
    /**
     * The title from the attributes is kept here so setError can restore it after an error message
     * has replaced it.
     */
    private var title = ""
    /**
     * Only the focus listener writes this field, so it mirrors the edit field's focus.
     */
    var isEditFocused = false

    /**
     * These formats are used only when foreign numbers are allowed, as affine formats for
     * MaskedTextChangedListener. With the PREFIX strategy, the library picks the format whose
     * prefix best matches the typed text. In inputmask syntax, 0 is a required digit and 9 is an
     * optional one.
     */
    private val phoneAffineFormats = arrayListOf(
        "+0[00000009999999]",
        "+1[00000099999999]",
        "+2[00000009999999]",
        "+3[00000009999999]",
        "+4[00000009999999]",
        "+5[00000009999999]",
        "+6[00000009999999]",
        "+7 [0000] [00] [00] [00]",
        "+8[00000009999999]",
        "+9[00000009999999]",
        "0[00000009999999]",
        "1[00000099999999]",
        "2[00000009999999]",
        "3[00000009999999]",
        "4[00000009999999]",
        "5[00000009999999]",
        "6[00000009999999]",
        "7[00000009999999]",
        "8[00000009999999]",
        "9[00000009999999]",
    )

    init {
        // Instance state is only dispatched to a view that also has an id.
        isSaveEnabled = true
        context.obtainStyledAttributes(attrs, Styleable.InputView)
            .apply {
                title = getString(Styleable.InputView_inputTitle).orEmpty()
                binding.inputTitle.text = title
                binding.inputEdit.hint = getString(Styleable.InputView_inputHint)
                // A value of 0 gives text with sentence caps, 1 gives numeric and 2 gives phone.
                // Any other value leaves the edit field's type unchanged.
                when (getInt(Styleable.InputView_inputType, 0)) {
                    0 -> binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    1 -> {
                        binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
                        // The key listener is set after inputType and limits input to these
                        // characters, so a number field still accepts spaces, dashes and dots.
                        binding.inputEdit.keyListener =
                            DigitsKeyListener.getInstance("0123456789 -.")
                    }
                    2 -> binding.inputEdit.inputType = InputType.TYPE_CLASS_PHONE
                }

                // A value of 0 (or no attribute) gives the Next action, and any other value gives
                // Done.
                if (getInt(Styleable.InputView_inputFocus, 0) == 0)
                    binding.inputEdit.imeOptions = EditorInfo.IME_ACTION_NEXT
                else
                    binding.inputEdit.imeOptions = EditorInfo.IME_ACTION_DONE

                // The length filter is appended, so existing filters are kept, and a missing or
                // non-positive length adds none. The DATE branch later replaces the whole filters
                // array.
                getInt(Styleable.InputView_maxLength, -1).takeIf { it > 0 }?.let {
                    binding.inputEdit.filters = binding.inputEdit.filters + InputFilter.LengthFilter(it)
                }

                val editIcon = getDrawable(Styleable.InputView_rightIcon)
                binding.inputIcon.setImageDrawable(editIcon)
                // When no icon attribute is given, the icon view is hidden entirely.
                binding.inputIcon.isVisible = editIcon != null
                binding.divider.isVisible = getBoolean(Styleable.InputView_show_divider, false)

                // Attribute values 0 to 9 map to masks, and anything else falls back to TEXT.
                val mask: MaskType = when (getInt(Styleable.InputView_inputMaskType, 0)) {
                    0 -> MaskType.TEXT
                    1 -> MaskType.PASSPORT_SERIES
                    2 -> MaskType.PASSPORT_NUMBER
                    3 -> MaskType.DATE
                    4 -> MaskType.INN
                    5 -> MaskType.SNILS
                    6 -> MaskType.PHONE_MASK
                    7 -> MaskType.FIRST_NAME
                    8 -> MaskType.LAST_NAME
                    9 -> MaskType.PATRONYMIC
                    else -> {
                        MaskType.TEXT
                    }
                }
                setTextListeners(
                    mask,
                    getBoolean(Styleable.InputView_allowForeignPhoneNumbers, false)
                )
                setFocusListener()
                // A click anywhere on the view forwards focus to the edit field, whose focus
                // listener then shows the keyboard.
                setOnClickListener { binding.inputEdit.requestFocus() }
                // The TypedArray must not be read after recycle, so it is called last.
                recycle()
            }
    }

    /**
     * On focus gain, the listener shows the keyboard, paints the container green and uses the
     * default typeface. On focus loss, it paints the container white and uses medium Roboto only
     * when text is present. isEditFocused is updated before onFocusLostListener runs, so the
     * callback sees false.
     */
    private fun setFocusListener() {
        binding.inputEdit.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                AndroidViewUtils.showKeyboard(binding.inputEdit)
                binding.inputContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.correctGreen
                    )
                )
                binding.inputEdit.typeface = Typeface.DEFAULT
                isEditFocused = true
            } else {
                binding.inputContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.white
                    )
                )
                binding.inputEdit.typeface = if (binding.inputEdit.text.isEmpty()) {
                    Typeface.DEFAULT
                } else ResourcesCompat.getFont(context, FontIds.roboto_medium)
                isEditFocused = false
                onFocusLostListener?.invoke()
            }
        }
    }

    /**
     * The return type is Any because the branches yield different types, and init ignores the
     * result. Each call adds exactly one watcher, so calling this again would stack watchers.
     */
    private fun setTextListeners(
        mask: MaskType,
        allowForeignPhoneNumbers: Boolean
    ): Any = when (mask) {
        MaskType.TEXT -> binding.inputEdit.addTextChangedListener(afterTextChanged = {
            doAfterTextChangedListener?.invoke(it.toString())
        })
        MaskType.DATE -> {
            binding.inputEdit.run {
                isSingleLine = true
                maxLines = 1
                // Single line with a length of 10 fits a dd.mm.yyyy value: 2+1+2+1+4 = 10.
                filters = arrayOf(InputFilter.LengthFilter(10))
                addTextChangedListener(DateInputTextWatcher(binding.inputEdit) { text, _ ->
                    doAfterTextChangedListener?.invoke(text)
                })
            }
        }
        MaskType.PHONE_MASK -> {
            if (allowForeignPhoneNumbers) {
                binding.inputEdit.addTextChangedListener(
                    MaskedTextChangedListener(
                        mask.value,
                        phoneAffineFormats,
                        AffinityCalculationStrategy.PREFIX,
                        true,
                        binding.inputEdit,
                        null,
                        object : MaskedTextChangedListener.ValueListener {
                            override fun onTextChanged(
                                maskFilled: Boolean,
                                extractedValue: String,
                                formattedValue: String
                            ) {
                                // The reported value is "+" followed by the formatted text after
                                // stripNonDigits, rather than the library's extractedValue.
                                val formatted =
                                    "+" + formattedValue.stripNonDigits()
                                doAfterTextChangedListener?.invoke(formatted)
                            }
                        })
                )
            } else {
                binding.inputEdit.applyMask(mask) { text, _ ->
                    doAfterTextChangedListener?.invoke(text)
                }
            }
            // The initial "+7" is written after the watcher is attached, so it passes through the
            // mask. During init the value listener is still null, so nobody is told about it.
            binding.inputEdit.setText("+7")
        }
        MaskType.PASSPORT_NUMBER,
        MaskType.PASSPORT_SERIES,
        MaskType.INN,
        MaskType.CARD_NUMBER,
        MaskType.FORMATTED_DIGITS,
        MaskType.PHONE_MASK_WITHOUT_BRACKETS,
        MaskType.SNILS -> binding.inputEdit.applyMask(mask) { text, _ ->
            doAfterTextChangedListener?.invoke(text)
        }
        MaskType.FIRST_NAME,
        MaskType.LAST_NAME,
        MaskType.PATRONYMIC -> {
            // Only PATRONYMIC passes true as the watcher's flag. The callback's value is cast to
            // String, which throws if the watcher hands over anything else.
            binding.inputEdit.addTextChangedListener(
                CyrillicNameWatcher(
                    binding.inputEdit,
                    mask == MaskType.PATRONYMIC
                ) { text ->
                    doAfterTextChangedListener?.invoke(text as String)
                }
            )
        }
    }

    /**
     * The input needs at least 8 characters, otherwise substring throws. For example, "01022000"
     * becomes "01.02.2000". Both writes go to the EditText itself, so its watchers and the value
     * listener see them, unlike this view's setText. The method returns the EditText.
     */
    fun setDate(date: String) = with(binding.inputEdit) {
        setText("")
        setText(
            date.substring(0..1) +
                "." +
                date.substring(2..3) +
                "." +
                date.substring(4..7)
        )
        this
    }

    /**
     * A null or blank message restores the saved title in the normal color. Any other message
     * replaces the title and is shown in the error color.
     */
    fun setError(message: String?) {
        if (message.isNullOrBlank()) {
            binding.inputTitle.text = title
            binding.inputTitle.setTextColor(ContextCompat.getColor(context, ColorRes.dark_0_8))
        } else {
            binding.inputTitle.text = message
            binding.inputTitle.setTextColor(ContextCompat.getColor(context, ColorRes.errorText))
        }
    }

    fun setErrorState(isError: Boolean) {
        if (isError) {
            // The error state shows the title itself in the error color rather than a separate
            // message.
            setError(title)
        } else {
            setError(null)
        }
    }

    fun getText() = binding.inputEdit.text.toString()

    fun setEditValueListener(listener: ((String) -> Unit)?) {
        doAfterTextChangedListener = listener
    }

    /**
     * The listener is removed only for the duration of the write, so watchers still reformat the
     * text but no value is reported. It is restored even if it was null before.
     */
    fun setText(text: String) {
        val listener = doAfterTextChangedListener
        doAfterTextChangedListener = null
        binding.inputEdit.setText(text)
        doAfterTextChangedListener = listener
    }

    fun setFocus() {
        binding.inputEdit.requestFocus()
    }

    fun setDividerVisible(isVisible: Boolean) {
        binding.divider.isVisible = isVisible
    }

    fun isDividerVisible() = binding.divider.isVisible

    fun setOnIconClick(onClick: () -> Unit) {
        binding.inputIcon.setOnClickListener {
            onClick()
        }
    }

    fun setOnFocusLostListener(listener: () -> Unit) {
        onFocusLostListener = listener
    }

    /**
     * FrameLayout does not pass enabled state to its children, so the edit field and the icon are
     * updated explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputEdit.isEnabled = enabled
        binding.inputIcon.isEnabled = enabled
    }

    /**
     * Only the text is saved. Focus, error text and divider visibility are rebuilt from attributes
     * or by callers.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            text = getText()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The cast assumes the state came from onSaveInstanceState above. The text is restored
        // through setText, so the value listener is not notified.
        val viewState = state as SavedState
        super.onRestoreInstanceState(viewState.superState)
        setText(viewState.text)
    }

    override fun onDetachedFromWindow() {
        // The keyboard is hidden before detaching, so it does not stay open for a field that is
        // gone.
        AndroidViewUtils.hideKeyboard(this)
        super.onDetachedFromWindow()
    }

    companion object {

        /**
         * The text is parcelled after the superclass state, and the parcel constructor reads it
         * back in the same order.
         */
        class SavedState : View.BaseSavedState {

            var text: String = ""

            constructor(superState: Parcelable?) : super(superState)

            private constructor(parcel: Parcel) : super(parcel) {
                // A null string read from the parcel becomes an empty one, so text is never null.
                text = parcel.readString().orEmpty()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(text)
            }

            companion object {
                /**
                 * JvmField exposes CREATOR as the static field that the Parcelable machinery looks
                 * up by reflection.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
