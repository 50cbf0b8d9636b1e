/*
 * Search field wrapper exposing text, hint and a change callback, with a clear icon that appears
 * only while the field has text.
 */
package ru.zalvovik.newwallet.presentation.core

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import ru.zalvovik.newwallet.Styleable
import ru.zalvovik.newwallet.databinding.SearchInputBinding

/**
 * Takes a non-null AttributeSet, so it is built from layout XML. The hint comes from the
 * searchHint attribute.
 */
class SearchInputView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: SearchInputBinding = SearchInputBinding.inflate(LayoutInflater.from(context), this)

    var text: String
        get() = binding.searchField.text?.toString() ?: ""
        set(value) {
            // Skips setText when the value is unchanged, since setText replaces the content and
            // fires the watcher, which calls onTextChanged again.
            if (value != text) binding.searchField.setText(value)
        }

    var hint: String
        get() = binding.searchField.hint?.toString() ?: ""
        set(value) {
            binding.searchField.hint = value
        }

    var onTextChanged: ((searchString: String) -> Unit)? = null

    init {
        binding.apply {
            context.withStyledAttributes(attrs, Styleable.SearchInputView) {
                hint = getString(Styleable.SearchInputView_searchHint).orEmpty()
            }
            searchField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Fires for typing, programmatic text and clearing alike, so onTextChanged also
                // receives an empty string after the clear icon is tapped.
                override fun afterTextChanged(s: Editable?) {
                    onTextChanged?.invoke(s?.toString().orEmpty())
                    clearIcon.isVisible = !s.isNullOrEmpty()
                }
            })
            clearIcon.setOnClickListener {
                searchField.text.clear()
            }
        }
    }
}
