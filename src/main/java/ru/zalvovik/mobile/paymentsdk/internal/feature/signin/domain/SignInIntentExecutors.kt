/*
 * Fetches a captcha through the downloader and hands it to the sign-in store. A successful load is
 * dispatched as a CaptchaImageChanged result, and a failure is logged and published as an
 * error-dialog label.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.paymentsdk.internal.feature.captcha.data.CaptchaDownloader
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger

internal suspend fun loadCaptchaFromServer(
    executor: SuspendDelegationExecutor<in SignInStore.Intent, *, SignInStore.State, SignInStoreFactory.Result, SignInStore.Label>,
    captchaDownloader: CaptchaDownloader,
    errorHandler: ErrorHandler,
    logger: Logger,
) {
    // runCatching also catches coroutine cancellation, which is why onFailure rethrows it before
    // any handling.
    runCatching {
        val bearerToken = captchaDownloader.loadCaptcha()
        executor.dispatch(SignInStoreFactory.Result.CaptchaImageChanged(bearerToken, ""))
    }.onFailure { error ->
        // Coroutine cancellation must propagate instead of being shown as an error
        if (error is CancellationException) throw error
        logger.e(error) { "Failed to load captcha" }
        // The raw throwable is mapped through the error handler, and the dialog label carries that
        // mapped result rather than the exception itself.
        val behaviorError = errorHandler.getBehaviorError(error)
        executor.publish(SignInStore.Label.ShowBehaviorErrorDialog(behaviorError))
    }
}
