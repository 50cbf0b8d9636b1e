/*
 * Picks a captcha challenge source by captcha type, checks what it returns, and passes answers on
 * to a separate sender. getCaptchaStatus loads an id and bitmap from one of two config sources and
 * rejects an empty id or a missing bitmap. Every error except coroutine cancellation becomes a
 * failed Result. callCaptchaEndpoint only forwards to the answer sender and returns its Result as
 * it is.
 */
package ru.zalvovik.features.captcha.impl.domain

import android.graphics.Bitmap
import ru.zalvovik.features.captcha.api.domain.CaptchaAnswerSender
import ru.zalvovik.features.captcha.api.domain.CaptchaConfigSource
import ru.zalvovik.features.captcha.api.domain.CaptchaInteractor
import ru.zalvovik.features.captcha.api.domain.model.CaptchaRequirement as CaptchaResult
import ru.zalvovik.features.captcha.api.domain.model.CaptchaType
import ru.zalvovik.features.captcha.api.domain.model.HttpMethod
import ru.zalvovik.wallet.crashlytics.CrashReporter
import kotlin.coroutines.cancellation.CancellationException

internal class CaptchaInteractorImpl(
    private val dradadexSource: CaptchaConfigSource,
    private val cbafSource: CaptchaConfigSource,
    private val requirementChecker: CaptchaAnswerSender
) : CaptchaInteractor {

    override suspend fun getCaptchaStatus(type: CaptchaType): Result<Pair<String, Bitmap?>> {
        // runCatching also catches CancellationException, so the onFailure after the block
        // rethrows it; cancellation then reaches the caller instead of ending up inside the
        // Result.
        return runCatching {
            val result: Pair<String, Bitmap?> = when (type) {
                CaptchaType.NEED_CAPTCHA -> dradadexSource.loadConfig()
                CaptchaType.CAPTCHA_CBAF -> cbafSource.loadConfig()
                // NONE has no source; error throws IllegalStateException, which runCatching turns
                // into a failed Result rather than letting it escape.
                CaptchaType.NONE -> error("Wrong captcha type: $type")
            }
            val captchaId = result.first
            val captchaBitmap = result.second

            // An empty id, such as the remote source's fallback when its header is absent, is sent
            // to the crash reporter and then becomes a failed Result carrying
            // IllegalArgumentException.
            if (captchaId.isEmpty()) {
                CrashReporter.INSTANCE.recordException(IllegalStateException("Captcha id is empty"))
                throw IllegalArgumentException("Captcha id is empty")
            }
            if (captchaBitmap == null) {
                CrashReporter.INSTANCE.recordException(IllegalStateException("Captcha bitmap is null"))
                throw IllegalArgumentException("Captcha bitmap is null")
            }

            result
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun callCaptchaEndpoint(answer: String, method: HttpMethod): Result<CaptchaResult> {
        return requirementChecker.submitAnswer(answer, method)
    }
}
