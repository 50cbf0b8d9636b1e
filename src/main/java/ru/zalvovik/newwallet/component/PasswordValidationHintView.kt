/*
 * One password-policy hint row: its text comes from a string resource set in XML, and its icon
 * switches between a green and a grey check as isValid changes. The resource id is read in init
 * and applied in onFinishInflate, after the layout's children exist.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.zalvovik.newwallet.DrawableIds as AppDrawables
import ru.zalvovik.newwallet.Styleable as AppStyleables
import ru.zalvovik.newwallet.databinding.PasswordValidationHintViewBinding

/**
 *  Подсказка для парольной политики
 */
class PasswordValidationHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: PasswordValidationHintViewBinding
    private var hintTextResId = 0
    var isValid = false
        set(value) {
            field = value
            // Only this setter sets the icon, so the row shows the layout's own icon until isValid
            // is first assigned.
            binding.hintIcon.setImageResource(
                if (value) AppDrawables.ic_check_done_green_16dp
                else AppDrawables.ic_check_done_grey_16dp
            )
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = PasswordValidationHintViewBinding.inflate(inflater, this)
        attrs?.let {
            context.obtainStyledAttributes(it, AppStyleables.PasswordValidationHintView).apply {
                hintTextResId = getResourceId(
                    AppStyleables.PasswordValidationHintView_description, 0
                )
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A value of 0 means the description attribute was absent or attrs was null, and the
        // layout's own text is kept.
        if (hintTextResId != 0) {
            binding.hintText.text = context.getString(hintTextResId)
        }
    }
}
