/*
 * Captcha widget made of an image decoded from a file path, a text input that reports changes to
 * one optional listener, and a refresh button. Decoding runs on the Default dispatcher in a job
 * stored in loadCaptchaJob. A new setCaptcha call or detaching from the window cancels that job.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zalvovik.mobile.designsystem.databinding.CpComponentCaptchaBinding

class CpCaptchaComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = CpComponentCaptchaBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Only one listener is held, and a later set replaces it. While it is null, input changes are
     * dropped.
     */
    private var captchaInputChangedListener: ((String) -> Unit)? = null
    private var loadCaptchaJob: Job? = null

    init {
        binding.captchaInput.addOnTextChangedListener {
            captchaInputChangedListener?.invoke(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadCaptchaJob?.cancel()
    }

    /**
     * Передача пути до картинки с каптчей
     */
    fun setCaptcha(captchaPath: String) {
        // Cancelling first matters because withContext checks for cancellation on entry. That way
        // an older decode that finishes late never sets its bitmap over a newer one.
        loadCaptchaJob?.cancel()
        loadCaptchaJob = GlobalScope.launch(Dispatchers.Default) {
            // decodeFile returns null when the file cannot be decoded, and setting a null bitmap
            // clears the image.
            val bitmap = BitmapFactory.decodeFile(captchaPath)
            withContext(Dispatchers.Main) {
                binding.captchaImage.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Передача текста введенных пользователем символов
     */
    fun setCaptchaText(text: String) {
        binding.captchaInput.setText(text)
    }

    fun setOnCaptchaChangedListener(listener: (String) -> Unit) {
        captchaInputChangedListener = listener
    }

    fun setOnRefreshClickListener(listener: () -> Unit) {
        // Each call replaces the previous click listener.
        binding.refreshCaptcha.setOnClickListener { listener() }
    }
}
