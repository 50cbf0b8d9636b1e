/*
 * When the user clicks the offer conditions, fetches the offer link and publishes a label to open
 * it, or an error dialog if fetching fails. A feature flag picks the source: with it on, the link
 * comes from RegistrationRepository; with it off, it comes from OfferApiService for the payment in
 * SignUpParams. Failures are logged and mapped to a behavior error by ErrorHandler.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.registration.domain.RegistrationRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.offer.data.OfferApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.SignUpParams

internal class OnOfferConditionsClickedIntentExecutor(
    private val offerApiService: OfferApiService,
    private val registrationRepository: RegistrationRepository,
    private val errorHandler: ErrorHandler,
    private val signUpParams: SignUpParams,
    private val featureFlag: FeatureFlag,
    loggerFactory: LoggerFactory
) : IntentExecutorDelegate<SignUpStore.Intent, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label> {

    private val logger = loggerFactory.create("OnOfferConditionsClickedIntentExecutor")

    override suspend fun executeIntent(
        intent: SignUpStore.Intent,
        executor: SuspendDelegationExecutor<in SignUpStore.Intent, *, SignUpStore.State, SignUpStoreFactory.Result, SignUpStore.Label>
    ) {
        if (intent !is SignUpStore.Intent.OnOfferConditionsClicked) return

        try {
            val offerUrl = if (featureFlag.isKmpEnabledForAllPayments()) {
                registrationRepository.getOfferUrl()
            } else {
                // A null responseData makes checkNotNull throw IllegalStateException, which the
                // catch below turns into the error dialog.
                checkNotNull(offerApiService.getOffer(paymentId = signUpParams.paymentId).responseData)
            }
            executor.publish(SignUpStore.Label.OpenOfferConditions(offerUrl = offerUrl))
        } catch (e: Throwable) {
            // Catching Throwable would also catch coroutine cancellation, so it is rethrown to let
            // cancellation proceed instead of showing a dialog.
            if (e is CancellationException) throw e

            logger.e(e) { "Failed to get offer" }
            val resolvedError = errorHandler.getBehaviorError(e)
            executor.publish(SignUpStore.Label.ShowBehaviorErrorDialog(behaviorError = resolvedError))
        }
    }
}
