/*
 * Builds a row of single-digit input cells for an SMS code, with the cell count and gap read from
 * XML attributes and a size animation on each digit as it is entered. Each cell's text watcher
 * reports the joined text, moves focus forward after a digit or back after a deletion, and
 * disables input once the last cell changes. Focus is steered by changing which cells are
 * focusable, mainly in setFocusOnCell and setInputEnabled, so taps go to the next empty cell.
 * Callers read the code with getText, fill it with setText, reset it with clear and get results
 * through the two listener setters.
 */
package ru.zalvovik.mobile.designsystem.component

import android.animation.ValueAnimator
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.mobile.designsystem.utils.dpToPx
import ru.zalvovik.mobile.designsystem.utils.onlyDigits
import ru.zalvovik.mobile.designsystem.utils.showKeyboard

class CpSmsCodeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    data class Params(
        val isEnabled: Boolean,
        val smsCodeLength: Int,
        val cellsSpacingPx: Int,
    ) {
        companion object {
            /**
             * Reads enabled (default true), cell count (default 4) and gap (default 16 dp
             * converted to pixels); the typed array is recycled only after all three values are
             * read.
             */
            fun parse(context: Context, attrs: AttributeSet): Params {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CpSmsCodeComponent)

                return Params(
                    isEnabled = typedArray.getBoolean(
                        R.styleable.CpSmsCodeComponent_android_enabled,
                        true
                    ),
                    smsCodeLength = typedArray.getInt(
                        R.styleable.CpSmsCodeComponent_cp_sms_code_length,
                        DEFAULT_SIZE
                    ),
                    cellsSpacingPx = typedArray.getDimensionPixelSize(
                        R.styleable.CpSmsCodeComponent_cp_sms_code_cells_spacing,
                        DEFAULT_CELLS_SPACING_DP.dpToPx()
                    )
                ).also {
                    typedArray.recycle()
                }
            }
        }
    }

    /**
     * Parallel to animators: both lists get one entry in the same loop pass, so index i in one
     * matches index i in the other.
     */
    private val inputViews: MutableList<EditText> = mutableListOf()

    private val animators: MutableList<ValueAnimator> = mutableListOf()

    private var onInputCompleteListener: (String) -> Unit = {}

    private var onTextChangedListener: (String) -> Unit = {}

    /**
     * Stays false until the end of init; setInputEnabled compares against it and returns early
     * when the value is unchanged.
     */
    private var inputEnabled = false

    init {
        orientation = HORIZONTAL
        isClickable = true

        val params = Params.parse(context, attrs)

        with(params) {
            // For length 4 this adds 4 cells and 3 spacers, 7 children in all, because the last
            // cell gets no trailing Space.
            for (index in 0 until smsCodeLength) {
                val cell = LayoutInflater.from(context)
                    .inflate(R.layout.cp_layout_sms_code_cell, this@CpSmsCodeComponent, false)
                addView(cell)

                val view = cell.requireViewById<EditText>(R.id.input_cell)
                inputViews.add(view)
                // Cells start unfocusable, and a tap goes through showKeyboard, which focuses the
                // first empty cell rather than the tapped one.
                view.setTrulyFocusable(false)
                view.setOnClickListener {
                    showKeyboard()
                }

                if (index != smsCodeLength - 1) {
                    addView(
                        Space(context).apply {
                            layoutParams =
                                LayoutParams(params.cellsSpacingPx, 0)
                        }
                    )
                }

                // Runs from 0 to the large text size in pixels; the watcher applies each value as
                // an absolute size span so the digit grows in.
                animators.add(
                    ValueAnimator.ofFloat(
                        0f,
                        resources.getDimensionPixelSize(R.dimen
                            .cp_text_size_lg).toFloat()
                    )
                )
            }
        }

        setCellListeners()

        setOnClickListener {
            focus()
        }

        inputEnabled = true
    }

    private fun getActualText(): String {
        // Empty cells add nothing, so cells "1", "", "3" give "13" and the position of the gap is
        // lost.
        return inputViews.joinToString(separator = "") {
            it.text?.toString().orEmpty()
        }
    }

    private fun setCellListeners() {
        inputViews.forEachIndexed { index, text ->
            text.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit

                    override fun afterTextChanged(editable: Editable?) {
                        // Only the focused cell reacts, so animation frames that arrive after
                        // focus has moved to another cell skip this logic.
                        if (!text.hasFocus()) return

                        val animator = animators[index]
                        // A running animator means this call came from the animation's own
                        // setText, so listeners are not notified twice for one digit.
                        if (editable?.isNotEmpty() == true && animator.isRunning.not()) {
                            onTextChangedListener.invoke(getText())

                            if (index == inputViews.lastIndex) {
                                onInputCompleteListener.invoke(getText())
                            }

                            // The span covers only the first character, since a cell holds one
                            // digit; end and then start restarts the growth from 0.
                            val spanText = SpannableString(editable)
                            animator.removeAllUpdateListeners()
                            animator.addUpdateListener {
                                val currentValue = it.animatedValue as Float
                                spanText.setSpan(
                                    AbsoluteSizeSpan(currentValue.toInt()),
                                    0, 1,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                text.setText(spanText)
                            }
                            animator.end()
                            animator.start()
                        }

                        // A digit moves focus forward and an emptied cell moves it back.
                        // setFocusOnCell clears its target, so stepping back also erases the
                        // previous digit. At index 0 an emptied cell gives -1, and focus stays
                        // where it is.
                        if (index != inputViews.lastIndex) {
                            val indexToFocus =
                                if (editable?.isNotEmpty() == true) {
                                    index + 1
                                } else {
                                    index - 1
                                }
                            if (indexToFocus != -1) {
                                setFocusOnCell(indexToFocus)
                            }
                        } else {
                            // Any change in the last cell, typed or erased, drops its focus and
                            // disables every cell.
                            text.clearFocus()
                            setInputEnabled(false)
                        }
                    }
                }
            )

            text.setOnKeyListener { view, keyCode, keyEvent ->
                val handled = keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_UP
                if (handled && index != 0) {
                    setFocusOnCell(index - 1)
                    onTextChangedListener.invoke(getText())
                }
                handled
            }
        }
    }

    /**
     * Clears the chosen cell and then makes it the only focusable cell, so focus can't land
     * anywhere else.
     */
    private fun setFocusOnCell(cellIndex: Int) {
        val cell = inputViews[cellIndex]
        cell.text.clear()
        cell.setTrulyFocusable(true)
        cell.requestFocus()

        inputViews.forEachIndexed { index, view ->
            if (index != cellIndex) {
                view.setTrulyFocusable(false)
            }
        }
    }

    private fun EditText.setTrulyFocusable(focusable: Boolean) {
        isFocusable = focusable
        isFocusableInTouchMode = focusable
    }

    /**
     * Stores the callback, which the watchers read when they fire, and then runs setCellListeners
     * again to register another set of cell listeners.
     */
    fun addOnInputCompleteListener(listener: (String) -> Unit) {
        onInputCompleteListener = listener

        setCellListeners()
    }

    fun addOnTextChangedListener(listener: (String) -> Unit) {
        onTextChangedListener = listener

        setCellListeners()
    }

    /**
     * Ends each animator before clearing its cell, because the final frame calls setText with the
     * old span and would write the digit back. Cell 0's focusability uses the enabled state from
     * before setInputEnabled runs. If that state then changes, setInputEnabled recomputes
     * focusability, and with every cell empty only cell 0 qualifies.
     */
    fun clear(withRequestFocus: Boolean = true, enableInput: Boolean = true) {
        inputViews.forEachIndexed { index, view ->
            animators[index].end()
            view.text.clear()

            val shouldBeFocused = index == 0 && inputEnabled
            view.setTrulyFocusable(shouldBeFocused)
        }
        setInputEnabled(enableInput)
        if (inputEnabled && withRequestFocus) {
            showKeyboard()
        }
    }

    fun focus() {
        if (inputEnabled) {
            showKeyboard()
        }
    }

    fun getText(): String {
        return getActualText()
    }

    fun getInputEnabled() = inputEnabled

    /**
     * When enabling, a cell becomes focusable only if it is empty and is either the first cell or
     * follows a filled one: for "12" in four cells, only index 2 qualifies. Disabling makes every
     * cell disabled and unfocusable.
     */
    fun setInputEnabled(value: Boolean) {
        if (value == inputEnabled) return

        inputEnabled = value

        inputViews.forEachIndexed { index, cellView ->
            val text = cellView.text

            val shouldBeFocused =
                if (value) {
                    val cellIsEmpty = text.isNullOrEmpty()
                    if (!cellIsEmpty) {
                        false
                    } else if (index != 0) {
                        inputViews[index - 1].text.isNotEmpty()
                    } else {
                        true
                    }
                } else {
                    false
                }

            cellView.clearFocus()
            cellView.isEnabled = value
            cellView.setTrulyFocusable(shouldBeFocused)
        }
    }

    /**
     * Strips whitespace and ignores any value with other non-digits: "12 34" fills 1, 2, 3, 4,
     * while "12a4" changes nothing. The equality check compares the raw value, before whitespace
     * is removed. Digits past the last cell are dropped, and input is disabled only when the digit
     * count equals the cell count.
     */
    fun setText(value: String) {
        // убираем пробелы
        val cleanValue = value.filterNot { it.isWhitespace() }
         // оставляем только цифры
        val onlyDigitsValue = cleanValue.onlyDigits()
        val allDigitsValid = cleanValue.length == onlyDigitsValue.length

        if (getActualText() == value || allDigitsValid.not()) { return }

        inputViews.forEachIndexed { index, view ->
            view.setTrulyFocusable(false)
            view.text.clear()
            onlyDigitsValue.getOrNull(index)?.let {
                view.setText(it.toString())
            }
        }

        val textIsFull = onlyDigitsValue.length == inputViews.size

        // если заполнили все ячейки, убираем фокус
        if (textIsFull) {
            setInputEnabled(false)
        }
    }

    fun showKeyboard() {
        // Targets the first empty cell; when every cell is filled, nothing is focused and no
        // keyboard is requested.
        val currentCellIndex = inputViews.indexOfFirst { it.text.isNullOrEmpty() }
        if (currentCellIndex != -1) {
            setFocusOnCell(currentCellIndex)
            inputViews[currentCellIndex].showKeyboard()
        }
    }

    private companion object {
        private const val DEFAULT_CELLS_SPACING_DP = 16
        private const val DEFAULT_SIZE = 4
    }
}
