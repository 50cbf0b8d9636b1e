/*
 * Lays out a row of single-digit input cells for an SMS code and moves focus from cell to cell as
 * digits are typed or deleted. setSmsCodeLength builds the cells, the spacers between them and one
 * size animator per cell, then attaches a CellTextWatcher and a delete-key listener to each cell.
 * The watcher reports each entered digit and the completed code to the listeners, plays the grow
 * animation and steps focus forward or back. Filling the last cell switches inputEnabled off. The
 * text setter, clear and showKeyboard drive the same cells from code, and setFocusOnCell leaves
 * only its target cell focusable.
 */
package ru.zalvovik.design.buffer.components

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import java.io.IOException
import ru.zalvovik.design.buffer.utils.DensityUtils
import ru.zalvovik.design.buffer.utils.KeyboardUtils
import ru.zalvovik.design.buffer.utils.StringUtils
import ru.zalvovik.mobile.designsystem.R

class GgSmsCodeComponent(
    context: Context,
    private val attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Список полей ввода кода.
     */
    private val inputViews = mutableListOf<EditText>()

    /**
     * Список аниматоров инпутов (анимация печатающихся цифр).
     */
    private val animators = mutableListOf<ValueAnimator>()

    /**
     * Слушатель завершения ввода кода.
     */
    private var onInputCompleteListener: (String) -> Unit = {}

    /**
     * Слушатель изменения текста.
     */
    private var onTextChangedListener: (String) -> Unit = {}

    /**
     * Задействованность компонента для ввода.
     */
    var inputEnabled: Boolean = true
        set(value) {
            // Only a change of value is applied. A cell may take focus only if it is empty and is
            // either the first cell or follows a filled one: for cells "1","2","","" only the
            // third becomes focusable.
            if (value != field) {
                field = value
                inputViews.forEachIndexed { idx, cell ->
                    val allowFocus =
                        value && (cell.text.isNullOrEmpty()) && (idx == 0 || inputViews[idx - 1].text.isNotEmpty())
                    cell.clearFocus()
                    cell.isEnabled = value
                    cell.setTrulyFocusable(allowFocus)
                }
            }
        }

    /**
     * Фактический текст введенный во все инпуты компонента.
     */
    private val actualText
        get() = inputViews.joinToString("") {
            // Joins every cell in order, and empty cells add nothing, so cells "1","","3" give
            // "13".
            it.text?.toString().orEmpty()
        }

    /**
     * Текст.
     */
    var text: String
        /**
         * Пользователю всегда возвращается фактический текст в компоненте.
         */
        get() = actualText
        @Throws(IOException::class)
        set(value) {
            // Whitespace is dropped first, so "12 34" becomes "1234".
            var trimmedValue = ""
            value.forEach {
                if (!it.isWhitespace()) {
                    trimmedValue += it
                }
            }
            val digitsValue = StringUtils.digitsOnly(trimmedValue)
            // The value is used only when every non-space character is a digit: "12a4" leaves
            // "124", the lengths differ, and the cells keep their content.
            val isDigitsOnly = trimmedValue.length == digitsValue.length
            if (actualText != value && isDigitsOnly) {
                // Each cell is made unfocusable and cleared before a digit is written, and cells
                // past the end of the digits stay empty, so "12" on four cells gives
                // "1","2","","".
                inputViews.forEachIndexed { index, editText ->
                    editText.setTrulyFocusable(false)
                    editText.text.clear()
                    digitsValue.getOrNull(index)?.toString()?.let {
                        editText.setText(it)
                    }
                }
                // A value that fills every cell ends input, just as filling the last cell by hand
                // does.
                if (digitsValue.length == inputViews.size) {
                    inputEnabled = false
                }
            }
        }

    init {
        orientation = HORIZONTAL
        isClickable = true
        // Attributes are read here for the length and the enabled flag; setSmsCodeLength reads
        // them again for the spacing.
        val params = Params.fromAttributes(context, attrs)
        setSmsCodeLength(params.smsCodeLength)
        inputEnabled = params.isEnabled
    }

    /**
     * Установка значимых для поведения компонента слушателей на ячейки.
     */
    private fun setCellListeners() {
        // Each call adds one more CellTextWatcher to every cell while the key listener is
        // replaced; this runs from setSmsCodeLength and from both listener setters.
        inputViews.forEachIndexed { index, editText ->
            editText.addTextChangedListener(CellTextWatcher(editText, this, index))
            editText.setOnKeyListener { _, keyCode, event ->
                val isBackSpace = keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP
                if (isBackSpace && index != 0) {
                    // Focus moves to the previous cell, which setFocusOnCell empties, and the text
                    // listener then gets the shortened code.
                    setFocusOnCell(index - 1)
                    onTextChangedListener.invoke(text)
                }
                isBackSpace
            }
        }
    }

    /**
     * Помогает сделать фокус на нужную ячейку и "чистит" ее от возможных предыдущих действий.
     *
     * @param cell ячейка на которой необходимо сделать фокус.
     */
    private fun setFocusOnCell(cell: Int) {
        inputViews[cell].apply {
            // The target is cleared first, so focusing a cell always drops its digit; afterwards
            // every other cell is made unfocusable.
            text.clear()
            setTrulyFocusable(true)
            requestFocus()
        }
        inputViews.forEachIndexed { index, view ->
            if (index != cell) {
                view.setTrulyFocusable(false)
            }
        }
    }

    /**
     * Одновременно устанавливает focusable и focusableInTouchMode.
     *
     * @param focusable значение фокусируемости.
     */
    private fun EditText.setTrulyFocusable(focusable: Boolean) {
        // Setting both flags keeps a cell from taking focus by keys and by touch alike.
        isFocusable = focusable
        isFocusableInTouchMode = focusable
    }

    /**
     * Добавление слушателя завершения ввода.
     * Срабатывает если введены значения во все ячейки.
     *
     * @param listener слушатель.
     */
    fun addOnInputCompleteListener(listener: (String) -> Unit) {
        this.onInputCompleteListener = listener
        setCellListeners()
    }

    /**
     * Добавление слушателя изменения текста (итерационно после ввода/удаления каждой цифры).
     *
     * @param listener слушатель.
     */
    fun addOnTextChangedListener(listener: (String) -> Unit) {
        this.onTextChangedListener = listener
        setCellListeners()
    }

    /**
     * Очистка данных в полях ввода.
     *
     * @param withRequestFocus необходимо ли вернуть компоненту фокус после очистки
     * @param enableInput      позволено ли вводить заново коды в компоненте после очистки
     */
    fun clear(withRequestFocus: Boolean = true, enableInput: Boolean = true) {
        // Each animator is ended first; end() applies the final size once, and the cell is cleared
        // after that.
        inputViews.forEachIndexed { index, editText ->
            animators[index].end()
            editText.text.clear()
            // The first cell gets its focusability here from the current flag, because the
            // inputEnabled setter below does nothing when the value stays the same.
            editText.setTrulyFocusable(index == 0 && this.inputEnabled)
        }
        this.inputEnabled = enableInput
        if (this.inputEnabled && withRequestFocus) {
            // The keyboard is shown only when input stays enabled and focus was asked for.
            showKeyboard()
        }
    }

    /**
     * Добавление фокуса на компонент.
     */
    fun focus() {
        if (inputEnabled) {
            showKeyboard()
        }
    }

    /**
     * Установка длины компонента.
     *
     * @param value значение длины.
     */
    fun setSmsCodeLength(value: Int) {
        // Old cells, spacers, animators and list entries are dropped so the lists stay
        // index-aligned with the new cells: cell i always uses animators[i].
        removeAllViews()
        inputViews.clear()
        animators.clear()
        val params = Params.fromAttributes(context, attrs)
        // A length of -1, the default when the attribute is absent, makes this loop create no
        // cells.
        for (i in 0 until value) {
            val view = LayoutInflater.from(context).inflate(R.layout.cp_layout_sms_code_cell, this, false)
            addView(view)
            val input = view.findViewById<EditText>(R.id.input_cell)!!
            inputViews.add(input)
            // Cells start unfocusable; focus is handed out later by inputEnabled, showKeyboard or
            // the watcher.
            input.setTrulyFocusable(false)
            input.setOnClickListener {
                showKeyboard()
            }
            // A spacer follows every cell except the last, so four cells add three spacers of
            // cellsSpacingPx width.
            if (i != value - 1) {
                Space(context).also {
                    it.layoutParams = LayoutParams(params.cellsSpacingPx, 0)
                    addView(it)
                }
            }
            // The animator grows the font of the cell's current text from 0 to the large text
            // size, setting the text again on every frame.
            ValueAnimator.ofFloat(0f, resources.getDimensionPixelSize(R.dimen.cp_text_size_lg).toFloat())
                .apply {
                    addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Float
                        val charToUpdate = input.text.toString()
                        val editable = SpannableString(charToUpdate)
                        editable.setSpan(
                            AbsoluteSizeSpan(animatedValue.toInt()),
                            0,
                            charToUpdate.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        input.setText(editable)
                    }
                }.also { animators.add(it) }
        }
        setCellListeners()
        // Tapping anywhere on the row focuses the first empty cell when input is enabled.
        setOnClickListener {
            this.focus()
        }
    }

    /**
     * Отображение клавиатуры.
     */
    fun showKeyboard() {
        // Focus and the keyboard go to the first empty cell; when every cell is filled nothing
        // happens.
        inputViews.indexOfFirst { it.text.isNullOrEmpty() }
            .takeIf { it != -1 }
            ?.let { index ->
                setFocusOnCell(index)
                KeyboardUtils.showKeyboard(inputViews[index])
            }
    }

    private class CellTextWatcher(
        private val cell: EditText,
        private val component: GgSmsCodeComponent,
        private val index: Int
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(text: Editable?) {
            // Only a cell holding focus reacts, so text set into unfocused cells triggers nothing
            // here.
            if (cell.hasFocus()) {
                val animator = component.animators[index]
                // анимация сама меняет текст ячейки, поэтому во время её работы слушатели не вызываются
                if (!text.isNullOrEmpty() && !animator.isRunning) {
                    component.onTextChangedListener.invoke(component.text)
                    if (index == component.inputViews.lastIndex) {
                        // The completion listener fires when the last cell gets a digit, with
                        // whatever all cells hold, e.g. "1234" for four cells.
                        component.onInputCompleteListener.invoke(component.text)
                    }
                    animator.start()
                }
                // With one or two cells the middle range is empty, so only the last-cell and
                // first-cell branches apply.
                when (index) {
                    // не первая и не последняя ячейка
                    in 1 until component.inputViews.lastIndex -> {
                        if (!text.isNullOrEmpty()) {
                            // A digit in a middle cell moves focus to the next cell; emptying the
                            // cell moves focus back, and setFocusOnCell clears that previous cell.
                            component.setFocusOnCell(index + 1)
                            return
                        }
                        component.setFocusOnCell(index - 1)
                    }
                    // последняя ячейка
                    component.inputViews.lastIndex -> {
                        cell.clearFocus()
                        // Turning input off makes every cell disabled and unfocusable until clear
                        // or the inputEnabled setter enables it again.
                        component.inputEnabled = false
                    }
                    // первая ячейка
                    else -> {
                        if (!text.isNullOrEmpty()) {
                            component.setFocusOnCell(index + 1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Параметры компонента.
     */
    class Params(
        val isEnabled: Boolean,
        val smsCodeLength: Int,
        val cellsSpacingPx: Int
    ) {

        companion object {

            /**
             * Функция создания параметров так сказать из атрибутов xml и чтения отступов.
             *
             * @param context контекст
             * @param attrs атрибуты
             */
            fun fromAttributes(context: Context, attrs: AttributeSet): Params {
                // Missing attributes fall back to enabled true, length -1 and 16 dp spacing
                // converted to pixels; the TypedArray is recycled once the values are copied out.
                val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CpSmsCodeComponent)
                val params = Params(
                    isEnabled = typedArray.getBoolean(R.styleable.CpSmsCodeComponent_android_enabled, true),
                    smsCodeLength = typedArray.getInt(R.styleable.CpSmsCodeComponent_cp_sms_code_length, -1),
                    cellsSpacingPx = typedArray.getDimensionPixelSize(
                        R.styleable.CpSmsCodeComponent_cp_sms_code_cells_spacing,
                        DensityUtils.dpToPx(DEFAULT_CELLS_SPACING_DP)
                    )
                )
                typedArray.recycle()
                return params
            }
        }

        /**
         * Equality and the hash use all three fields, combining them with the usual multiplier of
         * 31 as a data class would.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            if (isEnabled != other.isEnabled) return false
            if (smsCodeLength != other.smsCodeLength) return false
            if (cellsSpacingPx != other.cellsSpacingPx) return false
            return true
        }

        override fun hashCode(): Int {
            var result = isEnabled.hashCode()
            result = 31 * result + smsCodeLength.hashCode()
            result = 31 * result + cellsSpacingPx.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(isEnabled=$isEnabled, smsCodeLength=$smsCodeLength, cellsSpacingPx=$cellsSpacingPx)"
        }
    }

    private companion object {

        /**
         * Стандартные отступы между ячейками кода.
         */
        private const val DEFAULT_CELLS_SPACING_DP = 16
    }
}
