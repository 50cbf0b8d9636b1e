package ru.zalvovik.features.otp.common.api.domain

import androidx.fragment.app.Fragment
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType

/**
 * One OTP flow: sends and resends the code, and handles captcha and leaving the screen.
 */
interface OtpInteractor {
    suspend fun submitCode(): Any? = Unit

    suspend fun resendCode(): Any? = Unit

    suspend fun sendCode(code: String): Result<Any>

    suspend fun cancel(): Any? = Unit

    fun showCaptcha(captchaType: CaptchaType)

    fun attachView(fragment: Fragment)

    /**
     * Succeeds with the new resend timeout in milliseconds.
     */
    suspend fun refreshSession(): Result<Long>

    fun verifyCaptcha(answer: String, captchaType: CaptchaType)
}
