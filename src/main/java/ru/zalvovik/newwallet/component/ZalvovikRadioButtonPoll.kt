/*
 * A constraint-layout row holding a radio button and a label taken from android:text. An optional
 * custom button drawable is applied whenever the checked state is set. Attributes are read once in
 * init, and clicks go through a lambda on the root view.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.RadioButtonPollBinding

class ZalvovikRadioButtonPoll @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var radioButtonIcon = 0

    private val binding = RadioButtonPollBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Declared after binding, so configure sees the inflated views.
     */
    init {
        configure()
    }

    var title: String
        get() {
            return binding.textView.text.toString()
        }
        set(value) {
            binding.textView.text = value
        }

    private fun configure() {
        context.obtainStyledAttributes(attrs, R.styleable.ZalvovikRadioButtonPoll).apply {
            try {
                // A missing android:text becomes an empty label.
                title = getString(R.styleable.ZalvovikRadioButtonPoll_android_text).orEmpty()
                radioButtonIcon = getResourceId(R.styleable.ZalvovikRadioButtonPoll_icon, 0)
            } finally {
                recycle()
            }
        }
        binding.apply {
            textView.text = title
            radioButton.isChecked = false
        }
    }

    fun setChecked(value: Boolean) {
        binding.radioButton.isChecked = value
        // 0 means no icon attribute was given, so the default button drawable stays.
        if (radioButtonIcon != 0) {
            binding.radioButton.setButtonDrawable(radioButtonIcon)
        }
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
    }
}
