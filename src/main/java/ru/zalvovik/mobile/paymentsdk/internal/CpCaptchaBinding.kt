/*
 * Binds an existing captcha root to typed references for the image, the text input and the refresh
 * control; nothing is inflated here.
 */
package ru.zalvovik.mobile.paymentsdk.internal

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import ru.zalvovik.mobile.paymentsdk.R

/**
 * Views of cp_captcha inside the captcha view.
 */
internal class CpCaptchaBinding private constructor(
    private val rootView: View,
    val captchaImage: ImageView,
    val captchaInput: EditText,
    val refreshButton: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The root must already contain all three ids, since requireViewById rejects a missing one
         * when bind runs.
         */
        fun bind(root: View) = CpCaptchaBinding(
            root,
            root.requireViewById(R.id.captchaImage),
            root.requireViewById(R.id.captchaInput),
            root.requireViewById(R.id.refreshButton),
        )
    }
}
