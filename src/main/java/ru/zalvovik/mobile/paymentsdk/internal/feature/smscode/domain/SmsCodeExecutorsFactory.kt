/*
 * Gathers the store's dependencies and the set of intent delegates, and returns a factory function
 * that builds a new SmsCodeExecutor each time it is called. The executor receives this object as
 * its factory, so the public properties here are what it can read: payment id, feature flag,
 * params, services, error handler and repositories. The dispatchers, the delegate set and one
 * shared logger are passed in directly.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.common.DispatchersProvider
import ru.zalvovik.mobile.core.message.domain.MessageRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.data.EmailConfirmationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.data.RegistrationApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.SmsCodeParams

private const val ZALVOVIK_WALLET_NO_ACCESS_TO_PHONE_LINK =
    "https://wallet.example/info/help/" +
            "usloviya-perevodov-limity-komissii-sroki/" +
            "problemy-s-perevodami/"

private const val BOOKMAKER_NO_ACCESS_TO_PHONE_LINK =
    "https://wallet.example/info/help/" +
            "sposoby-vyvoda-so-scheta-bukmekera/" +
            "ne-prikhodit-sms-dlya-vyvoda-sredstv/"

private const val LOT_NO_ACCESS_TO_PHONE_LINK =
    "https://www.lottery.example/about/" +
            "lottery-wallet/problemy-s-sms/" +
            "problemy-s-sms/"

/**
 * The delegate set is shared as is by every executor created here. Each delegate returns early on
 * intents it does not handle, so one intent can be offered to all of them.
 */
internal class SmsCodeExecutorsFactory(
    val paymentId: String,
    val featureFlag: FeatureFlag,
    private val dispatchersProvider: DispatchersProvider,
    private val intentDelegates: Set<IntentExecutorDelegate<
            SmsCodeStore.Intent,
            SmsCodeStore.State,
            SmsCodeStoreFactory.Result,
            SmsCodeStore.Label,
            >>,
    val smsCodeParams: SmsCodeParams,
    val smsCodeServiceApi: SmsCodeServiceApi,
    val registrationApiService: RegistrationApiService,
    val errorHandler: ErrorHandler,
    val messageRepository: MessageRepository,
    val emailConfirmationRepository: EmailConfirmationRepository,
    loggerFactory: LoggerFactory,
) {

    /**
     * Created once per factory and handed to every executor it builds, so they all log under the
     * same tag.
     */
    val logger: Logger = loggerFactory.create("SmsCodeExecutorsFactory")

    /**
     * Returns a function rather than an executor so the store factory can create executors itself.
     * Each call of the function builds a new executor instance.
     */
    fun create(): () -> SmsCodeExecutor = {
        SmsCodeExecutor(
            factory = this,
            dispatchersProvider = dispatchersProvider,
            intentExecutorDelegates = intentDelegates,
            logger = logger,
        )
    }
}
