/*
 * Handles the BIK-changed intent. A BIK the validator does not count as filled is dispatched
 * straight back with an empty message and both flags false. A filled BIK is looked up through
 * either the repository or the API service, chosen by a feature flag. On success the account
 * number already in state is checked against the new BIK and the result is dispatched. On failure
 * the error handler's error code chooses between an inline BIK message, the server's message and
 * an error dialog label.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain

import com.dravotra.mvi.IntentExecutorDelegate
import com.dravotra.mvi.SuspendDelegationExecutor
import java.util.concurrent.CancellationException
import ru.zalvovik.mobile.core.bankaccount.domain.BankAccountRepository
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.BankAccountParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory

internal class OnBikChangedIntentExecutor(
    private val paymentId: String,
    private val bankAccountParams: BankAccountParams,
    private val featureFlag: FeatureFlag,
    private val bankAccountValidator: BankAccountValidator,
    private val bankAccountApiService: BankAccountApiService,
    private val bankAccountRepository: BankAccountRepository,
    private val errorHandler: ErrorHandler,
    loggerFactory: LoggerFactory,
) : IntentExecutorDelegate<BankAccountStore.Intent, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label> {

    private val logger = loggerFactory.create("OnBikChangedIntentExecutor")

    override suspend fun executeIntent(
        intent: BankAccountStore.Intent,
        executor: SuspendDelegationExecutor<in BankAccountStore.Intent, *, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label>
    ) {
        // The delegate receives every store intent, so any intent other than OnBikChanged is
        // ignored here.
        if (intent !is BankAccountStore.Intent.OnBikChanged) {
            return
        }
        val bik = intent.bik
        // An unfilled BIK makes no network call, so partial input while typing clears the message
        // and flags without a request.
        if (bankAccountValidator.isBikFilled(bik)) {
            loadBik(bik, executor)
        } else {
            executor.dispatch(BankAccountStoreFactory.Result.BikChanged(bik, ResourceString.Raw(""), false, false))
        }
    }

    /**
     * The whole body is one try expression, so a failure in either lookup, in validation or in
     * dispatch ends in the same catch.
     */
    private suspend fun loadBik(bik: String, executor: SuspendDelegationExecutor<in BankAccountStore.Intent, *, BankAccountStore.State, BankAccountStoreFactory.Result, BankAccountStore.Label>) = try {
        // The flag is read on every call, using the summary from the screen params, so the data
        // source can differ between lookups.
        if (featureFlag.isKmpEnabled(bankAccountParams.summary)) {
            // Neither lookup's return value is read; only whether the call throws decides which
            // branch follows.
            bankAccountRepository.getBankInfo(bik)
        } else {
            bankAccountApiService.bik(
                paymentIdHeader = paymentId,
                bik = bik,
            )
        }
        // Validity uses the account number currently in state, so an account typed before the BIK
        // is rechecked against the new one.
        val isBankAccountValid = bankAccountValidator.isAccountNumberValid(bik, executor.getState().accountDetails.accountNumber)
        executor.dispatch(BankAccountStoreFactory.Result.BikChanged(bik, ResourceString.Raw(""), true, isBankAccountValid, isBankAccountValid))
        logger.d { "Сделали успешный запрос на БИК и отобразили НОМЕР" }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops instead of being shown as a lookup
        // error.
        if (e is CancellationException) throw e
        logger.e(e) { "Failed to load bic" }
        val behaviorError = errorHandler.getBehaviorError(e)
        // INVALID_BIC uses the local string resource, BANK_NOT_FOUND shows the message from the
        // error handler, and any other code opens a dialog without changing state.
        when (behaviorError.errorCode) {
            ErrorCodeResponse.INVALID_BIC -> {
                executor.dispatch(BankAccountStoreFactory.Result.BikChanged(bik, ResourceString.Res(R.string.cp_bik_error), false, false))
                logger.d { "Запрос на БИК вернул ошибку НЕВЕРНЫЙ БИК" }
            }
            ErrorCodeResponse.BANK_NOT_FOUND -> {
                executor.dispatch(BankAccountStoreFactory.Result.BikChanged(bik, behaviorError.message, false, false))
                logger.d { "bank wasn't found" }
            }
            else -> {
                executor.publish(BankAccountStore.Label.ShowBehaviorErrorDialog(behaviorError))
                logger.d { "Запрос на БИК вернул другую ошибку" }
            }
        }
    }
}
