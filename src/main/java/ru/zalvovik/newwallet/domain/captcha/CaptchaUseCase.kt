/*
 * Obtains a captcha as an id and optional bitmap pair, either from the app's captcha endpoint or
 * from the Dradadex SDK. HTTP responses become pairs through toCaptchaPair, which reads the id
 * from the x-captcha header and decodes the body as an image. requestCaptcha chooses the source by
 * CaptchaType and wraps the outcome in a Result, rejecting an empty id or a missing bitmap.
 */
package ru.zalvovik.newwallet.domain.captcha

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.dradadex.sdk.Dradadex
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.newwallet.core.network.services.captcha.CaptchaService
import ru.zalvovik.wallet.crashlytics.CrashReporter
import kotlin.coroutines.suspendCoroutine

class CaptchaUseCase(
    private val captchaService: CaptchaService
) {

    /**
     * The network call runs on the IO scheduler, and the mapped pair is delivered on the main
     * thread.
     */
    fun captchaObservable(): Single<Pair<String, Bitmap?>> {
        return captchaService.fetchCaptchaImageRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.toCaptchaPair() }
    }

    suspend fun loadCaptcha(): Pair<String, Bitmap?> = captchaService.fetchCaptchaImage().toCaptchaPair()

    /**
     * Suspends until the SDK listener resumes it with a pair or an error.
     */
    suspend fun fetchDradadexCaptcha(): Pair<String, Bitmap?> = suspendCoroutine { cont ->
        Dradadex.getInstance().getCaptcha(CaptchaContinuationListener(cont))
    }

    fun requestDradadexCaptcha(callback: (Pair<String, Bitmap?>?) -> Unit) {
        Dradadex.getInstance().getCaptcha(CaptchaCallbackListener(callback))
    }

    /**
     * NONE, an empty id and a null bitmap all end as a failed Result. runCatching also turns
     * exceptions from either source into a failure.
     */
    suspend fun requestCaptcha(
        captchaType: CaptchaType
    ): Result<Pair<String, Bitmap?>> = runCatching {
        when (captchaType) {
            CaptchaType.NEED_CAPTCHA -> loadCaptcha()
            CaptchaType.CAPTCHA_CBAF -> fetchDradadexCaptcha()
            CaptchaType.NONE -> throw IllegalStateException("Wrong captcha type: $captchaType")
        }.also {
            if (it.first.isEmpty()) {
                CrashReporter.INSTANCE.recordException(IllegalStateException("Captcha id is empty"))
                throw IllegalArgumentException("Captcha id is empty")
            }

            if (it.second == null) {
                CrashReporter.INSTANCE.recordException(IllegalStateException("Captcha bitmap is null"))
                throw IllegalArgumentException("Captcha bitmap is null")
            }
        }
    }

    companion object {
        /**
         * A missing header gives an empty id, and the body stream is closed after decoding. A null
         * body or an image that cannot be decoded gives a null bitmap.
         */
        private fun Response<ResponseBody>.toCaptchaPair() = headers()["x-captcha"].orEmpty() to
            body()?.use { BitmapFactory.decodeStream(it.byteStream()) }
    }
}
