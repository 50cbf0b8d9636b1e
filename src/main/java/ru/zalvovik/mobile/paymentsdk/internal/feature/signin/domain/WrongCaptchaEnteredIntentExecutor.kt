/*
 * Handles the wrong-captcha intent as one of the sign-in executor's delegates. When that intent
 * arrives, it calls the shared loadCaptchaFromServer routine. It passes its own captcha
 * downloader, error handler and logger, along with the running executor.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.internal.feature.captcha.data.CaptchaDownloader
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Intent
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.Label
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStore.State
import ru.zalvovik.mobile.paymentsdk.internal.feature.signin.domain.SignInStoreFactory.Result

internal class WrongCaptchaEnteredIntentExecutor(
    private val captchaDownloader: CaptchaDownloader,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<Intent, State, Result, Label> {

    /**
     * This tagged logger is created once per delegate and passed on to the loading call.
     */
    private val logger: Logger = loggerFactory.create("WrongCaptchaEnteredIntentExecutor")

    override suspend fun executeIntent(intent: Intent, executor: SuspendDelegationExecutor<in Intent, *, State, Result, Label>) {
        // Every other intent passes through here with no effect.
        if (intent is Intent.WrongCaptchaEntered) {
            // The call suspends executeIntent until loadCaptchaFromServer returns, so the delegate
            // finishes only after it does.
            loadCaptchaFromServer(
                executor = executor,
                captchaDownloader = captchaDownloader,
                errorHandler = errorHandler,
                logger = logger,
            )
        }
    }
}
