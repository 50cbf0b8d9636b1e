package ru.zalvovik.newwallet.component.edittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.attachMaskWatcher
import ru.zalvovik.newwallet.utils.extensions.moveCursorToEnd

/**
 * Расширение [ExtendedEditText],
 * предназначенное для удобной работы в качастве поля для ввода номера телефона.
 *
 * Этот компонент используйте, если вам нужно ввести номер телефона.
 *
 */
class NewPhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ExtendedEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        isSingleLine = true
        maxLines = 1
        // Mask and cursor setup run after the input settings above.
        configure()
    }

    private fun configure() {
        attachMaskWatcher(MaskType.PHONE_MASK)
        moveCursorToEnd(this)
    }

    /**
     * Устанавливает режим показа клавиатуры для поля EditText.
     *
     * [show] - указывает, следует ли показывать/скрывать клавиатуру при получении фокуса.
     */
    fun setShowSoftInput(show: Boolean) {
        // With false, gaining focus does not open the soft keyboard.
        showSoftInputOnFocus = show
    }
}
