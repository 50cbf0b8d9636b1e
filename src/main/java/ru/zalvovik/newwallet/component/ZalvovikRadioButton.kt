/*
 * A row holding a radio button and a label. The label text comes from a built-in filter string
 * chosen by the type attribute, or else from android:text. Attributes are read once in init.
 * setChecked later updates the checked state and applies the custom button drawable if one was
 * given. Clicks are routed through a lambda on the root view.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.RadioButtonBinding

class ZalvovikRadioButton @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Drawable resource id from the icon attribute; 0 means none.
     */
    private var radioButtonIcon = 0

    private val binding = RadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 6 lies outside the 0 to 5 range mapped in getText, so by default the android:text title is
     * shown.
     */
    private var radioButtonType = 6

    /**
     * Declared after binding and radioButtonType, so both are initialized when configure runs.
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
        context.obtainStyledAttributes(attrs, R.styleable.ZalvovikRadioButton).apply {
            // try/finally recycles the TypedArray even if a read throws.
            try {
                radioButtonType = getInt(R.styleable.ZalvovikRadioButton_type, 6)
                title = getString(R.styleable.ZalvovikRadioButton_android_text).orEmpty()
                radioButtonIcon = getResourceId(R.styleable.ZalvovikRadioButton_icon, 0)
            } finally {
                recycle()
            }
        }
        binding.apply {
            // For example, type 3 shows the withdraw string and ignores android:text, while type 6
            // or any other unmapped value falls back to title.
            textView.text = getText(radioButtonType) ?: title
            radioButton.isChecked = false
        }
    }

    private fun getText(radioButtonType: Int): CharSequence? {
        return when (radioButtonType) {
            0 -> context.getString(R.string.filter_all_operations)
            1 -> context.getString(R.string.filter_refill_wallet)
            2 -> context.getString(R.string.filter_payment_service_games)
            3 -> context.getString(R.string.filter_withdraw_money)
            4 -> context.getString(R.string.filter_payment_bk)
            5 -> context.getString(R.string.filter_payment_dc)
            else -> null
        }
    }

    fun setChecked(value: Boolean) {
        binding.radioButton.isChecked = value
        // The icon is applied only here, so the default button drawable shows until the first
        // call.
        if (radioButtonIcon != 0) {
            binding.radioButton.setButtonDrawable(radioButtonIcon)
        }
    }

    fun setOnClickListener(onClick: () -> Unit) {
        binding.root.setOnClickListener { onClick() }
    }
}
