/*
 * Handles a click on the captcha refresh button by reloading the captcha with
 * loadCaptchaFromServer, the helper the sign-in executor uses when the server asks for a captcha.
 * Unlike the sign-in path, this handler changes neither loading, the back button nor captcha
 * visibility.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.captcha.data.CaptchaDownloader
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result

internal class RefreshCaptchaClickedIntentExecutor(
    private val captchaDownloader: CaptchaDownloader,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {
    private val logger = loggerFactory.create("RefreshCaptchaClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: Intent,
        executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>,
    ) {
        // Any other intent is ignored, so only the refresh click reloads the captcha.
        if (intent !is Intent.RefreshCaptchaClicked) return
        loadCaptchaFromServer(executor, captchaDownloader, errorHandler, logger)
    }
}
