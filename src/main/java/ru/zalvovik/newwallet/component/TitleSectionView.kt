/*
 * A frame holding a single title text. The text is set first from the XML text attribute and later
 * through the text property, which reads and writes the bound TextView.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.TitleSectionBinding

class TitleSectionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: TitleSectionBinding = TitleSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(
            attrs,
            Styleable.TitleSectionView
        ).apply {
            // A missing text attribute yields null, which leaves the title empty.
            binding.titleText.text = getString(Styleable.TitleSectionView_text)
            recycle()
        }
    }

    /**
     * The getter always returns a String, which is empty when no text has been set.
     */
    var text: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }
}
