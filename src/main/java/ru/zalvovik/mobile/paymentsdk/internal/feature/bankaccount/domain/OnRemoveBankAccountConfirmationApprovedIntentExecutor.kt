/*
 * Handles a confirmed bank account removal by unbinding the selected item's pocket through one of
 * two repositories, picked by a feature flag checked against the params summary. On success it
 * dispatches a BankAccountRemoved result carrying the same item. On a failure other than
 * cancellation it publishes an error dialog label built by the error handler. Any other intent is
 * ignored, so this delegate can share the intent stream with other executors.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.pocket.domain.PocketsRepository as KmpPocketsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.PocketsRepository

@Suppress("TooGenericExceptionCaught")
internal class OnRemoveBankAccountConfirmationApprovedIntentExecutor(
    private val bankAccountParams: BankAccountParams,
    private val featureFlag: FeatureFlag,
    private val pocketsRepository: PocketsRepository,
    private val kmpPocketsRepository: KmpPocketsRepository,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<
    BankAccountStore.Intent,
    BankAccountStore.State,
    BankAccountStoreFactory.Result,
    BankAccountStore.Label,
    > {

    private val logger: Logger = loggerFactory.create("OnRemoveCardConfirmationApprovedIntentExecutor")

    override suspend fun executeIntent(
        intent: BankAccountStore.Intent,
        executor: SuspendDelegationExecutor<
            BankAccountStore.Intent,
            *,
            BankAccountStore.State,
            BankAccountStoreFactory.Result,
            BankAccountStore.Label,
            >,
    ) {
        // Intents of other types return with no result and no label.
        if (intent !is BankAccountStore.Intent.OnRemoveAccountConfirmed) {
            return
        }
        try {
            val bankAccount = intent.selectedItem
            val pocketCode = bankAccount.pocket.pocketCode
            // Without a pocket code nothing can be unbound, so the method only logs and returns,
            // publishing neither a result nor a dialog.
            if (pocketCode == null) {
                logger.e { "pocketCode is null" }
                return
            }
            // The flag is checked on every call, so toggling it takes effect on the next removal.
            if (featureFlag.isKmpEnabled(bankAccountParams.summary)) {
                logger.d { "use kmp for unbind pocket" }
                kmpPocketsRepository.unbindPocket(pocketCode = pocketCode)
            } else {
                logger.d { "use old api for unbind pocket" }
                pocketsRepository.unbindPocket(pocketCode = pocketCode)
            }
            logger.d { "unbind successfully" }
            // Reached only when the chosen repository's unbind returned without throwing, so the
            // item leaves state only after a successful unbind.
            executor.dispatch(BankAccountStoreFactory.Result.BankAccountRemoved(bankAccount))
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine still stops, instead of being shown to the
            // user as an unbind error dialog.
            if (t is CancellationException) throw t
            logger.e(t) { "failed to unbind card" }
            // The error is marked as not critical for the payment flow.
            executor.publish(
                BankAccountStore.Label.ShowBehaviorErrorDialog(
                    behaviorError = errorHandler.getBehaviorError(throwable = t, isCriticalForPaymentFlowError = false),
                ),
            )
        }
    }
}
