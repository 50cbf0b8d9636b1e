package ru.zalvovik.newwallet.component

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doOnTextChanged
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.Style
import ru.zalvovik.newwallet.databinding.PaymentViewBinding
import ru.zalvovik.newwallet.feature.good.presentation.fieldstate.FieldUiState
import ru.zalvovik.newwallet.feature.good.presentation.fieldstate.FieldUiState.EditTextType
import ru.zalvovik.newwallet.presentation.core.ResourceStringResolver
import ru.zalvovik.newwallet.utils.AndroidViewUtils
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.attachMaskWatcher as addMaskedTextWatcher
import ru.zalvovik.newwallet.utils.extensions.addFormattedTextWatcher as addTextWatcher
import ru.zalvovik.newwallet.utils.extensions.setFocusListener as setFocusChangeListener
import ru.zalvovik.newwallet.utils.extensions.setTrailingText

/**
 * The payment view that contains useful methods to change the state of label and field
 */
class PaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children belong to this LinearLayout; the
     * label and field are added to paymentView in init.
     */
    private val binding = PaymentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * TextView for a label
     */
    private val textViewField = createLabelTextView(context)

    /**
     * EditText for a mask or a value
     */
    private val editTextField = createEditText(context)

    /**
     * Kept so the watcher can be removed when the field type changes; null means none is attached,
     * and the next state call attaches one.
     */
    private var currentTextWatcher: TextWatcher? = null
    /**
     * Set once, on the first state call; later calls keep the same focus listener.
     */
    private var currentOnFocusChangedListener: OnFocusChangeListener? = null
    /**
     * Type applied by the last state call; every call compares against it to decide whether the
     * text watcher must be replaced.
     */
    private var currentEditTextType: EditTextType? = null


    /**
     * These callbacks are read when each event fires, so replacing one does not require
     * re-attaching the watcher or the focus listener.
     */
    private var doAfterTextChangedListener: ((text: String) -> Unit)? = null
    private var doOnFocusListener: (() -> Unit)? = null
    private var doOnFocusLostListener: (() -> Unit)? = null
    /**
     * Internal so that InfoIconTouchListener can invoke it.
     */
    internal var onInfoIconClickListener: ((text: EditText) -> Unit)? = null

    /**
     * Reflects only calls to setEnabledEditText; it reads false until the first call, whatever the
     * views' actual enabled state.
     */
    var isEnabledEditText: Boolean = false
        private set
    init {
        with(binding) {
            paymentView.addView(textViewField)
            paymentView.addView(editTextField)
        }
        editTextField.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        // A tap anywhere on the row focuses the field and shows the keyboard.
        setOnClickListener { setFocus() }
    }

    /**
     * Sets a [TextWatcher]. Provides only one implementation for the [TextWatcher] in each [EditText].
     *
     * @param editText the [EditText] to which the [TextWatcher] is to be added
     * @param textMask the mask that should be used in [EditText]
     */
    private fun handleTextChanging(editText: EditText, textMask: MaskType?) {
        // At most one watcher is attached; setEditTextState clears this when the type changes, so
        // a watcher matching the new type and mask is attached.
        if (currentTextWatcher == null) {
            currentTextWatcher = if (textMask == null) {
                // Reads currentEditTextType, so it must be set before this runs.
                if (currentEditTextType == EditTextType.AMOUNT) {
                    editText.addTextWatcher { text ->
                        doAfterTextChangedListener?.invoke(text)
                    }
                } else {
                    editText.doOnTextChanged { text: CharSequence?, _, _, _ ->
                        doAfterTextChangedListener?.invoke(text.toString())
                    }
                }
            } else editText.addMaskedTextWatcher(textMask) { text ->
                doAfterTextChangedListener?.invoke(text)
            }
        }
    }

    /**
     * Changes the background color of this view, [textViewField] and [editText]
     * based on focus
     */
    private fun setBackgroundColorByFocus(editText: EditText, hasFocus: Boolean) {
        val colorRes = if (hasFocus) {
            ColorRes.correctGreen
        } else {
            ColorRes.white
        }

        // All three views are colored together so the whole row reads as focused.
        val views = listOf(this, textViewField, editText)

        views.forEach { it.setBackgroundColor(ContextCompat.getColor(editText.context, colorRes)) }
    }

    /**
     * Sets the custom [EditText]
     *
     * @param editTextType for choosing the right [android.text.InputType] for [EditText] field
     * @param hint hint for [EditText] field
     * @param unmaskedValue unmaskedValue is the raw text value that [PaymentView] returns as [EditText.getText],
     * it will be set to display like [EditText.getText]
     * @param isIconInfoNeeded allows display information icon on the [EditText]
     */
    private fun setEditTextState(fieldUiState: FieldUiState) {
        val editTextType = fieldUiState.editTextTypePaymentDetails
        val hint = fieldUiState.hint
        val unmaskedValue = fieldUiState.unmaskedValue
        val isIconInfoNeeded = fieldUiState.isIconInfoNeeded

        val editText = editTextField

        // The old watcher was chosen for the old type and mask; removing it first keeps two
        // watchers from reporting the same edit.
        if (currentEditTextType != editTextType) {
            editText.removeTextChangedListener(currentTextWatcher)
            currentTextWatcher = null
        }
        currentEditTextType = editTextType

        // AMOUNT gets its input setup from its watcher (AmountFormatter.configureInput); only PHONE
        // gets a mask.
        val textMaskType = when (editTextType) {
            EditTextType.EMAIL -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                null
            }
            EditTextType.NUMBER -> {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                null
            }
            EditTextType.PHONE -> {
                editText.inputType = InputType.TYPE_CLASS_PHONE
                MaskType.PHONE_MASK
            }
            EditTextType.TEXT -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT
                null
            }
            EditTextType.AMOUNT -> null
        }

        // Runs after currentEditTextType is updated, because the AMOUNT branch depends on it.
        handleTextChanging(editText, textMaskType)

        // Attached once; the callbacks go through the listener fields, so later setter calls still
        // take effect.
        if (currentOnFocusChangedListener == null) {
            currentOnFocusChangedListener = editText.setFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    doOnFocusLostListener?.invoke()
                } else doOnFocusListener?.invoke()

                setBackgroundColorByFocus(editText, hasFocus)
            }
        }

        // Set attributes to EditText

        editText.hint = ResourceStringResolver.resolve(hint, editText.resources)
        editText.setHintTextColor(ContextCompat.getColor(editText.context, ColorRes.dark_0_4))
        editText.setTextColor(ContextCompat.getColor(editText.context, ColorRes.dark))
        editText.setTextSize(16f)

        /*
            Put the value back into the field only when the field is empty.

                *   If editText is filled - calling `setText(unmaskedValue)` callback `@TextWatcher#onAfterTextChanged` (callback from addTextChangeListener) will be repeated,
         */
        if (editText.text.isEmpty() && unmaskedValue.isNotEmpty()) {
            // The watcher is already attached here, so the restored value passes through the mask
            // and reaches doAfterTextChangedListener.
            editText.setText(unmaskedValue)
        }

        if (isIconInfoNeeded) {
            // Replaces any touch listener previously set on the field.
            displayInfoIcon(editText)
        }

        // Runs last because its result depends on whether the field holds text after the restore
        // above.
        displayCurrencyIcon(editText)
    }

    /**
     * Displays the currency in the [EditText] of the amount field
     */
    private fun displayCurrencyIcon(editText: EditText) {
        when (currentEditTextType) {
            EditTextType.AMOUNT -> {
                // For AMOUNT the field wraps its content instead of filling the row.
                editText.layoutParams = createEditTextLayoutParams(width = LayoutParams.WRAP_CONTENT)
                if (editText.text.isNotEmpty()) {
                    // The hint is set again on every state call, so clearing it here lasts only
                    // until the next one.
                    editText.hint = ""
                    editText.setTrailingText()
                } else {
                    // Clears all four drawables, including the info icon set earlier in the same
                    // state call.
                    editText.setCompoundDrawables(null, null, null, null)
                }
            }
            else -> Unit
        }
    }

    /**
     * Displays the icon of the information at the far right of the [EditText]
     */
    private fun displayInfoIcon(editText: EditText) {
        // The icon goes in the right slot (index 2), which InfoIconTouchListener measures.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_text_field_info, 0)

        editText.setOnTouchListener(InfoIconTouchListener(editText, this))
    }

    /**
     * Enables or disables the [EditText] and this view
     */
    private fun setEnableEditText(value: Boolean) {
        editTextField.isEnabled = value
        // A disabled view does not fire its click listener, so tapping the row no longer focuses
        // the field.
        this.isEnabled = value
    }

    /**
     * The setter for the [listener].
     *
     * It will be called when the text in the [EditText] is changed
     *
     * @param listener the listener to be called when the text is changed
     */
    fun setAfterTextChangedListener(listener: ((String) -> Unit)?) {
        doAfterTextChangedListener = listener
    }

    /**
     * The setter for the [doOnFocus].
     *
     * It will be called when the [EditText] is focused
     *
     * @param doOnFocus the doOnFocus to be called when the [EditText] is focused
     */
    fun setOnFocusListener(doOnFocus: (() -> Unit)?) {
        doOnFocusListener = doOnFocus
    }

    /**
     * The setter for the [doOnFocusLost].
     *
     * It will be called when the [EditText] is not focused
     *
     * @param doOnFocusLost the doOnFocusLost to be called when the [EditText] is not focused
     */
    fun setOnFocusLostListener(doOnFocusLost: (() -> Unit)?) {
        doOnFocusLostListener = doOnFocusLost
    }

    /**
     * The setter for the [onInfoIconClicked].
     *
     * It will be called when the information icon is clicked
     *
     * @param onInfoIconClicked the onClickListener to be called when the info icon is clicked
     */
    fun setOnInfoIconClickListener(onInfoIconClicked: ((text: EditText) -> Unit)?) {
        onInfoIconClickListener = onInfoIconClicked
    }

    /**
     * Creates a new [EditText] instance and sets the required initial values
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    private fun createEditText(context: Context): EditText = AppCompatEditText(context).apply {
        this.layoutParams = createEditTextLayoutParams()
        this.setBackgroundResource(android.R.color.transparent)
    }

    private fun createEditTextLayoutParams(
        width: Int = LayoutParams.MATCH_PARENT,
        height: Int = LayoutParams.MATCH_PARENT
    ) = LayoutParams(width, height)
        .apply {
            // Horizontal margins only; the field gets no vertical margin.
            setMargins(Dimens.defaultSpacing, 0, Dimens.defaultSpacing, 0)
        }

    /**
     * Creates a new [TextView] instance and sets the required initial values
     *
     * @param context The Context the view is running in, through which it can
     *        access the current theme, resources, etc.
     */
    private fun createLabelTextView(context: Context): TextView =
        TextView(context, null, 0, Style.PaymentViewLabelStyle).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    Dimens.defaultSpacing,
                    Dimens.defaultSpacing,
                    Dimens.defaultSpacing,
                    0
                )
            }
        }

    /**
     * Sets the text in the [EditText]
     *
     * @param value A string to be set to the [EditText]
     */
    fun setText(value: String?) {
        editTextField.apply {
            setText(value)
        }
    }

    /**
     * Sets focus to the [EditText]
     */
    fun setFocus() {
        editTextField.apply {
            // Lets the field accept the programmatic focus request even if it was not focusable in
            // touch mode.
            isFocusableInTouchMode = true
            requestFocus()
            AndroidViewUtils.showKeyboard(this)
        }
    }

    /**
     * Removes focus from [PaymentView]
     */
    fun removeFocus() {
        clearFocus()
        editTextField.clearFocus()
        AndroidViewUtils.hideKeyboard(editTextField)
    }

    /**
     * Sets the label and field state of the [PaymentView]
     *
     * @param fieldUiState the [FieldUiState] to be applied
     */
    fun setTextFieldsState(fieldUiState: FieldUiState) {
        // The label is set first, then the field.
        setLabelTextViewState(fieldUiState)
        setEditTextState(fieldUiState)
    }

    /**
     * Sets the state for the [TextView]
     */
    private fun setLabelTextViewState(fieldUiState: FieldUiState) = with(textViewField) {

        val label = fieldUiState.label
        val isErrorLabelColored = fieldUiState.isErrorLabelTextColor

        val labelColorId = if (isErrorLabelColored) ColorRes.errorText else ColorRes.dark_0_8

        setTextColor(ResourcesCompat.getColor(resources, labelColorId, context.theme))
        text = ResourceStringResolver.resolve(label, resources)
    }

    /**
     * Sets whether the [editTextField] and this view are enabled or disabled
     *
     * @param value `true` to set it enabled so that the user can click on it
     */
    fun setEnabledEditText(value: Boolean) {
        isEnabledEditText = value
        setEnableEditText(value)
    }
}
