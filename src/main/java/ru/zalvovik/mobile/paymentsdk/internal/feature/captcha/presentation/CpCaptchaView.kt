/*
 * A layout with an input field and a refresh button that also shows a captcha image, which Glide
 * loads from a URL. Callers register a text-change handler and a refresh handler. The watcher
 * added at construction passes every edit to whichever text handler is current, and it does
 * nothing until one is set.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.captcha.presentation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.CpCaptchaBinding
import ru.zalvovik.mobile.paymentsdk.internal.setTextToEditText

internal class CpCaptchaView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: CpCaptchaBinding
    /**
     * Held in a field so that the watcher, installed once in init, can call a handler set later;
     * each new handler takes effect on the next edit.
     */
    private var captchaInputChangedListener: ((String) -> Unit)? = null

    init {
        inflate(context, R.layout.cp_captcha, this)
        binding = CpCaptchaBinding.bind(this)
        binding.captchaInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Fires on every change to the field. A null editable yields the string "null".
                captchaInputChangedListener?.invoke(editable.toString())
            }
        })
    }

    fun setCaptcha(url: String) {
        Glide.with(context)
            .load(url)
            .into(binding.captchaImage)
    }

    fun setCaptchaText(text: String) {
        binding.captchaInput.setTextToEditText(text)
    }

    fun setOnCaptchaChangedListener(handler: (String) -> Unit) {
        // Only one handler is kept, so each call replaces the previous one.
        this.captchaInputChangedListener = handler
    }

    fun setOnRefreshClickListener(onRefresh: () -> Unit) {
        // Each call replaces the button's previous click listener.
        binding.refreshButton.setOnClickListener { onRefresh.invoke() }
    }
}
