/*
 * Checkbox with a text label, whose label comes from the android:text attribute and whose whole
 * container toggles the box on tap. Properties read and write the bound views directly, and the
 * box is forced to unchecked once XML inflation finishes.
 */
package ru.zalvovik.newwallet.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.ViewCheckBoxBinding as ViewZalvovikCheckBoxBinding
class ZalvovikCheckBox @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    var title: String
        get() = binding.textView.text.toString()
        set(value) {
            binding.textView.text = value
        }

    var isChecked: Boolean
        get() = binding.checkBox.isChecked
        set(value) {
            binding.checkBox.isChecked = value
        }

    /**
     * Must stay above the init block: Kotlin runs initializers in declaration order, and configure
     * writes into binding through the title setter.
     */
    private val binding = ViewZalvovikCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after construction when inflated from XML, so it overrides any checked state set before
     * that point.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.checkBox.isChecked = false
    }

    init {
        configure()
    }

    @SuppressLint("Recycle")
    private fun configure() {
        context.obtainStyledAttributes(attrs, Styleable.ZalvovikCheckBox).let { typedArray ->
            try {
                // A missing android:text becomes an empty label instead of null.
                title = typedArray.getString(Styleable.ZalvovikCheckBox_android_text).orEmpty()
            } finally {
                typedArray.recycle()
            }
        }

        binding.textView.text = title
    }

    /**
     * Replaces any earlier toggle handler on the container, since a view holds only one click
     * listener.
     */
    fun setOnClickCheckBoxListener(onClick: (isChecked: Boolean) -> Unit) {
        binding.container.setOnClickListener {
            with(binding.checkBox) {
                // Inside with, the right-hand isChecked is the CheckBox's own state, so a tap on
                // an unchecked box stores true and calls onClick(true).
                val isChecked = !isChecked
                this@ZalvovikCheckBox.isChecked = isChecked
                onClick(isChecked)
            }
        }
    }
}
